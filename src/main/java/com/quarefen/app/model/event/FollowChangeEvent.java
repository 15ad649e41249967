/*
 * Carries a single boolean follow state, public and set at construction.
 */
package com.quarefen.app.model.event;

public class FollowChangeEvent {
    public boolean isFollow;

    public FollowChangeEvent(boolean isFollow) {
        this.isFollow = isFollow;
    }
    
}
