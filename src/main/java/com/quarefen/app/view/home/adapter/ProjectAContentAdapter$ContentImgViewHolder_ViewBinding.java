/*
 * Fills the seven view fields of the image holder from its row layout and clears them again on
 * unbind. The constructor runs from ButterKnife.bind inside the holder. Every field is required,
 * so a layout without one of these ids fails as soon as the holder is made. unbind may run once:
 * after it, target is null and a further call throws.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectAContentAdapter$ContentImgViewHolder_ViewBinding implements Unbinder {
  private ProjectAContentAdapter.ContentImgViewHolder target;

  public ProjectAContentAdapter$ContentImgViewHolder_ViewBinding(ProjectAContentAdapter.ContentImgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the named class. The quoted
    // text labels the field in that error.
    target.tv_module_title = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tv_module_title'", TextView.class);
    target.iv_zhuanti_img_close = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_img_close, "field 'iv_zhuanti_img_close'", ImageView.class);
    target.iv_zhuanti_img_open = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_img_open, "field 'iv_zhuanti_img_open'", ImageView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.btn_expend = Utils.findRequiredViewAsType(source, R.id.btn_expend, "field 'btn_expend'", TextView.class);
    target.iv_radius = Utils.findRequiredViewAsType(source, R.id.iv_radius, "field 'iv_radius'", ImageView.class);
    target.iv_ping = Utils.findRequiredViewAsType(source, R.id.iv_ping, "field 'iv_ping'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectAContentAdapter.ContentImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no holder once unbind returns.
    this.target = null;

    target.tv_module_title = null;
    target.iv_zhuanti_img_close = null;
    target.iv_zhuanti_img_open = null;
    target.iv_download = null;
    target.btn_expend = null;
    target.iv_radius = null;
    target.iv_ping = null;
  }
}
