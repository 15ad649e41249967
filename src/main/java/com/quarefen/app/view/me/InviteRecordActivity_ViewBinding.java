/*
 * Binds an InviteRecordActivity to its layout: seven views are stored in the activity's fields.
 * Only the back image also gets a click listener, which calls the activity's onClick with the
 * tapped view. Missing or wrongly typed views make ButterKnife's Utils throw. unbind clears the
 * fields and the one listener and throws if run twice.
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

public class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View view2131299362;

  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    // Search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // The list and refresh layout are looked up by the ids rv_coin and srl_refresh.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_coin, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
    // tv_send_red_bag is bound here even though the activity only hides it.
    target.tv_send_red_bag = Utils.findRequiredViewAsType(source, R.id.tv_send_red_bag, "field 'tv_send_red_bag'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.noDataView = null;
    target.tv_send_red_bag = null;

    // Detaching the listener drops its reference to the activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
  }
}
