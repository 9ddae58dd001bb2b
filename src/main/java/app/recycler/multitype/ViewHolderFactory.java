/*
 * Builds the row holder for a given view type inside its parent.
 */
package app.recycler.multitype;

import android.view.ViewGroup;

public interface ViewHolderFactory {
    <V extends ItemViewHolder<?>> V createViewHolder(ViewGroup container, int viewType);
}
