/*
 * Message callbacks plus a request to show the share dialog and a share error message.
 */
package com.caltenor.cutie.view;

public interface ShareView extends MessageView{
    void showShareDialog();
    void showShareError(String message);
}
