/*
 * Binds UserSignActivity to six views of its layout: the title bar back image and title,
 * mTvSignDays, a SignViewProgressBar, mTvSignTomorrowCent and mTvSignGetCent. The back image and
 * mTvSignGetCent each forward clicks to target.onViewClicked through a debounced listener. The
 * fields view2131297950 and view2131297754 keep those two views for unbind. unbind nulls the six
 * activity fields first and then removes both listeners.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.SignViewProgressBar;

public class UserSignActivity_ViewBinding implements Unbinder {
  private UserSignActivity target;

  private View view2131297950;

  private View view2131297754;

  @UiThread
  public UserSignActivity_ViewBinding(UserSignActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignActivity_ViewBinding(final UserSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    view2131297950 = view;
    // Both listeners call the same onViewClicked with the clicked view, so that method
    // distinguishes the back image from mTvSignGetCent by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    target.mTvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'mTvSignDays'", TextView.class);
    target.mSignPercent = Utils.findRequiredViewAsType(source, R.id.sp_sign_percent, "field 'mSignPercent'", SignViewProgressBar.class);
    target.mTvSignTomorrowCent = Utils.findRequiredViewAsType(source, R.id.tv_sign_tomorrow_cent, "field 'mTvSignTomorrowCent'", TextView.class);
    // Found as a plain View so the same reference can be cast for mTvSignGetCent and also
    // registered for clicks. If it is not a TextView, the cast fails with an error naming that
    // field.
    view = Utils.findRequiredView(source, R.id.tv_sign_go_get_cent, "field 'mTvSignGetCent' and method 'onViewClicked'");
    target.mTvSignGetCent = Utils.castView(view, R.id.tv_sign_go_get_cent, "field 'mTvSignGetCent'", TextView.class);
    view2131297754 = view;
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
    UserSignActivity target = this.target;
    // The binding may be unbound only once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title_name = null;
    target.mTvSignDays = null;
    target.mSignPercent = null;
    target.mTvSignTomorrowCent = null;
    target.mTvSignGetCent = null;

    // Uses the binding's saved references, because the activity's iv_back and mTvSignGetCent
    // fields were set to null just above.
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297754.setOnClickListener(null);
    view2131297754 = null;
  }
}
