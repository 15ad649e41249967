/*
 * Connects AuthorEditTextActivity to its layout: each view field is looked up by id under a root
 * view and cast to its field type. The back icon and the title-bar right text both forward clicks
 * to the activity's onClick. unbind may run only once; it nulls every field it set and detaches
 * the two click listeners it attached.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class AuthorEditTextActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as released.
   */
  private AuthorEditTextActivity target;

  /**
   * The back and right views are kept so unbind can remove their listeners after the target fields
   * are nulled.
   */
  private View titleBarBackView;

  private View titleBarRightView;

  public AuthorEditTextActivity_ViewBinding(AuthorEditTextActivity target) {
    // Uses the window's decor view as root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorEditTextActivity_ViewBinding(final AuthorEditTextActivity target, View source) {
    this.target = target;

    // The required-view lookups throw if an id is absent or has another view type, so the layout
    // the activity sets must contain every id listed here.
    target.mEditFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'mEditFeedback'", EditText.class);
    target.mActivityFeedBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back, "field 'mActivityFeedBack'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    titleBarBackView = view;
    // Wrapped in ButterKnife's debouncing listener, which ignores clicks that arrive before it has
    // re-armed after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onClick'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    titleBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTextNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'mTextNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthorEditTextActivity target = this.target;
    // A second unbind fails fast rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditFeedback = null;
    target.mActivityFeedBack = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.mTextNum = null;

    titleBarBackView.setOnClickListener(null);
    titleBarBackView = null;
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
  }
}
