/*
 * Connects NewGuideFragment's annotated fields to views under a root view, and clears them again
 * on unbind. The constructor looks up each id and casts the result to the field's type. unbind
 * nulls every field and drops its reference to the fragment, so a second call fails.
 */
package com.quarefen.app.view.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.app.R;

public class NewGuideFragment_ViewBinding implements Unbinder {
  private NewGuideFragment target;

  @UiThread
  public NewGuideFragment_ViewBinding(NewGuideFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the error message.
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.imgGuideTop = Utils.findRequiredViewAsType(source, R.id.img_guide_top, "field 'imgGuideTop'", ImageView.class);
    target.tvGuideDecs = Utils.findRequiredViewAsType(source, R.id.tv_guide_decs, "field 'tvGuideDecs'", TextView.class);
    target.imgGuideCenter = Utils.findRequiredViewAsType(source, R.id.img_guide_center, "field 'imgGuideCenter'", ImageView.class);
    target.btnEnter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btnEnter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGuideFragment target = this.target;
    // this.target is cleared right after this check, so any later unbind call lands here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLottieAnimationView = null;
    target.tvSkip = null;
    target.imgGuideTop = null;
    target.tvGuideDecs = null;
    target.imgGuideCenter = null;
    target.btnEnter = null;
  }
}
