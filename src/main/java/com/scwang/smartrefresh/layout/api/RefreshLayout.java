/*
 * Refresh-layout contract: getLayout yields its ViewGroup, and both setters return a RefreshLayout
 * so calls can be chained.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

@SuppressWarnings("UnusedReturnValue")
public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshLayout a(boolean enable);

    RefreshLayout setPrimaryColorsId(int... primaryColorId);
}
