/*
 * Binds the sign-in cell views of a MissionWeekAdapter.ViewHolder by id: the icon, the points text
 * and the layout holding them. unbind nulls those fields so the holder stops referencing the
 * views.
 */
package com.quarefen.app.view.me.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class MissionWeekAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MissionWeekAdapter.ViewHolder target;

  @UiThread
  public MissionWeekAdapter$ViewHolder_ViewBinding(MissionWeekAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or the found view has a
    // different type.
    target.iv_day_one_icons = Utils.findRequiredViewAsType(source, R.id.iv_day_one_icons, "field 'iv_day_one_icons'", ImageView.class);
    target.tv_day_one_points = Utils.findRequiredViewAsType(source, R.id.tv_day_one_points, "field 'tv_day_one_points'", TextView.class);
    target.mSignLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_mission_signs, "field 'mSignLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionWeekAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_day_one_icons = null;
    target.tv_day_one_points = null;
    target.mSignLayout1 = null;
  }
}
