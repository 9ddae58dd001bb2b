/*
 * Loading and error callbacks plus two text callbacks, one for a message error and one for message
 * text.
 */
package com.caltenor.cutie.view;

public interface MessageView extends BaseView {
    void showMessageError(String message);
    void showMessageText(String message);
}
