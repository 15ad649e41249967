/*
 * Finds the invitation page's views, assigns them to the activity's fields, and sends back-view
 * clicks to onViewClicked. unbind nulls those fields and removes the click listener. Lookups are
 * required, so a missing id or wrong view type throws during construction, and calling unbind
 * twice throws.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;

public class MyNewInvitationActivity_ViewBinding implements Unbinder {
  private MyNewInvitationActivity target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View backViewClickView;

  public MyNewInvitationActivity_ViewBinding(MyNewInvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNewInvitationActivity_ViewBinding(final MyNewInvitationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_view, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = Utils.castView(view, R.id.iv_back_view, "field 'mBackView'", RelativeLayout.class);
    backViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_share_recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The share capture is taken from this scroll view, so its id must point to the whole area
    // that gets shared.
    target.scroll_view_share = Utils.findRequiredViewAsType(source, R.id.scroller_invitation, "field 'scroll_view_share'", ScrollView.class);
    target.mCivImg = Utils.findRequiredViewAsType(source, R.id.civ_invitation_head_image_view, "field 'mCivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tip_name, "field 'tvName'", TextView.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.img_share_tdc, "field 'codeImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyNewInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    target.mBackView = null;
    target.recyclerView = null;
    target.scroll_view_share = null;
    target.mCivImg = null;
    target.tvName = null;
    target.codeImg = null;

    backViewClickView.setOnClickListener(null);
    backViewClickView = null;
  }
}
