/*
 * Connects 22 views of a MarketWarningActivity to the activity's fields and releases them in
 * unbind: the root layout, the title bar, a RadioGroup with two RadioButtons, upper and lower
 * price rows with EditText inputs and add icons, CNY and USD price labels, a reminder RecyclerView
 * and name labels. This class installs no listeners, so unbind only has fields to clear.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MarketWarningActivity_ViewBinding implements Unbinder {
  private MarketWarningActivity target;

  @UiThread
  public MarketWarningActivity_ViewBinding(MarketWarningActivity target) {
    // Binds against the window's decor view, so setContentView must have run before this
    // constructor, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketWarningActivity_ViewBinding(MarketWarningActivity target, View source) {
    this.target = target;

    // Lookups run in the order listed, and the first missing or mistyped view throws, so earlier
    // fields stay assigned and later ones do not.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivSettingTextsize = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'ivSettingTextsize'", ImageView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    // The two RadioButtons are bound separately from their RadioGroup, so the activity holds
    // direct references to each button as well as to the group.
    target.mainRadiobuttonWeixing = Utils.findRequiredViewAsType(source, R.id.main_radiobutton_weixing, "field 'mainRadiobuttonWeixing'", RadioButton.class);
    target.mainRadiobuttonContacts = Utils.findRequiredViewAsType(source, R.id.main_radiobutton_contacts, "field 'mainRadiobuttonContacts'", RadioButton.class);
    target.mainRadiogroup = Utils.findRequiredViewAsType(source, R.id.main_radiogroup, "field 'mainRadiogroup'", RadioGroup.class);
    target.textUpWarning = Utils.findRequiredViewAsType(source, R.id.text_up_warning, "field 'textUpWarning'", TextView.class);
    target.textUnitUp = Utils.findRequiredViewAsType(source, R.id.text_unit_up, "field 'textUnitUp'", TextView.class);
    target.btnAddUp = Utils.findRequiredViewAsType(source, R.id.btn_add_up, "field 'btnAddUp'", ImageView.class);
    target.textDownWarning = Utils.findRequiredViewAsType(source, R.id.text_down_warning, "field 'textDownWarning'", TextView.class);
    target.textUnitDown = Utils.findRequiredViewAsType(source, R.id.text_unit_down, "field 'textUnitDown'", TextView.class);
    target.btnAddDown = Utils.findRequiredViewAsType(source, R.id.btn_add_down, "field 'btnAddDown'", ImageView.class);
    target.edPriceUp = Utils.findRequiredViewAsType(source, R.id.ed_price_up, "field 'edPriceUp'", EditText.class);
    target.edPriceDown = Utils.findRequiredViewAsType(source, R.id.ed_price_down, "field 'edPriceDown'", EditText.class);
    target.textPriceCny = Utils.findRequiredViewAsType(source, R.id.text_price_cny, "field 'textPriceCny'", TextView.class);
    target.textPriceUsd = Utils.findRequiredViewAsType(source, R.id.text_price_usd, "field 'textPriceUsd'", TextView.class);
    target.recycler_reminder = Utils.findRequiredViewAsType(source, R.id.recycler_reminder, "field 'recycler_reminder'", RecyclerView.class);
    // Field and id names differ here (textCurrencyNameW against text_currency_w), so renaming
    // either side must keep this pairing in step.
    target.textCurrencyNameW = Utils.findRequiredViewAsType(source, R.id.text_currency_w, "field 'textCurrencyNameW'", TextView.class);
    target.textExchangeNameW = Utils.findRequiredViewAsType(source, R.id.text_exchange_name_w, "field 'textExchangeNameW'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketWarningActivity target = this.target;
    // A repeated unbind throws here; this.target is cleared first so the binding drops its own
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, and a field added above without a
    // matching line would keep its view alive after unbind.
    target.rootLayout = null;
    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tvTitleName = null;
    target.ivSettingTextsize = null;
    target.viewTitleBarRightTextview = null;
    target.mainRadiobuttonWeixing = null;
    target.mainRadiobuttonContacts = null;
    target.mainRadiogroup = null;
    target.textUpWarning = null;
    target.textUnitUp = null;
    target.btnAddUp = null;
    target.textDownWarning = null;
    target.textUnitDown = null;
    target.btnAddDown = null;
    target.edPriceUp = null;
    target.edPriceDown = null;
    target.textPriceCny = null;
    target.textPriceUsd = null;
    target.recycler_reminder = null;
    target.textCurrencyNameW = null;
    target.textExchangeNameW = null;
  }
}
