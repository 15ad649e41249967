/*
 * Finds ResetPwdActivity's six views by id under a root view and writes them into the activity's
 * package-private fields. A missing view or one of the wrong type fails binding. Clicks on the
 * back view go to onViewClicked through a debouncing listener. unbind reverses all of this and may
 * run only once.
 */
package com.quarefen.app.view.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.LoadingButton;

public class ResetPwdActivity_ViewBinding implements  Unbinder{

  private ResetPwdActivity target;

  private View restPwdBackView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    target.etOnePwd = Utils.findRequiredViewAsType(source, R.id.et_one_pwd, "field 'etOnePwd'", EditText.class);
    target.mLineOne = Utils.findRequiredView(source, R.id.view_line_one,"field 'mLineOne'");
    target.mLineConfirm = Utils.findRequiredView(source, R.id.view_line_confirm,"field 'mLineConfirm'");
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.reset_pwd__back, "field 'restPwdBack' and method 'onViewClicked'");
    target.restPwdBack = Utils.castView(view, R.id.reset_pwd__back, "field 'restPwdBack'", TextView.class);
    restPwdBackView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", LoadingButton.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOnePwd = null;
    target.mLineOne=null;
    target.mLineConfirm=null;
    target.etConfirmPwd = null;
    target.restPwdBack = null;
    target.btnOk = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    restPwdBackView.setOnClickListener(null);
    restPwdBackView = null;

  }
}
