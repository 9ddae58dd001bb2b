// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.model;

/** A copy of a chat room's state as the service held it. */
public class ChatRoomInfo {
    private final long roomId;
    private final String name;
    private final int totalMemberCount;

    ChatRoomInfo(long roomId, String name, int totalMemberCount) {
        this.roomId = roomId;
        this.name = name;
        this.totalMemberCount = totalMemberCount;
    }

    public long getRoomID() {
        return roomId;
    }

    public String getName() {
        return name;
    }

    public int getTotalMemberCount() {
        return totalMemberCount;
    }
}
