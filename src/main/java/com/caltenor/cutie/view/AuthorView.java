package com.caltenor.cutie.view;

/**
 * Identity-card screen: the upload and submit results of AuthorPresenter, and an empty state.
 */
public interface AuthorView extends ChargeView {
    void onEmpty();
}
