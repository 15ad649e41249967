/*
 * Shows a centered points dialog with a close button and a claim button; either button records
 * that the dialog has been seen and then dismisses it.
 */
package com.quarefen.app.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quarefen.app.R;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.redbag.AssetsWebActivity;

/**
 * @description 积分窗口
 */
public class IntegralDialog extends Dialog
    implements View.OnClickListener {

  private Intent intent;
  private Context context;
  private ImageView closeBtn;
  private ImageView getIntrgral;
  /**
   * Source tag passed to the login flow when a logged-out user taps the claim button.
   */
  private String current_from_tag = "main_point";

  public IntegralDialog(Context context) {
    super(context);
    this.context = context;
    setContentView(R.layout.layout_integral_dialog);
    // Outside taps do not dismiss the dialog, so they never skip the seen-flag write that the
    // buttons make.
    setCanceledOnTouchOutside(false);
    closeBtn = findViewById(R.id.iv_close_btn);
    getIntrgral = findViewById(R.id.iv_get_integral);

    closeBtn.setOnClickListener(this);
    getIntrgral.setOnClickListener(this);
  }

  /**
   * Applies the animation, transparent background and center gravity to the window before show, so
   * the first display already uses them.
   */
  public void showDialog() {
    Window window = this.getWindow();
    window.setWindowAnimations(R.style.style_dialog);
    window.setBackgroundDrawableResource(R.color.color_transparent);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    window.setAttributes(lp);

    show();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_close_btn:
        SharedPreferencesUtil.getInstance(context)
            .putString("isPointShow", "isPointShow");
        this.dismiss();
        break;
      case R.id.iv_get_integral:
        SharedPreferencesUtil.getInstance(context)
            .putString("isPointShow", "isPointShow");
        // Logged-out users go to login with current_from_tag; logged-in users open
        // AssetsWebActivity at the H5 base URL with the getSuccess route appended.
        if (UserUtils.isNotLogin(context)) {
          BaseUtils.getOnePassLogin(context, current_from_tag);
        } else {
          Intent intent = new Intent(context, AssetsWebActivity.class);
          intent.putExtra("article_url",
              AppApplication.getInstanceApplication().getH5Url() + "activity.html#/getSuccess");
          context.startActivity(intent);
        }
        // The dialog is dismissed in both branches, after the login or the activity start has been
        // requested.
        this.dismiss();
        break;
    }
  }
}
