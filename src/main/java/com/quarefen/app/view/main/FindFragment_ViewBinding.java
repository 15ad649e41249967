/*
 * Binds FindFragment's list, refresh layout and root view by id, and wires the search row to
 * btnSearch through a debounced listener; unbind clears the fields and removes that listener. The
 * search row has no field in the fragment, so its view is kept here only so the listener can be
 * detached later.
 */
package com.quarefen.app.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The search row view, held only for removing its listener in unbind.
   */
  private View view2131297201;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.mFindModuleRecycler = Utils.findRequiredViewAsType(source, R.id.recycle_find, "field 'mFindModuleRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_find, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.root_view = Utils.findRequiredView(source, R.id.root_view_find_fragment, "field 'root_view'");
    // The description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'btnSearch'");
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap opens one
        // search screen.
        target.btnSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindModuleRecycler = null;
    target.refreshLayout = null;
    target.root_view = null;

    // Detaching the listener drops the view's reference back to the fragment through the anonymous
    // listener.
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
  }
}
