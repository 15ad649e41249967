/*
 * Connects LanguageActivity's view fields to the views in its layout and sends the back icon's
 * clicks to the activity's onClick. The constructor looks up each view by id under a source view
 * and casts it to the field's type. unbind later nulls those fields and detaches the click
 * listener, and it can succeed only once.
 */
package com.quarefen.app.view.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  private View viewBack;

  @UiThread
  public LanguageActivity_ViewBinding(LanguageActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is missing from the layout it throws instead of leaving the
    // field null, and the message names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    // Kept so that unbind can remove the listener from this exact view.
    viewBack = view;
    // The debouncing listener drops a click that follows the previous one too closely, then
    // forwards the rest to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.rb1 = null;
    target.rb2 = null;
    target.radioGroup = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
