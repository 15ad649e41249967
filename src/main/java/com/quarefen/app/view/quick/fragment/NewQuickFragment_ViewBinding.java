/*
 * Finds the fragment's header, date labels, refresh layout, list, refresh-complete banner and two
 * image buttons inside a given view and stores them in the fragment's fields. unbind clears those
 * fields again. The constructor must run before unbind, and unbind may run only once for each
 * binding, because a second call finds the target already cleared.
 */
package com.quarefen.app.view.quick.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewQuickFragment_ViewBinding implements Unbinder {
  private NewQuickFragment target;

  /**
   * Every lookup is required. If an id is missing or its view is not of the stated class, the
   * Utils call throws, and the quoted field name in the message shows which binding failed.
   */
  public NewQuickFragment_ViewBinding(NewQuickFragment target, View source) {
    this.target = target;

    target.rl_quick_head = Utils.findRequiredViewAsType(source, R.id.rl_quick_head, "field 'rl_quick_head'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", LinearLayout.class);
    target.mTimeUp = Utils.findRequiredViewAsType(source, R.id.tv_time_up, "field 'mTimeUp'", TextView.class);
    target.mTimeDown = Utils.findRequiredViewAsType(source, R.id.tv_time_down, "field 'mTimeDown'", TextView.class);
    target.mTimeWeek = Utils.findRequiredViewAsType(source, R.id.tv_time_week, "field 'mTimeWeek'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_quick_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rlRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_quick_refresh_complete, "field 'rlRefreshComplete'", RelativeLayout.class);
    target.txtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_quick_refresh_complete, "field 'txtRefreshComplete'", TextView.class);
    target.img_action = Utils.findRequiredViewAsType(source, R.id.img_action, "field 'img_action'", ImageView.class);
    target.btn_new_quick = Utils.findRequiredViewAsType(source, R.id.btn_new_quick, "field 'btn_new_quick'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first turns the null check into a guard: a
    // second unbind throws instead of touching the fragment again.
    NewQuickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the fragment outlive its view hierarchy without keeping it
    // in memory.
    target.rl_quick_head = null;
    target.rl_time = null;
    target.mTimeUp = null;
    target.mTimeDown = null;
    target.mTimeWeek = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.rlRefreshComplete = null;
    target.txtRefreshComplete = null;
    target.img_action = null;
    target.btn_new_quick = null;
  }
}
