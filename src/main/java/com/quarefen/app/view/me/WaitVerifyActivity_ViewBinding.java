/*
 * Binds WaitVerifyActivity's title bar and verification text views from its layout and sends
 * clicks on the back image and the go-news text to the activity's onViewClicked. Every lookup is
 * required, so construction throws if an id is missing or has the wrong type. unbind works only
 * once: it nulls the fields, detaches both listeners and clears target.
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

public class WaitVerifyActivity_ViewBinding implements Unbinder {
  private WaitVerifyActivity target;

  private View backView;

  /**
   * The go-news text view is kept so unbind can remove its click listener, as with backView.
   */
  private View goNewsView;

  @UiThread
  public WaitVerifyActivity_ViewBinding(WaitVerifyActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitVerifyActivity_ViewBinding(final WaitVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'tv_title_name'", TextView.class);
    target.tv_id_card_name = Utils.findRequiredViewAsType(source, R.id.tv_wait_verify_id_card_name, "field 'tv_id_card_name'", TextView.class);
    target.tv_id_card_number = Utils.findRequiredViewAsType(source, R.id.tv_wait_verify_id_card_number, "field 'tv_id_card_number'", TextView.class);
    // This TextView is clickable: it is bound to a field and given the same debounced listener as
    // the back image, so both clicks reach one handler along with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_wait_verify_go_news, "field 'tv_verify_go_news' and method 'onViewClicked'");
    target.tv_verify_go_news = Utils.castView(view, R.id.tv_wait_verify_go_news, "field 'tv_verify_go_news'", TextView.class);
    goNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_verify_country = Utils.findRequiredViewAsType(source, R.id.tv_wait_verify_country, "field 'tv_verify_country'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitVerifyActivity target = this.target;
    // A repeated unbind is rejected because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title_name = null;
    target.tv_id_card_name = null;
    target.tv_id_card_number = null;
    target.tv_verify_go_news = null;
    target.tv_verify_country = null;

    // Removes the listeners that capture target, so these views no longer reach the activity.
    backView.setOnClickListener(null);
    backView = null;
    goNewsView.setOnClickListener(null);
    goNewsView = null;
  }
}
