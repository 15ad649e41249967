/*
 * Finds the views of a TagDetailATemplateActivity inside a root view, stores each one in the
 * matching activity field, and hooks the back, share and expand-button views to the activity's
 * onViewClicked through Butter Knife click listeners. All lookups and listeners are set up in the
 * constructor. unbind undoes them by nulling the activity's fields and then detaching the three
 * listeners through views kept in this object. A second unbind call throws, so each binding may be
 * released only once.
 */
package com.quarefen.app.view.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class TagDetailATemplateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private TagDetailATemplateActivity target;

  /**
   * Keeps the back button view so unbind can still remove its listener after the activity field
   * has been nulled; the next two fields do the same for the share and expand views.
   */
  private View view2131297061;

  private View view2131297214;

  private View view2131296413;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public TagDetailATemplateActivity_ViewBinding(TagDetailATemplateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagDetailATemplateActivity_ViewBinding(final TagDetailATemplateActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tvTagName = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tvTagName'", TextView.class);
    target.tvTagDesc = Utils.findRequiredViewAsType(source, R.id.tv_tag_desc, "field 'tvTagDesc'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.recyclerViewData = Utils.findRequiredViewAsType(source, R.id.recyclerView_data, "field 'recyclerViewData'", RecyclerView.class);
    // Clickable views are first found as plain views, because the same object is needed both for
    // the typed field and for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131297061 = view;
    // The debouncing listener ignores a repeat click that arrives within the same main-thread
    // cycle as the previous one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The back, share and expand handlers all call the same method, which has to tell them
        // apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClicked'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131297214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.loading_progress = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loading_progress'", ProgressBar.class);
    target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.rl_tag_cover = Utils.findRequiredViewAsType(source, R.id.rl_tag_cover, "field 'rl_tag_cover'", RelativeLayout.class);
    target.ll_desc_view = Utils.findRequiredViewAsType(source, R.id.ll_desc_view, "field 'll_desc_view'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_expend, "field 'btn_expend' and method 'onViewClicked'");
    target.btn_expend = Utils.castView(view, R.id.btn_expend, "field 'btn_expend'", TextView.class);
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_bottom_banner = Utils.findRequiredViewAsType(source, R.id.iv_bottom_banner, "field 'iv_bottom_banner'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagDetailATemplateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind hits the guard above.
    this.target = null;

    target.scroll_view = null;
    target.rl_top = null;
    target.tvTagName = null;
    target.tvTagDesc = null;
    target.ivCover = null;
    target.recyclerViewData = null;
    target.iv_back = null;
    target.iv_share = null;
    target.loading_progress = null;
    target.tv_remind = null;
    target.rl_bg = null;
    target.rl_tag_cover = null;
    target.ll_desc_view = null;
    target.btn_expend = null;
    target.ll_data = null;
    target.rl_banner = null;
    target.iv_bottom_banner = null;

    // Listeners are removed through the saved views because the activity's own fields were nulled
    // just above.
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
    view2131297214.setOnClickListener(null);
    view2131297214 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
