/*
 * Dynamic list callbacks plus a detail result keyed by list position and a detail error.
 */
package com.caltenor.cutie.view;

public interface DeleteDynamicView extends DynamicView{
    void showDynamicDetail(int position);
    void showDynamicDetailError(String error);
}
