/*
 * Connects the cover, title, description, time and divider views of a
 * ProjectBContentListAdapter.ZhuantiViewHolder row to the holder's fields, and releases them on
 * unbind. ButterKnife.bind in the holder's constructor finds this class from the holder's class
 * name.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProjectBContentListAdapter$ZhuantiViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentListAdapter.ZhuantiViewHolder target;

  public ProjectBContentListAdapter$ZhuantiViewHolder_ViewBinding(ProjectBContentListAdapter.ZhuantiViewHolder target,
      View source) {
    this.target = target;

    // Every id here must exist in the inflated row, or the lookup throws IllegalStateException
    // naming the field. findRequiredView for the divider does no type check.
    target.iv_zhuanti_cover = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_cover, "field 'iv_zhuanti_cover'", RoundedImageView.class);
    target.tv_zhuanti_title = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_title, "field 'tv_zhuanti_title'", TextView.class);
    target.tv_zhuanti_desc = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_desc, "field 'tv_zhuanti_desc'", TextView.class);
    target.tv_zhuanti_time = Utils.findRequiredViewAsType(source, R.id.tv_zhuanti_time, "field 'tv_zhuanti_time'", TextView.class);
    target.item_history_nohead_line = Utils.findRequiredView(source, R.id.item_history_nohead_line, "field 'item_history_nohead_line'");
  }

  @Override
  public void unbind() {
    ProjectBContentListAdapter.ZhuantiViewHolder target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_zhuanti_cover = null;
    target.tv_zhuanti_title = null;
    target.tv_zhuanti_desc = null;
    target.tv_zhuanti_time = null;
    target.item_history_nohead_line = null;
  }
}
