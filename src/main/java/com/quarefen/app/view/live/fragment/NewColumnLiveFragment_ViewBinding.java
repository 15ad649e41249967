/*
 * Binds each view field of the fragment by id from the inflated layout, casting it to the field's
 * type, and clears those fields again on unbind. The constructor and unbind touch the same sixteen
 * fields, so adding a view means editing both.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewColumnLiveFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It becomes null after unbind, and that null marks the bindings as
   * cleared.
   */
  private NewColumnLiveFragment target;

  /**
   * Each lookup is required: an id missing from the layout, or a view of another type, fails, and
   * the message names the field.
   */
  public NewColumnLiveFragment_ViewBinding(NewColumnLiveFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewLives = Utils.findRequiredViewAsType(source, R.id.recyce_lives, "field 'recyclerViewLives'", RecyclerView.class);
    target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.tv_no_live, "field 'tvNoLive'", TextView.class);
    target.tv_lives_create = Utils.findRequiredViewAsType(source, R.id.tv_lives_create, "field 'tv_lives_create'", TextView.class);
    target.tv_lives_join = Utils.findRequiredViewAsType(source, R.id.tv_lives_join, "field 'tv_lives_join'", TextView.class);
    target.iv_change_type = Utils.findRequiredViewAsType(source, R.id.iv_change_type, "field 'iv_change_type'", ImageView.class);
    target.rl_self_forbid = Utils.findRequiredViewAsType(source, R.id.rl_self_forbid, "field 'rl_self_forbid'", RelativeLayout.class);
    target.rl_forbid = Utils.findRequiredViewAsType(source, R.id.rl_forbid, "field 'rl_forbid'", RelativeLayout.class);
    target.rl_self_no_studio = Utils.findRequiredViewAsType(source, R.id.rl_self_no_studio, "field 'rl_self_no_studio'", RelativeLayout.class);
    target.rl_no_studio = Utils.findRequiredViewAsType(source, R.id.rl_no_studio, "field 'rl_no_studio'", RelativeLayout.class);
    target.rl_create_first = Utils.findRequiredViewAsType(source, R.id.rl_create_first, "field 'rl_create_first'", RelativeLayout.class);
    target.tv_self_forbid_reason = Utils.findRequiredViewAsType(source, R.id.tv_self_forbid_reason, "field 'tv_self_forbid_reason'", TextView.class);
    target.iv_service_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_service_qrcode, "field 'iv_service_qrcode'", ImageView.class);
    target.tv_forbid_reason = Utils.findRequiredViewAsType(source, R.id.tv_forbid_reason, "field 'tv_forbid_reason'", TextView.class);
    target.tv_create_studio = Utils.findRequiredViewAsType(source, R.id.tv_create_studio, "field 'tv_create_studio'", TextView.class);
    target.tv_create_first_live = Utils.findRequiredViewAsType(source, R.id.tv_create_first_live, "field 'tv_create_first_live'", TextView.class);
  }

  /**
   * May run only once. A second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    NewColumnLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind fails fast.
    this.target = null;

    // Nulling the fields releases the views. Fragment code that runs after this sees null fields,
    // as the null check in refreshSuccess allows for.
    target.smartRefreshLayout = null;
    target.recyclerViewLives = null;
    target.tvNoLive = null;
    target.tv_lives_create = null;
    target.tv_lives_join = null;
    target.iv_change_type = null;
    target.rl_self_forbid = null;
    target.rl_forbid = null;
    target.rl_self_no_studio = null;
    target.rl_no_studio = null;
    target.rl_create_first = null;
    target.tv_self_forbid_reason = null;
    target.iv_service_qrcode = null;
    target.tv_forbid_reason = null;
    target.tv_create_studio = null;
    target.tv_create_first_live = null;
  }
}
