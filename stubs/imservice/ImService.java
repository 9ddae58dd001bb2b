// Stand-in for the JMessage IM cloud (service side of the JMessage/JPush SDK stand-in), in process.
package imservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The IM cloud: users, chat rooms with their members and message history, single conversations.
 * The client stand-in (cn.jpush.im.android.api) talks to it; the backend stand-in registers users
 * and creates rooms; tests post what another user's client would send.
 */
public final class ImService {

    /** A message as the service stores and delivers it. */
    public static final class Msg {
        public final long id;
        public final String from;
        /** Username of the receiver for single messages, null for chat room messages. */
        public final String to;
        /** Chat room id, or 0 for single messages. */
        public final long roomId;
        /** Text, or null for a custom message. */
        public final String text;
        /** Custom values, or null for a text message. */
        public final Map<String, String> values;
        public final long time;

        Msg(long id, String from, String to, long roomId, String text, Map<String, String> values) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.roomId = roomId;
            this.text = text;
            this.values = values == null ? null : new LinkedHashMap<String, String>(values);
            this.time = System.currentTimeMillis();
        }
    }

    public static final class User {
        public final String username;
        public String password;
        public String nickname;
        /** "male", "female" or "unknown". */
        public String gender = "unknown";
        public String avatar;
        public final Map<String, String> extras = new LinkedHashMap<String, String>();

        User(String username, String password, String nickname) {
            this.username = username;
            this.password = password;
            this.nickname = nickname;
        }
    }

    public static final class Room {
        public final long id;
        public String name;
        public String owner;
        public final Set<String> members = new LinkedHashSet<String>();
        public final List<Msg> messages = new ArrayList<Msg>();
        public final long createTime = System.currentTimeMillis();

        Room(long id, String name, String owner) {
            this.id = id;
            this.name = name;
            this.owner = owner;
        }
    }

    /** A connected client: gets the messages addressed to its user or posted in its rooms. */
    public interface Listener {
        void onMessage(Msg msg);
    }

    private static final ImService INSTANCE = new ImService();

    private final Map<String, User> users = new HashMap<String, User>();
    private final Map<Long, Room> rooms = new LinkedHashMap<Long, Room>();
    /** Single conversations: key "a|b" (sorted usernames) → messages. */
    private final Map<String, List<Msg>> singles = new HashMap<String, List<Msg>>();
    private final Map<Listener, String> listeners = new LinkedHashMap<Listener, String>();
    private long nextMsgId = 1;

    private ImService() {
    }

    public static ImService get() {
        return INSTANCE;
    }

    public synchronized void reset() {
        users.clear();
        rooms.clear();
        singles.clear();
        listeners.clear();
        nextMsgId = 1;
    }

    // ---- users

    /** Registers a user, or updates its password and nickname if it exists. */
    public synchronized void registerUser(String username, String password, String nickname) {
        User user = users.get(username);
        if (user == null) {
            users.put(username, new User(username, password, nickname));
        } else {
            user.password = password;
            if (nickname != null) {
                user.nickname = nickname;
            }
        }
    }

    public synchronized boolean checkUser(String username, String password) {
        User user = users.get(username);
        return user != null && user.password != null && user.password.equals(password);
    }

    /** The user's record (live, not a copy), or null. */
    public synchronized User getUser(String username) {
        return users.get(username);
    }

    public synchronized void updateUser(String username, String nickname, String gender, String avatar) {
        User user = users.get(username);
        if (user == null) {
            return;
        }
        if (nickname != null) {
            user.nickname = nickname;
        }
        if (gender != null) {
            user.gender = gender;
        }
        if (avatar != null) {
            user.avatar = avatar;
        }
    }

    /** Sets a user's gender, as that user's own client would ("male", "female", "unknown"). */
    public void setGender(String username, String gender) {
        updateUser(username, null, gender, null);
    }

    // ---- chat rooms

    public synchronized void createChatRoom(long roomId, String name, String ownerUsername) {
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room(roomId, name, ownerUsername);
            rooms.put(roomId, room);
        } else {
            room.name = name;
            room.owner = ownerUsername;
        }
        if (ownerUsername != null) {
            room.members.add(ownerUsername);
        }
    }

    public synchronized void deleteChatRoom(long roomId) {
        rooms.remove(roomId);
    }

    public synchronized Room getChatRoom(long roomId) {
        return rooms.get(roomId);
    }

    /** Adds a member; false if there is no such room. */
    public synchronized boolean enterChatRoom(String username, long roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return false;
        }
        room.members.add(username);
        return true;
    }

    public synchronized boolean leaveChatRoom(String username, long roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.members.remove(username);
    }

    public synchronized boolean isMember(String username, long roomId) {
        Room room = rooms.get(roomId);
        return room != null && room.members.contains(username);
    }

    public synchronized int getMemberCount(long roomId) {
        Room room = rooms.get(roomId);
        return room == null ? 0 : room.members.size();
    }

    public synchronized List<Msg> getChatRoomMessages(long roomId) {
        Room room = rooms.get(roomId);
        return room == null ? new ArrayList<Msg>() : new ArrayList<Msg>(room.messages);
    }

    // ---- messages

    /** A text another user posts in a chat room (delivered to the clients of the room's members). */
    public void postChatRoomText(String fromUsername, long roomId, String text) {
        postChatRoom(fromUsername, roomId, text, null);
    }

    public void postChatRoomCustom(String fromUsername, long roomId, Map<String, String> values) {
        postChatRoom(fromUsername, roomId, null, values);
    }

    /** Stores and delivers a room message; null if the room does not exist. */
    public Msg postChatRoom(String fromUsername, long roomId, String text, Map<String, String> values) {
        Msg msg;
        synchronized (this) {
            Room room = rooms.get(roomId);
            if (room == null) {
                return null;
            }
            msg = new Msg(nextMsgId++, fromUsername, null, roomId, text, values);
            room.messages.add(msg);
        }
        deliver(msg);
        return msg;
    }

    /** A text another user sends to one user (delivered to that user's client). */
    public void sendSingleText(String fromUsername, String toUsername, String text) {
        sendSingle(fromUsername, toUsername, text, null);
    }

    public void sendSingleCustom(String fromUsername, String toUsername, Map<String, String> values) {
        sendSingle(fromUsername, toUsername, null, values);
    }

    /** Stores and delivers a single message; null if the receiver is unknown. */
    public Msg sendSingle(String fromUsername, String toUsername, String text, Map<String, String> values) {
        Msg msg;
        synchronized (this) {
            if (!users.containsKey(toUsername)) {
                return null;
            }
            msg = new Msg(nextMsgId++, fromUsername, toUsername, 0, text, values);
            String key = singleKey(fromUsername, toUsername);
            List<Msg> list = singles.get(key);
            if (list == null) {
                list = new ArrayList<Msg>();
                singles.put(key, list);
            }
            list.add(msg);
        }
        deliver(msg);
        return msg;
    }

    public synchronized List<Msg> getSingleMessages(String user1, String user2) {
        List<Msg> list = singles.get(singleKey(user1, user2));
        return list == null ? new ArrayList<Msg>() : new ArrayList<Msg>(list);
    }

    private static String singleKey(String a, String b) {
        return a.compareTo(b) <= 0 ? a + "|" + b : b + "|" + a;
    }

    // ---- connections

    /** Connects a client for a logged-in user (replaces that listener's earlier user). */
    public synchronized void connect(Listener listener, String username) {
        listeners.put(listener, username);
    }

    public synchronized void disconnect(Listener listener) {
        listeners.remove(listener);
    }

    /** The user a client is logged in as, or null (also after reset()). */
    public synchronized String connectedUser(Listener listener) {
        return listeners.get(listener);
    }

    /** Hands a message to each connected client it is for, except the sender's own. */
    private void deliver(Msg msg) {
        List<Listener> targets = new ArrayList<Listener>();
        synchronized (this) {
            for (Map.Entry<Listener, String> e : listeners.entrySet()) {
                String user = e.getValue();
                if (user.equals(msg.from)) {
                    continue;
                }
                boolean forUser = msg.to != null ? msg.to.equals(user)
                        : rooms.containsKey(msg.roomId) && rooms.get(msg.roomId).members.contains(user);
                if (forUser) {
                    targets.add(e.getKey());
                }
            }
        }
        for (Listener l : targets) {
            l.onMessage(msg);
        }
    }
}
