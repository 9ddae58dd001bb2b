/*
 * Binds the first three entries of a ranking list into a header row with three slots, each showing
 * an avatar, nickname and coin count. The constructor looks up every slot's views once. updateData
 * casts the bound Object to a list of QueryRankingInfo.Data and fills a slot only when the list is
 * long enough to reach it, so a shorter list leaves the remaining slots as they were. Each filled
 * slot's layout gets its own click listener, built from this holder and that entry.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.login.response.QueryRankingInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;

import app.recycler.multitype.ItemViewHolder;

import java.util.List;

public final class CharmHeaderHolder extends ItemViewHolder<Object> {

    private CircleImageView avatarOne;
    private TextView nickNameOne;
    private TextView pointOne;

    private LinearLayout layoutTwo;
    private CircleImageView avatarTwo;
    private TextView nickNameTwo;
    private TextView pointTwo;

    private LinearLayout topOneLayout;
    private LinearLayout layoutThree;
    private CircleImageView avatarThree;
    private TextView nickNameThree;
    private TextView pointThree;

    public CharmHeaderHolder(ViewGroup parent) {
        super(parent, R.layout.holder_charm_header);

        topOneLayout = findView(R.id.llOne);
        avatarOne = findView(R.id.civHeaderOne);
        nickNameOne = findView(R.id.tvNickNameOne);
        pointOne = findView(R.id.tvPointOne);

        layoutTwo = findView(R.id.llTow);
        avatarTwo = findView(R.id.civHeaderTow);
        nickNameTwo = findView(R.id.tvNickNameTow);
        pointTwo = findView(R.id.tvPointTow);

        layoutThree = findView(R.id.llThree);
        avatarThree = findView(R.id.civHeaderThree);
        nickNameThree = findView(R.id.tvNickNameThree);
        pointThree = findView(R.id.tvPointThree);
    }

    @Override
    public void onItemViewClick(Object data) {
        super.onItemViewClick(data);
    }

    @Override
    public void updateData(Object data) {
        QueryRankingInfo.Data item;
        RequestManager requestManager;
        // The cast is unchecked, so whatever binds this holder must pass a List of
        // QueryRankingInfo.Data; a null list binds nothing.
        List<QueryRankingInfo.Data> list = (List<QueryRankingInfo.Data>) data;
        super.updateData(data);
        if (list != null) {
            if (list.size() > 0) {
                // Index 0 fills the views named Two and index 1 fills those named One, so the
                // first entry appears in the llTow slot; index 2 fills the Three slot. With a
                // two-entry list, the Three slot keeps whatever it showed before.
                item = list.get(0);
                requestManager = Glide.with(itemView);
                // The placeholder colour is applied as a default option on the RequestManager, so
                // it also covers later loads started through that manager, not only this one.
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                // The avatar URL is the getQiniuUrl string from ModelCProxy with the entry's
                // avatar path appended directly, with no separator added.
                requestManager.load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(avatarTwo);
                nickNameTwo.setText(item.getNickName());
                pointTwo.setText(String.valueOf(item.getCoins()));
                layoutTwo.setOnClickListener(new ProfileClickListener(this, item));
            }
            if (list.size() > 1) {
                item = list.get(1);
                requestManager = Glide.with(itemView);
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                requestManager.load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(avatarOne);
                nickNameOne.setText(item.getNickName());
                pointOne.setText(String.valueOf(item.getCoins()));
                topOneLayout.setOnClickListener(new ProfileTapListener(this, item));
            }
            if (list.size() > 2) {
                item = list.get(2);
                requestManager = Glide.with(itemView);
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                requestManager.load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(avatarThree);
                nickNameThree.setText(item.getNickName());
                pointThree.setText(String.valueOf(item.getCoins()));
                layoutThree.setOnClickListener(new ProfileOpenListener(this, item));
            }
        }
    }
}
