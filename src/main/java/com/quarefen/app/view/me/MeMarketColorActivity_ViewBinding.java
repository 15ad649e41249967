/*
 * Looks up the views of MeMarketColorActivity's layout, assigns them to its fields and forwards
 * clicks on the back image to the activity's onClick. The constructor does all the wiring. unbind
 * reverses it: it clears every field and removes the click listener, and it may run only once per
 * binding. Each lookup is required, so ButterKnife throws if an id is missing from the layout.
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

public class MeMarketColorActivity_ViewBinding implements Unbinder {
  private MeMarketColorActivity target;

  /**
   * Holds the back view so that unbind can still remove its listener after the target's field has
   * been set to null.
   */
  private View view2131299362;

  /**
   * Searches the whole window by using the decor view as the root, so setContentView must already
   * have run.
   */
  public MeMarketColorActivity_ViewBinding(MeMarketColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeMarketColorActivity_ViewBinding(final MeMarketColorActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view2131299362 = view;
    // The debouncing listener drops rapid repeat clicks before calling target.onClick.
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
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'rb2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'radioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MeMarketColorActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing the null target.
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

    // Uses the stored view because target.viewTitleBarBackImageview was already cleared above.
    view2131299362.setOnClickListener(null);
    view2131299362 = null;
  }
}
