/*
 * Connects ReportActivity's view fields to the views in its layout and clears them again on
 * unbind. Each view is looked up by id and cast to the type of the field it fills, and the submit
 * view also gets a click handler that calls btnSubmit.
 */
package com.quarefen.app.view.live.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private ReportActivity target;

  /**
   * Kept so that unbind can remove the click listener from the submit view.
   */
  private View viewSubmitReport;

  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the error text names the field it would have filled.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'");
    target.viewTitleBarTitleTextview = Utils.castView(view, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_report_user, "field 'rlReportUser'");
    target.rlReportUser = Utils.castView(view, R.id.rl_report_user, "field 'rlReportUser'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_reseaon, "field 'llReportReseaon'");
    target.llReportReseaon = Utils.castView(view, R.id.ll_report_reseaon, "field 'llReportReseaon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = Utils.castView(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.recycle_reseaon, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recycle_reseaon, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_img_grid, "field 'imgGrid'");
    target.imgGrid = Utils.castView(view, R.id.select_img_grid, "field 'imgGrid'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_report, "field 'tvSubmit' and method 'btnSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit_report, "field 'tvSubmit'", TextView.class);
    viewSubmitReport = view;
    // A debouncing listener drops rapid repeat taps, so one burst of taps on submit leads to one
    // btnSubmit call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_report_describe, "field 'edDescrbe'");
    target.edDescrbe = Utils.castView(view, R.id.ed_report_describe, "field 'edDescrbe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_img_limit, "field 'tvImgLimit'");
    target.tvImgLimit = Utils.castView(view, R.id.tv_img_limit, "field 'tvImgLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_reseaon, "field 'tvReportReseaon'");
    target.tvReportReseaon = Utils.castView(view, R.id.tv_report_reseaon, "field 'tvReportReseaon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_progress, "field 'll_progress'");
    target.ll_progress = Utils.castView(view, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // Calling unbind a second time throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.rlReportUser = null;
    target.llReportReseaon = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgGrid = null;
    target.tvSubmit = null;
    target.edDescrbe = null;
    target.tvImgLimit = null;
    target.tvReportReseaon = null;
    target.ll_progress = null;

    // Removes the handler so the submit view no longer holds a reference to the activity.
    viewSubmitReport.setOnClickListener(null);
    viewSubmitReport = null;
  }
}
