/*
 * Runs the message-sending and live-queue cycle on the main thread for a BaseActivity, keyed by
 * msg.what. What 1 sends a JMessage message with read receipts requested. What 3 is a one-second
 * countdown that reports each remaining count to the activity and posts what 2 when it reaches
 * zero. What 2 ends a session on a VideoRecordActivity and asks its LiveStreamPresenter to consume
 * the queue.
 */
package com.caltenor.cutie.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.options.MessageSendingOptions
import com.caltenor.cutie.presenter.LiveStreamPresenter

@SuppressLint("HandlerLeak")
class QueueMessageHandler(@JvmField val activity: BaseActivity<*>) : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            //发送消息
            1 -> {
                // msg.obj must hold a JMessage Message, or the cast throws.
                val m = msg.obj as cn.jpush.im.android.api.model.Message
                val options = MessageSendingOptions()
                options.setNeedReadReceipt(true)
                JMessageClient.sendMessage(m, options)
            }
            //一场结束
            2 -> {
                if (activity is VideoRecordActivity) {
                    activity.writeData(0,"00")
                    val queueBeans = activity.queueList
                    // Uses the current item's rid, or an empty string when there is no current
                    // item.
                    val rid = if(activity.currentItem != null){
                        activity.currentItem!!.rid!!
                    }else{
                        ""
                    }
                    // With a non-empty queue, the first queued rid and the current rid are passed.
                    // Otherwise only the current rid is passed, and with neither nothing is
                    // consumed.
                    if(queueBeans != null && queueBeans.isNotEmpty()){
                        (activity.presenter!! as LiveStreamPresenter).consumeQueue(queueBeans[0].rid!!, rid)
                    }else if(activity.currentItem != null){
                        (activity.presenter!! as LiveStreamPresenter).consumeQueue("", activity.currentItem!!.rid!!)
                    }
                }
            }
            //查询队列信息
            3 ->{
                // Example: arg1 = 3 schedules messages carrying 2, 1 and 0 a second apart; the 0
                // message sends what 2 and posts VideoRecordRunnable one second later.
                if(msg.arg1 > 0){
                    val mm = Message.obtain()
                    mm.what = 3
                    mm.arg1 = msg.arg1 - 1
                    activity.getQueueHandler().sendMessageDelayed(mm, 1000)
                }else{
                    activity.getQueueHandler().sendEmptyMessage(2)
                    if(activity is VideoRecordActivity){
                        activity.getQueueHandler().postDelayed(VideoRecordRunnable(this),1000)
                    }
                }
                // Runs on every tick, including zero, and needs currentItem and its uid to be
                // non-null.
                activity.setSendCount(msg.arg1)
                activity.queryQueue(activity.currentItem!!.uid!!, msg.arg1,QueueCountdownCallback())
            }
        }
    }
}
