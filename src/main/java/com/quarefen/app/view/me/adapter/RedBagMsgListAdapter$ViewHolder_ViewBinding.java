/*
 * Connects the six TextView fields of RedBagMsgListAdapter.ViewHolder to views found by id in an
 * item view, and unbind() sets them all back to null.
 */
package com.quarefen.app.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class RedBagMsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RedBagMsgListAdapter.ViewHolder target;

  public RedBagMsgListAdapter$ViewHolder_ViewBinding(RedBagMsgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup stops with an exception naming the field if the id is missing from the layout or
    // the view is not a TextView.
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
  }

  @Override
  public void unbind() {
    RedBagMsgListAdapter.ViewHolder target = this.target;
    // unbind may run only once per binding. A second call fails here because target has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first lets this binding object outlive the row without keeping
    // its views reachable.
    this.target = null;

    target.tv_top = null;
    target.tv_send = null;
    target.tv_total = null;
    target.tv_state = null;
    target.tv_create_time = null;
    target.tv_notice = null;
  }
}
