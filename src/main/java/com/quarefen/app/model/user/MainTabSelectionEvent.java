/*
 * Carries a position string and an isJump flag in public fields that the constructor fills.
 */
package com.quarefen.app.model.user;

public class MainTabSelectionEvent {
    public String position;
    public  boolean isJump;
    public MainTabSelectionEvent(String position, boolean isJump) {
        this.position = position;
        this.isJump = isJump;
    }
}
