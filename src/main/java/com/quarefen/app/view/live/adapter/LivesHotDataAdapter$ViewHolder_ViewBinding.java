/*
 * Binds the title, nested list, check-more container and check-more label of a
 * LivesHotDataAdapter.ViewHolder by id from its module view, and clears those fields again on
 * unbind. A second unbind throws, because the first one drops the stored target.
 */
package com.quarefen.app.view.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class LivesHotDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LivesHotDataAdapter.ViewHolder target;

  @UiThread
  public LivesHotDataAdapter$ViewHolder_ViewBinding(LivesHotDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing or mistyped view makes construction fail, and the quoted
    // text names the field.
    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.recyclerviewModule = Utils.findRequiredViewAsType(source, R.id.recyclerview_module, "field 'recyclerviewModule'", RecyclerView.class);
    target.ll_check_more = Utils.findRequiredViewAsType(source, R.id.ll_check_more, "field 'll_check_more'", LinearLayout.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivesHotDataAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields is what makes a repeated call reach the
    // exception above.
    this.target = null;

    target.tvModuleTitle = null;
    target.recyclerviewModule = null;
    target.ll_check_more = null;
    target.tvCheckMore = null;
  }
}
