/*
 * Connects the recommendation row's views to the fields of IndexMoudleRecommendAdapter.ViewHolder,
 * following the ButterKnife view-binding pattern. The constructor finds five views by id in the
 * inflated row and assigns each to its field. findRequiredViewAsType fails at once if a view is
 * missing or has the wrong type. unbind nulls the same fields and may be called only once.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexMoudleRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexMoudleRecommendAdapter.ViewHolder target;

  public IndexMoudleRecommendAdapter$ViewHolder_ViewBinding(IndexMoudleRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is missing or the
    // type does not match.
    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvAuthorTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexMoudleRecommendAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tvArticleTitle = null;
    target.tvAuthorTime = null;
    target.ivCover = null;
    target.tvTop = null;
  }
}
