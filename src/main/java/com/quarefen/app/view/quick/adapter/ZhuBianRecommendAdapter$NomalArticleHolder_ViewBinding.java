/*
 * Looks up the five views of one recommended-article row by id and stores them on the article
 * holder; unbind then nulls them all. The constructor must run first, and unbind works only once:
 * it clears the saved target before the fields and throws if the target is already null.
 */
package com.quarefen.app.view.quick.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ZhuBianRecommendAdapter$NomalArticleHolder_ViewBinding implements Unbinder {
  private ZhuBianRecommendAdapter.NomalArticleHolder target;

  public ZhuBianRecommendAdapter$NomalArticleHolder_ViewBinding(ZhuBianRecommendAdapter.NomalArticleHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class in the article layout makes the lookup fail when the
    // holder is created.
    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvAuthorTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuBianRecommendAdapter.NomalArticleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tvArticleTitle = null;
    target.tvAuthorTime = null;
    target.ivCover = null;
    target.tvTop = null;
  }
}
