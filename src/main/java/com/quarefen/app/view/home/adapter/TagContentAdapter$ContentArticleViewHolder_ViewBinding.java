/*
 * Binds the three views of a ContentArticleViewHolder from its row view and releases them again.
 * The constructor looks up each view by id with findRequiredViewAsType, which throws, naming the
 * field in the quoted text, when the id is missing or has the wrong type. unbind clears every
 * field and may be called only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 文章
 */
public class TagContentAdapter$ContentArticleViewHolder_ViewBinding implements Unbinder {
  private TagContentAdapter.ContentArticleViewHolder target;

  public TagContentAdapter$ContentArticleViewHolder_ViewBinding(TagContentAdapter.ContentArticleViewHolder target,
      View source) {
    this.target = target;

    target.item_cover_imageview = Utils.findRequiredViewAsType(source, R.id.item_cover_imageview, "field 'item_cover_imageview'", RoundedImageView.class);
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_author = Utils.findRequiredViewAsType(source, R.id.item_author, "field 'item_author'", TextView.class);
  }

  @Override
  public void unbind() {
    TagContentAdapter.ContentArticleViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_cover_imageview = null;
    target.item_name_textview = null;
    target.item_author = null;
  }
}
