/*
 * Binds the views of one ZhongheListModuleViewHolder from its item layout: a title, a "more" link,
 * a nested RecyclerView and a divider line. The constructor fills the holder's fields, and
 * unbind() drops them again so the holder no longer keeps references to those views.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SearchZhongheListAdapter$ZhongheListModuleViewHolder_ViewBinding implements Unbinder {
  private SearchZhongheListAdapter.ZhongheListModuleViewHolder target;

  /**
   * Each lookup needs its id to be present in source, and of the stated type, or it fails with an
   * exception that names the field in the quoted string.
   */
  public SearchZhongheListAdapter$ZhongheListModuleViewHolder_ViewBinding(SearchZhongheListAdapter.ZhongheListModuleViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_check_more = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tv_check_more'", TextView.class);
    target.data_recycler = Utils.findRequiredViewAsType(source, R.id.data_recycler, "field 'data_recycler'", RecyclerView.class);
    target.view_cu_line = Utils.findRequiredView(source, R.id.view_cu_line, "field 'view_cu_line'");
  }

  /**
   * Clears target before it nulls the fields, so a second unbind() finds null and throws
   * IllegalStateException instead of running again.
   */
  @Override
  public void unbind() {
    SearchZhongheListAdapter.ZhongheListModuleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_check_more = null;
    target.data_recycler = null;
    target.view_cu_line = null;
  }
}
