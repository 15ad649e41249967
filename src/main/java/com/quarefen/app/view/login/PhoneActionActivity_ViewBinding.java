/*
 * Binds PhoneActionActivity's twenty view fields to views in its layout and sends clicks on ten of
 * them to that activity's single onViewClicked handler, which must tell them apart by view id. The
 * constructor fills every field before the activity can use it. A missing id or a view of the
 * wrong type stops binding with an error naming the quoted field. unbind nulls all twenty fields
 * and detaches each of the ten listeners, and it can run only once.
 */
package com.quarefen.app.view.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

public class PhoneActionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind clears it; a null value marks the binding as already released.
   */
  private PhoneActionActivity target;

  /**
   * One field per clickable view, ten in all, kept only so unbind can clear that view's listener;
   * views without a listener, such as etPhoneFast, need no such field.
   */
  private View view2131296842;

  private View view2131297678;

  private View view2131298943;

  private View view2131296464;

  private View view2131298638;

  private View view2131298072;

  private View view2131296442;

  private View view2131299047;

  private View view2131298966;

  private View view2131296391;

  @UiThread
  public PhoneActionActivity_ViewBinding(PhoneActionActivity target) {
    // Searches the ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActionActivity_ViewBinding(final PhoneActionActivity target, View source) {
    this.target = target;

    View view;
    // The field ivRightClose is bound to id img_right_add_title; the quoted text names the field,
    // so an error message points to the Java side.
    view = Utils.findRequiredView(source, R.id.img_right_add_title, "field 'ivRightClose' and method 'onViewClicked'");
    target.ivRightClose = Utils.castView(view, R.id.img_right_add_title, "field 'ivRightClose'", ImageView.class);
    view2131296842 = view;
    // Every clickable view gets its own debouncing listener that passes on the clicked view, so a
    // burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_action_back, "field 'tvActionBack' and method 'onViewClicked'");
    target.tvActionBack = Utils.castView(view, R.id.phone_action_back, "field 'tvActionBack'", TextView.class);
    view2131297678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llContent and pwdView must be RelativeLayouts in the layout, or the type check fails.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_fast_login_content, "field 'llContent'", RelativeLayout.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131298943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two input fields get no listener, so taps on them never reach onViewClicked.
    target.etPhoneFast = Utils.findRequiredViewAsType(source, R.id.et_phone_fast, "field 'etPhoneFast'", EditText.class);
    target.etPwdFast = Utils.findRequiredViewAsType(source, R.id.et_pwd_fast, "field 'etPwdFast'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_type_login, "field 'btnTypeLogin' and method 'onViewClicked'");
    target.btnTypeLogin = Utils.castView(view, R.id.btn_type_login, "field 'btnTypeLogin'", TextView.class);
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131298638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnLoginFast is bound without a click listener here, so its clicks do not pass through
    // onViewClicked.
    target.btnLoginFast = Utils.findRequiredViewAsType(source, R.id.btn_login_fast, "field 'btnLoginFast'", LoadingButton.class);
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onViewClicked'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.functionView = Utils.findRequiredViewAsType(source, R.id.function_view, "field 'functionView'", LinearLayout.class);
    // The field is spelled bntPhoneClean while the id is btn_phone_clean; code elsewhere must use
    // the field spelling.
    view = Utils.findRequiredView(source, R.id.btn_phone_clean, "field 'bntPhoneClean' and method 'onViewClicked'");
    target.bntPhoneClean = Utils.castView(view, R.id.btn_phone_clean, "field 'bntPhoneClean'", ImageView.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoginTips = Utils.findRequiredViewAsType(source, R.id.tv_login_tips, "field 'tvLoginTips'", TextView.class);
    // phoneLine and pwdLine are bound as plain View with no type check, so any view class in the
    // layout is accepted.
    target.phoneLine = Utils.findRequiredView(source, R.id.phone_line, "field 'phoneLine'");
    target.pwdLine = Utils.findRequiredView(source, R.id.pwd_line, "field 'pwdLine'");
    // ll_terms is bound as a LinearLayout with no listener; only its two children below are
    // clickable.
    target.ll_terms = Utils.findRequiredViewAsType(source, R.id.ll_terms, "field 'll_terms'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onViewClicked'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    view2131299047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tv_privacy' and method 'onViewClicked'");
    target.tv_privacy = Utils.castView(view, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    view2131298966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onViewClicked'");
    // A CheckBox toggles its own checked state during the click before listeners run, so
    // onViewClicked already sees the new state of btnAgree.
    target.btnAgree = Utils.castView(view, R.id.btn_agree, "field 'btnAgree'", CheckBox.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneActionActivity target = this.target;
    // A second unbind throws here, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity holds no views once the binding is released.
    target.ivRightClose = null;
    target.tvActionBack = null;
    target.llContent = null;
    target.pwdView = null;
    target.tvPhone = null;
    target.etPhoneFast = null;
    target.etPwdFast = null;
    target.btnTypeLogin = null;
    target.tvForgetPwd = null;
    target.btnLoginFast = null;
    target.rlWeixin = null;
    target.functionView = null;
    target.bntPhoneClean = null;
    target.tvLoginTips = null;
    target.phoneLine = null;
    target.pwdLine = null;
    target.ll_terms = null;
    target.tv_service = null;
    target.tv_privacy = null;
    target.btnAgree = null;

    // Each of the ten listeners is detached, which drops its reference back to target.
    view2131296842.setOnClickListener(null);
    view2131296842 = null;
    view2131297678.setOnClickListener(null);
    view2131297678 = null;
    view2131298943.setOnClickListener(null);
    view2131298943 = null;
    view2131296464.setOnClickListener(null);
    view2131296464 = null;
    view2131298638.setOnClickListener(null);
    view2131298638 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131299047.setOnClickListener(null);
    view2131299047 = null;
    view2131298966.setOnClickListener(null);
    view2131298966 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
  }
}
