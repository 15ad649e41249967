/*
 * Connects AssetsDetailedActivity to its layout: it assigns the six view fields by resource id and
 * routes back-arrow clicks to the activity's onClick. unbind nulls the fields and detaches that
 * click listener, keeping its own reference to the back view for this. It can be called only once;
 * a second call throws.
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

public class AssetsDetailedActivity_ViewBinding implements Unbinder {
  private AssetsDetailedActivity target;

  /**
   * Kept so unbind can still reach the back view after the activity's field has been nulled.
   */
  private View backView;

  public AssetsDetailedActivity_ViewBinding(AssetsDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsDetailedActivity_ViewBinding(final AssetsDetailedActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View and then cast, because the same view feeds both the field and the
    // click listener; the description names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'recyclerView'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.recyclerView = null;
    target.srlRefresh = null;
    target.noDataView = null;

    // Done after the fields are cleared, through backView, since the activity's own reference is
    // already null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
