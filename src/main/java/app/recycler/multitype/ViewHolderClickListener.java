/*
 * Forwards a click on a row view to its holder's bindData with the item currently bound there.
 */
package app.recycler.multitype;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final ItemViewHolder holder;

    ViewHolderClickListener(ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.bindData(holder.data);
    }
}
