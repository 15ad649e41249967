/*
 * Connects RedBagFragment's nine view fields (the refresh layout, list, avatar, total texts, empty
 * view and its message) to views in its inflated layout, and clears them on unbind. Each lookup
 * throws if its id is missing from the layout or the view is not of the expected class, so the
 * layout must contain all nine. unbind may run once; after it the fragment's view fields are null
 * and must not be touched.
 */
package com.quarefen.app.view.redbag.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedBagFragment_ViewBinding implements Unbinder {
  private RedBagFragment target;

  public RedBagFragment_ViewBinding(RedBagFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.redbagrecycle = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'redbagrecycle'", RecyclerView.class);
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.iv_head_imageview, "field 'circleImageView'", CircleImageView.class);
    target.tvTotalTag = Utils.findRequiredViewAsType(source, R.id.tv_total_tag, "field 'tvTotalTag'", TextView.class);
    target.tvValueCount = Utils.findRequiredViewAsType(source, R.id.tv_value_count, "field 'tvValueCount'", TextView.class);
    target.tvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_price_type, "field 'tvPriceType'", TextView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'viewEmpty'", LinearLayout.class);
    target.redBagCount = Utils.findRequiredViewAsType(source, R.id.tv_redbag_count, "field 'redBagCount'", TextView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none_red, "field 'tvNone'", TextView.class);
  }

  @Override
  public void unbind() {
    RedBagFragment target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.redbagrecycle = null;
    target.circleImageView = null;
    target.tvTotalTag = null;
    target.tvValueCount = null;
    target.tvPriceType = null;
    target.viewEmpty = null;
    target.redBagCount = null;
    target.tvNone = null;
  }
}
