/*
 * Assigns the four view fields of NewAuthorArticleFragment from views found by id in the given
 * layout root, and nulls them again on unbind.
 */
package com.quarefen.app.view.article.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewAuthorArticleFragment_ViewBinding implements Unbinder {
  private NewAuthorArticleFragment target;

  @UiThread
  public NewAuthorArticleFragment_ViewBinding(NewAuthorArticleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, naming
    // the field; package-private fields let this class assign them directly.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_circle, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.circleDataRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_circle_data, "field 'circleDataRecycle'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'noDataView'", RelativeLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAuthorArticleFragment target = this.target;
    // Only one unbind is allowed; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any access to them after unbind fails.
    target.refreshLayout = null;
    target.circleDataRecycle = null;
    target.noDataView = null;
    target.tvRecommend = null;
  }
}
