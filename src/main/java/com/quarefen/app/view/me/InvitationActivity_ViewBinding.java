/*
 * Connects an InvitationActivity to its layout views: a back view, a RecyclerView, a ScrollView, a
 * round head image, a name text and an image held in codeImg. Only the back view gets a click
 * handler, which forwards the clicked view to target.onViewClicked. The view2131296826 field keeps
 * that view so unbind can detach the listener after clearing the target's fields.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View view2131296826;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once as a plain View, then cast to RelativeLayout for mBackView, while the
    // same reference receives the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_view, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = Utils.castView(view, R.id.iv_back_view, "field 'mBackView'", RelativeLayout.class);
    view2131296826 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset, so a fast double tap on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_share_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.scroll_view_share = Utils.findRequiredViewAsType(source, R.id.scroller_invitation, "field 'scroll_view_share'", ScrollView.class);
    target.mCivImg = Utils.findRequiredViewAsType(source, R.id.civ_invitation_head_image_view, "field 'mCivImg'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_invitation_name, "field 'tvName'", TextView.class);
    target.codeImg = Utils.findRequiredViewAsType(source, R.id.img_share_tdc, "field 'codeImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.recyclerView = null;
    target.scroll_view_share = null;
    target.mCivImg = null;
    target.tvName = null;
    target.codeImg = null;

    // Without this, the view would keep the activity reachable through the listener, which
    // captured target.
    view2131296826.setOnClickListener(null);
    view2131296826 = null;
  }
}
