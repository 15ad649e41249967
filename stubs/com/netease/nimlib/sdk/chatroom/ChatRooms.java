// Stand-in for NetEase IM's chat rooms, whose servers can't be reached here: the backend stand-in
// plays the chat room server. Entering room R opens the WebSocket /nim/chatroom/R at the app's API
// address (its stored base_api); each line it sends is one message of the room, handed on the main
// thread to the registered observers. A line is the message in JSON:
// {"msgType":"custom"|"image"|"audio","attach":{...},"remoteExtension":{...}}, where attach is what
// getAttachStr() gives (for audio also getAttachment(), {"dur":ms}) and remoteExtension what
// getRemoteExtension() gives. A message answers the members it was given and keeps what is set on it.
package com.netease.nimlib.sdk.chatroom;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.quarefen.app.view.AppApplication;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class ChatRooms implements ChatRoomService, ChatRoomServiceObserver {

    public static final ChatRooms INSTANCE = new ChatRooms();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, WebSocket> rooms = new ConcurrentHashMap<>();
    private final List<Observer<List<ChatRoomMessage>>> observers = new CopyOnWriteArrayList<>();

    @Override
    public void enterChatRoom(EnterChatRoomData data) {
        Request request = new Request.Builder()
                .url(AppApplication.getInstanceApplication().getBaseUrl() + "nim/chatroom/" + data.getRoomId()).build();
        rooms.put(data.getRoomId(), client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        List<ChatRoomMessage> messages = Collections.singletonList(received(text));
                        for (Observer<List<ChatRoomMessage>> observer : observers) {
                            observer.onEvent(messages);
                        }
                    }
                });
            }
        }));
    }

    @Override
    public void exitChatRoom(String roomId) {
        WebSocket room = rooms.remove(roomId);
        if (room != null) {
            room.close(1000, null);
        }
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private static ChatRoomMessage received(String line) {
        JsonObject json = new JsonParser().parse(line).getAsJsonObject();
        MsgTypeEnum type = MsgTypeEnum.valueOf(json.get("msgType").getAsString());
        Map<String, Object> members = new HashMap<>();
        members.put("MsgType", type);
        members.put("Direct", MsgDirectionEnum.In);
        members.put("AttachStr", json.get("attach").toString());
        members.put("RemoteExtension", new Gson().fromJson(json.get("remoteExtension"), Map.class));
        if (type == MsgTypeEnum.audio) {
            AudioAttachment attachment = new AudioAttachment();
            attachment.setDuration(json.getAsJsonObject("attach").get("dur").getAsLong());
            members.put("Attachment", attachment);
        }
        return message(members);
    }

    /** A message whose getX()/isX() answer members.get("X") (null, 0 or false when absent) and whose setX(v) stores it. */
    static ChatRoomMessage message(final Map<String, Object> members) {
        return (ChatRoomMessage) Proxy.newProxyInstance(ChatRoomMessage.class.getClassLoader(), new Class<?>[]{ChatRoomMessage.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        String name = method.getName();
                        if (name.equals("equals")) {
                            return proxy == args[0];
                        }
                        if (name.equals("hashCode")) {
                            return System.identityHashCode(proxy);
                        }
                        if (name.startsWith("set")) {
                            members.put(name.substring(3), args[0]);
                            return null;
                        }
                        Object value = members.get(name.replaceFirst("^(get|is)", ""));
                        Class<?> type = method.getReturnType();
                        if (value != null || !type.isPrimitive()) {
                            return value;
                        }
                        return type == boolean.class ? false : type == long.class ? (Object) 0L : 0;
                    }
                });
    }
}
