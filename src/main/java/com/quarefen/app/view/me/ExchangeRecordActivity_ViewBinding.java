/*
 * Binds the exchange-record screen's title bar views, list, refresh layout, no-data view and extra
 * text view to the activity's fields. Each lookup fails if the view is missing or has the wrong
 * type. The back image view also gets a click listener that forwards to the activity's onClick.
 * unbind clears the fields and that listener, and may run only once.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  private ExchangeRecordActivity target;

  /**
   * Held so unbind can remove the click listener from the back image view after the activity's
   * field is cleared.
   */
  private View view2131297097;

  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131297097 = view;
    // The debouncing listener skips repeated clicks in quick succession, so a fast double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    target.tv_send_red_bag = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tv_send_red_bag'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    // Setting target to null right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.noDataView = null;
    target.tv_send_red_bag = null;

    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
