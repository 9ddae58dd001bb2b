/*
 * Binds an Integer row to a fixed layout and, each time a row is bound rather than tapped, reports
 * its adapter position and value to the listener set through setListener.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;

import app.recycler.multitype.ItemViewHolder;

import com.caltenor.cutie.R;

public final class FrequencyStreakPointHolder extends ItemViewHolder<Integer> {

    public FrequencyStreakPointHolder(final ViewGroup parent) {
        super(parent, R.layout.holder_frequency_streak_point_item);
    }

    @Override
    public void bindData(Integer integer) {
        super.bindData(integer);
        if (listener != null) {
            listener.onItemClick(getAdapterPosition(), integer);
        }
    }

    public void setListener(OnItemClickListener<Integer> listener) {
        this.listener = listener;
    }
}
