/*
 * Holds one boolean; its accessors follow the boolean isX/setX pattern.
 */
package com.quarefen.app.model;

public class MainStateBean extends BaseEntity {
    private boolean isOnResume;

    public boolean isOnResume() {
        return isOnResume;
    }

    public void setOnResume(boolean onResume) {
        isOnResume = onResume;
    }
}
