/*
 * Connects the twenty-one view fields of a ZhongheProjectViewHolder to the views of the project
 * search layout. The constructor looks up each id in source and writes the result into the
 * holder's package-visible fields. onBindDataViewHolder in the adapter then reads those fields.
 * unbind() reverses the work: it sets every field back to null and marks the binding as used, so
 * it can run only once. A holder whose layout lacks any of these ids cannot be built at all,
 * because every lookup here is required.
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
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.chart.AppLineChart;

public class SearchZhongheListAdapter$ZhongheProjectViewHolder_ViewBinding implements Unbinder {
  private SearchZhongheListAdapter.ZhongheProjectViewHolder target;

  /**
   * source is the inflated item view. Each id is searched for inside it, and the view found is
   * cast to the field's declared type, such as CircleImageView, CustomDigitalTextview or
   * AppLineChart. If an id is missing or the view has another type, an exception is thrown that
   * carries the quoted field name.
   */
  public SearchZhongheListAdapter$ZhongheProjectViewHolder_ViewBinding(
      SearchZhongheListAdapter.ZhongheProjectViewHolder target, View source) {
    this.target = target;

    // The order of the lookups does not matter, since each one writes only its own field.
    target.rl_top_view = Utils.findRequiredViewAsType(source, R.id.rl_top_view, "field 'rl_top_view'", RelativeLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rl_coin_top_info = Utils.findRequiredViewAsType(source, R.id.rl_coin_top_info, "field 'rl_coin_top_info'", RelativeLayout.class);
    target.rl_coin_data = Utils.findRequiredViewAsType(source, R.id.rl_coin_data, "field 'rl_coin_data'", LinearLayout.class);
    target.iv_coin_icon = Utils.findRequiredViewAsType(source, R.id.iv_coin_icon, "field 'iv_coin_icon'", ImageView.class);
    target.tv_coin_name = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tv_coin_name'", TextView.class);
    target.tv_market_value_count = Utils.findRequiredViewAsType(source, R.id.tv_market_value_count, "field 'tv_market_value_count'", CustomDigitalTextview.class);
    target.tv_coin_price = Utils.findRequiredViewAsType(source, R.id.tv_coin_price, "field 'tv_coin_price'", CustomDigitalTextview.class);
    target.tv_coin_price_bottom = Utils.findRequiredViewAsType(source, R.id.tv_coin_price_bottom, "field 'tv_coin_price_bottom'", CustomDigitalTextview.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", CustomDigitalTextview.class);
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", AppLineChart.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.ll_project_module = Utils.findRequiredViewAsType(source, R.id.ll_project_module, "field 'll_project_module'", LinearLayout.class);
    target.tv_list_name = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'tv_list_name'", TextView.class);
    target.tv_check_more = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tv_check_more'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.ll_project_coin = Utils.findRequiredViewAsType(source, R.id.ll_project_coin, "field 'll_project_coin'", LinearLayout.class);
    // The divider is taken as a plain View without a cast, so any widget with this id is accepted.
    target.view_cu_line = Utils.findRequiredView(source, R.id.view_cu_line, "field 'view_cu_line'");
  }

  /**
   * Keeps a local copy of target and nulls the instance field first, so a repeated call throws
   * IllegalStateException. Nulling all twenty-one fields afterwards lets the views, including the
   * chart and the nested RecyclerView, be collected even if the holder object lives on.
   */
  @Override
  public void unbind() {
    SearchZhongheListAdapter.ZhongheProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_top_view = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.rl_coin_top_info = null;
    target.rl_coin_data = null;
    target.iv_coin_icon = null;
    target.tv_coin_name = null;
    target.tv_market_value_count = null;
    target.tv_coin_price = null;
    target.tv_coin_price_bottom = null;
    target.tv_change = null;
    target.line_chart = null;
    target.progress = null;
    target.tv_no_data = null;
    target.ll_project_module = null;
    target.tv_list_name = null;
    target.tv_check_more = null;
    target.rv_data = null;
    target.ll_project_coin = null;
    target.view_cu_line = null;
  }
}
