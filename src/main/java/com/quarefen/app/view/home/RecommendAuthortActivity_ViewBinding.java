/*
 * Binds RecommendAuthortActivity's views and click handlers through ButterKnife's lookup helpers.
 * The constructor finds each view by id under a source view, stores it in the activity's field,
 * and attaches click listeners to three of them. Those three views are also kept in private fields
 * here so that unbind can detach the listeners again. Unbind may be called only once, after
 * construction has completed.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class RecommendAuthortActivity_ViewBinding implements Unbinder {
  private RecommendAuthortActivity target;

  /**
   * Kept only so unbind can remove the listener set on text_rec_follow; the next two fields do the
   * same for text_change and the back image.
   */
  private View view2131298312;

  private View view2131298270;

  private View view2131299362;

  public RecommendAuthortActivity_ViewBinding(RecommendAuthortActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendAuthortActivity_ViewBinding(final RecommendAuthortActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is not found
    // or the view has a different type.
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_author, "field 'recyclerViewRecommend'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_rec_follow, "field 'text_rec_follow' and method 'onViewClicked'");
    target.text_rec_follow = Utils.castView(view, R.id.text_rec_follow, "field 'text_rec_follow'", TextView.class);
    view2131298312 = view;
    // All three listeners call the same onViewClicked with the clicked view, so that method must
    // tell them apart by the view it receives. The debouncing listener ignores a click that
    // arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_change, "field 'text_change' and method 'onViewClicked'");
    target.text_change = Utils.castView(view, R.id.text_change, "field 'text_change'", TextView.class);
    view2131298270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'viewTitleBarRightTextview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAuthortActivity target = this.target;
    // Clearing this.target first makes a second unbind call throw here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewRecommend = null;
    target.text_rec_follow = null;
    target.text_change = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarRightTextview = null;
    target.viewTitleBarTitleTextview = null;

    // Removing each listener drops the reference its anonymous class holds to the activity.
    view2131298312.setOnClickListener(null);
    view2131298312 = null;
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
  }
}
