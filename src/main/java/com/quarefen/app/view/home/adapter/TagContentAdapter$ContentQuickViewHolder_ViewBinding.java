/*
 * Binds the text and author views of a ContentQuickViewHolder from its row view. Each lookup
 * throws, naming the field, if the id is missing or has the wrong type. unbind nulls both fields
 * and is allowed only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

/**
 * 快讯
 */
public class TagContentAdapter$ContentQuickViewHolder_ViewBinding implements Unbinder {
  private TagContentAdapter.ContentQuickViewHolder target;

  public TagContentAdapter$ContentQuickViewHolder_ViewBinding(TagContentAdapter.ContentQuickViewHolder target,
      View source) {
    this.target = target;

    target.item_content_textview = Utils.findRequiredViewAsType(source, R.id.item_content_textview, "field 'item_content_textview'", TextView.class);
    target.item_author = Utils.findRequiredViewAsType(source, R.id.item_author, "field 'item_author'", TextView.class);
  }

  @Override
  public void unbind() {
    TagContentAdapter.ContentQuickViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above and throws.
    this.target = null;

    target.item_content_textview = null;
    target.item_author = null;
  }
}
