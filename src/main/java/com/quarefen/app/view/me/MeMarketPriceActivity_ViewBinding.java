/*
 * Looks up the views of MeMarketPriceActivity's layout and assigns them to its fields. These
 * include the radio_cny and radio_usd buttons, the radioGroup_price group whose checked ids the
 * activity switches on, and the preview image. Clicks on the back image go through a debouncing
 * listener to the activity's onClick. unbind clears each field and detaches that listener, and it
 * throws if called a second time.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MeMarketPriceActivity_ViewBinding implements Unbinder {
  private MeMarketPriceActivity target;

  /**
   * Keeps the back view so that unbind can remove its listener once the target's field is null.
   */
  private View view2131299362;

  /**
   * Uses the window's decor view as the search root, so it works only after the content view has
   * been set.
   */
  public MeMarketPriceActivity_ViewBinding(MeMarketPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeMarketPriceActivity_ViewBinding(final MeMarketPriceActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the back image id.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // rb1 is bound to the CNY button and rb2 to the USD button, which matches initData checking
    // rb1 for stored type 0.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.radio_cny, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.radio_usd, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_price, "field 'radioGroup'", RadioGroup.class);
    target.image_review = Utils.findRequiredViewAsType(source, R.id.image_review, "field 'image_review'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeMarketPriceActivity target = this.target;
    // A repeated unbind stops here because the target reference was cleared on the first call.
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
    target.image_review = null;

    // Detaching the listener means a click arriving after unbind can no longer call onClick on the
    // released activity.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
  }
}
