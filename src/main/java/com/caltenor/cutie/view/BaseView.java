/*
 * Root screen callbacks: show and hide a loading state, and report an error message.
 */
package com.caltenor.cutie.view;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(String message);
}
