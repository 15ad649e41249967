/*
 * Resolves the five row views of SelectionRecommendArticleAdapter's NomalArticleHolder from the
 * given source view and clears them on unbind. Each lookup needs the id to exist and to match the
 * field's view class. unbind releases the holder reference first, so it works only once.
 */
package com.quarefen.app.view.article.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SelectionRecommendArticleAdapter$NomalArticleHolder_ViewBinding implements Unbinder {
  private SelectionRecommendArticleAdapter.NomalArticleHolder target;

  @UiThread
  public SelectionRecommendArticleAdapter$NomalArticleHolder_ViewBinding(
      SelectionRecommendArticleAdapter.NomalArticleHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message.
    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", RelativeLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvAuthorTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvAuthorTime'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_article_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionRecommendArticleAdapter.NomalArticleHolder target = this.target;
    // Guards against a repeated unbind after the reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.tvArticleTitle = null;
    target.tvAuthorTime = null;
    target.ivCover = null;
    target.tvTop = null;
  }
}
