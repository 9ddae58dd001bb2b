/*
 * Message callbacks plus a payment error message and a payment empty state.
 */
package com.caltenor.cutie.view;

public interface PaymentView extends MessageView{
    void showPaymentError(String message);
    void showPaymentEmpty();
}
