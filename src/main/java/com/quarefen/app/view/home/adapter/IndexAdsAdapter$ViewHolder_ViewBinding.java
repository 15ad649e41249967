/*
 * Binds the four views of an IndexAdsAdapter row to its ViewHolder fields by resource id when the
 * binding is created, and clears them again on unbind. Each lookup uses Butter Knife's
 * required-view helpers, so a missing view fails at bind time with the field named in the error.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class IndexAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexAdsAdapter.ViewHolder target;

  public IndexAdsAdapter$ViewHolder_ViewBinding(IndexAdsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image_ads_icon = Utils.findRequiredViewAsType(source, R.id.ic_recycler_ads_icon, "field 'image_ads_icon'", ImageView.class);
    target.tv_ads_name = Utils.findRequiredViewAsType(source, R.id.tv_recycler_ads_name, "field 'tv_ads_name'", TextView.class);
    target.tv_ads_desc = Utils.findRequiredViewAsType(source, R.id.tv_recycler_ads_desc, "field 'tv_ads_desc'", TextView.class);
    target.view_line_ads = Utils.findRequiredView(source, R.id.view_ads_line, "field 'view_line_ads'");
  }

  @Override
  public void unbind() {
    IndexAdsAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_ads_icon = null;
    target.tv_ads_name = null;
    target.tv_ads_desc = null;
    target.view_line_ads = null;
  }
}
