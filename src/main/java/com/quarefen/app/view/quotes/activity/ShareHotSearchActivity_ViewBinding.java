/*
 * Connects ShareHotSearchActivity's view fields to their layout views by id and routes back-view
 * clicks to onViewClicked; unbind undoes both. Each lookup is required, so a missing id or wrong
 * view type fails at construction rather than leaving a null field.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ShareHotSearchActivity_ViewBinding implements Unbinder {
  private ShareHotSearchActivity target;

  private View ivBackView;

  /**
   * Binds against the window's decor view, which holds the layout set by setContentView, so that
   * call must come first.
   */
  public ShareHotSearchActivity_ViewBinding(ShareHotSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareHotSearchActivity_ViewBinding(final ShareHotSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_view, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = Utils.castView(view, R.id.iv_back_view, "field 'mBackView'", RelativeLayout.class);
    ivBackView = view;
    // The debouncing listener ignores clicks that follow too quickly before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_share_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.scroll_view_share = Utils.findRequiredViewAsType(source, R.id.scroller_invitation, "field 'scroll_view_share'", NestedScrollView.class);
    target.dataRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_fragment_hot_search, "field 'dataRecyclerView'", RecyclerView.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.tvHeadRight = Utils.findRequiredViewAsType(source, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareHotSearchActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackView = null;
    target.recyclerView = null;
    target.scroll_view_share = null;
    target.dataRecyclerView = null;
    target.tvHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;

    // The listener is cleared through the stored view because target.mBackView has just been
    // nulled; this drops the listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
