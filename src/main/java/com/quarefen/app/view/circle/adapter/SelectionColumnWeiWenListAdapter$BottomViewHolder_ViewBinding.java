/*
 * Binds the footer holder's single text view by id, and releases it once in unbind.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SelectionColumnWeiWenListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnWeiWenListAdapter.BottomViewHolder target;

  public SelectionColumnWeiWenListAdapter$BottomViewHolder_ViewBinding(
      SelectionColumnWeiWenListAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionColumnWeiWenListAdapter.BottomViewHolder target = this.target;
    // Calling unbind twice throws on the second call, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottom = null;
  }
}
