// Stand-in for NetEase IM's Observer: told of an event it was registered for.
package com.netease.nimlib.sdk;

public interface Observer<T> {

    void onEvent(T event);
}
