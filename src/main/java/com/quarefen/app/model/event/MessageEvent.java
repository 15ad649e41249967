/*
 * Mutable holder for three long values (duration, current position and buffered position), each
 * read and written through its own getter and setter pair.
 */
package com.quarefen.app.model.event;

public class MessageEvent {
    /**
     * All three fields start at 0 until a setter runs, and no unit or ordering between them is
     * enforced here.
     */
    private long mDuration;
    private long mCurrentPosition;
    private long mBufferedPosition;

    public long getmDuration() {
        return mDuration;
    }

    public void setmDuration(long mDuration) {
        this.mDuration = mDuration;
    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setmCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public long getmBufferedPosition() {
        return mBufferedPosition;
    }

    public void setmBufferedPosition(long mBufferedPosition) {
        this.mBufferedPosition = mBufferedPosition;
    }
}
