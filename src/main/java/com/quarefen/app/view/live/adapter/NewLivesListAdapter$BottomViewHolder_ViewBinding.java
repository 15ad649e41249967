/*
 * Wires the footer holder's single text view to the tv_bottom id in its item layout and clears
 * that reference on unbind. Unbinding twice throws because the target is nulled before the field
 * is cleared.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NewLivesListAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private NewLivesListAdapter.BottomViewHolder target;

  public NewLivesListAdapter$BottomViewHolder_ViewBinding(NewLivesListAdapter.BottomViewHolder target,
      View source) {
    this.target = target;

    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLivesListAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field lets the check above catch a repeat call.
    this.target = null;

    target.tvBottom = null;
  }
}
