package app.recycler.multitype;

import android.os.Message;

/**
 * @ClassName: MessageListener
 * @Description: Handler的消息监听
 */
public interface MessageListener {

    void onMessage(Message msg);

}
