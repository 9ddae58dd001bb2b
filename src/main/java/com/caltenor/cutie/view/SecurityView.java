/*
 * Loading and error callbacks plus a result error message and a result empty state.
 */
package com.caltenor.cutie.view;

public interface SecurityView extends BaseView{
    void showResultError(String error);
    void showResultEmpty();
}
