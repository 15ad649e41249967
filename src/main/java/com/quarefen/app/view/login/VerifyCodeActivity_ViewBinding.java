/*
 * Binds the verification screen's widgets into the activity and routes taps on the back view and
 * the get-code view to its onViewClicked. Those two views are also kept here so unbind can detach
 * their listeners. After unbind the activity's widget fields are null, and a repeat unbind throws.
 */
package com.quarefen.app.view.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.VerifyCodeView;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
  private VerifyCodeActivity target;

  /**
   * Kept only so unbind can remove the click listeners after the activity's own fields are nulled.
   */
  private View ivLeftBackView;
  private View tvGetCodeView;

  public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both so a
    // missing id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.verify_code_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.verify_code_back, "field 'ivLeftBack'", TextView.class);
    ivLeftBackView = view;
    // The debouncing listener drops taps that arrive too close together, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_verifycode_content, "field 'llContent'", RelativeLayout.class);
    target.tvCodeTips = Utils.findRequiredViewAsType(source, R.id.tv_code_tips, "field 'tvCodeTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verifyCode, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_verifyCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
  }

  @Override
  public void unbind() {
    VerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.llContent = null;
    target.tvCodeTips = null;
    target.tvGetCode = null;
    target.verifyCodeView = null;

    ivLeftBackView.setOnClickListener(null);
    ivLeftBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
  }
}
