/*
 * Butter Knife binding for ExchangeOrPrizeRecordFragment. The constructor finds four views by id
 * in the inflated layout and assigns them to the fragment's fields; the lookup fails if a view is
 * missing or has the wrong type. unbind clears those fields and drops the fragment reference.
 */
package com.quarefen.app.view.me.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeOrPrizeRecordFragment_ViewBinding implements Unbinder {
  private ExchangeOrPrizeRecordFragment target;

  @UiThread
  public ExchangeOrPrizeRecordFragment_ViewBinding(ExchangeOrPrizeRecordFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeOrPrizeRecordFragment target = this.target;
    // A second unbind call throws, because the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.srlRefresh = null;
    target.noDataView = null;
    target.tv_record = null;
  }
}
