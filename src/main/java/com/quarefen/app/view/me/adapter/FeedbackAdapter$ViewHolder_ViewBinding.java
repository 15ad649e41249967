/*
 * Binds the six views of a feedback row to FeedbackAdapter.ViewHolder's fields, and clears them on
 * unbind. Four are cast to TextView. The reply container and the unread dot are kept as plain
 * View, since the adapter only toggles their visibility.
 */
package com.quarefen.app.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class FeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeedbackAdapter.ViewHolder target;

  public FeedbackAdapter$ViewHolder_ViewBinding(FeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.text_his_feedback_date, "field 'mTextDate'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_his_feedback_content, "field 'mTextContent'", TextView.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.text_his_feedback_type, "field 'mTextType'", TextView.class);
    target.mTextReweet = Utils.findRequiredViewAsType(source, R.id.item_feed_reweet_content, "field 'mTextReweet'", TextView.class);
    target.view_reweet = Utils.findRequiredView(source, R.id.lin_feed_reweet_ll, "field 'view_reweet'");
    target.v_dot = Utils.findRequiredView(source, R.id.v_dot_new, "field 'v_dot'");
  }

  @Override
  public void unbind() {
    FeedbackAdapter.ViewHolder target = this.target;
    // Once target is null, a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDate = null;
    target.mTextContent = null;
    target.mTextType = null;
    target.mTextReweet = null;
    target.view_reweet = null;
    target.v_dot = null;
  }
}
