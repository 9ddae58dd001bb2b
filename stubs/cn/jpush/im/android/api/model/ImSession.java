// Stand-in for the JMessage SDK, working in process against imservice.ImService.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;
import imservice.ImService;

/**
 * Part of the stand-in for the JMessage SDK: the client's connection to imservice.ImService
 * (login, conversations, sending, events). JMessageClient and ChatRoomManager hand on to it.
 * Callbacks run on the main thread; onEvent receivers on the delivering thread, onEventMainThread
 * receivers on the main thread.
 */
public final class ImSession {
    public static final int OK = 0;
    public static final int WRONG_LOGIN = 801004;
    public static final int NOT_LOGGED_IN = 871300;
    public static final int NO_SUCH_USER = 898002;
    public static final int NO_SUCH_ROOM = 851001;
    /** Entering a room the user is already in; the app counts it as entered. */
    public static final int ALREADY_IN_ROOM = 851003;
    public static final int NOT_IN_ROOM = 851004;

    private static final ImService.Listener LISTENER = new ImService.Listener() {
        @Override
        public void onMessage(ImService.Msg msg) {
            received(msg);
        }
    };
    private static final List<Object> receivers = new CopyOnWriteArrayList<Object>();
    private static final Map<String, Conversation> conversations = new HashMap<String, Conversation>();
    private static final Map<Long, Message> messages = new HashMap<Long, Message>();

    private ImSession() {
    }

