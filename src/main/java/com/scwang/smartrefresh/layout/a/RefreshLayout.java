package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

@SuppressWarnings("UnusedReturnValue")
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout a(boolean enable);

    RefreshLayout a(int... colors);
}
