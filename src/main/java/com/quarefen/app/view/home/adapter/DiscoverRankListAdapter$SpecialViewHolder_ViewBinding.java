/*
 * Uses the same lookup-and-clear scheme as the normal holder's binding, applied to the nine fields
 * of DiscoverRankListAdapter.SpecialViewHolder. It binds no tv_lock, since that holder declares
 * none. Every lookup runs in the constructor and fails fast when an id is missing.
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

public class DiscoverRankListAdapter$SpecialViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind call can be detected and
   * rejected.
   */
  private DiscoverRankListAdapter.SpecialViewHolder target;

  public DiscoverRankListAdapter$SpecialViewHolder_ViewBinding(DiscoverRankListAdapter.SpecialViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong class, naming the
    // field in the error.
    target.ll_list_item = Utils.findRequiredViewAsType(source, R.id.ll_list_item, "field 'll_list_item'", LinearLayout.class);
    target.view_top_line = Utils.findRequiredView(source, R.id.view_top_line, "field 'view_top_line'");
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscoverRankListAdapter.SpecialViewHolder target = this.target;
    // The target is checked before it is cleared, so calling unbind twice throws
    // IllegalStateException.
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
  }
}
