// Part of the JMessage IM stand-in (the SDK is not served by any registry): the chat server,
// kept inside the app's process. It holds users (a user exists once logged in or named, as the
// app's backend registers every account, under the person's name that backend keeps), the
// current login, friends, groups, the requests to join a group waiting for the owner's answer,
// each user's conversations with their unread counts, and the events held for users who are
// logged out (messages come as one OfflineMessageEvent per conversation at the next login). The
// other side of a chat, a user on another device, sends with sendFrom and asks to join a group
// with applyJoin; JMessageClient.endLogin ends a login from the server side. Callbacks and
// events reach the app on the main thread, later.
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.GroupApprovalEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.api.BasicCallback;

public final class ImServer {
    public static final int NOT_LOGGED_IN = 871300;
    public static final int USER_NOT_EXIST = 898002;
    public static final int WRONG_PASSWORD = 801004;
    public static final int GROUP_NOT_EXIST = 898003;
    public static final int NOT_GROUP_MEMBER = 898004;
    public static final int ADD_SELF_TO_GROUP = 810007;
    public static final int ALREADY_FRIENDS = 805002;
    public static final int INVITE_SELF = 871317;
    public static final int NOT_FRIEND = 871318;
    public static final int NO_INVITATION = 871319;
    public static final int NO_AVATAR = 871320;
    public static final int ALREADY_MEMBER = 856001;
    public static final int NO_JOIN_REQUEST = 856002;
    public static final int NOT_GROUP_OWNER = 856003;

    public static String appKey = "";
    public static UserInfo me;
    static final Map<String, UserInfo> users = new HashMap<>();
    static final Map<String, String> passwords = new HashMap<>();
    public static final Map<Long, GroupInfo> groups = new LinkedHashMap<>();
    static final Map<String, List<Conversation>> conversations = new HashMap<>();
    static final Map<String, Map<String, String>> friends = new HashMap<>();
    public static final Set<String> invitations = new HashSet<>();
    /** Requests to join a group not answered yet, as "groupId\nusername". */
    public static final Set<String> joinRequests = new HashSet<>();
    static final Map<String, List<Object>> pending = new HashMap<>();
    static final Map<Object, Integer> receivers = new LinkedHashMap<>();
    static long nextUserId = 1, nextGroupId = 10000, nextMessageId = 1;
    static Object application;

    private ImServer() {
    }

    /**
     * The server lives as long as the app: a client initialised for another application (a new
     * process, or a new test's application) finds an empty server.
     */
    public static void start(Object app) {
        if (application != app) {
            application = app;
            me = null;
            for (Map<?, ?> map : new Map<?, ?>[]{users, passwords, groups, conversations, friends, pending, receivers}) {
                map.clear();
            }
            invitations.clear();
            joinRequests.clear();
        }
    }

    /** The record of the named user, made on first mention. */
    public static UserInfo user(String name) {
        UserInfo user = users.get(name);
        if (user == null) {
            users.put(name, user = new UserInfo(nextUserId++, name));
        }
        return user;
    }

