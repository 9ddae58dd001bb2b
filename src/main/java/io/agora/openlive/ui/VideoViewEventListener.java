package io.agora.openlive.ui;

import android.view.View;

/** Events of one video tile in {@link GridVideoViewContainer}. */
public interface VideoViewEventListener {
    void onItemDoubleClick(View view, Object item);
}
