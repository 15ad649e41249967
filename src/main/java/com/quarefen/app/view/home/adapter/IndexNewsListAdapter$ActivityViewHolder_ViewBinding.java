/*
 * Wires IndexNewsListAdapter.ActivityViewHolder to its activity item layout and releases it again.
 * ButterKnife.bind(this, itemView) in the holder's constructor creates this binder. The binder
 * looks up six ids in the item root and stores each typed view in the matching holder field.
 * unbind() then nulls the same fields and forgets the holder, and a second unbind() throws
 * IllegalStateException.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexNewsListAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.ActivityViewHolder target;

  public IndexNewsListAdapter$ActivityViewHolder_ViewBinding(IndexNewsListAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tvActivitytitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivitytitle'", TextView.class);
    target.ivActivityCover = Utils.findRequiredViewAsType(source, R.id.iv_activity_cover, "field 'ivActivityCover'", RoundedImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_activity_status, "field 'ivStatus'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tvTime is requested as CustomDigitalTextview, so the tv_time view in this layout must be
    // that class. findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when an id is missing or its view has another class.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.ActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tvActivitytitle = null;
    target.ivActivityCover = null;
    target.ivStatus = null;
    target.tvAddress = null;
    target.tvTime = null;
  }
}
