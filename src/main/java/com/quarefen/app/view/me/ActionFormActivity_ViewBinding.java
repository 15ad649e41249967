/*
 * Connects ActionFormActivity to its layout. The constructor looks up each view by id in the given
 * root, stores it in the activity's matching field, and routes clicks on the back arrow and the
 * right title text to onViewClicked. unbind reverses this by clearing the fields and both click
 * listeners, and it may run only once.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ActionFormActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is also how a second unbind
   * call is detected.
   */
  private ActionFormActivity target;

  /**
   * Only the two clickable views are kept, because unbind must remove their listeners.
   */
  private View backImageviewView;
  private View rightTextviewView;

  /**
   * Convenience form that searches the whole window through its decor view, so the activity's
   * content view must already be set.
   */
  public ActionFormActivity_ViewBinding(ActionFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActionFormActivity_ViewBinding(final ActionFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, quoting this description in the message;
    // castView then checks the type. Both clickable views use ButterKnife's
    // DebouncingOnClickListener, which ignores further clicks until the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onViewClicked'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    backImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and fails the same way.
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview' and method 'onViewClicked'");
    target.viewTitleBarRightTextview = Utils.castView(view, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    rightTextviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtActionFormNameValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_name_value, "field 'edtActionFormNameValue'", EditText.class);
    target.tvActionFormSignPhoneInput = Utils.findRequiredViewAsType(source, R.id.tv_action_form_sign_phone_input, "field 'tvActionFormSignPhoneInput'", TextView.class);
    target.edtActionFormPhoneValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_phone_value, "field 'edtActionFormPhoneValue'", EditText.class);
    target.tvActionFormSignEmailInput = Utils.findRequiredViewAsType(source, R.id.tv_action_form_sign_email_input, "field 'tvActionFormSignEmailInput'", TextView.class);
    target.edtActionFormEmailValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_email_value, "field 'edtActionFormEmailValue'", EditText.class);
    target.tvActionFormSignWxInput = Utils.findRequiredViewAsType(source, R.id.tv_action_form_sign_wx_input, "field 'tvActionFormSignWxInput'", TextView.class);
    target.edtActionFormWxValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_wx_value, "field 'edtActionFormWxValue'", EditText.class);
    target.tvActionFormSignCompanyInput = Utils.findRequiredViewAsType(source, R.id.tv_action_form_sign_company_input, "field 'tvActionFormSignCompanyInput'", TextView.class);
    target.edtActionFormCompanyValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_company_value, "field 'edtActionFormCompanyValue'", EditText.class);
    target.tvActionFormSignPositionInput = Utils.findRequiredViewAsType(source, R.id.tv_action_form_sign_position_input, "field 'tvActionFormSignPositionInput'", TextView.class);
    target.tvActionFormPositionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_form_position_title, "field 'tvActionFormPositionTitle'", TextView.class);
    target.edtActionFormPositionValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_position_value, "field 'edtActionFormPositionValue'", EditText.class);
    target.tvActionFormReasonAttendMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_form_reason_attend_meeting_title, "field 'tvActionFormReasonAttendMeetingTitle'", TextView.class);
    target.edtActionFormReasonAttendMeetingValue = Utils.findRequiredViewAsType(source, R.id.edt_action_form_reason_attend_meeting_value, "field 'edtActionFormReasonAttendMeetingValue'", EditText.class);
  }

  /**
   * Throws when called a second time. Otherwise it drops every view reference, then detaches both
   * listeners before forgetting the two clickable views.
   */
  @Override
  public void unbind() {
    ActionFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.edtActionFormNameValue = null;
    target.tvActionFormSignPhoneInput = null;
    target.edtActionFormPhoneValue = null;
    target.tvActionFormSignEmailInput = null;
    target.edtActionFormEmailValue = null;
    target.tvActionFormSignWxInput = null;
    target.edtActionFormWxValue = null;
    target.tvActionFormSignCompanyInput = null;
    target.edtActionFormCompanyValue = null;
    target.tvActionFormSignPositionInput = null;
    target.tvActionFormPositionTitle = null;
    target.edtActionFormPositionValue = null;
    target.tvActionFormReasonAttendMeetingTitle = null;
    target.edtActionFormReasonAttendMeetingValue = null;

    backImageviewView.setOnClickListener(null);
    backImageviewView = null;
    rightTextviewView.setOnClickListener(null);
    rightTextviewView = null;
  }
}
