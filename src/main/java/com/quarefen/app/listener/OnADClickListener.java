/*
 * Single argument-free click callback.
 */
package com.quarefen.app.listener;

public interface OnADClickListener {
    void _onADClickListener();
}
