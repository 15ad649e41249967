/*
 * Binds SelectCoverActivity's views from a root view through Butter Knife and sends two title-bar
 * clicks to the activity's onClick. The constructor looks up each required view, stores it in the
 * activity's field and keeps the two clickable views in its own fields. unbind then clears the
 * activity's fields and removes those listeners, so it must run after construction and only once.
 */
package com.quarefen.app.view.redbag;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.MyGridView;

public class SelectCoverActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a second unbind call is
   * caught and rejected.
   */
  private SelectCoverActivity target;

  /**
   * Kept only so unbind can remove the click listener the constructor put on this view.
   */
  private View viewTitleBarBack;

  private View viewTitleBarRight;

  public SelectCoverActivity_ViewBinding(SelectCoverActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCoverActivity_ViewBinding(final SelectCoverActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarTitleTextview' and method 'onClick'");
    target.viewTitleBarTitleTextview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarTitleTextview'", ImageView.class);
    viewTitleBarBack = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so rapid
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    viewTitleBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.tv_cover_edit_content, "field 'contentEdit'", EditText.class);
    target.tvContemtSize = Utils.findRequiredViewAsType(source, R.id.tv_content_size, "field 'tvContemtSize'", TextView.class);
    target.coverGrid = Utils.findRequiredViewAsType(source, R.id.select_img_grid, "field 'coverGrid'", MyGridView.class);
  }

  @Override
  public void unbind() {
    SelectCoverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.contentEdit = null;
    target.tvContemtSize = null;
    target.coverGrid = null;

    viewTitleBarBack.setOnClickListener(null);
    viewTitleBarBack = null;
    viewTitleBarRight.setOnClickListener(null);
    viewTitleBarRight = null;
  }
}
