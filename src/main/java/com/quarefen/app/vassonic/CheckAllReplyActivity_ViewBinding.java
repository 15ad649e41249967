/*
 * Finds the activity's five view fields by id in a source view, the window's decor view by
 * default, and assigns them; a required view that is missing or of the wrong type makes binding
 * fail. unbind nulls those fields and clears the stored target, so a second unbind throws an
 * IllegalStateException.
 */
package com.quarefen.app.vassonic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CheckAllReplyActivity_ViewBinding implements Unbinder {
  private CheckAllReplyActivity target;

  public CheckAllReplyActivity_ViewBinding(CheckAllReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAllReplyActivity_ViewBinding(CheckAllReplyActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerAll = Utils.findRequiredViewAsType(source, R.id.recycler_all, "field 'recyclerAll'", RecyclerView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'backImageView'", ImageView.class);
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.btnAddComment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'btnAddComment'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckAllReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerAll = null;
    target.backImageView = null;
    target.tv_title_name = null;
    target.btnAddComment = null;
  }
}
