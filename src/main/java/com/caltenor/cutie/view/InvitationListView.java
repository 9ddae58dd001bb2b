/*
 * Paging callbacks for invitation items passed as ArrayLists, split into a list call, a more-items
 * call and an error-message call.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.QueryInvitationInfo;

import java.util.ArrayList;

public interface InvitationListView extends PagingView {
    void showInvitationList(ArrayList<QueryInvitationInfo.Data.Item> items);
    void showInvitationMore(ArrayList<QueryInvitationInfo.Data.Item> items);
    void showInvitationError(String message);
}
