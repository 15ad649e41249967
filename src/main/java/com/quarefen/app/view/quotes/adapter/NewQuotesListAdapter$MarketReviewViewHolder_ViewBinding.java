/*
 * Binds a MarketReviewViewHolder's title, pager and indicator for ButterKnife. The ids match those
 * of the plate holder, because both are inflated from the same layout. unbind clears the fields
 * and throws if it is called again.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewQuotesListAdapter$MarketReviewViewHolder_ViewBinding implements Unbinder {
  private NewQuotesListAdapter.MarketReviewViewHolder target;

  public NewQuotesListAdapter$MarketReviewViewHolder_ViewBinding(NewQuotesListAdapter.MarketReviewViewHolder target,
      View source) {
    this.target = target;

    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.head_viewpager, "field 'viewPager'", ViewPager.class);
    // magic_head_indicator must be a MagicIndicator, or the type check throws when the holder is
    // created.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_head_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    NewQuotesListAdapter.MarketReviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.viewPager = null;
    target.magicIndicator = null;
  }
}
