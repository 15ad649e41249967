/*
 * Looks up the one text view with id tv_bottom under the given root and stores it in the bottom
 * holder's tvBottom field; unbind later clears that field and the stored holder.
 */
package com.quarefen.app.view.circle.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SelectionColumnDynamicListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private SelectionColumnDynamicListAdapter.BottomViewHolder target;

  public SelectionColumnDynamicListAdapter$BottomViewHolder_ViewBinding(SelectionColumnDynamicListAdapter.BottomViewHolder target, View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectionColumnDynamicListAdapter.BottomViewHolder target = this.target;
    if (target == null) {
      // A second unbind finds target already null and ends here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvBottom = null;
  }
}
