/*
 * Holds two lists of NewContentTagItemBean under state_3 and state_1; since it implements
 * Serializable directly, Java serialization of it succeeds only if the item type is serializable
 * too.
 */
package com.quarefen.app.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class NewContentTagBean implements Serializable {
    private ArrayList<NewContentTagItemBean> state_3;
    private ArrayList<NewContentTagItemBean> state_1;

    public ArrayList<NewContentTagItemBean> getState_1() {
        return state_1;
    }

    public void setState_1(ArrayList<NewContentTagItemBean> state_1) {
        this.state_1 = state_1;
    }

    public ArrayList<NewContentTagItemBean> getState_3() {
        return state_3;
    }

    public void setState_3(ArrayList<NewContentTagItemBean> state_3) {
        this.state_3 = state_3;
    }
}
