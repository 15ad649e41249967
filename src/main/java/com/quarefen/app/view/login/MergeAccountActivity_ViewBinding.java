/*
 * Connects MergeAccountActivity's four view fields to views in its layout and routes clicks on
 * btn_ok and tv_cancel to onViewClicked. The constructor looks each view up by id under a source
 * view, and unbind reverses that work once.
 */
package com.quarefen.app.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

public class MergeAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; null afterwards marks the binding as cleared.
   */
  private MergeAccountActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view2131296440;

  private View view2131298480;

  @UiThread
  public MergeAccountActivity_ViewBinding(MergeAccountActivity target) {
    // Uses the window's decor view as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MergeAccountActivity_ViewBinding(final MergeAccountActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type raises an error naming the quoted field.
    target.tvMergeTitle = Utils.findRequiredViewAsType(source, R.id.tv_merge_title, "field 'tvMergeTitle'", TextView.class);
    target.tvMergeDecs = Utils.findRequiredViewAsType(source, R.id.tv_merge_decs, "field 'tvMergeDecs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", LoadingButton.class);
    view2131296440 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap on confirm starts one merge request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131298480 = view;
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
    MergeAccountActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMergeTitle = null;
    target.tvMergeDecs = null;
    target.btnOk = null;
    target.tvCancel = null;

    // Clearing listeners drops the anonymous listeners' references back to target.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131298480.setOnClickListener(null);
    view2131298480 = null;
  }
}
