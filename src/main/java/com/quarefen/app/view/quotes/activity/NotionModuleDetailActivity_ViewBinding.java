/*
 * Binds a NotionModuleDetailActivity's title bar, two IndicatorUpDownView sort headers, a
 * SmartRefreshLayout, a RecyclerView and two plain container views, and sends clicks on the back
 * icon and both headers to one onViewClicked handler. The constructor performs the lookups and
 * installs the listeners. unbind nulls the fields, then detaches the three listeners through the
 * saved view references.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.IndicatorUpDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NotionModuleDetailActivity_ViewBinding implements Unbinder {
  private NotionModuleDetailActivity target;

  /**
   * One reference per clickable view, kept for unbind; the three are independent even though their
   * listeners call the same method.
   */
  private View backImageViewRef;
  private View priceIndicateViewRef;
  private View changeIndicateViewRef;

  @UiThread
  public NotionModuleDetailActivity_ViewBinding(NotionModuleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotionModuleDetailActivity_ViewBinding(final NotionModuleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back icon is fetched as a plain View so that the same object is cast into the typed
    // field and given the listener below.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backImageViewRef = view;
    // The clicked view is passed through unchanged, so the single onViewClicked handler learns
    // which of the three views fired; debouncing turns a rapid double tap into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iup_chance_other_price, "field 'mPriceIndicate' and method 'onViewClicked'");
    target.mPriceIndicate = Utils.castView(view, R.id.iup_chance_other_price, "field 'mPriceIndicate'", IndicatorUpDownView.class);
    priceIndicateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iup_chance_other_change, "field 'mChangeIndicate' and method 'onViewClicked'");
    target.mChangeIndicate = Utils.castView(view, R.id.iup_chance_other_change, "field 'mChangeIndicate'", IndicatorUpDownView.class);
    changeIndicateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mrefreshData = Utils.findRequiredViewAsType(source, R.id.refresh_module_detail, "field 'mrefreshData'", SmartRefreshLayout.class);
    target.mDataRecycler = Utils.findRequiredViewAsType(source, R.id.module_detail_recycler_view, "field 'mDataRecycler'", RecyclerView.class);
    // empty_view and data_view use findRequiredView with no type, so any View subclass in the
    // layout satisfies them.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.data_view = Utils.findRequiredView(source, R.id.data_view, "field 'data_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NotionModuleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.mPriceIndicate = null;
    target.mChangeIndicate = null;
    target.mrefreshData = null;
    target.mDataRecycler = null;
    target.empty_view = null;
    target.data_view = null;

    // Removing each listener breaks the link from the view to the activity held by its captured
    // target; the double-unbind check above guarantees these Ref fields are non-null here.
    backImageViewRef.setOnClickListener(null);
    backImageViewRef = null;
    priceIndicateViewRef.setOnClickListener(null);
    priceIndicateViewRef = null;
    changeIndicateViewRef.setOnClickListener(null);
    changeIndicateViewRef = null;
  }
}
