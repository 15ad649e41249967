/*
 * Binds a ChanceOtherCoinFragment's views from an inflated layout and routes clicks on its two
 * IndicatorUpDownView headers to the fragment's onViewClicked. The constructor looks up the
 * recycler view, both headers, the refresh layout and the empty view. Each lookup is required, so
 * a missing id throws instead of leaving a null field. The two clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after the fragment's references
 * are cleared. An instance can be unbound only once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChanceOtherCoinFragment_ViewBinding implements Unbinder {
  private ChanceOtherCoinFragment target;

  private View view2131296816;

  private View view2131296815;

  @UiThread
  public ChanceOtherCoinFragment_ViewBinding(final ChanceOtherCoinFragment target, View source) {
    this.target = target;

    View view;
    target.mchanceOtherRc = Utils.findRequiredViewAsType(source, R.id.rc_fragment_chance_other, "field 'mchanceOtherRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iup_chance_other_price, "field 'chanceOtherPriceIp' and method 'onViewClicked'");
    target.chanceOtherPriceIp = Utils.castView(view, R.id.iup_chance_other_price, "field 'chanceOtherPriceIp'", IndicatorUpDownView.class);
    view2131296816 = view;
    // The debouncing listener drops rapid repeat taps. Both headers call the same handler, which
    // receives the tapped view and can tell the two apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iup_chance_other_change, "field 'chanceOtherChangeIp' and method 'onViewClicked'");
    target.chanceOtherChangeIp = Utils.castView(view, R.id.iup_chance_other_change, "field 'chanceOtherChangeIp'", IndicatorUpDownView.class);
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChanceOtherCoinFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above throw on any later unbind call.
    this.target = null;

    target.mchanceOtherRc = null;
    target.chanceOtherPriceIp = null;
    target.chanceOtherChangeIp = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;

    // Listeners are detached through the views held here, because the fragment's own fields were
    // set to null just above.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
  }
}
