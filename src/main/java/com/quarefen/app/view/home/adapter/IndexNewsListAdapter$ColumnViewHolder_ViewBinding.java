/*
 * Assigns the root, inner RecyclerView and check-more text of
 * IndexNewsListAdapter.ColumnViewHolder from the column item layout, and nulls them in unbind(),
 * which can succeed only once.
 */
package com.quarefen.app.view.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class IndexNewsListAdapter$ColumnViewHolder_ViewBinding implements Unbinder {
  private IndexNewsListAdapter.ColumnViewHolder target;

  public IndexNewsListAdapter$ColumnViewHolder_ViewBinding(IndexNewsListAdapter.ColumnViewHolder target,
      View source) {
    this.target = target;

    target.rl_list_item = Utils.findRequiredViewAsType(source, R.id.rl_list_item, "field 'rl_list_item'", LinearLayout.class);
    // The field recyclerData comes from the id recycle_data. A missing id, or a view that is not a
    // RecyclerView, throws IllegalStateException naming the field.
    target.recyclerData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recyclerData'", RecyclerView.class);
    target.tvCheckMore = Utils.findRequiredViewAsType(source, R.id.tv_check_more, "field 'tvCheckMore'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexNewsListAdapter.ColumnViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list_item = null;
    target.recyclerData = null;
    target.tvCheckMore = null;
  }
}
