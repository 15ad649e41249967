/*
 * Binds IndexNewsListAdapter.QuickViewHolder, whose layout carries two alternative containers: one
 * with a cover image and one text only, each with its own title, time and top tag. The
 * constructor, run by ButterKnife.bind, resolves all nine ids in the item root and assigns the
 * typed views. unbind() clears target first and then nulls every field, so a repeated call throws
 * IllegalStateException.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexNewsListAdapter$QuickViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.QuickViewHolder target;

  public IndexNewsListAdapter$QuickViewHolder_ViewBinding(IndexNewsListAdapter.QuickViewHolder target,
      View source) {
    this.target = target;

    target.rlItemHasImg = Utils.findRequiredViewAsType(source, R.id.rl_list_item_normal, "field 'rlItemHasImg'", RelativeLayout.class);
    target.ivQuickCover = Utils.findRequiredViewAsType(source, R.id.iv_quick_cover, "field 'ivQuickCover'", RoundedImageView.class);
    target.tvQuickTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_quick_title1, "field 'tvQuickTitle1'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // The text-only container and its views are looked up even when an item has a cover, because
    // every lookup here is required. The layout must therefore hold both containers at once.
    target.rlItemNoImg = Utils.findRequiredViewAsType(source, R.id.rl_list_item_no_img, "field 'rlItemNoImg'", RelativeLayout.class);
    target.tvQuickTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_quick_title2, "field 'tvQuickTitle2'", TextView.class);
    target.tvTime2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tvTime2'", TextView.class);
    target.tv_top1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tv_top1'", TextView.class);
    target.tv_top2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tv_top2'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.QuickViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemHasImg = null;
    target.ivQuickCover = null;
    target.tvQuickTitle1 = null;
    target.tvTime1 = null;
    target.rlItemNoImg = null;
    target.tvQuickTitle2 = null;
    target.tvTime2 = null;
    target.tv_top1 = null;
    target.tv_top2 = null;
  }
}
