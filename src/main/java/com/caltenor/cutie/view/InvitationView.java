/*
 * Account result callbacks: success, empty, an error message, and hiding the account loading
 * state.
 */
package com.caltenor.cutie.view;

public interface InvitationView extends BaseView{
    void showAccountSuccess();
    void showAccountEmpty();
    void showAccountError(String message);
    void hideAccountLoading();
}
