/*
 * Looks up the four views of IndustryApplyActivity by id, either in a given root view or in the
 * window's decor view, and stores them in its fields. unbind clears those fields.
 */
package com.quarefen.app.view.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndustryApplyActivity_ViewBinding implements Unbinder {
  private IndustryApplyActivity target;

  public IndustryApplyActivity_ViewBinding(IndustryApplyActivity target) {
    // With no root view given, the lookup runs over the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public IndustryApplyActivity_ViewBinding(IndustryApplyActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_head_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    IndustryApplyActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_top = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
