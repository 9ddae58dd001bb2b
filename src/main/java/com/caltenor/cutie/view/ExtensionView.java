/*
 * Loading and error callbacks plus an exchange error and an exchange message, both as text.
 */
package com.caltenor.cutie.view;

public interface ExtensionView extends BaseView{
  public void showExchangeError(String error);
  public void showExchangeMessage(String message);
}
