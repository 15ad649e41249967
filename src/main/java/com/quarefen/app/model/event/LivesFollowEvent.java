/*
 * Holds one public boolean follow flag supplied through its constructor.
 */
package com.quarefen.app.model.event;

public class LivesFollowEvent {
    public boolean isFollow;

    public LivesFollowEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }
}
