/*
 * Connects a DataCoinChangeFragment to its inflated layout. The constructor looks up the list and
 * the "more" text view by id, stores them in the fragment's fields, and routes debounced clicks on
 * the text view to onViewClicked. unbind reverses all of it and may run only once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class DataCoinChangeFragment_ViewBinding implements Unbinder {
  private DataCoinChangeFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the fragment's own field has
   * been cleared.
   */
  private View tvDataUpdownBottomMoreView;

  @UiThread
  public DataCoinChangeFragment_ViewBinding(final DataCoinChangeFragment target, View source) {
    this.target = target;

    View view;
    target.ryDataDownUp = Utils.findRequiredViewAsType(source, R.id.recycle_down_up_data, "field 'ryDataDownUp'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_down_up_data_bottom_more, "field 'tvDataUpdownBottomMore' and method 'onViewClicked'");
    target.tvDataUpdownBottomMore = Utils.castView(view, R.id.tv_down_up_data_bottom_more, "field 'tvDataUpdownBottomMore'", TextView.class);
    tvDataUpdownBottomMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCoinChangeFragment target = this.target;
    // Clearing target first makes any second unbind call fail here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ryDataDownUp = null;
    target.tvDataUpdownBottomMore = null;

    tvDataUpdownBottomMoreView.setOnClickListener(null);
    tvDataUpdownBottomMoreView = null;
  }
}
