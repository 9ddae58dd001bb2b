/*
 * User-info callbacks plus a user error message and a call to hide user loading.
 */
package com.caltenor.cutie.view;

public interface FollowView extends MeView {
    void showUserError(String message);
    void hideUserLoading();
}
