/*
 * Click handler for WarningHistoryActivity that stores an id in the activity's last_id and passes
 * it to the activity's messagePresenter.deleteData, with the work wrapped in the trace engine's
 * enter and exit calls.
 */
package com.quarefen.app.view.me;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class DeleteClickListener implements View.OnClickListener {

    final WarningHistoryActivity activity;

    DeleteClickListener(WarningHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Uses the id of the first item in listBean, or 0 when listBean is null or empty.
        activity.last_id = (activity.listBean != null && activity.listBean.size() > 0) ? activity.listBean.get(0).getId() : 0;
        activity.messagePresenter.deleteData(activity.last_id);
        NBSEventTraceEngine.onClickEventExit();
    }
}
