/*
 * Fills the view fields of AllLikesActivity from its layout and later clears them. The constructor
 * looks up each view by resource id and casts it to the field's type, and unbind nulls every
 * field; unbind can run only once, because a second call finds target already null and throws.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllLikesActivity_ViewBinding implements Unbinder {
  private AllLikesActivity target;

  public AllLikesActivity_ViewBinding(AllLikesActivity target) {
    // Searches from the window's decor view, so the content view must already be set before
    // binding, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AllLikesActivity_ViewBinding(AllLikesActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.allLikesRecyclerView = Utils.findRequiredViewAsType(source, R.id.all_likes_recyclerview, "field 'allLikesRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_likes_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AllLikesActivity target = this.target;
    // Clearing target before the fields turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.allLikesRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
