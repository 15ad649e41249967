/*
 * Connects ColumnWeiWenFragment to four views of its layout by resource id, and disconnects them
 * again. The constructor writes each view straight into the fragment's package-private fields. Any
 * id that is missing or has the wrong type makes it fail, with a message naming the field. unbind
 * sets the fields back to null, so the fragment's null checks can tell that the views are gone.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ColumnWeiWenFragment_ViewBinding implements Unbinder {
  private ColumnWeiWenFragment target;

  public ColumnWeiWenFragment_ViewBinding(ColumnWeiWenFragment target, View source) {
    this.target = target;

    target.mRlmain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mRlmain'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewDynamics = Utils.findRequiredViewAsType(source, R.id.recyce_dynamics, "field 'recyclerViewDynamics'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ColumnWeiWenFragment target = this.target;
    // Clearing works only once, because the target reference is dropped right after this check. A
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlmain = null;
    target.smartRefreshLayout = null;
    target.recyclerViewDynamics = null;
    target.tvNoData = null;
  }
}
