/*
 * Connects a MarketWarningAdapter.ViewHolder to the views of its inflated row and later
 * disconnects it. The constructor finds the warning text and delete icon by id, each one required
 * and type-checked, and stores them in the holder's fields; unbind nulls those fields and the
 * stored holder.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MarketWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketWarningAdapter.ViewHolder target;

  @UiThread
  public MarketWarningAdapter$ViewHolder_ViewBinding(MarketWarningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.text_warning = Utils.findRequiredViewAsType(source, R.id.text_warning, "field 'text_warning'", TextView.class);
    target.btn_delete_warning = Utils.findRequiredViewAsType(source, R.id.btn_delete_warning, "field 'btn_delete_warning'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketWarningAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_warning = null;
    target.btn_delete_warning = null;
  }
}
