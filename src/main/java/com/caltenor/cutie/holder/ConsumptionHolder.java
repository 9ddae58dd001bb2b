/*
 * Shows one wallet income or consumption record as a list row: avatar, nickname, a type label and
 * gift picture chosen by the record's event type, the creation time and a signed amount. The
 * constructor inflates the row layout and caches its views once, and updateData fills them each
 * time the adapter binds an item. Every image goes through Glide with a light grey placeholder,
 * and the avatar path is appended to the Qiniu base URL from ModelCProxy.
 */
package com.caltenor.cutie.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.multitype.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caltenor.cutie.R;
import com.pelvalin.http.model.wallet.response.QueryUserIncomeConsumeInfo;
import com.pelvalin.http.net.ModelCProxy;
import de.hdodenhof.circleimageview.CircleImageView;
import com.lanravia.utils.DateUtils;

import java.util.Objects;

public final class ConsumptionHolder extends ItemViewHolder<QueryUserIncomeConsumeInfo.Data.Item> {

    /**
     * Looked up once in the constructor and reused on every bind, so updateData does no view
     * searches.
     */
    private CircleImageView headerImage;
    private TextView nickNameText;
    private TextView typeText;
    private TextView timeText;
    private TextView countText;
    private ImageView giftImage;
    private TextView secondsText;

    public ConsumptionHolder(final ViewGroup parent) {
        super(parent, R.layout.holder_consumption_item);

        headerImage = (CircleImageView) findView(R.id.civHeader);
        nickNameText = (TextView) findView(R.id.tvNickName);
        typeText = (TextView) findView(R.id.tvType);
        timeText = (TextView) findView(R.id.tvTime);
        countText = (TextView) findView(R.id.tvCount);
        giftImage = (ImageView) findView(R.id.ivGiftPicture);
        secondsText = (TextView) findView(R.id.tvSeconds);
    }

    /**
     * Adds nothing beyond the base class's click handling, so the row starts no action of its own.
     */
    @Override
    public void onItemClick(QueryUserIncomeConsumeInfo.Data.Item item) {
        super.onItemClick(item);

    }

    @Override
    public void updateData(QueryUserIncomeConsumeInfo.Data.Item item) {
        super.updateData(item);

        // A null item leaves every view showing what it had before.
        if (item != null) {
            Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(ModelCProxy.getInstance().getQiniuUrl() + item.getAvatar()).into(headerImage);

            nickNameText.setText(item.getNickName());

            // Event types other than 1000, 2000 and 3000 match no case, so the type label, gift
            // picture and seconds text keep whatever they last showed.
            switch (item.getEventType()) {
                case 1000:
                    typeText.setText(itemView.getResources().getString(R.string.exchange_record));
                    // Loading the white colour resource replaces any earlier gift picture, since
                    // this case has no gift to show.
                    Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(R.color.color_ffffff).into(giftImage);
                    // Cleared here and in the 2000 case so only the 3000 case shows a duration.
                    secondsText.setText("");
                    break;
                case 2000:
                    typeText.setText(itemView.getResources().getString(R.string.receiver_gift));
                    // A null gift key stops the bind with a NullPointerException from
                    // requireNonNull, and non-numeric text with a NumberFormatException from
                    // parseInt. Key "4", for example, selects gift_3, while keys outside 1 to 15
                    // match no case and leave resId at 0.
                    int resId = 0;
                    // Gift keys start at 1, gift drawables at 0
                    switch (Integer.parseInt(Objects.requireNonNull(item.getGiftKey()))) {
                        case 1:
                            resId = R.drawable.gift_0;
                            break;
                        case 2:
                            resId = R.drawable.gift_1;
                            break;
                        case 3:
                            resId = R.drawable.gift_2;
                            break;
                        case 4:
                            resId = R.drawable.gift_3;
                            break;
                        case 5:
                            resId = R.drawable.gift_4;
                            break;
                        case 6:
                            resId = R.drawable.gift_5;
                            break;
                        case 7:
                            resId = R.drawable.gift_6;
                            break;
                        case 8:
                            resId = R.drawable.gift_7;
                            break;
                        case 9:
                            resId = R.drawable.gift_8;
                            break;
                        case 10:
                            resId = R.drawable.gift_9;
                            break;
                        case 11:
                            resId = R.drawable.gift_10;
                            break;
                        case 12:
                            resId = R.drawable.gift_11;
                            break;
                        case 13:
                            resId = R.drawable.gift_12;
                            break;
                        case 14:
                            resId = R.drawable.gift_13;
                            break;
                        case 15:
                            resId = R.drawable.gift_14;
                            break;
                    }
                    Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(resId).into(giftImage);
                    secondsText.setText("");
                    break;
                case 3000:
                    typeText.setText(itemView.getResources().getString(R.string.ble_gift));
                    Glide.with(itemView).applyDefaultRequestOptions(new RequestOptions().placeholder(R.color.color_f5f5f5)).load(R.drawable.gift_ble_1).into(giftImage);
                    // The duration is shown with an "s" suffix, so 30 seconds appears as "30s".
                    secondsText.setText(String.valueOf(item.getSeconds()) + "s");
                    break;
            }
            timeText.setText(DateUtils.coverToDateMinute(DateUtils.dateToTimeStamp(item.getCreateTime())));
            // Record type 1 is shown as a gain and any other value as a loss: an amount of 50
            // shows "+50" for type 1 and "-50" for type 2.
            countText.setText(item.getRecordType() == 1 ? ("+" + String.valueOf(item.getChanageAmount())) : ("-" + String.valueOf(item.getChanageAmount())));
        }
    }
}
