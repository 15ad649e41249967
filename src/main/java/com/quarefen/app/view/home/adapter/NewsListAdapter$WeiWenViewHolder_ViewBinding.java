/*
 * Connects a NewsListAdapter.WeiWenViewHolder to its row views. The constructor looks up the
 * author avatar, author type icon, author name, post time and post content views by id and stores
 * each one in the holder's field of the same name. Each lookup fails if its view is missing or has
 * another type, so the layout must contain all five views with these types. unbind releases the
 * holder and nulls every field, and calling it twice throws IllegalStateException.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.ShowAllTextView;

public class NewsListAdapter$WeiWenViewHolder_ViewBinding implements Unbinder {
  private NewsListAdapter.WeiWenViewHolder target;

  public NewsListAdapter$WeiWenViewHolder_ViewBinding(NewsListAdapter.WeiWenViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView for this lookup to succeed.
    target.ci_item_author_pic = Utils.findRequiredViewAsType(source, R.id.ci_item_author_pic, "field 'ci_item_author_pic'", CircleImageView.class);
    target.iv_item_author_type = Utils.findRequiredViewAsType(source, R.id.iv_item_author_type, "field 'iv_item_author_type'", ImageView.class);
    target.tv_item_author_name = Utils.findRequiredViewAsType(source, R.id.tv_item_author_name, "field 'tv_item_author_name'", TextView.class);
    target.tv_item_post_time = Utils.findRequiredViewAsType(source, R.id.tv_item_post_time, "field 'tv_item_post_time'", TextView.class);
    // The content view must be a ShowAllTextView, not just a TextView, for this lookup to succeed.
    target.tv_item_post_content = Utils.findRequiredViewAsType(source, R.id.tv_item_post_content, "field 'tv_item_post_content'", ShowAllTextView.class);
  }

  @Override
  public void unbind() {
    NewsListAdapter.WeiWenViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the fields are cleared, so any later unbind fails at
    // the null check above.
    this.target = null;

    target.ci_item_author_pic = null;
    target.iv_item_author_type = null;
    target.tv_item_author_name = null;
    target.tv_item_post_time = null;
    target.tv_item_post_content = null;
  }
}
