/*
 * Looks up the title, the two image views, the download icon and the expand button of
 * ZhuantiContentAdapter.ContentImgViewHolder in its item view and stores them in the holder's
 * fields. unbind reverses this once. ButterKnife.bind locates this class from the holder's binary
 * name plus _ViewBinding.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ZhuantiContentAdapter$ContentImgViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on that to detect a repeated call.
   */
  private ZhuantiContentAdapter.ContentImgViewHolder target;

  @UiThread
  public ZhuantiContentAdapter$ContentImgViewHolder_ViewBinding(
      ZhuantiContentAdapter.ContentImgViewHolder target, View source) {
    this.target = target;

    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    // Both image views must exist in every image layout variant a, b and c, because the adapter
    // switches between them by visibility.
    target.iv_zhuanti_img_close = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_img_close, "field 'iv_zhuanti_img_close'", ImageView.class);
    target.iv_zhuanti_img_open = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_img_open, "field 'iv_zhuanti_img_open'", ImageView.class);
    // A layout without this id, or with a non-ImageView under it, makes holder creation throw
    // here.
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuantiContentAdapter.ContentImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind throw IllegalStateException.
    this.target = null;

    target.tv_module_title = null;
    target.iv_zhuanti_img_close = null;
    target.iv_zhuanti_img_open = null;
    target.iv_download = null;
    target.btn_expend = null;
  }
}
