/*
 * Binds one ranking row below the header, showing rank, avatar, nickname and coin count. Tapping
 * the row opens PersonalActivity when the row is the logged-in user, and otherwise opens
 * OtherPersonalActivity for that uid. The displayed rank comes from the adapter position, not from
 * the item.
 */
package com.caltenor.cutie.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.caltenor.cutie.ui.activity.OtherPersonalActivity;
import com.caltenor.cutie.ui.activity.PersonalActivity;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.pelvalin.http.net.ModelCProxy;
import com.pelvalin.http.utils.PreferUserUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import app.recycler.multitype.ItemViewHolder;
import kotlin.text.StringsKt;

public final class CharmItemHolder extends ItemViewHolder<QueryRankingInfo.Data> {

    private TextView positionText;
    private CircleImageView avatarView;
    private TextView nickNameText;
    private TextView pointText;

    public CharmItemHolder(ViewGroup parent) {
        super(parent, R.layout.holder_charm_item);

        positionText = findView(R.id.tvPosition);
        avatarView = findView(R.id.civHeader);
        nickNameText = findView(R.id.tvNickName);
        pointText = findView(R.id.tvPoint);
    }

    @Override
    public void onItemViewClick(QueryRankingInfo.Data item) {
        super.onItemViewClick(item);
        //判断是否为本人
        if (StringsKt.equals(item.getUid(), PreferUserUtils.getInstance().getLogin().getUid(), false)) {
            Context context = itemView.getContext();
            PersonalActivity.Companion.start(context);
        } else {
            Context context = itemView.getContext();
            String uid = item.getUid();
            // A null uid on another user's row stops here with NullPointerException, so
            // OtherPersonalActivity is never started without an id.
            if (uid == null) {
                throw new NullPointerException();
            }
            OtherPersonalActivity.Companion.start(context, uid);
        }
    }

    @Override
    public void updateData(QueryRankingInfo.Data item) {
        super.updateData(item);
        // A null item binds nothing, so the row keeps the rank, texts and avatar from its previous
        // binding.
        if (item != null) {
            // Rank is adapter position plus 3: the header row at position 0 holds ranks 1 to 3, so
            // position 1 shows "4".
            positionText.setText(String.valueOf(getAdapterPosition() + 3));
            RequestManager requestManager = Glide.with(itemView);
            requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
            // The avatar URL is the getQiniuUrl base with the item's avatar path appended
            // directly.
            requestManager.load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(avatarView);
            nickNameText.setText(item.getNickName());
            pointText.setText(String.valueOf(item.getCoins()));
        }
    }
}
