/*
 * Withdraw callbacks: an error, a message, success, and hiding the withdraw progress.
 */
package com.caltenor.cutie.view;

public interface PresentView extends BaseView {
    void showWithdrawError(String message);

    void showWithdrawMessage(String message);

    void showWithdrawSuccess();

    void hideWithdrawProgress();
}
