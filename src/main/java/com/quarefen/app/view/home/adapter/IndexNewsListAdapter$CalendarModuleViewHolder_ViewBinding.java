/*
 * Fills the three view fields of IndexNewsListAdapter.CalendarModuleViewHolder from the calendar
 * item root and clears them in unbind(), which throws if called a second time.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.WrapContentHeightViewPager;

public class IndexNewsListAdapter$CalendarModuleViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.CalendarModuleViewHolder target;

  public IndexNewsListAdapter$CalendarModuleViewHolder_ViewBinding(IndexNewsListAdapter.CalendarModuleViewHolder target,
      View source) {
    this.target = target;

    // The root is typed as LinearLayout here, unlike the RelativeLayout of the article-style
    // items. The adapter's calendar bind casts its layout params to LinearLayout.LayoutParams to
    // match.
    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", LinearLayout.class);
    target.head_viewpager = Utils.findRequiredViewAsType(source, R.id.head_viewpager, "field 'head_viewpager'", WrapContentHeightViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.CalendarModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.head_viewpager = null;
    target.tvNum = null;
  }
}
