/*
 * Looks up the views of the exchange-center layout and stores them in fields of
 * ExchangeCenterActivity, then routes clicks on two of them to the activity's onClick method. The
 * second constructor does all the binding against a given root view, and the first uses the
 * window's decor view as that root. unbind nulls every field it set, detaches both click listeners
 * and marks the binding as cleared. It can run only once per instance.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; it becomes null once unbind has run, and
   * that null is the "already cleared" marker.
   */
  private ExchangeCenterActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View tvMoreShoppingView;

  /**
   * The sign-title view has no field on the activity, so this is the only reference through which
   * unbind can remove its listener.
   */
  private View tvSignTitleView;

  public ExchangeCenterActivity_ViewBinding(ExchangeCenterActivity target) {
    // The decor view holds the activity's content only after its layout is set, so this
    // constructor must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeCenterActivity_ViewBinding(final ExchangeCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested class,
    // and the quoted description names the field in that error.
    target.tvSendPacket = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tvSendPacket'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerView'", RecyclerView.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    target.recyclerGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'recyclerGift'", RecyclerView.class);
    // Bound as a plain View, so no type check or cast is done for this field.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tv_jifen_total = Utils.findRequiredViewAsType(source, R.id.tv_jifen_total, "field 'tv_jifen_total'", CustomDigitalTextview.class);
    target.btn_jifen_details = Utils.findRequiredViewAsType(source, R.id.btn_jifen_details, "field 'btn_jifen_details'", ImageView.class);
    target.rl_middle_ad = Utils.findRequiredViewAsType(source, R.id.rl_middle_ad, "field 'rl_middle_ad'", RelativeLayout.class);
    target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    target.ll_bottom_ad = Utils.findRequiredViewAsType(source, R.id.ll_bottom_ad, "field 'll_bottom_ad'", LinearLayout.class);
    target.rl_left_bottom_ad = Utils.findRequiredViewAsType(source, R.id.rl_left_bottom_ad, "field 'rl_left_bottom_ad'", RelativeLayout.class);
    target.iv_ad_left = Utils.findRequiredViewAsType(source, R.id.iv_ad_left, "field 'iv_ad_left'", RoundedImageView.class);
    target.iv_left_angle = Utils.findRequiredViewAsType(source, R.id.iv_left_angle, "field 'iv_left_angle'", ImageView.class);
    target.tv_left_title = Utils.findRequiredViewAsType(source, R.id.tv_left_title, "field 'tv_left_title'", TextView.class);
    target.tv_left_button = Utils.findRequiredViewAsType(source, R.id.tv_left_button, "field 'tv_left_button'", TextView.class);
    target.rl_right_bottom_ad = Utils.findRequiredViewAsType(source, R.id.rl_right_bottom_ad, "field 'rl_right_bottom_ad'", RelativeLayout.class);
    target.iv_ad_right = Utils.findRequiredViewAsType(source, R.id.iv_ad_right, "field 'iv_ad_right'", RoundedImageView.class);
    target.iv_right_angle = Utils.findRequiredViewAsType(source, R.id.iv_right_angle, "field 'iv_right_angle'", ImageView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.tv_right_button = Utils.findRequiredViewAsType(source, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
    target.ll_daily = Utils.findRequiredViewAsType(source, R.id.ll_daily, "field 'll_daily'", LinearLayout.class);
    target.tv_point_total = Utils.findRequiredViewAsType(source, R.id.tv_point_total, "field 'tv_point_total'", TextView.class);
    // The description names both the field and the click method because this one view serves as a
    // target field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_more_shopping, "field 'tv_more_shopping' and method 'onClick'");
    target.tv_more_shopping = Utils.castView(view, R.id.tv_more_shopping, "field 'tv_more_shopping'", TextView.class);
    tvMoreShoppingView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to the shared
    // onClick, which has to tell the two sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up only to attach the click handler; nothing is assigned on the activity for this id.
    view = Utils.findRequiredView(source, R.id.tv_sign_title, "method 'onClick'");
    tvSignTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeCenterActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendPacket = null;
    target.recyclerView = null;
    target.ll_goods = null;
    target.recyclerGift = null;
    target.view_title = null;
    target.tv_jifen_total = null;
    target.btn_jifen_details = null;
    target.rl_middle_ad = null;
    target.iv_ad = null;
    target.ll_bottom_ad = null;
    target.rl_left_bottom_ad = null;
    target.iv_ad_left = null;
    target.iv_left_angle = null;
    target.tv_left_title = null;
    target.tv_left_button = null;
    target.rl_right_bottom_ad = null;
    target.iv_ad_right = null;
    target.iv_right_angle = null;
    target.tv_right_title = null;
    target.tv_right_button = null;
    target.ll_daily = null;
    target.tv_point_total = null;
    target.tv_more_shopping = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    tvMoreShoppingView.setOnClickListener(null);
    tvMoreShoppingView = null;
    tvSignTitleView.setOnClickListener(null);
    tvSignTitleView = null;
  }
}