    /** The logged-in username, or null. */
    public static String me() {
        return ImService.get().connectedUser(LISTENER);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static String describe(int code) {
        switch (code) {
            case OK: return "Success";
            case WRONG_LOGIN: return "invalid username or password";
            case NOT_LOGGED_IN: return "user not logged in";
            case NO_SUCH_USER: return "user not exist";
            case NO_SUCH_ROOM: return "chatroom not exist";
            case ALREADY_IN_ROOM: return "user already in chatroom";
            default: return "user not in chatroom";
        }
    }

    public static void complete(final BasicCallback callback, final int code) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, describe(code));
            }
        });
    }

    public static <T> void complete(final RequestCallback<T> callback, final int code, final T result) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, describe(code), result);
            }
        });
    }

    // ---- login and users

    public static void init() {
        receivers.clear();
    }

    public static void login(String username, String password, RequestCallback<List<DeviceInfo>> callback) {
        ImService service = ImService.get();
        if (username == null || !service.checkUser(username, password)) {
            complete(callback, WRONG_LOGIN, null);
            return;
        }
        synchronized (ImSession.class) {
            conversations.clear();
            messages.clear();
        }
        service.connect(LISTENER, username);
        // The device list is always empty in this stub, while JMessage fills it with the devices
        // the account is logged in on.
        complete(callback, OK, (List<DeviceInfo>) new ArrayList<DeviceInfo>());
    }

    public static void logout() {
        ImService.get().disconnect(LISTENER);
    }

    /** A copy of the user's profile, or null if the service does not know the user. */
    public static UserInfo userInfo(String username) {
        ImService.User user = username == null ? null : ImService.get().getUser(username);
        if (user == null) {
            return null;
        }
        UserInfo.Gender gender;
        try {
            gender = UserInfo.Gender.valueOf(user.gender);
        } catch (RuntimeException e) {
            gender = UserInfo.Gender.unknown;
        }
        return new UserInfo(user.username, user.nickname, gender);
    }

    public static UserInfo myInfo() {
        return userInfo(me());
    }

    public static void getUserInfo(String username, final GetUserInfoCallback callback) {
        final UserInfo info = userInfo(username);
        post(new Runnable() {
            @Override
            public void run() {
                int code = info == null ? NO_SUCH_USER : OK;
                callback.gotResult(code, describe(code), info);
            }
        });
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        String me = me();
        if (me == null) {
            complete(callback, NOT_LOGGED_IN);
            return;
        }
        // Only nickname and gender are written here; any other field, or a gender of null, is
        // stored nowhere yet still reports OK, whereas JMessage's UserInfo.Field also covers
        // fields such as signature, birthday and region.
        if (field == UserInfo.Field.nickname) {
            ImService.get().updateUser(me, info.getNickname(), null, null);
        } else if (field == UserInfo.Field.gender && info.getGender() != null) {
            ImService.get().updateUser(me, null, info.getGender().name(), null);
        }
        complete(callback, OK);
    }

    // ---- chat rooms

    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        String me = me();
        ImService service = ImService.get();
        int code;
        if (me == null) {
            code = NOT_LOGGED_IN;
        } else if (service.isMember(me, roomId)) {
            code = ALREADY_IN_ROOM;
        } else {
            code = service.enterChatRoom(me, roomId) ? OK : NO_SUCH_ROOM;
        }
        Conversation conversation = code == OK || code == ALREADY_IN_ROOM
                ? conversation(ConversationType.chatroom, String.valueOf(roomId), true) : null;
        complete(callback, code, conversation);
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        String me = me();
        if (me == null) {
            complete(callback, NOT_LOGGED_IN);
            return;
        }
        complete(callback, ImService.get().leaveChatRoom(me, roomId) ? OK : NOT_IN_ROOM);
    }

    /** The rooms of the set that exist (unknown ids are left out). */
    public static void getChatRoomInfos(Set<Long> roomIds, RequestCallback<List<ChatRoomInfo>> callback) {
        if (me() == null) {
            complete(callback, NOT_LOGGED_IN, null);
            return;
        }
        ImService service = ImService.get();
        List<ChatRoomInfo> list = new ArrayList<ChatRoomInfo>();
        for (Long id : roomIds) {
            ImService.Room room = service.getChatRoom(id);
            if (room != null) {
                list.add(new ChatRoomInfo(id, room.name, service.getMemberCount(id)));
            }
        }
        complete(callback, OK, list);
    }

    // ---- conversations and messages

    /** The cached conversation, created if asked; null if absent and not created. */
    public static synchronized Conversation conversation(ConversationType type, String targetId, boolean create) {
        String key = type + ":" + targetId;
        Conversation conversation = conversations.get(key);
        if (conversation == null && create) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    static List<Message> history(Conversation conversation) {
        String me = me();
        List<Message> list = new ArrayList<Message>();
        if (me == null) {
            return list;
        }
        List<ImService.Msg> stored = conversation.getType() == ConversationType.chatroom
                ? ImService.get().getChatRoomMessages(Long.parseLong(conversation.getTargetId()))
                : ImService.get().getSingleMessages(me, conversation.getTargetId());
        for (ImService.Msg msg : stored) {
            list.add(toMessage(msg, me));
        }
        return list;
    }

    private static synchronized Message toMessage(ImService.Msg msg, String me) {
        Message message = messages.get(msg.id);
        if (message != null) {
            return message;
        }
        Conversation conversation = msg.to == null
                ? conversation(ConversationType.chatroom, String.valueOf(msg.roomId), true)
                : conversation(ConversationType.single, msg.from.equals(me) ? msg.to : msg.from, true);
        MessageContent content;
        if (msg.text != null) {
            content = new TextContent(msg.text);
        } else {
            CustomContent custom = new CustomContent();
            custom.setAllValues(msg.values);
            content = custom;
        }
        UserInfo from = userInfo(msg.from);
        message = new Message(conversation, from != null ? from : new UserInfo(msg.from, null, UserInfo.Gender.unknown), content);
        message.serverId = msg.id;
        messages.put(msg.id, message);
        return message;
    }

    /** Sends a message to the service; its send-complete callback gets the result. */
    public static void send(Message message) {
        String me = me();
        ImService service = ImService.get();
        String text = null;
        Map<String, String> values = null;
        if (message.getContent() instanceof TextContent) {
            text = ((TextContent) message.getContent()).getText();
        } else {
            values = ((CustomContent) message.getContent()).getAllStringValues();
        }
        String target = message.getTargetID();
        ImService.Msg sent = null;
        int code;
        if (me == null) {
            code = NOT_LOGGED_IN;
        } else if (message.getTargetType() == ConversationType.chatroom) {
            long roomId = Long.parseLong(target);
            if (!service.isMember(me, roomId)) {
                code = service.getChatRoom(roomId) == null ? NO_SUCH_ROOM : NOT_IN_ROOM;
            } else {
                sent = service.postChatRoom(me, roomId, text, values);
                code = sent == null ? NO_SUCH_ROOM : OK;
            }
        } else {
            sent = service.sendSingle(me, target, text, values);
            code = sent == null ? NO_SUCH_USER : OK;
        }
        if (sent != null) {
            synchronized (ImSession.class) {
                message.serverId = sent.id;
                messages.put(sent.id, message);
            }
        }
        complete(message.onSendComplete, code);
    }

    // ---- events

    public static void register(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    private static void received(ImService.Msg msg) {
        String me = me();
        if (me == null) {
            return;
        }
        Message message = toMessage(msg, me);
        dispatch(msg.to == null
                ? new ChatRoomMessageEvent(Collections.singletonList(message))
                : new MessageEvent(message));
    }

    /** Calls each receiver's public onEvent(E) now and onEventMainThread(E) on the main thread. */
    private static void dispatch(final Object event) {
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent")) {
                    invoke(method, receiver, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(method, receiver, event);
                        }
                    });
                }
            }
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.setAccessible(true);
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
