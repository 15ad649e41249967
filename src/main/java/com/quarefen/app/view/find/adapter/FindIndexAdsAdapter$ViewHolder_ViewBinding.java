/*
 * Butter Knife binding for FindIndexAdsAdapter.ViewHolder. The constructor looks up three required
 * views in the source view and assigns them to the holder's fields, and unbind sets those fields
 * back to null. findRequiredViewAsType throws if an id is missing or has the wrong type, naming
 * the field in the message.
 */
package com.quarefen.app.view.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class FindIndexAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindIndexAdsAdapter.ViewHolder target;

  @UiThread
  public FindIndexAdsAdapter$ViewHolder_ViewBinding(FindIndexAdsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image_ads_icon = Utils.findRequiredViewAsType(source, R.id.iv_find_ads_img, "field 'image_ads_icon'", ImageView.class);
    target.tv_ads_name = Utils.findRequiredViewAsType(source, R.id.tv_find_ads_title, "field 'tv_ads_name'", TextView.class);
    target.tv_ads_desc = Utils.findRequiredViewAsType(source, R.id.tv_find_ads_content, "field 'tv_ads_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindIndexAdsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_ads_icon = null;
    target.tv_ads_name = null;
    target.tv_ads_desc = null;
  }
}
