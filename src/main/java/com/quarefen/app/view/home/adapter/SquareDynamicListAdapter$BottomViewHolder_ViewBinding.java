/*
 * Puts the footer's TextView into BottomViewHolder.tvBottom when the holder is built, and nulls it
 * again on unbind.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SquareDynamicListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private SquareDynamicListAdapter.BottomViewHolder target;

  public SquareDynamicListAdapter$BottomViewHolder_ViewBinding(
      SquareDynamicListAdapter.BottomViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvBottom when tv_bottom is absent from the footer layout
    // or is not a TextView.
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    SquareDynamicListAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottom = null;
  }
}
