// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.api;

/** Result of a call, code 0 = success; run on the main thread. */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
