/*
 * Looks up the title-bar back image, a right-side image, the title text, a copy text view and a
 * URL text view under the activity's window or a given root, stores them in the target activity's
 * fields, and sends clicks on the back image and the copy view to the activity's onViewClicked.
 * Each lookup fails at once if the id is absent or the view has the wrong type. unbind undoes this
 * by clearing the fields and detaching both listeners, and it may run only once.
 */
package com.quarefen.app.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class OutSideMiddlePageActivity_ViewBinding implements Unbinder {
  private OutSideMiddlePageActivity target;

  /**
   * Holds the back image so that unbind can detach its click listener.
   */
  private View viewTitleBarBackView;

  private View copyView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public OutSideMiddlePageActivity_ViewBinding(OutSideMiddlePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutSideMiddlePageActivity_ViewBinding(final OutSideMiddlePageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackView = view;
    // The debouncing listener ignores clicks that follow too closely on another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id iv_setting_textsize is stored in the field viewTitleBarRightTextview, typed
    // as ImageView.
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_url = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tv_url'", TextView.class);
  }

  @Override
  public void unbind() {
    OutSideMiddlePageActivity target = this.target;
    // The first call nulls target, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvCopy = null;
    target.tv_url = null;

    // Both click views were set in the constructor, so they are not null here.
    viewTitleBarBackView.setOnClickListener(null);
    viewTitleBarBackView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
