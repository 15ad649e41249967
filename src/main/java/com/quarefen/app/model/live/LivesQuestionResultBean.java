/*
 * Pairs an int event code with one LivesInteractivesBean; event is not checked and reads 0 when
 * unset.
 */
package com.quarefen.app.model.live;

public class LivesQuestionResultBean {
    private int event;
    private LivesInteractivesBean data;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public LivesInteractivesBean getData() {
        return data;
    }

    public void setData(LivesInteractivesBean data) {
        this.data = data;
    }
}
