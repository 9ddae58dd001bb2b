/*
 * Drives two timed loops for VideoRecordActivity on its message queue. Message 1 asks the
 * presenter for the online time and then posts itself again 30 seconds later. Message 2 is a
 * countdown: each tick updates and animates the countdown image and posts the next tick one second
 * later with arg1 reduced by one. When arg1 reaches zero, the activity joins the live channel.
 * Follow-up messages go through the activity's getCountDownHandler().
 */
package com.caltenor.cutie.ui.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.caltenor.cutie.R;
import com.caltenor.cutie.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

@SuppressLint({"HandlerLeak"}) public final class CountDownHandler extends Handler {

    CountDownHandler(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override public void handleMessage(@Nullable Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Refreshes the online time every 30 seconds
            case 1:
                this.activity.getPresenter().loadOnlineTime();
                // Posting again here keeps the refresh repeating, and nothing in this method stops
                // it.
                this.activity.getCountDownHandler().sendEmptyMessageDelayed(1, 30000L);
                break;
            // Countdown tick; arg1 holds the remaining seconds
            case 2:
                if (msg.arg1 > 0) {
                    // Trace from arg1 = 3: the image is made visible, ticks 2 and 1 swap in the
                    // two and one drawables, and tick 0 hides it. Values above 3 only animate and
                    // count down.
                    switch (msg.arg1) {
                        case 1:
                            ((ImageView) this.activity.findViewCached(ViewIds.tvCountDown)).setImageResource(R.drawable.count_down_one);
                            break;
                        case 2:
                            ((ImageView) this.activity.findViewCached(ViewIds.tvCountDown)).setImageResource(R.drawable.count_down_tow);
                            break;
                        case 3:
                            ImageView tvCountDown = (ImageView) this.activity.findViewCached(ViewIds.tvCountDown);
                            Intrinsics.checkExpressionValueIsNotNull(tvCountDown, "tvCountDown");
                            tvCountDown.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    ImageView tvCountDown = (ImageView) this.activity.findViewCached(ViewIds.tvCountDown);
                    Intrinsics.checkExpressionValueIsNotNull(tvCountDown, "tvCountDown");
                    tvCountDown.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.scale_count_down_animation));
                    // A fresh message is obtained from the pool because msg is recycled once
                    // handleMessage returns.
                    Message message = Message.obtain();
                    message.what = 2;
                    message.arg1 = msg.arg1 - 1;
                    this.activity.getCountDownHandler().sendMessageDelayed(message, 1000L);
                } else {
                    // The image is hidden before joining so that it does not stay on screen.
                    ImageView tvCountDown = (ImageView) this.activity.findViewCached(ViewIds.tvCountDown);
                    Intrinsics.checkExpressionValueIsNotNull(tvCountDown, "tvCountDown");
                    tvCountDown.setVisibility(View.GONE);
                    this.activity.joinLiveChannel();
                }
                break;
            default:
                break;
        }
    }

    final VideoRecordActivity activity;
}