    /**
     * The person's name that the app's backend keeps for the account (the users store, asked at
     * the address -Dzssc.server gives the app); null when no backend answers with one.
     */
    static String nameOf(String username) {
        String server = System.getProperty("zssc.server");
        if (server == null || username == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server + "API/JiGuangIm/GetUserByName?userName="
                    + URLEncoder.encode(username, "UTF-8")).openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (InputStream in = connection.getInputStream()) {
                JSONObject data = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).optJSONObject("data");
                return data == null ? null : data.optString("name", null);
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The owner's friends, each with the owner's note name for them. */
    public static Map<String, String> contacts(String owner) {
        Map<String, String> map = friends.get(owner);
        if (map == null) {
            friends.put(owner, map = new HashMap<>());
        }
        return map;
    }

    public static List<Conversation> conversations(String owner) {
        List<Conversation> list = conversations.get(owner);
        if (list == null) {
            conversations.put(owner, list = new ArrayList<>());
        }
        return list;
    }

    public static Conversation conversation(String owner, ConversationType type, String target, boolean create) {
        for (Conversation c : conversations(owner)) {
            if (c.type == type && c.targetId.equals(target)) {
                return c;
            }
        }
        if (!create) {
            return null;
        }
        Conversation c = new Conversation(type, target, owner);
        conversations(owner).add(c);
        return c;
    }

    public static void login(String username, String password, BasicCallback callback) {
        if (username == null || username.isEmpty()) {
            reply(callback, USER_NOT_EXIST, "user not exist");
            return;
        }
        String known = passwords.get(username);
        if (known != null && !known.equals(password)) {
            reply(callback, WRONG_PASSWORD, "invalid password");
            return;
        }
        passwords.put(username, password);
        me = user(username);
        reply(callback, 0, "Success");
        // What arrived while the user was logged out: the messages, one event per conversation,
        // then the other events in the order they were sent.
        for (Conversation c : conversations(username)) {
            if (!c.offline.isEmpty()) {
                dispatch(new OfflineMessageEvent(c, new ArrayList<>(c.offline)));
                c.offline.clear();
            }
        }
        List<Object> held = pending.remove(username);
        if (held != null) {
            for (Object event : held) {
                dispatch(event);
            }
        }
    }

    public static void send(Message message) {
        BasicCallback callback = message.onSendComplete;
        if (me == null || message.fromUser == null || !me.userName.equals(message.fromUser.userName)) {
            reply(callback, NOT_LOGGED_IN, "user not logged in");
            return;
        }
        if (message.targetType == ConversationType.group) {
            GroupInfo group = groups.get(Long.parseLong(message.targetID));
            if (group == null || !group.members.contains(me.userName)) {
                reply(callback, group == null ? GROUP_NOT_EXIST : NOT_GROUP_MEMBER, "not a group member");
                return;
            }
        }
        message.createTime = System.currentTimeMillis();
        route(message);
        reply(callback, 0, "Success");
    }

    /**
     * The other side of a chat: the named user sends content from another device to target (a user
     * name, or a group ID for a group). It reaches the logged-in user as a MessageEvent.
     */
    public static Message sendFrom(String username, ConversationType type, String target, MessageContent content) {
        Conversation from = conversation(username, type, target, true);
        Message message = new Message(nextMessageId++, from, user(username), content, System.currentTimeMillis());
        route(message);
        return message;
    }

    /** Keeps the message in its sender's conversation and a copy in each receiver's, unread. */
    private static void route(Message message) {
        Conversation from = message.conversation;
        String sender = message.fromUser.userName;
        List<String> to = new ArrayList<>();
        GroupInfo group = from.type == ConversationType.group ? groups.get(Long.parseLong(from.targetId)) : null;
        if (group != null) {
            to.addAll(group.members);
        } else if (from.type == ConversationType.single) {
            to.add(user(from.targetId).userName);
        }
        from.messages.add(message);
        for (String name : to) {
            if (name.equals(sender) || (group != null && group.blockedBy.contains(name))) {
                continue;
            }
            Conversation c = conversation(name, from.type, group != null ? from.targetId : sender, true);
            Message copy = new Message(message.id, c, message.fromUser, message.content, message.createTime);
            c.messages.add(copy);
            c.unread++;
            if (me != null && me.userName.equals(name)) {
                dispatch(new MessageEvent(copy));
            } else {
                c.offline.add(copy);
            }
        }
    }

    /** Hands the event to the user now if logged in, else holds it until the user's next login. */
    public static void deliver(String username, Object event) {
        if (me != null && me.userName.equals(username)) {
            dispatch(event);
        } else {
            List<Object> held = pending.get(username);
            if (held == null) {
                pending.put(username, held = new ArrayList<>());
            }
            held.add(event);
        }
    }

    public static void register(Object receiver, int priority) {
        receivers.put(receiver, priority);
    }

    public static void unregister(Object receiver) {
        receivers.remove(receiver);
    }

    /** Calls each registered receiver's onEvent / onEventMainThread taking this event, by priority. */
    public static void dispatch(Object event) {
        List<Map.Entry<Object, Integer>> list = new ArrayList<>(receivers.entrySet());
        Collections.sort(list, (a, b) -> b.getValue() - a.getValue());
        post(() -> {
            for (Map.Entry<Object, Integer> entry : list) {
                if (!receivers.containsKey(entry.getKey())) {
                    continue;
                }
                for (Method method : entry.getKey().getClass().getMethods()) {
                    if ((method.getName().equals("onEvent") || method.getName().equals("onEventMainThread"))
                            && method.getParameterTypes().length == 1
                            && method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(entry.getKey(), event);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            throw e.getCause() instanceof RuntimeException
                                    ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                        }
                    }
                }
            }
        });
    }

