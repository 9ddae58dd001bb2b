// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.options;

/** Options of JMessageClient.sendMessage (read receipts are not kept). */
public class MessageSendingOptions {
    private boolean needReadReceipt;

    public void setNeedReadReceipt(boolean needReadReceipt) {
        this.needReadReceipt = needReadReceipt;
    }
}
