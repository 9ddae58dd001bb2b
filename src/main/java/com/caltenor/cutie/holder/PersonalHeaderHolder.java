/*
 * Fills the header row of a profile screen from UserInfo.Data: the avatar as both background and
 * round picture, the nickname, follow and fan counts, and a follow or cancel-follow button. The
 * constructor flag fixes whether the button shows, and the holder registers itself as the button's
 * click handler. onClick then passes the adapter position and the bound data to the listener given
 * at construction. All view filling happens in setData.
 */
package com.caltenor.cutie.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.login.response.LoginAndRegisterInfo;
import com.pelvalin.http.model.login.response.UserInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;

public final class PersonalHeaderHolder extends ItemViewHolder<UserInfo.Data> implements View.OnClickListener {

    /**
     * Set once in the constructor and read on every setData call.
     */
    private boolean showActionButton;

    private ImageView bgImage;
    private Button actionButton;
    private CircleImageView headerImage;
    private TextView userNameText;
    private TextView followText;
    private TextView fansText;
    private TextView praiseText;

    public PersonalHeaderHolder(final ViewGroup parent, boolean showActionButton, final OnItemClickListener<UserInfo.Data> onItemClickCallBackListener) {
        super(parent, R.layout.holder_personal_header);

        this.showActionButton = showActionButton;

        bgImage = (ImageView) findView(R.id.ivBgHeader);
        actionButton = (Button) findView(R.id.btnAbove);
        // Clicks on the button arrive in this holder's onClick below.
        actionButton.setOnClickListener(this);
        headerImage = (CircleImageView) findView(R.id.civHeader);
        userNameText = (TextView) findView(R.id.tvUserName);
        followText = (TextView) findView(R.id.tvFollow);
        fansText = (TextView) findView(R.id.tvFans);
        praiseText = (TextView) findView(R.id.tvPraise);

        // Stored in the listener field inherited from ItemViewHolder; onClick skips the callback
        // while it is null.
        listener = onItemClickCallBackListener;
    }

    /**
     * Adds nothing beyond the base call; the listener is reached only through the button's
     * onClick.
     */
    @Override
    public void onItemClick(UserInfo.Data data) {
        super.onItemClick(data);

    }

    @Override
    public void setData(UserInfo.Data data) {
        super.setData(data);

        // INVISIBLE keeps the button's space, so the header layout stays the same whether or not
        // the button shows.
        actionButton.setVisibility(showActionButton ? View.VISIBLE : View.INVISIBLE);

        LoginAndRegisterInfo.Data userInfo = data.getUserInfoDto();
        // A null user DTO leaves the avatar, name, counts and button text unset.
        if (userInfo != null) {
            // The same avatar URL is loaded twice, once as the background and once into the round
            // header image, each with the default header drawable as placeholder.
            Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.default_header)).load(ModelCProxy.getInstance().getQiniuUrl() + userInfo.getAvatar()).into(bgImage);
            Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.default_header)).load(ModelCProxy.getInstance().getQiniuUrl() + userInfo.getAvatar()).into(headerImage);

            userNameText.setText(userInfo.getNickName());
            // Boolean.TRUE.equals treats a null isFollowing as not following, so the button then
            // shows the follow text.
            actionButton.setText(Boolean.TRUE.equals(data.isFollowing()) ? itemView.getResources().getString(R.string.cancle_follow) : itemView.getResources().getString(R.string.follow));
            followText.setText(String.valueOf(userInfo.getFollow()));
            fansText.setText(String.valueOf(userInfo.getFans()));
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // Passes the adapter position together with the data from the base class's getData(),
            // so the listener receives the item that setData last bound.
            listener.onItemClick(getAdapterPosition(), getData());
        }
    }
}
