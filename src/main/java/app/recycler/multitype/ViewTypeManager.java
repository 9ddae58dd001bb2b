/*
 * Keeps a list of view types indexed by adapter position and delegates holder creation to a
 * settable factory.
 */
package app.recycler.multitype;

import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewTypeManager {
    private final String name = "ViewTypeManager";
    private ArrayList<Integer> viewTypes = new ArrayList<>();
    private ViewHolderFactory factory;

    public int getViewType(int position) {
        // Throws IndexOutOfBoundsException for a position never recorded.
        return viewTypes.get(position);
    }

    public <T extends ItemViewHolder<?>> T createViewHolder(ViewGroup parent, int viewType) {
        if (factory != null) {
            return factory.createViewHolder(parent, viewType);
        }
        return null;
    }

    public void addViewType(int position, int viewType) {
        // Inserting at a position shifts later entries up by one. The position may not exceed the
        // list size.
        viewTypes.add(position, viewType);
    }

    public void setFactory(ViewHolderFactory factory) {
        this.factory = factory;
    }
}
