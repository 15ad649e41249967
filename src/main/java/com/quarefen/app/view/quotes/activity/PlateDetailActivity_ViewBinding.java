/*
 * Assigns PlateDetailActivity's five view fields from the layout by ID, searching the window's
 * decor view when only the activity is given. The title bar's right-hand TextView goes into
 * tv_share. unbind drops the target, nulls each field and throws if it is called a second time.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlateDetailActivity_ViewBinding implements Unbinder {
  private PlateDetailActivity target;

  public PlateDetailActivity_ViewBinding(PlateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlateDetailActivity_ViewBinding(PlateDetailActivity target, View source) {
    this.target = target;

    target.viewTitleBarBackImageview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    // The share field is bound to the title bar's generic right-hand text view, which the activity
    // then hides.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'tv_share'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_plate, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_plate, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlateDetailActivity target = this.target;
    // A repeated unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.tv_share = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
