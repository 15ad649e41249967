/*
 * Same shape as the contents variant, but the item is a LivesQuestionsBean.
 */
package com.quarefen.app.listener;

import com.quarefen.app.model.live.LivesQuestionsBean;

/**
 * livesFuntions
 */
public interface LivesQuestionFuntionsItemListener {
    void livesFuntions(String type, LivesQuestionsBean data);
}
