/*
 * Binds LiveTypeActivity's back arrow and title fields to views found by id, and nulls both in
 * unbind. Unlike the ranking screen's binding, it attaches no click listeners, since
 * LiveTypeActivity sets its own.
 */
package com.quarefen.app.view.live.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class LiveTypeActivity_ViewBinding implements Unbinder {
  private LiveTypeActivity target;

  @UiThread
  public LiveTypeActivity_ViewBinding(LiveTypeActivity target) {
    // Searches from the window's decor view so ids anywhere in the activity layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTypeActivity_ViewBinding(LiveTypeActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveTypeActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
  }
}
