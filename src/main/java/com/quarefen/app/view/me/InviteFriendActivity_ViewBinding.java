/*
 * Binds an InviteFriendActivity to its layout: three views are stored in the activity's fields,
 * and three get click listeners that all call onViewClicked with the tapped view, so that method
 * tells them apart by id. Lookups throw through ButterKnife's Utils when a required id is missing
 * or has the wrong type. unbind clears the fields, detaches the three listeners and can run only
 * once.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131299362;

  private View view2131298493;

  private View view2131297933;

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field viewTitleBarRightTextview is filled from the id iv_setting_textsize, as an
    // ImageView.
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvInviteTotal = Utils.findRequiredViewAsType(source, R.id.tv_invitation_info, "field 'tvInviteTotal'", TextView.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_check_invitation, "method 'onViewClicked'");
    view2131298493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps here reach the share branch of onViewClicked, which does nothing until invite data has
    // loaded.
    view = Utils.findRequiredView(source, R.id.rl_invite_friend, "method 'onViewClicked'");
    view2131297933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvInviteTotal = null;

    // Removing the listeners drops their hold on the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131298493.setOnClickListener(null);
    view2131298493 = null;
    view2131297933.setOnClickListener(null);
    view2131297933 = null;
  }
}
