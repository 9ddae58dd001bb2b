// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

/** Result of JMessageClient.getUserInfo; userInfo is null on failure. */
public abstract class GetUserInfoCallback {

    public abstract void gotResult(int responseCode, String responseMessage, UserInfo userInfo);
}
