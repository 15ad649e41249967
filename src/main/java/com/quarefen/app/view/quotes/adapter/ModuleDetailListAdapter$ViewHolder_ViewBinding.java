/*
 * Connects the four view fields of ModuleDetailListAdapter.ViewHolder to a row's views. Each id is
 * looked up in source and cast to the field's type, and the string names the field in the error
 * raised on failure. unbind nulls the fields and the target, so it can run only once per binding.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ModuleDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ModuleDetailListAdapter.ViewHolder target;

  @UiThread
  public ModuleDetailListAdapter$ViewHolder_ViewBinding(ModuleDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMarketValueImg = Utils.findRequiredViewAsType(source, R.id.iv_module_detail_img, "field 'ivMarketValueImg'", ImageView.class);
    target.tvMarketValueName = Utils.findRequiredViewAsType(source, R.id.tv_module_detail_name, "field 'tvMarketValueName'", TextView.class);
    target.tvMarketValuePrice = Utils.findRequiredViewAsType(source, R.id.tv_module_detail_price, "field 'tvMarketValuePrice'", TextView.class);
    target.tvMarketValueNumber = Utils.findRequiredViewAsType(source, R.id.tv_module_detail_number, "field 'tvMarketValueNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleDetailListAdapter.ViewHolder target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMarketValueImg = null;
    target.tvMarketValueName = null;
    target.tvMarketValuePrice = null;
    target.tvMarketValueNumber = null;
  }
}
