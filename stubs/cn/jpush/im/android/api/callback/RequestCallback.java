// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.callback;

/** Result of a call with a value, code 0 = success; run on the main thread. */
public abstract class RequestCallback<T> {

    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
