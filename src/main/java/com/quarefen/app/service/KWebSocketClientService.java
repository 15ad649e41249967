package com.quarefen.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.model.chart.TextBean;
import com.quarefen.app.utils.SharedPreferencesUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The market socket: bound by the screens that show live prices. What they send goes out as is;
 * every message that comes in is posted on RxBus as a TextBean, on the main thread, and the
 * opening of the socket as TextBean("open").
 */
public class KWebSocketClientService extends Service {

    private final KWebSocketClientBinder mBinder = new KWebSocketClientBinder();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private WebSocket mWebSocket;

    public class KWebSocketClientBinder extends Binder {
        public KWebSocketClientService getService() {
            return KWebSocketClientService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String url = SharedPreferencesUtil.getInstance(this).getString("ws_api", "wss://ws.news.example/ws");
        mWebSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                post("open");
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                post(text);
            }
        });
    }

    private void post(final String text) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                RxBus.get().post(new TextBean(text));
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebSocket.close(1000, null);
    }

    /** Sends a message; before the socket opens, it waits in the socket's queue. */
    public void sendMsg(String msg) {
        mWebSocket.send(msg);
    }

    public void subscirbeNewMsg(String tickerMsg, String klineMsg) {
        sendMsg(tickerMsg);
        sendMsg(klineMsg);
    }

    public void unSubscirbeNewMsg(String unTickerMsg, String unKlineMsg) {
        sendMsg(unTickerMsg);
        sendMsg(unKlineMsg);
    }

    /** Moves the K-line subscription to another period: the old one is dropped first. */
    public void periodNewSubscirbeMsg(String unKlineMsg, String klineMsg) {
        sendMsg(unKlineMsg);
        sendMsg(klineMsg);
    }

    public void subscirbeTickUpdate(String msg) {
        sendMsg(msg);
    }

    public void unsubscirbeTickUpdate(String msg) {
        sendMsg(msg);
    }
}
