/*
 * Binds a SpecialTopicModuleViewHolder, the holder shared by every list-style search section, to
 * its header, its count area and its inner RecyclerView, and clears them on unbind. One holder
 * class serves several row types. Every id here must therefore exist in item_search_title_list,
 * the only layout the adapter inflates for this holder.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomRecyclerView;

public class SearchHomeListAdapter$SpecialTopicModuleViewHolder_ViewBinding implements Unbinder {
  private SearchHomeListAdapter.SpecialTopicModuleViewHolder target;

  @UiThread
  public SearchHomeListAdapter$SpecialTopicModuleViewHolder_ViewBinding(
      SearchHomeListAdapter.SpecialTopicModuleViewHolder target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // Only the view is found here. The adapter gives data_recycler a fresh layout manager and
    // child adapter on every bind.
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeListAdapter.SpecialTopicModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.ll_count = null;
    target.tv_title = null;
    target.tv_count = null;
    target.data_recycler = null;
  }
}
