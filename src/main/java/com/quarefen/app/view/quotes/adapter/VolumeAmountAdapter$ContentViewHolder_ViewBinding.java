/*
 * Wires a VolumeAmountAdapter.ContentViewHolder to its row widgets through ButterKnife. The
 * constructor looks up the five widgets in the row view and stores them in the holder's fields,
 * and unbind sets them back to null. Construction comes first, and unbind may run only once per
 * instance.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class VolumeAmountAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private VolumeAmountAdapter.ContentViewHolder target;

  @UiThread
  public VolumeAmountAdapter$ContentViewHolder_ViewBinding(VolumeAmountAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is missing from
    // the layout or the view has another type, so a layout mismatch shows up when the row is
    // bound.
    target.ivVolumeAmountImg = Utils.findRequiredViewAsType(source, R.id.iv_volume_amount_img, "field 'ivVolumeAmountImg'", ImageView.class);
    target.tvVolumeAmountName = Utils.findRequiredViewAsType(source, R.id.tv_volume_amount_name, "field 'tvVolumeAmountName'", TextView.class);
    target.tvVolumeAmountNumber = Utils.findRequiredViewAsType(source, R.id.tv_volume_amount_number, "field 'tvVolumeAmountNumber'", TextView.class);
    target.tv_volume_amount_rate = Utils.findRequiredViewAsType(source, R.id.tv_volume_amount_rate, "field 'tv_volume_amount_rate'", TextView.class);
    target.linear_content = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linear_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeAmountAdapter.ContentViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVolumeAmountImg = null;
    target.tvVolumeAmountName = null;
    target.tvVolumeAmountNumber = null;
    target.tv_volume_amount_rate = null;
    target.linear_content = null;
  }
}
