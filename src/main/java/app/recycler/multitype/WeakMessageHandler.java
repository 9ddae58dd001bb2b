/*
 * Delivers Handler messages to a listener held through a weak reference, so the handler does not
 * keep the listener reachable. Once the listener has been collected, messages are dropped.
 */
package app.recycler.multitype;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @ClassName: WeakMessageHandler
 * @Description: 以弱引用持有MessageListener，并把收到的消息转发给它。
 */
public class WeakMessageHandler extends Handler {
    /**
     * Handler的监听
     */
    private WeakReference<MessageListener> listenerRef;

    public WeakMessageHandler(MessageListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MessageListener localListener = listenerRef.get();
        if (localListener != null) {
            localListener.onMessage(msg);
        }
    }

}
