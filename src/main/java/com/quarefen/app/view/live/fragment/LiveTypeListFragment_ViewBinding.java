/*
 * Finds the list fragment's recycler view, refresh layout and empty view in the inflated root,
 * assigns them to its fields, and clears them in unbind; each lookup throws if its id is absent.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveTypeListFragment_ViewBinding implements Unbinder {
  private LiveTypeListFragment target;

  public LiveTypeListFragment_ViewBinding(LiveTypeListFragment target, View source) {
    this.target = target;

    target.recyclerViewLives = Utils.findRequiredViewAsType(source, R.id.recyce_lives, "field 'recyclerViewLives'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // empty_view is bound as a plain View, so no type check is made.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    LiveTypeListFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewLives = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
  }
}
