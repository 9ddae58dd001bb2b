/*
 * Shows one invitation record as a row with the item's avatar, nickname and amount, filled in
 * setData from the bound item. Tapping the row adds nothing to the base class's handling.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.login.response.QueryInvitationInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;

public final class InvitationDetailHolder extends ItemViewHolder<QueryInvitationInfo.Data.Item> {

    private CircleImageView headerImage;
    private TextView userNameText;
    private TextView timeText;

    public InvitationDetailHolder(final ViewGroup parent) {
        super(parent, R.layout.holder_invatation_detail_item);

        headerImage = (CircleImageView) findView(R.id.civHeader);
        userNameText = (TextView) findView(R.id.tvUserName);
        timeText = (TextView) findView(R.id.tvTime);
    }

    @Override
    public void onItemClick(QueryInvitationInfo.Data.Item item) {
        super.onItemClick(item);

    }

    @Override
    public void setData(QueryInvitationInfo.Data.Item item) {
        super.setData(item);

        if (item != null) {
            // The avatar path is appended to the Qiniu base URL from ModelCProxy, and the grey
            // colour shows until the image loads.
            Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(headerImage);

            userNameText.setText(item.getNickName());
            // timeText shows the amount with a plus sign, not a time: an amount of 20 appears as
            // "+20".
            timeText.setText("+" + item.getAmount());
        }
    }
}
