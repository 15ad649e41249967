/*
 * Binds AttentionLiveFragment's fields to views by id under source. Clicks on the follow and
 * change-batch buttons go to target.onClick through debouncing listeners, which drop rapid repeat
 * clicks. The two clickable views are kept in fields so unbind can detach their listeners; unbind
 * also nulls every bound field and the target, and a second call throws.
 */
package com.quarefen.app.view.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttentionLiveFragment_ViewBinding implements Unbinder {
  private AttentionLiveFragment target;

  /**
   * The follow button, kept so unbind can remove its click listener.
   */
  private View view7f0903cc;

  /**
   * The change-batch button, kept for the same reason.
   */
  private View view7f090417;

  @UiThread
  public AttentionLiveFragment_ViewBinding(final AttentionLiveFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails if the layout lacks the id or the view has another type,
    // so layout ids and field types must stay in step.
    target.dataView = Utils.findRequiredViewAsType(source, R.id.data_view, "field 'dataView'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", RelativeLayout.class);
    target.restartView = Utils.findRequiredViewAsType(source, R.id.restart_view, "field 'restartView'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewLives = Utils.findRequiredViewAsType(source, R.id.recyce_lives, "field 'recyclerViewLives'", RecyclerView.class);
    target.recyclerViewBroadcaster = Utils.findRequiredViewAsType(source, R.id.recycle_recommend_broadcaster, "field 'recyclerViewBroadcaster'", RecyclerView.class);
    target.tv_data_desc = Utils.findRequiredViewAsType(source, R.id.tv_data_desc, "field 'tv_data_desc'", TextView.class);
    target.tv_list_desc = Utils.findRequiredViewAsType(source, R.id.tv_list_desc, "field 'tv_list_desc'", TextView.class);
    // Looked up untyped first so the same View can be stored and given a listener, then cast for
    // the typed field.
    view = Utils.findRequiredView(source, R.id.text_rec_follpw, "field 'text_rec_follpw' and method 'onClick'");
    target.text_rec_follpw = Utils.castView(view, R.id.text_rec_follpw, "field 'text_rec_follpw'", TextView.class);
    view7f0903cc = view;
    // Both buttons send their clicks to the one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_change, "field 'text_change' and method 'onClick'");
    target.text_change = Utils.castView(view, R.id.text_change, "field 'text_change'", TextView.class);
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionLiveFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataView = null;
    target.noDataView = null;
    target.restartView = null;
    target.smartRefreshLayout = null;
    target.recyclerViewLives = null;
    target.recyclerViewBroadcaster = null;
    target.tv_data_desc = null;
    target.tv_list_desc = null;
    target.text_rec_follpw = null;
    target.text_change = null;

    // The listeners are detached so the views stop holding the anonymous listeners that reference
    // target.
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
  }
}
