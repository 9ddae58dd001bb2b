/*
 * Binds one coin-change record from QueryUserCoinsConsumeInfo into a row with avatar, nickname,
 * type label, gift picture, seconds, time and signed amount. updateData first loads the avatar and
 * nickname. It then switches on the event type to choose the label string, the image loaded into
 * giftPictureView and the seconds text. Last, it formats the creation time and prefixes the coin
 * change with a sign chosen by the record type. Clicks go only to the base class.
 */
package com.caltenor.cutie.holder;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryUserCoinsConsumeInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lanravia.utils.DateUtils;

import app.recycler.multitype.ItemViewHolder;

public final class ConsumptionItemHolder extends ItemViewHolder<QueryUserCoinsConsumeInfo.Data.Item> {
    private CircleImageView avatarView;
    private TextView nickNameText;
    private TextView typeText;
    private TextView timeText;
    private TextView countText;
    private ImageView giftPictureView;
    private TextView secondsText;


    public ConsumptionItemHolder(ViewGroup parent) {
        super(parent, R.layout.holder_consumption_item);
        avatarView = findView(R.id.civHeader);
        nickNameText = findView(R.id.tvNickName);
        typeText = findView(R.id.tvType);
        timeText = findView(R.id.tvTime);
        countText = findView(R.id.tvCount);
        giftPictureView = findView(R.id.ivGiftPicture);
        secondsText = findView(R.id.tvSeconds);
    }

    @Override
    public void onItemViewClick(QueryUserCoinsConsumeInfo.Data.Item item) {
        super.onItemViewClick(item);
    }

    @Override
    public void updateData(QueryUserCoinsConsumeInfo.Data.Item item) {
        super.updateData(item);
        // A null item returns here, so every view keeps what its previous binding set, which
        // matters because rows are recycled.
        if (item == null) return;
        RequestManager requestManager = Glide.with(itemView);
        requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
        requestManager.load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(avatarView);
        nickNameText.setText(item.getNickName());
        int eventType = item.getEventType();
        RequestBuilder<Drawable> requestBuilder;
        // Only event types 1000, 2000, 3000 and 6000 have branches. Any other value skips the
        // switch and leaves the type label, gift picture and seconds text as the last binding left
        // them.
        switch (eventType) {
            case 1000:
                typeText.setText(itemView.getResources().getString(R.string.exchange_record));
                requestManager = Glide.with(itemView);
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                // Loading a plain colour resource fills the picture slot with that colour, so
                // exchange rows show no gift image.
                requestBuilder = requestManager.load(R.color.color_ffffff);
                requestBuilder.into(giftPictureView);
                // Clearing the seconds text here and in the other branches except 3000 stops a
                // recycled row from showing a duration left over from a 3000 record.
                secondsText.setText("");
                break;

            case 2000:
                typeText.setText(itemView.getResources().getString(R.string.send_gift));
                int resourceId = 0;
                String giftKey = item.getGiftKey();
                // A missing gift key throws NullPointerException, and a non-numeric key makes
                // Integer.parseInt throw NumberFormatException.
                if (giftKey == null) {
                    throw new NullPointerException();
                }
                // Key n maps to the drawable gift_(n-1) for n from 1 to 15, so "1" loads gift_0
                // and "15" loads gift_14. Any other number leaves resourceId at 0, and that 0 is
                // what gets passed to load.
                switch (Integer.parseInt(giftKey)) {
                    case 1:
                        resourceId = R.drawable.gift_0;
                        break;
                    case 2:
                        resourceId = R.drawable.gift_1;
                        break;
                    case 3:
                        resourceId = R.drawable.gift_2;
                        break;
                    case 4:
                        resourceId = R.drawable.gift_3;
                        break;
                    case 5:
                        resourceId = R.drawable.gift_4;
                        break;
                    case 6:
                        resourceId = R.drawable.gift_5;
                        break;
                    case 7:
                        resourceId = R.drawable.gift_6;
                        break;
                    case 8:
                        resourceId = R.drawable.gift_7;
                        break;
                    case 9:
                        resourceId = R.drawable.gift_8;
                        break;
                    case 10:
                        resourceId = R.drawable.gift_9;
                        break;
                    case 11:
                        resourceId = R.drawable.gift_10;
                        break;
                    case 12:
                        resourceId = R.drawable.gift_11;
                        break;
                    case 13:
                        resourceId = R.drawable.gift_12;
                        break;
                    case 14:
                        resourceId = R.drawable.gift_13;
                        break;
                    case 15:
                        resourceId = R.drawable.gift_14;
                        break;
                }
                requestManager = Glide.with(itemView);
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                requestBuilder = requestManager.load(resourceId);
                requestBuilder.into(giftPictureView);
                secondsText.setText("");
                break;

            case 3000:
                typeText.setText(itemView.getResources().getString(R.string.ble_gift));
                requestManager = Glide.with(itemView);
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                requestBuilder = requestManager.load(R.drawable.gift_ble_1);
                requestBuilder.into(giftPictureView);
                // The seconds value gets an "s" suffix, so 30 is shown as "30s".
                secondsText.setText(String.valueOf(item.getSeconds()) + "s");
                break;

            case 6000:
                typeText.setText(itemView.getResources().getString(R.string.return_money));
                requestManager = Glide.with(itemView);
                requestManager.applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5));
                requestBuilder = requestManager.load(R.drawable.return_money_icon);
                requestBuilder.into(giftPictureView);
                secondsText.setText("");
                break;
        }
        // createTime is turned into a timestamp by DateUtils.dateToTimeStamp and then formatted
        // back into text by DateUtils.coverToDateMinute.
        timeText.setText(DateUtils.coverToDateMinute(DateUtils.dateToTimeStamp(item.getCreateTime())));
        // Record type 1 gets a "+" prefix and every other value gets "-", so a change of 50 reads
        // "+50" for type 1 and "-50" for any other type.
        if (item.getRecordType() == 1) {
            countText.setText("+" + item.getChanageCoin());
        } else {
            countText.setText("-" + item.getChanageCoin());
        }
    }
}
