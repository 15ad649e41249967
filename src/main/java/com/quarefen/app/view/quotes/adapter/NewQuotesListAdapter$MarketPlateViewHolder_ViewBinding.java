/*
 * Binds a MarketPlateViewHolder's title, pager and indicator for ButterKnife. These are the same
 * three ids the review holder uses, because both holders are built from one shared layout. unbind
 * clears the fields and throws if it is repeated.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewQuotesListAdapter$MarketPlateViewHolder_ViewBinding implements Unbinder {
  private NewQuotesListAdapter.MarketPlateViewHolder target;

  public NewQuotesListAdapter$MarketPlateViewHolder_ViewBinding(NewQuotesListAdapter.MarketPlateViewHolder target,
      View source) {
    this.target = target;

    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    // head_viewpager must be a ViewPager from the support library, or the type check throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.head_viewpager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_head_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    NewQuotesListAdapter.MarketPlateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.viewPager = null;
    target.magicIndicator = null;
  }
}
