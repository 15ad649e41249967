/*
 * Binds the four views of NewOtherFragment by id. The constructor looks each view up in the source
 * and stores it in the matching fragment field, failing if an id is missing or has the wrong type.
 * unbind clears those fields again and drops its reference to the fragment, so it may run only
 * once per binding.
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

public class NewOtherFragment_ViewBinding implements Unbinder {
  private NewOtherFragment target;

  @UiThread
  public NewOtherFragment_ViewBinding(NewOtherFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.fragment_other_recylerview, "field 'recylerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_other_refreshlayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewOtherFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.refreshLayout = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
  }
}
