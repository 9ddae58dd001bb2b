package cn.jpush.im.api;

/** Stand-in for the JMessage SDK: result of a call, code 0 = success; run on the main thread. */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
