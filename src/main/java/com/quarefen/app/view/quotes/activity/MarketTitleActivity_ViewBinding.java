/*
 * Finds two text views and a GridView of a MarketTitleActivity by id, assigns them to the
 * activity's fields, and clears those fields in unbind.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MarketTitleActivity_ViewBinding implements Unbinder {
  private MarketTitleActivity target;

  @UiThread
  public MarketTitleActivity_ViewBinding(MarketTitleActivity target) {
    // Delegates to the two-argument constructor with the decor view as root, so one search covers
    // both the title bar and the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketTitleActivity_ViewBinding(MarketTitleActivity target, View source) {
    this.target = target;

    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.titleGridView = Utils.findRequiredViewAsType(source, R.id.titleGridView, "field 'titleGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTitleActivity target = this.target;
    // The first call nulls this.target, so any later call fails fast with IllegalStateException
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_setting = null;
    target.tv_title = null;
    target.titleGridView = null;
  }
}
