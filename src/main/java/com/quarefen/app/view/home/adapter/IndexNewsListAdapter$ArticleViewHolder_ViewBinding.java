/*
 * Binds IndexNewsListAdapter.ArticleViewHolder: the constructor, run by ButterKnife.bind from the
 * holder's constructor, finds five ids in the article item root and assigns the typed views to the
 * holder. unbind() nulls them and clears target, and throws IllegalStateException if called again.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IndexNewsListAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.ArticleViewHolder target;

  public IndexNewsListAdapter$ArticleViewHolder_ViewBinding(IndexNewsListAdapter.ArticleViewHolder target,
      View source) {
    this.target = target;

    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvAuthorTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivCover'", RoundedImageView.class);
    // tv_top must be present as well, since the adapter toggles it for pinned and attribute-tagged
    // articles. A missing id makes this constructor throw IllegalStateException.
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.ArticleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tvArticleTitle = null;
    target.tvAuthorTime = null;
    target.ivCover = null;
    target.tvTop = null;
  }
}
