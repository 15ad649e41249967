/*
 * Finds the container, back image and title text of an InviteGuestMsgActivity and stores them in
 * its fields, with no click listeners. unbind sets the three fields back to null and throws if
 * called a second time.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class InviteGuestMsgActivity_ViewBinding implements Unbinder {
  private InviteGuestMsgActivity target;

  public InviteGuestMsgActivity_ViewBinding(InviteGuestMsgActivity target) {
    // Searches the window's decor view, so setContentView has to run first.
    this(target, target.getWindow().getDecorView());
  }

  public InviteGuestMsgActivity_ViewBinding(InviteGuestMsgActivity target, View source) {
    this.target = target;

    // ButterKnife's Utils throws if fl_layout is missing or is not a FrameLayout.
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'fl_layout'", FrameLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteGuestMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
  }
}
