package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

@SuppressWarnings("UnusedReturnValue")
public interface i_2 {
    ViewGroup getLayout();

    i_2 a(boolean enable);

    i_2 a(int... colors);
}
