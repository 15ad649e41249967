/*
 * Looks up the views a HistoryFeedBackActivity needs inside a root view, stores them in the
 * activity's fields and attaches click handlers; unbind reverses all of it. Each lookup goes
 * through ButterKnife's Utils, which throws an IllegalStateException if a required view is absent
 * or of the wrong type, so the layout must contain every id used here. Two views, the title-bar
 * back image and the write text view, are kept in private fields so their listeners can be removed
 * later. Both of them route to the activity's btnRight.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class HistoryFeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private HistoryFeedBackActivity target;

  private View view2131299362;

  private View view2131296323;

  public HistoryFeedBackActivity_ViewBinding(HistoryFeedBackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryFeedBackActivity_ViewBinding(final HistoryFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same view is both cast into a field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'mViewTitleBarBackImageview' and method 'btnRight'");
    target.mViewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'mViewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back image and the write text view both call btnRight, so a tap on either runs the
        // same activity method.
        target.btnRight();
      }
    });
    target.mViewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'mViewTitleBarTitleTextview'", TextView.class);
    target.mViewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'mViewTitleBarRightTextview'", TextView.class);
    target.mHistoryFeedbackRecycleView = Utils.findRequiredViewAsType(source, R.id.history_feedback_recycleView, "field 'mHistoryFeedbackRecycleView'", RecyclerView.class);
    target.mActivityHistoryFeedBack = Utils.findRequiredViewAsType(source, R.id.activity_history_feed_back, "field 'mActivityHistoryFeedBack'", RelativeLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.activity_history_feed_back_no_layout, "field 'noDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_history_feed_back_write_textview, "field 'button' and method 'btnRight'");
    target.button = Utils.castView(view, R.id.activity_history_feed_back_write_textview, "field 'button'", TextView.class);
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRight();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFeedBackActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitleBarBackImageview = null;
    target.mViewTitleBarTitleTextview = null;
    target.mViewTitleBarRightTextview = null;
    target.mHistoryFeedbackRecycleView = null;
    target.mActivityHistoryFeedBack = null;
    target.noDataLayout = null;
    target.button = null;

    // Listeners are removed because each one holds the activity, which would otherwise stay
    // reachable from the views.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
