/*
 * Looks up the sixteen views of a live-stream card inside an inflated item view, stores each in
 * the matching ViewHolder field, and nulls them all on unbind. ButterKnife.bind in the ViewHolder
 * constructor creates this object, so the lookups run once per holder and not on every bind. Both
 * card layouts the adapter can inflate use this one holder, so each layout must carry every id
 * looked up here.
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

public class NewLivesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewLivesListAdapter.ViewHolder target;

  /**
   * source is the holder's root item view. Each lookup searches its subtree by id and casts the
   * result to the stated class, failing with the quoted field name when the id is missing or the
   * view is of another type.
   */
  public NewLivesListAdapter$ViewHolder_ViewBinding(NewLivesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item_view = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'item_view'", RelativeLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // The cover is looked up as a RoundedImageView, so the layout's view at this id must be that
    // class or a subclass.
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
    target.tvAdTag = Utils.findRequiredViewAsType(source, R.id.tv_ad_tag, "field 'tvAdTag'", TextView.class);
  }

  @Override
  public void unbind() {
    NewLivesListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these references are dropped, reading the holder's fields gives null until a new
    // binding fills them.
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
