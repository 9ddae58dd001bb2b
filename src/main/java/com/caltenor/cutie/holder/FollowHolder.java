/*
 * Shows one stream in a row with its cover, title, viewer count and coins, and routes a tap to the
 * right screen. updateData fills the views from the item. onItemClick first checks the item's uid
 * against the logged-in user held by PreferUserUtils, then checks its status, to pick which
 * activity to open.
 */
package com.caltenor.cutie.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ui.activity.PersonalActivity;
import com.caltenor.cutie.ui.activity.PlayVideoOverActivity;
import com.caltenor.cutie.ui.activity.VideoPlayActivity;
import com.pelvalin.http.model.login.response.QueryLivesInfo;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.utils.PreferUserUtils;

import java.util.Objects;

public final class FollowHolder extends ItemViewHolder<QueryLivesInfo.Data.Item> {

    private ImageView bgImage;
    private ImageView statusImage;
    private TextView peopleNumberText;
    private TextView cornerText;
    private TextView themeText;

    public FollowHolder(final ViewGroup parent) {
        super(parent, R.layout.holder_follow_item);

        bgImage = (ImageView) findView(R.id.ivBg);
        statusImage = (ImageView) findView(R.id.ivStatus);
        peopleNumberText = (TextView) findView(R.id.tvPeaplerNumber);
        cornerText = (TextView) findView(R.id.tvConer);
        themeText = (TextView) findView(R.id.tvTheme);
    }

    @Override
    public void onItemClick(QueryLivesInfo.Data.Item item) {
        super.onItemClick(item);

        // Rows belonging to the logged-in user open the personal page whatever their status;
        // TextUtils.equals compares the text content of the two uids.
        if (TextUtils.equals(item.getUid(), PreferUserUtils.getInstance().getLogin().getUid())) {
            PersonalActivity.Companion.start(this.itemView.getContext());
        } else {
            // Status 1000: the stream is still running
            if (item.getStatus() == 1000) {
                VideoPlayActivity.Companion.launch(itemView.getContext(), item);
            } else {
                // Both uid and avatar must be non-null here, or requireNonNull throws a
                // NullPointerException before anything launches.
                PlayVideoOverActivity.launcher.launch(itemView.getContext(), Objects.requireNonNull(item.getUid()), Objects.requireNonNull(item.getAvatar()));
            }
        }
    }

    @Override
    public void updateData(QueryLivesInfo.Data.Item item) {
        super.updateData(item);

        if (item != null) {
            Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(ModelCProxy.getInstance().getQiniuUrl() + item.getCover()).into(bgImage);

            // Uses the same 1000 check as onItemClick, so the marker appears exactly on rows that
            // open the player; GONE lets the layout reclaim the icon's space.
            statusImage.setVisibility(item.getStatus() == 1000 ? View.VISIBLE : View.GONE);
            themeText.setText(item.getTitle());
            // String.valueOf is needed because setText with a plain int would be read as a string
            // resource id.
            peopleNumberText.setText(String.valueOf(item.getNumbers()));
            cornerText.setText(String.valueOf(item.getCoins()));

        }
    }
}
