/*
 * Butter Knife binding for InvitationFragment. The constructor finds eight views by id and assigns
 * them to the fragment's fields; it fails on a missing view or on a type that does not match. It
 * also attaches a click listener to the invitation button that forwards to onViewClicked. unbind
 * reverses this: it clears the fields, detaches the listener and drops both references, so the
 * binding cannot be reused afterwards.
 */
package com.quarefen.app.view.me.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitationFragment_ViewBinding implements Unbinder {
  private InvitationFragment target;

  /**
   * Holds the button view itself so that unbind can remove its click listener after the fragment
   * field has been set to null.
   */
  private View tvInvitationBtnView;

  @UiThread
  public InvitationFragment_ViewBinding(final InvitationFragment target, View source) {
    this.target = target;

    View view;
    target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
    target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_q, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", LinearLayout.class);
    target.tvInvitationPoint = Utils.findRequiredViewAsType(source, R.id.tv_invitation_point, "field 'tvInvitationPoint'", TextView.class);
    // findRequiredView followed by castView separates the lookup from the type check, because the
    // same view is needed both as the field and as the listener's host.
    view = Utils.findRequiredView(source, R.id.tv_invitation_btn, "field 'tvInvitationBtn' and method 'onViewClicked'");
    target.tvInvitationBtn = Utils.castView(view, R.id.tv_invitation_btn, "field 'tvInvitationBtn'", TextView.class);
    tvInvitationBtnView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the previous click has
    // been handled, so a quick double tap starts the activity only once. The clicked view is
    // passed on unchanged, which is what the id switch in onViewClicked depends on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRefreshComplete = null;
    target.rlRefreshComplete = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.llData = null;
    target.viewEmpty = null;
    target.tvInvitationPoint = null;
    target.tvInvitationBtn = null;

    // Removing the listener drops the anonymous class's reference to the fragment. Without it, the
    // view would keep the destroyed fragment alive.
    tvInvitationBtnView.setOnClickListener(null);
    tvInvitationBtnView = null;
  }
}
