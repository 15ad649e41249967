/*
 * Binds the four views of an exchange-record row to the matching fields of
 * ExchangeRecordListAdapter.ViewHolder, and clears them again on unbind. The constructor finds
 * each view by id under the row's root view and casts it to the field's type. unbind nulls every
 * field and the stored target.
 */
package com.quarefen.app.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExchangeRecordListAdapter.ViewHolder target;

  public ExchangeRecordListAdapter$ViewHolder_ViewBinding(ExchangeRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_goods_cover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'iv_goods_cover'", RoundedImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_cover = null;
    target.tv_count = null;
    target.tv_good_name = null;
    target.tv_time = null;
  }
}
