/*
 * Connects an OtherFragment to four views of its inflated layout and later disconnects them. The
 * constructor finds each view by resource id in the source view, casts it, and stores it in the
 * matching field. unbind clears the reference to the fragment and each bound field, after which
 * the fragment's network callback skips its refreshLayout calls.
 */
package com.quarefen.app.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OtherFragment_ViewBinding implements Unbinder {
  private OtherFragment target;

  @UiThread
  public OtherFragment_ViewBinding(OtherFragment target, View source) {
    this.target = target;

    // Throws an exception naming the quoted field if the id is missing from source or the view has
    // a different type.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.fragment_other_recylerview, "field 'recylerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_other_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    OtherFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.refreshLayout = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
  }
}
