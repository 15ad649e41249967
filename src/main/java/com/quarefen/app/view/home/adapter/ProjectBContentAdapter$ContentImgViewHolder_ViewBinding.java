/*
 * Connects an image row holder to its seven views for ButterKnife. The constructor looks each id
 * up in source and assigns it to the holder field of the same name, failing early if any is
 * missing. unbind() releases the target and nulls every field.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectBContentAdapter$ContentImgViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentAdapter.ContentImgViewHolder target;

  public ProjectBContentAdapter$ContentImgViewHolder_ViewBinding(
          ProjectBContentAdapter.ContentImgViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the field if the id is missing or the
    // view has a different class. A layout used with this holder must therefore contain all seven
    // ids with matching widget types.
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
    ProjectBContentAdapter.ContentImgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes the binding single-use: a repeated unbind hits the check
    // above and throws.
    this.target = null;

    // Clearing the fields drops the holder's references to views from the released layout.
    target.tv_module_title = null;
    target.iv_zhuanti_img_close = null;
    target.iv_zhuanti_img_open = null;
    target.iv_download = null;
    target.btn_expend = null;
    target.iv_radius = null;
    target.iv_ping = null;
  }
}
