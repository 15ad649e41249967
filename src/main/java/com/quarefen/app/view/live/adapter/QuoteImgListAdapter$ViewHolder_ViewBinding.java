/*
 * Binds the image holder's only field to the view_quote_imageview id in the photo item layout and
 * clears it on unbind. Unbinding twice throws because the target is nulled before the field.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class QuoteImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuoteImgListAdapter.ViewHolder target;

  public QuoteImgListAdapter$ViewHolder_ViewBinding(QuoteImgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.view_quote_imageview, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuoteImgListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
