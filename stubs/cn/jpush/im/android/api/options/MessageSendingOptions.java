package cn.jpush.im.android.api.options;

/** Stand-in for the JMessage SDK: options of JMessageClient.sendMessage (read receipts are not kept). */
public class MessageSendingOptions {
    private boolean needReadReceipt;

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }
}
