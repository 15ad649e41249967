/*
 * Connects each view field of the coin holder to its view in the row layout, and clears those
 * fields again later. ButterKnife.bind, called from the holder's constructor, finds this class by
 * the holder's class name and calls the constructor with the inflated row. The constructor fills
 * all thirteen fields from that row. unbind may run only once: it drops the holder reference and
 * then sets every field it filled back to null, so the holder no longer points at the row's views.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;

public class ProjectAContentAdapter$ContentCoinViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null in unbind, and that null is how a second unbind is
   * detected.
   */
  private ProjectAContentAdapter.ContentCoinViewHolder target;

  /**
   * Each lookup searches source for the id and casts the view to the given class. ButterKnife's
   * findRequiredViewAsType throws if the id is absent or the view is of another class, and the
   * quoted text names the field in that error. A coin layout that lacks any of these ids therefore
   * fails as soon as the holder is created.
   */
  public ProjectAContentAdapter$ContentCoinViewHolder_ViewBinding(ProjectAContentAdapter.ContentCoinViewHolder target,
      View source) {
    this.target = target;

    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.rl_many = Utils.findRequiredViewAsType(source, R.id.rl_many, "field 'rl_many'", RelativeLayout.class);
    target.recyclerview_data = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerview_data'", RecyclerView.class);
    target.ll_single_coin = Utils.findRequiredViewAsType(source, R.id.ll_single_coin, "field 'll_single_coin'", LinearLayout.class);
    target.iv_coin_icon = Utils.findRequiredViewAsType(source, R.id.iv_coin_icon, "field 'iv_coin_icon'", ImageView.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_coin_price = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tv_coin_price'", CustomDigitalTextview.class);
    target.tv_coin_change = Utils.findRequiredViewAsType(source, R.id.tv_coin_change, "field 'tv_coin_change'", CustomDigitalTextview.class);
    target.tv_shizhi = Utils.findRequiredViewAsType(source, R.id.tv_shizhi, "field 'tv_shizhi'", TextView.class);
    target.tv_24h = Utils.findRequiredViewAsType(source, R.id.tv_24h, "field 'tv_24h'", TextView.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", AppLineChart.class);
    // The field is named progressBar but the view id is progress, so renaming the id means
    // changing both this line and the layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectAContentAdapter.ContentCoinViewHolder target = this.target;
    // Clearing twice is an error rather than a no-op, because the first call already set target to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding keeps nothing from the
    // holder afterwards.
    this.target = null;

    target.tv_module_title = null;
    target.rl_many = null;
    target.recyclerview_data = null;
    target.ll_single_coin = null;
    target.iv_coin_icon = null;
    target.tv_coin_name = null;
    target.tv_coin_price = null;
    target.tv_coin_change = null;
    target.tv_shizhi = null;
    target.tv_24h = null;
    target.line_chart = null;
    target.progressBar = null;
    target.tv_no_data = null;
  }
}
