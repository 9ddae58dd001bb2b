/*
 * Message callbacks plus three charge outcomes: an error with a message, success, and an empty
 * result.
 */
package com.caltenor.cutie.view;

public interface ChargeView extends MessageView{
    void showChargeError(String message);
    void showChargeSuccess();
    void showChargeEmpty();
}
