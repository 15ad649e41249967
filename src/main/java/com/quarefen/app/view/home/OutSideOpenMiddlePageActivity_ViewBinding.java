/*
 * Looks up the title-bar back image, a right-side image, the title text, the open text view and
 * the URL text view under the activity's window or a given root, stores them in the target
 * activity's fields, and sends clicks on the back image and the open view to onViewClicked. Each
 * lookup fails at once if the id is absent or the view has the wrong type. unbind clears the
 * fields and detaches both listeners, and it may run only once.
 */
package com.quarefen.app.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class OutSideOpenMiddlePageActivity_ViewBinding implements Unbinder {
  private OutSideOpenMiddlePageActivity target;

  private View viewTitleBarBackView;

  /**
   * Holds the open view so that unbind can detach its click listener.
   */
  private View openView;

  public OutSideOpenMiddlePageActivity_ViewBinding(OutSideOpenMiddlePageActivity target) {
    // The decor view is the lookup root, so setContentView must have run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public OutSideOpenMiddlePageActivity_ViewBinding(final OutSideOpenMiddlePageActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewTitleBarBackView = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap does not start two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id iv_setting_textsize is bound to the field viewTitleBarRightTextview as an ImageView.
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    // The id tv_go_to_open is bound to tvOpen and matches the case in onViewClicked that opens the
    // URL.
    view = Utils.findRequiredView(source, R.id.tv_go_to_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_go_to_open, "field 'tvOpen'", TextView.class);
    openView = view;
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
    OutSideOpenMiddlePageActivity target = this.target;
    // The first call sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvOpen = null;
    target.tv_url = null;

    viewTitleBarBackView.setOnClickListener(null);
    viewTitleBarBackView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
