/*
 * Finds the inner RecyclerView and the TextSwitcher of a big-shot row in the inflated view and
 * stores them on the holder; unbind nulls both again. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's binary name plus _ViewBinding, so both names have
 * to change together.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SquareDynamicListAdapter$BigShotViewHolder_ViewBinding implements Unbinder {
  private SquareDynamicListAdapter.BigShotViewHolder target;

  public SquareDynamicListAdapter$BigShotViewHolder_ViewBinding(
      SquareDynamicListAdapter.BigShotViewHolder target, View source) {
    this.target = target;

    target.recycle_template_module = Utils.findRequiredViewAsType(source, R.id.recycle_template_module, "field 'recycle_template_module'", RecyclerView.class);
    target.scroll_text = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scroll_text'", TextSwitcher.class);
  }

  @Override
  public void unbind() {
    SquareDynamicListAdapter.BigShotViewHolder target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_template_module = null;
    target.scroll_text = null;
  }
}
