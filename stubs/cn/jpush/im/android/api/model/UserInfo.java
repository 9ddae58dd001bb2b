// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.model;

/** A copy of an IM user's profile as the service held it. */
public class UserInfo {

    public enum Gender {
        unknown,
        male,
        female
    }

    /** The profile field JMessageClient.updateMyInfo writes. */
    public enum Field {
        nickname,
        gender
    }

    private final String userName;
    private String nickname;
    private Gender gender;

    UserInfo(String userName, String nickname, Gender gender) {
        this.userName = userName;
        this.nickname = nickname;
        this.gender = gender;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }
}