    public static void reply(BasicCallback callback, int code, String message) {
        if (callback != null) {
            post(() -> callback.gotResult(code, message));
        }
    }

    static void avatar(File file, GetAvatarBitmapCallback callback) {
        Bitmap bitmap = file != null && file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        post(() -> callback.gotResult(bitmap == null ? NO_AVATAR : 0, bitmap == null ? "no avatar" : "Success", bitmap));
    }

    public static GroupInfo newGroup(String name, String description, File avatar, boolean isPublic) {
        GroupInfo group = new GroupInfo(nextGroupId++, name, description, avatar, isPublic, me.userName);
        groups.put(group.groupID, group);
        return group;
    }

    /** Adds the users to the group; the answer code, 0 when done. */
    public static int addMembers(long groupId, List<String> names) {
        GroupInfo group = groups.get(groupId);
        if (me == null) {
            return NOT_LOGGED_IN;
        } else if (group == null) {
            return GROUP_NOT_EXIST;
        } else if (!group.members.contains(me.userName)) {
            return NOT_GROUP_MEMBER;
        } else if (names.contains(me.userName)) {
            return ADD_SELF_TO_GROUP;
        }
        for (String name : names) {
            if (!group.members.contains(user(name).userName)) {
                group.members.add(name);
            }
        }
        return 0;
    }

    public static List<GroupMemberInfo> members(GroupInfo group) {
        List<GroupMemberInfo> list = new ArrayList<>();
        for (UserInfo user : group.getGroupMembers()) {
            list.add(new GroupMemberInfo(user));
        }
        return list;
    }

    public static List<Long> groupIds(String member) {
        List<Long> ids = new ArrayList<>();
        for (GroupInfo group : groups.values()) {
            if (group.members.contains(member)) {
                ids.add(group.groupID);
            }
        }
        return ids;
    }

    /**
     * The user asks to join the group (the logged-in one through JMessageClient, or another user
     * from another device): the request waits for the owner's answer; the answer code, 0 when sent.
     */
    public static int applyJoin(String username, long groupId, String reason) {
        GroupInfo group = groups.get(groupId);
        if (username == null) {
            return NOT_LOGGED_IN;
        } else if (group == null) {
            return GROUP_NOT_EXIST;
        } else if (group.members.contains(user(username).userName)) {
            return ALREADY_MEMBER;
        }
        joinRequests.add(groupId + "\n" + username);
        deliver(group.owner, new GroupApprovalEvent(groupId, username, reason));
        return 0;
    }

    /** The group owner answers a waiting request; the answer code, 0 when done. */
    public static int answerJoin(long groupId, String username, boolean accept) {
        GroupInfo group = groups.get(groupId);
        if (me == null) {
            return NOT_LOGGED_IN;
        } else if (group == null) {
            return GROUP_NOT_EXIST;
        } else if (!group.owner.equals(me.userName)) {
            return NOT_GROUP_OWNER;
        } else if (!joinRequests.remove(groupId + "\n" + username)) {
            return NO_JOIN_REQUEST;
        }
        return accept ? addMembers(groupId, Collections.singletonList(username)) : 0;
    }

    public static boolean isMember(GroupInfo group, String name) {
        return group.members.contains(name);
    }

    public static void removeMember(GroupInfo group, String name) {
        group.members.remove(name);
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
