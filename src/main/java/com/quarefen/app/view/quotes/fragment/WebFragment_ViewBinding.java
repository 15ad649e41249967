/*
 * Binds the WebFragment's scroll container and progress WebView fields to views found by id under
 * the given root, and fails if either view is missing or of another type. unbind clears both
 * fields and the target, and throws IllegalStateException if it is called a second time.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ProgressWebView;

public class WebFragment_ViewBinding implements Unbinder {

  /**
   * A null target means unbind has already run.
   */
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View view) {
    this.target = target;

    target.ll_chart = Utils.findRequiredViewAsType(view, R.id.ll_chart, "field 'll_chart'", NestedScrollView.class);
    target.progressWv = Utils.findRequiredViewAsType(view, R.id.progress_wv, "field 'progressWv'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (null == target) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_chart = null;
    target.progressWv = null;
  }
}
