/*
 * A callback with no arguments that signals a drag event.
 */
package com.quarefen.app.view.find.listener;

public interface DragListener {
    void onDragEvent();
}
