/*
 * Binds the views of a PrizeRecordListAdapter.ViewHolder using ButterKnife. The constructor finds
 * the cover image, name, prize type and time views in the row and writes them into the holder's
 * fields; a view that is missing or of the wrong type throws. unbind clears those fields and the
 * target reference so the holder no longer points at the views. Calling unbind a second time
 * throws.
 */
package com.quarefen.app.view.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PrizeRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrizeRecordListAdapter.ViewHolder target;

  public PrizeRecordListAdapter$ViewHolder_ViewBinding(PrizeRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the string so that a failed lookup reports which binding
    // broke.
    target.iv_goods_cover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'iv_goods_cover'", RoundedImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_prize_type = Utils.findRequiredViewAsType(source, R.id.tv_prize_type, "field 'tv_prize_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    PrizeRecordListAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goods_cover = null;
    target.tv_good_name = null;
    target.tv_prize_type = null;
    target.tv_time = null;
  }
}
