/*
 * Fills the four view fields that ProjectApplyActivity reads by looking each one up by resource id
 * under a root view, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. Utils.findRequiredViewAsType fails if a view is missing or has
 * the wrong type, and the quoted field name is used in that failure message.
 */
package com.quarefen.app.view.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ProjectApplyActivity_ViewBinding implements Unbinder {
  private ProjectApplyActivity target;

  public ProjectApplyActivity_ViewBinding(ProjectApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectApplyActivity_ViewBinding(ProjectApplyActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'iv_back'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_head_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of running twice.
    ProjectApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_top = null;
    target.magicIndicator = null;
    target.mViewPager = null;
  }
}
