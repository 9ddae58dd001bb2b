package com.caltenor.cutie;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The numbers the code hard-codes must be the ids aapt gives the resources of the same name. */
public class ResourceIdsTest {

    @Test
    public void hardCodedNumbersAreTheResourceIds() {
        assertEquals(ViewIds.btnLogin, R.id.btnLogin);
        assertEquals(ViewIds.etMessage, R.id.etMessage);
        assertEquals(app.loading.ViewIds.tv_msg, R.id.tv_msg);
        assertEquals(com.lanravia.view.IdRes.cellsId, R.id.cellsId);
        assertEquals(app.loading.DrawableIds.loading_animlist, R.drawable.loading_animlist);
        assertEquals(com.lanravia.view.ColorRes.color_f5f5f5, R.color.color_f5f5f5);
        assertEquals(com.pelvatec.camera.AnimationResources.focusview_show, R.anim.focusview_show);
    }
}
