/*
 * Listens to an OkHttp WebSocket. On open it publishes the socket through TestWebSocketActivity's
 * static mWebSocket and calls its static startTask. Every event, including messages, close steps
 * and failures, is printed to standard output. OkHttp calls these methods on its own thread, not
 * the main thread.
 */
package com.quarefen.app.view.quotes.activity;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

class TestWebSocketActivity$1 extends WebSocketListener {
  final TestWebSocketActivity activity;

  TestWebSocketActivity$1(TestWebSocketActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOpen(WebSocket webSocket, Response response) {
    // The socket is stored before startTask runs, so code started there can already read
    // mWebSocket.
    TestWebSocketActivity.mWebSocket = webSocket;
    System.out.println("client onOpen");
    System.out.println("client request header:" + response.request().headers());
    System.out.println("client response header:" + response.headers());
    System.out.println("client response:" + response);
    TestWebSocketActivity.startTask();
  }

  @Override
  public void onMessage(WebSocket webSocket, String text) {
    System.out.println("client onMessage");
    System.out.println("message:" + text);
  }

  @Override
  public void onClosing(WebSocket webSocket, int code, String reason) {
    System.out.println("client onClosing");
    System.out.println("code:" + code + " reason:" + reason);
  }

  @Override
  public void onClosed(WebSocket webSocket, int code, String reason) {
    System.out.println("client onClosed");
    System.out.println("code:" + code + " reason:" + reason);
  }

  @Override
  public void onFailure(WebSocket webSocket, Throwable t, Response response) {
    System.out.println("client onFailure");
    System.out.println("throwable:" + t);
    System.out.println("response:" + response);
  }
}
