/*
 * Adds to ActivityEventCallbacks one callback for anchor data and one for an anchor error.
 */
package com.caltenor.cutie.view;

import com.pelvalin.http.model.login.response.AnchorInfo;

public interface AnchorView extends ActivityEventCallbacks {
    void showAnchorInfo (AnchorInfo.Data date);
    void showAnchorError(String error);
}
