/*
 * Binds RedBagMsgActivity's title bar, list, refresh layout and empty-state views to its fields,
 * sends back-button clicks to its onClick, and undoes both in unbind. Each lookup goes by id under
 * the source view. It throws if the id is missing or the view has another type, so the activity's
 * layout must hold all seven views. The back view is also kept separately, so its listener can be
 * removed after the target's fields are set to null.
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

public class RedBagMsgActivity_ViewBinding implements Unbinder {
  private RedBagMsgActivity target;

  private View viewTitleBarBackView;

  /**
   * This searches the window's decor view, so setContentView must run first, as
   * RedBagMsgActivity.onCreate does.
   */
  public RedBagMsgActivity_ViewBinding(RedBagMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedBagMsgActivity_ViewBinding(final RedBagMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackView = view;
    // Clicks are debounced: a repeat click that comes before the first is dispatched is dropped,
    // and the rest reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // The tv_send_red_bag id is bound to the field tvSend here.
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tvSend'", TextView.class);
    // The list comes from the id rv_coin, which RedBagMsgActivity uses as its message list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RedBagMsgActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.tvSend = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.noDataView = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // class.
    viewTitleBarBackView.setOnClickListener(null);
    viewTitleBarBackView = null;
  }
}
