/*
 * Connects a SearchTypeFragment to eight views of its layout by id and releases them in unbind; no
 * click listeners are attached, so unbind only nulls the fragment's fields.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.AutoPollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchTypeFragment_ViewBinding implements Unbinder {
  private SearchTypeFragment target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class;
   * tagRecycle, for example, must be an AutoPollRecyclerView.
   */
  public SearchTypeFragment_ViewBinding(SearchTypeFragment target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.tag_type_main_layout, "field 'mRlmain'", LinearLayout.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_type_list, "field 'searchRecycle'", RecyclerView.class);
    target.searchZhongheRecycle = Utils.findRequiredViewAsType(source, R.id.search_zhonghe_list, "field 'searchZhongheRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_bottom_banner = Utils.findRequiredViewAsType(source, R.id.iv_bottom_banner, "field 'iv_bottom_banner'", ImageView.class);
    target.view_empty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'view_empty'", RelativeLayout.class);
    target.tagRecycle = Utils.findRequiredViewAsType(source, R.id.recyce_data, "field 'tagRecycle'", AutoPollRecyclerView.class);
  }

  /**
   * Works once: the first call clears target and all eight fields, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    SearchTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.searchRecycle = null;
    target.searchZhongheRecycle = null;
    target.smartRefreshLayout = null;
    target.rl_banner = null;
    target.iv_bottom_banner = null;
    target.view_empty = null;
    target.tagRecycle = null;
  }
}
