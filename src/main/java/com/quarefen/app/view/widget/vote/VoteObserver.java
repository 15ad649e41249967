/*
 * Callbacks VoteMultiView uses to push selection, result mode, totals and the end of voting to
 * each row.
 */
package com.quarefen.app.view.widget.vote;

import android.view.View;

public interface VoteObserver {
    void  update(View view,boolean isSelected);
    void  updateSingle(View view,boolean isSelected,boolean ifShowAnimation);
    void  setTotalNumber(int total);
    void  updateEnd();
}
