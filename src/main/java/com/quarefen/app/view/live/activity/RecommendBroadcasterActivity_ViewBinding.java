/*
 * Assigns the seven layout views used by the recommended-broadcaster activity to its fields, and
 * nulls those fields on unbind; it attaches no listeners, because the activity sets its own in
 * initClick.
 */
package com.quarefen.app.view.live.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendBroadcasterActivity_ViewBinding implements Unbinder {
  private RecommendBroadcasterActivity target;

  public RecommendBroadcasterActivity_ViewBinding(RecommendBroadcasterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendBroadcasterActivity_ViewBinding(RecommendBroadcasterActivity target,
      View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // The recycler view is bound from the recommend_recyclerview id, which does not match the
    // field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty and error views are kept as plain Views, so their layouts may use any view type;
    // the activity finds the retry text inside errorView itself.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
  }

  @Override
  public void unbind() {
    RecommendBroadcasterActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.errorView = null;
  }
}
