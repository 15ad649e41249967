/*
 * Connects NewRedBagFragment's four view fields to views in its inflated layout and clears them
 * again on unbind. The constructor throws if a view id is missing or the view has the wrong type.
 * A second unbind throws IllegalStateException because target is already null.
 */
package com.quarefen.app.view.redbag.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewRedBagFragment_ViewBinding implements Unbinder {
  private NewRedBagFragment target;

  public NewRedBagFragment_ViewBinding(NewRedBagFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.redbagrecycle = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'redbagrecycle'", RecyclerView.class);
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'viewEmpty'", LinearLayout.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.tv_none_red, "field 'tvNone'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRedBagFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind hit the check above.
    this.target = null;

    target.refreshLayout = null;
    target.redbagrecycle = null;
    target.viewEmpty = null;
    target.tvNone = null;
  }
}
