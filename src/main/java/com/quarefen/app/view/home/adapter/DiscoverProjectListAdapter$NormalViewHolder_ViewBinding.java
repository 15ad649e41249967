/*
 * Fills the view fields of a NormalViewHolder from its inflated item layout and later clears them.
 * The constructor looks up each id under the source view with Utils.findRequiredViewAsType, or
 * findRequiredView for plain View fields, so a missing or wrongly typed view fails while binding
 * rather than on first use. unbind drops the holder reference before nulling every field, so a
 * second call finds target null and throws.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class DiscoverProjectListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding owns; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private DiscoverProjectListAdapter.NormalViewHolder target;

  public DiscoverProjectListAdapter$NormalViewHolder_ViewBinding(DiscoverProjectListAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.ll_list_item = Utils.findRequiredViewAsType(source, R.id.ll_list_item, "field 'll_list_item'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView.class);
    target.iv_desc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'iv_desc'", ImageView.class);
    target.iv_safe = Utils.findRequiredViewAsType(source, R.id.iv_safe, "field 'iv_safe'", ImageView.class);
    target.rl_link = Utils.findRequiredViewAsType(source, R.id.rl_link, "field 'rl_link'", RelativeLayout.class);
    target.iv_link = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'iv_link'", CircleImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", CustomDigitalTextview.class);
    target.tv_project_desc = Utils.findRequiredViewAsType(source, R.id.tv_project_desc, "field 'tv_project_desc'", TextView.class);
    // view_top and view_bottom are plain View fields, so they are looked up without a type cast.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
  }

  @Override
  public void unbind() {
    DiscoverProjectListAdapter.NormalViewHolder target = this.target;
    // Guards against unbinding twice; the field is cleared on the next line before the holder's
    // views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_list_item = null;
    target.iv_icon = null;
    target.iv_desc = null;
    target.iv_safe = null;
    target.rl_link = null;
    target.iv_link = null;
    target.tv_project_name = null;
    target.tv_lock = null;
    target.tv_project_desc = null;
    target.view_top = null;
    target.view_bottom = null;
  }
}
