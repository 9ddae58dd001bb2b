/*
 * Extends the queue callbacks with a home error report and a call to hide home loading.
 */
package com.caltenor.cutie.view;

public interface BluetoothView extends QueueInfoView{
    void showHomeError(String error);
    void hideHomeLoading();
}
