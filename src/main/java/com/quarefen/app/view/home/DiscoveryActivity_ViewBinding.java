/*
 * Connects the activity's package-visible view fields to the inflated layout for ButterKnife. The
 * constructor looks up each view by id under the source view and assigns it to the target
 * activity. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * clears every field, and it can succeed only once per binding.
 */
package com.quarefen.app.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.DiscoverScrollTextView;
import com.ms.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoveryActivity_ViewBinding implements Unbinder {
  private DiscoveryActivity target;

  @UiThread
  public DiscoveryActivity_ViewBinding(DiscoveryActivity target) {
    // The single-argument form uses the window's decor view as the root, so the layout must
    // already be set when the binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoveryActivity_ViewBinding(DiscoveryActivity target, View source) {
    // The target is kept so that unbind can later clear the same activity's fields.
    this.target = target;

    target.backImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'backImageview'", ImageView.class);
    target.searchImageview = Utils.findRequiredViewAsType(source, R.id.iv_setting_textsize, "field 'searchImageview'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mainVpContainer = Utils.findRequiredViewAsType(source, R.id.main_vp_container, "field 'mainVpContainer'", ViewPager.class);
    target.rl_ad_banner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rl_ad_banner'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_new_dynamic = Utils.findRequiredViewAsType(source, R.id.ll_new_dynamic, "field 'll_new_dynamic'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'recyclerView'", RecyclerView.class);
    target.scrollTextView = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scrollTextView'", DiscoverScrollTextView.class);
    target.iv_data_more = Utils.findRequiredViewAsType(source, R.id.iv_data_more, "field 'iv_data_more'", ImageView.class);
    target.ll_hot_project = Utils.findRequiredViewAsType(source, R.id.ll_hot_project, "field 'll_hot_project'", LinearLayout.class);
    target.iv_apply = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'iv_apply'", ImageView.class);
    target.recyclerview_project = Utils.findRequiredViewAsType(source, R.id.recyclerview_project, "field 'recyclerview_project'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, and any later use of these
    // fields in the activity sees null.
    target.backImageview = null;
    target.searchImageview = null;
    target.magicIndicator = null;
    target.mainVpContainer = null;
    target.rl_ad_banner = null;
    target.banner = null;
    target.ll_new_dynamic = null;
    target.recyclerView = null;
    target.scrollTextView = null;
    target.iv_data_more = null;
    target.ll_hot_project = null;
    target.iv_apply = null;
    target.recyclerview_project = null;
  }
}
