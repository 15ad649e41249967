/*
 * Binds ExchangePairFragment's two views: the constructor looks each one up by ID in the given
 * root view and assigns it to the fragment's field, and unbind clears those fields once.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchangePairFragment_ViewBinding implements Unbinder {
  private ExchangePairFragment target;

  @UiThread
  public ExchangePairFragment_ViewBinding(ExchangePairFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has a different type; the
    // quoted field name goes into that error message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.vp_pager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vp_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangePairFragment target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.vp_pager = null;
  }
}
