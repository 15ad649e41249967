/*
 * Binds DataFragment's fourteen annotated view fields to views in an inflated layout and clears
 * them again. The constructor looks each view up by id in source, fails if one is missing or of
 * the wrong type, and assigns it into the fragment's package-visible fields. No click handlers are
 * attached here, because DataFragment registers its own in initView. unbind nulls the same fields
 * so the fragment holds no views once its layout is gone.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; whether it is null tells a live binding from a spent one.
   */
  private DataFragment target;

  /**
   * Must run on the UI thread after source has been inflated, since each lookup below is required
   * and throws on an absent id.
   */
  @UiThread
  public DataFragment_ViewBinding(DataFragment target, View source) {
    this.target = target;

    target.mModulesRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_quotes_data_module, "field 'mModulesRecycle'", RecyclerView.class);
    target.mModuleMore = Utils.findRequiredViewAsType(source, R.id.tv_quotes_more_module, "field 'mModuleMore'", TextView.class);
    target.tvDataDayHour = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_day_hour, "field 'tvDataDayHour'", TextView.class);
    target.tvDataGitHubCode = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_github_code, "field 'tvDataGitHubCode'", TextView.class);
    target.tvDataMarketValue = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_market_value, "field 'tvDataMarketValue'", TextView.class);
    target.tvDataVolumeAmount = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_volume_amount, "field 'tvDataVolumeAmount'", TextView.class);
    target.tvDataUpdownMore = Utils.findRequiredViewAsType(source, R.id.tv_data_up_down_more, "field 'tvDataUpdownMore'", TextView.class);
    target.mCoinChangePb = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mCoinChangePb'", ProgressBar.class);
    target.mDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_left, "field 'mDataLeft'", TextView.class);
    target.mDataRight = Utils.findRequiredViewAsType(source, R.id.tv_quotes_data_right, "field 'mDataRight'", TextView.class);
    target.magicIndicatorDataCoinChange = Utils.findRequiredViewAsType(source, R.id.magic_data_coin_change_list, "field 'magicIndicatorDataCoinChange'", MagicIndicator.class);
    target.mDataCoinChangeViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_data_coin_change, "field 'mDataCoinChangeViewPager'", WrapContentHeightViewPager.class);
    // The two tag views only receive backgrounds, so they are bound as plain View without a cast.
    target.view_left_tag = Utils.findRequiredView(source, R.id.v_left_tag, "field 'view_left_tag'");
    target.view_right_tag = Utils.findRequiredView(source, R.id.v_right_tag, "field 'view_right_tag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModulesRecycle = null;
    target.mModuleMore = null;
    target.tvDataDayHour = null;
    target.tvDataGitHubCode = null;
    target.tvDataMarketValue = null;
    target.tvDataVolumeAmount = null;
    target.tvDataUpdownMore = null;
    target.mCoinChangePb = null;
    target.mDataLeft = null;
    target.mDataRight = null;
    target.magicIndicatorDataCoinChange = null;
    target.mDataCoinChangeViewPager = null;
    target.view_left_tag = null;
    target.view_right_tag = null;
  }
}
