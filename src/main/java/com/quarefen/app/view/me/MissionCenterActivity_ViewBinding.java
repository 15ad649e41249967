/*
 * Connects MissionCenterActivity's view fields to views from its layout by id and routes clicks on
 * tv_sign_title to the activity's onClick. The constructor runs every lookup at once, and unbind
 * later clears the same fields and removes the click listener. The two must be called in that
 * order, and unbind only once.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MissionCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor; unbind sets it to null, which marks the bindings as cleared.
   */
  private MissionCenterActivity target;

  /**
   * Keeps the tv_sign_title view so that unbind can remove its click listener.
   */
  private View view7f090af0;

  public MissionCenterActivity_ViewBinding(MissionCenterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MissionCenterActivity_ViewBinding(final MissionCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view has a different type.
    target.tvSendPacket = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tvSendPacket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_title, "field 'tv_sign_title' and method 'onClick'");
    target.tv_sign_title = Utils.castView(view, R.id.tv_sign_title, "field 'tv_sign_title'", TextView.class);
    view7f090af0 = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMission = Utils.findRequiredViewAsType(source, R.id.tv_misson_num, "field 'tvMission'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_mission, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.ll_time_limit = Utils.findRequiredViewAsType(source, R.id.ll_time_limit, "field 'll_time_limit'", LinearLayout.class);
    target.recyclerViewLimit = Utils.findRequiredViewAsType(source, R.id.rv_time_limit, "field 'recyclerViewLimit'", RecyclerView.class);
    target.rvWeeks = Utils.findRequiredViewAsType(source, R.id.rv_weeks, "field 'rvWeeks'", RecyclerView.class);
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.img_me_integral = Utils.findRequiredViewAsType(source, R.id.img_me_integral, "field 'img_me_integral'", RoundedImageView.class);
    target.tv_jifen_total = Utils.findRequiredViewAsType(source, R.id.tv_jifen_total, "field 'tv_jifen_total'", CustomDigitalTextview.class);
    target.btn_jifen_details = Utils.findRequiredViewAsType(source, R.id.btn_jifen_details, "field 'btn_jifen_details'", ImageView.class);
    target.ll_integral_bg = Utils.findRequiredViewAsType(source, R.id.ll_integral_bg, "field 'll_integral_bg'", LinearLayout.class);
    target.ll_daily = Utils.findRequiredViewAsType(source, R.id.ll_daily, "field 'll_daily'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MissionCenterActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendPacket = null;
    target.tv_sign_title = null;
    target.tvMission = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.ll_time_limit = null;
    target.recyclerViewLimit = null;
    target.rvWeeks = null;
    target.view_title = null;
    target.img_me_integral = null;
    target.tv_jifen_total = null;
    target.btn_jifen_details = null;
    target.ll_integral_bg = null;
    target.ll_daily = null;

    // Removing the listener drops the reference that the click callback holds to the activity.
    view7f090af0.setOnClickListener(null);
    view7f090af0 = null;
  }
}
