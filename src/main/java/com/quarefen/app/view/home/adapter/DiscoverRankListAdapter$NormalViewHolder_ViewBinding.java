/*
 * Binds the ten view fields of DiscoverRankListAdapter.NormalViewHolder to children of a row view
 * by resource id, and clears them again on unbind. The constructor does every lookup at once, so
 * the holder is fully populated before the adapter writes data into it. unbind works only once and
 * nulls each field, so the row's views are no longer reachable through the holder.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class DiscoverRankListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DiscoverRankListAdapter.NormalViewHolder target;

  public DiscoverRankListAdapter$NormalViewHolder_ViewBinding(DiscoverRankListAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent from the source
    // view, and the quoted field description appears in the message. The typed form also casts, so
    // a layout element of another class fails here rather than at first use.
    target.ll_list_item = Utils.findRequiredViewAsType(source, R.id.ll_list_item, "field 'll_list_item'", LinearLayout.class);
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    DiscoverRankListAdapter.NormalViewHolder target = this.target;
    // The field is read and checked before it is cleared, so a repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_list_item = null;
    target.view_top_line = null;
    target.view_bottom = null;
    target.view_bottom_line = null;
    target.rl_num = null;
    target.tv_number = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.tv_lock = null;
  }
}
