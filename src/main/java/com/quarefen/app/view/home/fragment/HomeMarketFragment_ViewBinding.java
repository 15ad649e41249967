/*
 * Connects HomeMarketFragment to its layout. The constructor finds the tab strip, pager and search
 * image by id, stores them in the fragment's fields, and makes a click on the search image call
 * btnSearch. unbind reverses all of this.
 */
package com.quarefen.app.view.home.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeMarketFragment_ViewBinding implements Unbinder {
  private HomeMarketFragment target;

  /**
   * Kept so that unbind can detach the click listener from the search image.
   */
  private View view2131296843;

  public HomeMarketFragment_ViewBinding(final HomeMarketFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the id is missing from the layout or the view has
    // the wrong type.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator_market, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_market, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_right_search, "field 'mSearchImage' and method 'btnSearch'");
    target.mSearchImage = Utils.castView(view, R.id.img_right_search, "field 'mSearchImage'", ImageView.class);
    view2131296843 = view;
    // A DebouncingOnClickListener ignores clicks that come too soon after the previous one, so a
    // quick double tap opens only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSearch();
      }
    });
  }

  @Override
  public void unbind() {
    HomeMarketFragment target = this.target;
    // target is set to null on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.mViewPager = null;
    target.mSearchImage = null;

    view2131296843.setOnClickListener(null);
    view2131296843 = null;
  }
}
