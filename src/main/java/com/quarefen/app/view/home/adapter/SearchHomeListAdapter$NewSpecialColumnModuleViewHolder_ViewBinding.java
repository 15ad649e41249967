/*
 * Binds a NewSpecialColumnModuleViewHolder to its header views, its ViewPager and the
 * MagicIndicator that marks pages, and clears them on unbind. The adapter fills the pager with
 * grids of three columns each and links the indicator to the pager on every bind. Both fields must
 * therefore be set before onBindDataViewHolder runs.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchHomeListAdapter$NewSpecialColumnModuleViewHolder_ViewBinding implements Unbinder {
  private SearchHomeListAdapter.NewSpecialColumnModuleViewHolder target;

  @UiThread
  public SearchHomeListAdapter$NewSpecialColumnModuleViewHolder_ViewBinding(
      SearchHomeListAdapter.NewSpecialColumnModuleViewHolder target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll_count = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'll_count'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field names differ from the ids: the pager is found under head_viewpager and the
    // indicator under magic_head_indicator. Renaming either id in the layout must be mirrored
    // here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.head_viewpager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_head_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHomeListAdapter.NewSpecialColumnModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.ll_count = null;
    target.tv_title = null;
    target.viewPager = null;
    target.magicIndicator = null;
  }
}
