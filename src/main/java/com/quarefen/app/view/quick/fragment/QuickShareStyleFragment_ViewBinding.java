/*
 * Binds the nine annotated views of QuickShareStyleFragment by looking up each id in the
 * fragment's root view. unbind sets them back to null so that the fragment drops its view
 * references.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.RatingBar;

public class QuickShareStyleFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; non-null only between construction and the first unbind.
   */
  private QuickShareStyleFragment target;

  @UiThread
  public QuickShareStyleFragment_ViewBinding(QuickShareStyleFragment target, View source) {
    this.target = target;

    // Every lookup throws if the layout in use lacks the id or has a different view type, so any
    // layout passed through the "resource" argument must contain all nine ids.
    target.scrollViewShare = Utils.findRequiredViewAsType(source, R.id.scroll_view_share, "field 'scrollViewShare'", ScrollView.class);
    target.ll_image = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'll_image'", LinearLayout.class);
    target.share_date = Utils.findRequiredViewAsType(source, R.id.txt_share_date, "field 'share_date'", TextView.class);
    target.share_content = Utils.findRequiredViewAsType(source, R.id.txt_share_content, "field 'share_content'", TextView.class);
    target.ratingbar_share = Utils.findRequiredViewAsType(source, R.id.ratingbar_share, "field 'ratingbar_share'", RatingBar.class);
    target.quick_down_num = Utils.findRequiredViewAsType(source, R.id.quick_down_num, "field 'quick_down_num'", TextView.class);
    target.quick_up_num = Utils.findRequiredViewAsType(source, R.id.quick_up_num, "field 'quick_up_num'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.ll_content_img = Utils.findRequiredViewAsType(source, R.id.ll_share_img, "field 'll_content_img'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickShareStyleFragment target = this.target;
    // A second unbind finds target null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so initView must not run again without a new
    // binding.
    target.scrollViewShare = null;
    target.ll_image = null;
    target.share_date = null;
    target.share_content = null;
    target.ratingbar_share = null;
    target.quick_down_num = null;
    target.quick_up_num = null;
    target.progressBar = null;
    target.ll_content_img = null;
  }
}
