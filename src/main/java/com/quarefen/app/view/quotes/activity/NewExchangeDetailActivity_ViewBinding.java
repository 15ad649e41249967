/*
 * Binds NewExchangeDetailActivity's view fields to views found by ID under a source view. It also
 * routes clicks on the tv_er_num view to the activity's onClick through a debouncing listener. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set. Each lookup is required and fails when an ID is absent or has the wrong type.
 * unbind undoes the work once: it drops the target, nulls every field and detaches the click
 * listener.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewExchangeDetailActivity_ViewBinding implements Unbinder {
  private NewExchangeDetailActivity target;

  /**
   * Keeps its own reference to the clickable view so unbind can still remove the listener after
   * the activity's tvERnum field has been nulled.
   */
  private View tvERnumView;

  public NewExchangeDetailActivity_ViewBinding(NewExchangeDetailActivity target) {
    // Uses the decor view as the search root, so every ID in the activity's whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public NewExchangeDetailActivity_ViewBinding(final NewExchangeDetailActivity target, View source) {
    this.target = target;

    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.magicindicatorView = Utils.findRequiredViewAsType(source, R.id.magicindicator_view, "field 'magicindicatorView'", RelativeLayout.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'avatarImg'", CircleImageView.class);
    target.tvExhangeName = Utils.findRequiredViewAsType(source, R.id.tv_exchange_name, "field 'tvExhangeName'", TextView.class);
    target.textTitlename = Utils.findRequiredViewAsType(source, R.id.text_name_title, "field 'textTitlename'", TextView.class);
    target.tvExchangePairs = Utils.findRequiredViewAsType(source, R.id.exchange_pair, "field 'tvExchangePairs'", CustomDigitalTextview.class);
    target.tvExchangeFollow = Utils.findRequiredViewAsType(source, R.id.echange_follow, "field 'tvExchangeFollow'", TextView.class);
    target.tvExchangeVol = Utils.findRequiredViewAsType(source, R.id.exchange_vol, "field 'tvExchangeVol'", CustomDigitalTextview.class);
    target.tvExhangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'tvExhangeNum'", TextView.class);
    View view;
    // Looks the view up once and uses it for both the field and the click listener; the
    // description names both uses, so a failed lookup reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_er_num, "field 'tvERnum' and method 'onClick'");
    target.tvERnum = Utils.castView(view, R.id.tv_er_num, "field 'tvERnum'", TextView.class);
    tvERnumView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick. It captures
    // the final target, which is why unbind must clear it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_exchange_detail, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    NewExchangeDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields are nulled, so any later unbind call hits the
    // check above.
    this.target = null;

    target.headLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.mainVpContainer = null;
    target.rootLayout = null;
    target.magicindicatorView = null;
    target.avatarImg = null;
    target.tvExhangeName = null;
    target.textTitlename = null;
    target.tvExchangePairs = null;
    target.tvExchangeFollow = null;
    target.tvExchangeVol = null;
    target.tvExhangeNum = null;
    target.tvERnum = null;
    target.magicIndicator = null;

    // Detaching the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps it reachable.
    tvERnumView.setOnClickListener(null);
    tvERnumView = null;
  }
}
