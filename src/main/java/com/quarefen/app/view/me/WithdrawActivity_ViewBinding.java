/*
 * Connects WithdrawActivity's annotated fields to the views in its layout and sends back-button
 * clicks to onViewClicked. The constructor looks up each view by id and fails with the quoted
 * field description if one is missing or of the wrong type. unbind reverses this by clearing every
 * field and detaching the click listener. It may be called only once.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * Keeps the back button so that unbind can remove the click listener set on it.
   */
  private View view7f090c22;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // With only the activity given, views are searched from the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'backImageview' and method 'onViewClicked'");
    target.backImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    view7f090c22 = view;
    // DebouncingOnClickListener drops repeat clicks delivered in the same main-thread pass, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'titleTextview'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.tvCoinValue = Utils.findRequiredViewAsType(source, R.id.tv_coin_value, "field 'tvCoinValue'", TextView.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.ed_withdraw_address, "field 'addressEdit'", EditText.class);
    target.withdrawButton = Utils.findRequiredViewAsType(source, R.id.tv_to_withdraw, "field 'withdrawButton'", TextView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.withdraw_history_view, "field 'historyView'", LinearLayout.class);
    target.historuRecycle = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_history, "field 'historuRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches any later call.
    this.target = null;

    target.backImageview = null;
    target.titleTextview = null;
    target.tvCoinNum = null;
    target.tvCoinValue = null;
    target.addressEdit = null;
    target.withdrawButton = null;
    target.historyView = null;
    target.historuRecycle = null;

    // Detaching the listener drops its reference to the activity, so the view no longer keeps it
    // reachable.
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
  }
}
