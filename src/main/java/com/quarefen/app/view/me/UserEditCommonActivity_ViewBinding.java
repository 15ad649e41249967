/*
 * Connects UserEditCommonActivity to its views. The constructor looks up each required view by id
 * in the source view and stores it in the activity's field. It also gives the back arrow and the
 * right title-bar text click listeners that forward to the activity's onClick. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be
 * set; unbind reverses all of this by clearing the fields and listeners.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class UserEditCommonActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind call.
   */
  private UserEditCommonActivity target;

  /**
   * Kept so unbind can remove this view's click listener after the activity's field has been
   * cleared.
   */
  private View viewRightTextview;

  private View viewBackImageview;

  public UserEditCommonActivity_ViewBinding(UserEditCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserEditCommonActivity_ViewBinding(final UserEditCommonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so every
    // layout the activity uses must contain all of these ids.
    target.mEditFeedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'mEditFeedback'", EditText.class);
    target.mActivityFeedBack = Utils.findRequiredViewAsType(source, R.id.activity_feed_back, "field 'mActivityFeedBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    viewBackImageview = view;
    // ButterKnife's DebouncingOnClickListener suppresses a burst of rapid clicks, then passes the
    // clicked view to the activity's onClick, which switches on its id.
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
    target.showInfoView = Utils.findRequiredViewAsType(source, R.id.view_show_info, "field 'showInfoView'", LinearLayout.class);
    target.showInfoCheck = Utils.findRequiredViewAsType(source, R.id.cb_show_info, "field 'showInfoCheck'", CheckBox.class);
    target.tvShowTips = Utils.findRequiredViewAsType(source, R.id.tv_show_tips, "field 'tvShowTips'", TextView.class);
  }

  @Override
  public void unbind() {
    UserEditCommonActivity target = this.target;
    // A second call throws, because the first call set target to null.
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
    target.showInfoView = null;
    target.showInfoCheck = null;
    target.tvShowTips = null;

    // Listeners are removed before the references are dropped, so the views no longer point at the
    // activity through the anonymous listeners.
    viewBackImageview.setOnClickListener(null);
    viewBackImageview = null;
    viewRightTextview.setOnClickListener(null);
    viewRightTextview = null;
  }
}
