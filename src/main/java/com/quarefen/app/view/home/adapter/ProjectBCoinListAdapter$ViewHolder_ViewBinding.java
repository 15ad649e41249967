/*
 * Fills the view fields of a ProjectBCoinListAdapter.ViewHolder from an inflated item view, and
 * clears them again. The constructor looks up each field by its resource id in the source view and
 * keeps the holder. unbind nulls the same fields and drops the holder, and it can run only once
 * per instance because a second call throws.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.ProjectTickChart;

public class ProjectBCoinListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * released.
   */
  private ProjectBCoinListAdapter.ViewHolder target;

  /**
   * The source view must contain every listed id, because each lookup is a required one. The
   * holder is stored first so that unbind can reach it later.
   */
  public ProjectBCoinListAdapter$ViewHolder_ViewBinding(ProjectBCoinListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class stops construction with an exception whose message
    // names the field, such as 'field 'root_view''. The root field comes from the item_view id, so
    // it may be source itself when source carries that id.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'root_view'", LinearLayout.class);
    target.rl_top_view = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'rl_top_view'", RelativeLayout.class);
    target.iv_coin_icon = Utils.findRequiredViewAsType(source, R.id.iv_coin_icon, "field 'iv_coin_icon'", CircleImageView.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_currency_name = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tv_currency_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", CustomDigitalTextview.class);
    target.rl_chang = Utils.findRequiredViewAsType(source, R.id.rl_chang, "field 'rl_chang'", RelativeLayout.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", CustomDigitalTextview.class);
    target.rl_data_view = Utils.findRequiredViewAsType(source, R.id.rl_data_view, "field 'rl_data_view'", RelativeLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.tick_chart, "field 'chart'", ProjectTickChart.class);
    target.ll_bottom_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'll_bottom_view'", LinearLayout.class);
    target.tv_marketcap_no = Utils.findRequiredViewAsType(source, R.id.tv_marketcap_no, "field 'tv_marketcap_no'", TextView.class);
    target.tv_marketcap_count = Utils.findRequiredViewAsType(source, R.id.tv_marketcap_count, "field 'tv_marketcap_count'", TextView.class);
    target.tv_24h_count = Utils.findRequiredViewAsType(source, R.id.tv_24h_count, "field 'tv_24h_count'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // This field is a plain View, so no type check is made and only the view's presence is
    // required.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ProjectBCoinListAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets this guard reject a second call before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
    target.rl_top_view = null;
    target.iv_coin_icon = null;
    target.tv_coin_name = null;
    target.tv_currency_name = null;
    target.tv_price = null;
    target.rl_chang = null;
    target.tv_change = null;
    target.rl_data_view = null;
    target.chart = null;
    target.ll_bottom_view = null;
    target.tv_marketcap_no = null;
    target.tv_marketcap_count = null;
    target.tv_24h_count = null;
    target.progressBar = null;
    target.tv_no_data = null;
    target.view_line = null;
  }
}
