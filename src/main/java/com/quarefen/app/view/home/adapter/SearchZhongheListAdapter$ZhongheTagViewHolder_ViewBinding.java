/*
 * Fills the four view fields of a ZhongheTagViewHolder (name text, "more" link, nested
 * RecyclerView and divider) from the tag item layout. unbind() sets them back to null and can run
 * only once.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class SearchZhongheListAdapter$ZhongheTagViewHolder_ViewBinding implements Unbinder {
  private SearchZhongheListAdapter.ZhongheTagViewHolder target;

  public SearchZhongheListAdapter$ZhongheTagViewHolder_ViewBinding(
      SearchZhongheListAdapter.ZhongheTagViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_check_more = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tv_check_more'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.view_cu_line = Utils.findRequiredView(source, R.id.view_cu_line, "field 'view_cu_line'");
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so only the first
   * call clears the fields.
   */
  @Override
  public void unbind() {
    SearchZhongheListAdapter.ZhongheTagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_check_more = null;
    target.rv_data = null;
    target.view_cu_line = null;
  }
}
