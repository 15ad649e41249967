/*
 * Looks up the title bar back icon, title text, tab indicator and view pager of a
 * VolumeAmountActivity and stores them in its fields, then clears them again on unbind. The
 * activity's layout must already be set when this runs, because each lookup requires its view to
 * exist with the expected type.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VolumeAmountActivity_ViewBinding implements Unbinder {
  private VolumeAmountActivity target;

  @UiThread
  public VolumeAmountActivity_ViewBinding(VolumeAmountActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the ids are
    // found anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VolumeAmountActivity_ViewBinding(VolumeAmountActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.magicIndicatorAmountVolume = Utils.findRequiredViewAsType(source, R.id.magic_volume_amount_list, "field 'magicIndicatorAmountVolume'", MagicIndicator.class);
    target.mVolumeViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager_volume_amount, "field 'mVolumeViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VolumeAmountActivity target = this.target;
    // Only one unbind is allowed: target is nulled just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.magicIndicatorAmountVolume = null;
    target.mVolumeViewpager = null;
  }
}
