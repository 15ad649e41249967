package com.quarefen.app.view.quotes.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.utils.SharedPreferencesUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * Developer screen: opens the market WebSocket (the stored "ws_api") and, once it is open, sends a
 * ping every 10 s; the listener (TestWebSocketActivity$1) prints the traffic. No anonymous class
 * here: that name is the listener's.
 */
public class TestWebSocketActivity extends BaseActivity {

    private static final long PING_INTERVAL_MS = 10000;
    static WebSocket mWebSocket;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final PingTask pingTask = new PingTask();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("WebSocket test");
        setContentView(textView);
        String url = SharedPreferencesUtil.getInstance(this).getString("ws_api", "wss://ws.news.example/ws");
        new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new TestWebSocketActivity$1(this));
    }

    /** Called by the listener when the socket is open. */
    static void startTask() {
        handler.removeCallbacks(pingTask);
        handler.post(pingTask);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(pingTask);
        if (mWebSocket != null) {
            mWebSocket.close(1000, null);
            mWebSocket = null;
        }
        super.onDestroy();
    }

    private static class PingTask implements Runnable {
        @Override
        public void run() {
            if (mWebSocket != null) {
                mWebSocket.send("ping");
                handler.postDelayed(this, PING_INTERVAL_MS);
            }
        }
    }
}
