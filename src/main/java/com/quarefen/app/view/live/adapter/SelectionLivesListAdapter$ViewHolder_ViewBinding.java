/*
 * Looks up each of the content row's sixteen views by id and stores it in the matching holder
 * field, then nulls all of them on unbind. Each lookup is required, so the row layout must contain
 * every id with a view of the stated type. The quoted field description is what the resulting
 * error message names if a lookup fails. As with the bottom row, unbind is allowed only once per
 * binding.
 */
package com.quarefen.app.view.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectionLivesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectionLivesListAdapter.ViewHolder target;

  /**
   * The adapter uses this one holder for both of its content layouts, so both layouts must carry
   * all sixteen ids below, or binding fails when the holder is created.
   */
  public SelectionLivesListAdapter$ViewHolder_ViewBinding(SelectionLivesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", RelativeLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // The cover is cast to the rounded image type, so the layout must declare that view class at
    // this id, not a plain image view.
    target.iv_lives_cover = Utils.findRequiredViewAsType(source, R.id.iv_lives_cover, "field 'iv_lives_cover'", RoundedImageView.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.ll_ing = Utils.findRequiredViewAsType(source, R.id.ll_ing, "field 'll_ing'", LinearLayout.class);
    target.ll_end = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'll_end'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.iv_lives_ing = Utils.findRequiredViewAsType(source, R.id.iv_lives_ing, "field 'iv_lives_ing'", ImageView.class);
    target.tv_ing_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_ing_hot_count, "field 'tv_ing_hot_count'", TextView.class);
    target.tv_end_hot_count = Utils.findRequiredViewAsType(source, R.id.tv_end_hot_count, "field 'tv_end_hot_count'", TextView.class);
    target.tv_lives_name = Utils.findRequiredViewAsType(source, R.id.tv_lives_name, "field 'tv_lives_name'", TextView.class);
    target.rl_header_view = Utils.findRequiredViewAsType(source, R.id.rl_header_view, "field 'rl_header_view'", RelativeLayout.class);
    target.iv_author_head_pic = Utils.findRequiredViewAsType(source, R.id.iv_author_head_pic, "field 'iv_author_head_pic'", ImageView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    // The field name differs in style from the id here (tvAdTag versus tv_ad_tag); the description
    // string follows the field name.
    target.tvAdTag = Utils.findRequiredViewAsType(source, R.id.tv_ad_tag, "field 'tvAdTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local first lets the fields be nulled after this.target is
    // cleared, so a second unbind reaches the null check and throws instead of repeating the work.
    SelectionLivesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps that view tree reachable.
    target.item_view = null;
    target.rl_content = null;
    target.iv_lives_cover = null;
    target.ll_notice = null;
    target.ll_ing = null;
    target.ll_end = null;
    target.tv_notice = null;
    target.iv_lives_ing = null;
    target.tv_ing_hot_count = null;
    target.tv_end_hot_count = null;
    target.tv_lives_name = null;
    target.rl_header_view = null;
    target.iv_author_head_pic = null;
    target.tv_author_name = null;
    target.rl_bg = null;
    target.tvAdTag = null;
  }
}
