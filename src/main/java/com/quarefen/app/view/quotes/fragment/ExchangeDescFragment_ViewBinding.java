/*
 * Butter Knife binding for ExchangeDescFragment. The constructor looks up each of the seven
 * TextViews by id in the inflated view and assigns it to the fragment's field. unbind sets those
 * fields back to null and can run only once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ExchangeDescFragment_ViewBinding implements Unbinder {
  private ExchangeDescFragment target;

  @UiThread
  public ExchangeDescFragment_ViewBinding(ExchangeDescFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvExchangeDesc = Utils.findRequiredViewAsType(source, R.id.tv_exchange_desc, "field 'tvExchangeDesc'", TextView.class);
    target.tvExchangeWebsiteUrl = Utils.findRequiredViewAsType(source, R.id.tv_exchange_website_url, "field 'tvExchangeWebsiteUrl'", TextView.class);
    target.tvExchangeCountry = Utils.findRequiredViewAsType(source, R.id.tv_exchange_country, "field 'tvExchangeCountry'", TextView.class);
    target.tvExchangeMode = Utils.findRequiredViewAsType(source, R.id.tv_exchange_mode, "field 'tvExchangeMode'", TextView.class);
    target.tv_weibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tv_weibo'", TextView.class);
    target.tv_tw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'tv_tw'", TextView.class);
    target.tv_fb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tv_fb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeDescFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any repeated call detectable by the check
    // above.
    this.target = null;

    target.tvExchangeDesc = null;
    target.tvExchangeWebsiteUrl = null;
    target.tvExchangeCountry = null;
    target.tvExchangeMode = null;
    target.tv_weibo = null;
    target.tv_tw = null;
    target.tv_fb = null;
  }
}
