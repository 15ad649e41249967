/*
 * Connects UserEditTextActivity to its views. The constructor finds each required view by id in
 * the source and stores it in the activity's field. It also gives the back arrow, the commit text
 * and the clear icon click listeners that forward to the activity's onClick. With one argument it
 * searches the window's decor view, so setContentView must already have run; unbind clears the
 * activity's fields, removes the three listeners and drops its own references.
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

public class UserEditTextActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so any later unbind call throws.
   */
  private UserEditTextActivity target;

  private View viewRightTextview;

  private View viewBackImageview;

  /**
   * The clear icon, a third clickable view; kept so unbind can remove its listener.
   */
  private View viewClear;

  public UserEditTextActivity_ViewBinding(UserEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserEditTextActivity_ViewBinding(final UserEditTextActivity target, View source) {
    this.target = target;

    View view;
    target.mEditFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'mEditFeedback'", EditText.class);
    target.mActivityFeedBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back, "field 'mActivityFeedBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewBackImageview = view;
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
    viewRightTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTextTip = Utils.findRequiredViewAsType(source, R.id.tv_text_tip, "field 'tvTextTip'", TextView.class);
    target.tvChangeTime = Utils.findRequiredViewAsType(source, R.id.tv_change_time, "field 'tvChangeTime'", TextView.class);
    // The message names both the field and the method because this view also needs a click target;
    // findRequiredView throws if the layout lacks iv_clear.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    viewClear = view;
    // Clicks on the clear icon reach onClick, whose iv_clear case empties the edit field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserEditTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditFeedback = null;
    target.mActivityFeedBack = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.tvTextTip = null;
    target.tvChangeTime = null;
    target.iv_clear = null;

    // Each stored view's listener is set to null, so the views keep no reference to the activity
    // through the anonymous listeners.
    viewBackImageview.setOnClickListener(null);
    viewBackImageview = null;
    viewRightTextview.setOnClickListener(null);
    viewRightTextview = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
  }
}
