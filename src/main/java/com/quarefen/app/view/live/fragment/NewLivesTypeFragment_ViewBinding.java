/*
 * Finds the nine required views of the type-lives layout in the given root and assigns them to
 * NewLivesTypeFragment's fields. unbind sets those fields to null again and throws if it is called
 * a second time.
 */
package com.quarefen.app.view.live.fragment;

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

public class NewLivesTypeFragment_ViewBinding implements Unbinder {
  private NewLivesTypeFragment target;

  /**
   * Each lookup throws if the id is absent or the view is of another class. As a result, init and
   * initView, which use these views right away, never find them null while the binding is in
   * place.
   */
  public NewLivesTypeFragment_ViewBinding(NewLivesTypeFragment target, View source) {
    this.target = target;

    // Several fields read ids spelled differently from the field: refreshLayout reads
    // refresh_main, rl_banner reads rl_ad_banner, and the three lists read recyce_top, recyce_hot
    // and recyce_lives.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_top_column = Utils.findRequiredViewAsType(source, R.id.ll_top_column, "field 'll_top_column'", LinearLayout.class);
    target.recyclerTop = Utils.findRequiredViewAsType(source, R.id.recyce_top, "field 'recyclerTop'", RecyclerView.class);
    target.ll_hot_data = Utils.findRequiredViewAsType(source, R.id.ll_hot_data, "field 'll_hot_data'", LinearLayout.class);
    target.recyclerHot = Utils.findRequiredViewAsType(source, R.id.recyce_hot, "field 'recyclerHot'", RecyclerView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rl_banner'", RelativeLayout.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.tvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'tvLiveType'", TextView.class);
    target.recyclerViewLives = Utils.findRequiredViewAsType(source, R.id.recyce_lives, "field 'recyclerViewLives'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a second unbind fails at the
    // check below.
    NewLivesTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null. refreshSuccess checks refreshLayout for
    // null in case it runs after this point.
    target.refreshLayout = null;
    target.ll_top_column = null;
    target.recyclerTop = null;
    target.ll_hot_data = null;
    target.recyclerHot = null;
    target.rl_banner = null;
    target.iv_banner = null;
    target.tvLiveType = null;
    target.recyclerViewLives = null;
  }
}
