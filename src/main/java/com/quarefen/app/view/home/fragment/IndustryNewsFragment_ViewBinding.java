/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them
 * again. The constructor looks up each id and fails if a view is missing or of another class;
 * unbind sets the target reference and every bound field to null, and throws if it is called a
 * second time.
 */
package com.quarefen.app.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class IndustryNewsFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null means the bindings were already cleared.
   */
  private IndustryNewsFragment target;

  @UiThread
  public IndustryNewsFragment_ViewBinding(IndustryNewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_head_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_head_refreshlayou, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRLRefreshComplete = Utils.findRequiredViewAsType(source, R.id.rl_refresh_complete, "field 'mRLRefreshComplete'", RelativeLayout.class);
    target.mTxtRefreshComplete = Utils.findRequiredViewAsType(source, R.id.txt_refresh_complete, "field 'mTxtRefreshComplete'", TextView.class);
    target.iv_zhanlue = Utils.findRequiredViewAsType(source, R.id.iv_zhanlue, "field 'iv_zhanlue'", ImageView.class);
    target.iv_zhengce = Utils.findRequiredViewAsType(source, R.id.iv_zhengce, "field 'iv_zhengce'", ImageView.class);
    target.iv_zixun = Utils.findRequiredViewAsType(source, R.id.iv_zixun, "field 'iv_zixun'", ImageView.class);
    target.iv_qiye = Utils.findRequiredViewAsType(source, R.id.iv_qiye, "field 'iv_qiye'", ImageView.class);
    target.tv_strategy = Utils.findRequiredViewAsType(source, R.id.tv_strategy, "field 'tv_strategy'", TextView.class);
    target.tv_policy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tv_policy'", TextView.class);
    target.rl_strategy = Utils.findRequiredViewAsType(source, R.id.rl_strategy, "field 'rl_strategy'", RelativeLayout.class);
    target.rl_policy = Utils.findRequiredViewAsType(source, R.id.rl_policy, "field 'rl_policy'", RelativeLayout.class);
    target.ll_zixun = Utils.findRequiredViewAsType(source, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
    target.ll_qiye = Utils.findRequiredViewAsType(source, R.id.ll_qiye, "field 'll_qiye'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second call throw. The null fields let the
    // fragment's checks on refreshLayout and mRLRefreshComplete skip work after the view is gone.
    IndustryNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.mRLRefreshComplete = null;
    target.mTxtRefreshComplete = null;
    target.iv_zhanlue = null;
    target.iv_zhengce = null;
    target.iv_zixun = null;
    target.iv_qiye = null;
    target.tv_strategy = null;
    target.tv_policy = null;
    target.rl_strategy = null;
    target.rl_policy = null;
    target.ll_zixun = null;
    target.ll_qiye = null;
  }
}
