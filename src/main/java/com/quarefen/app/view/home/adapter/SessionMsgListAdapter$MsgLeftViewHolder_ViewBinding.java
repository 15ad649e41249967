/*
 * Wires the left-hand message holder of SessionMsgListAdapter to its inflated row: the constructor
 * looks up five child views by id in source and stores them in the holder's fields, and unbind
 * clears them again. A missing id, or a view of the wrong type, makes findRequiredViewAsType fail
 * while the binding is being constructed.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SessionMsgListAdapter$MsgLeftViewHolder_ViewBinding implements Unbinder {
  private SessionMsgListAdapter.MsgLeftViewHolder target;

  public SessionMsgListAdapter$MsgLeftViewHolder_ViewBinding(
      SessionMsgListAdapter.MsgLeftViewHolder target, View source) {
    this.target = target;

    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CircleImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RoundedImageView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SessionMsgListAdapter.MsgLeftViewHolder target = this.target;
    // unbind works only once: target is nulled before the fields are cleared, so a second call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_image = null;
    target.rl_top = null;
  }
}
