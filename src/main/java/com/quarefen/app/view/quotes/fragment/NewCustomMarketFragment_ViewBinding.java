/*
 * Connects NewCustomMarketFragment's view fields to the inflated layout by id: seven plain views
 * plus two clickable TextViews, one for adding a market and one for text_change. Clicks on both
 * TextViews are passed to the fragment's single onClick through DebouncingOnClickListener, so
 * onClick must tell them apart by the clicked view. The two clickable views are also kept in this
 * object, so that unbind can remove their listeners after it has set the fragment's fields to
 * null. Each lookup throws if its view is missing or has the wrong type. A second unbind throws
 * IllegalStateException.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class NewCustomMarketFragment_ViewBinding implements Unbinder {
  private NewCustomMarketFragment target;

  private View addMarketView;

  private View changeView;

  public NewCustomMarketFragment_ViewBinding(final NewCustomMarketFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View and then cast.
    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", CoordinatorLayout.class);
    target.customRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_refreshLayout, "field 'customRefreshLayout'", SmartRefreshLayout.class);
    target.mCustomRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerview, "field 'mCustomRecyclerView'", SwipeMenuRecyclerView.class);
    target.rVRandom = Utils.findRequiredViewAsType(source, R.id.rv_random, "field 'rVRandom'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.restartView = Utils.findRequiredViewAsType(source, R.id.restart_view, "field 'restartView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.text_rec_add_market, "field 'text_rec_add_market' and method 'onClick'");
    target.text_rec_add_market = Utils.castView(view, R.id.text_rec_add_market, "field 'text_rec_add_market'", TextView.class);
    // Kept here because unbind needs this reference to remove the listener after the fragment's
    // field has been set to null.
    addMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final target captured by the constructor, not this.target, which unbind later
        // sets to null.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_change, "field 'text_change' and method 'onClick'");
    target.text_change = Utils.castView(view, R.id.text_change, "field 'text_change'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomMarketFragment target = this.target;
    // A target already set to null means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.dataView = null;
    target.customRefreshLayout = null;
    target.mCustomRecyclerView = null;
    target.rVRandom = null;
    target.noDataView = null;
    target.restartView = null;
    target.text_rec_add_market = null;
    target.text_change = null;

    // Removes the listener that holds the fragment, then drops the view reference.
    addMarketView.setOnClickListener(null);
    addMarketView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
