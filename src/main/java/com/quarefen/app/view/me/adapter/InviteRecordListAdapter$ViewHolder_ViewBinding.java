/*
 * Fills the six text views of an invite-record row from the inflated item view by resource id and
 * nulls them again on unbind. Each lookup throws with the field's name if the view is missing or
 * is not a TextView, and unbind throws if the bindings were already cleared.
 */
package com.quarefen.app.view.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class InviteRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviteRecordListAdapter.ViewHolder target;

  @UiThread
  public InviteRecordListAdapter$ViewHolder_ViewBinding(InviteRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btn_tips = Utils.findRequiredViewAsType(source, R.id.btn_tips, "field 'btn_tips'", TextView.class);
    target.tv_upto_time = Utils.findRequiredViewAsType(source, R.id.tv_upto_time, "field 'tv_upto_time'", TextView.class);
    target.tv_invite_nickname = Utils.findRequiredViewAsType(source, R.id.tv_invite_nickname, "field 'tv_invite_nickname'", TextView.class);
    target.tv_singer_count = Utils.findRequiredViewAsType(source, R.id.tv_singer_count, "field 'tv_singer_count'", TextView.class);
    target.tv_award = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tv_award'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind hit the check above and throw.
    this.target = null;

    // Each field is set back to null, so the holder no longer refers to the row's views.
    target.btn_tips = null;
    target.tv_upto_time = null;
    target.tv_invite_nickname = null;
    target.tv_singer_count = null;
    target.tv_award = null;
    target.tv_create_time = null;
  }
}
