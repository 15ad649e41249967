/*
 * Fills a NormalViewHolder's three view fields from its row by id and clears them on unbind.
 * findRequiredViewAsType throws IllegalStateException, quoting the field text in its message, if
 * an id is missing from the layout or has the wrong type.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ProjectBContentTimeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentTimeAdapter.NormalViewHolder target;

  public ProjectBContentTimeAdapter$NormalViewHolder_ViewBinding(ProjectBContentTimeAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", CustomDigitalTextview.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    ProjectBContentTimeAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail fast instead of nulling a
    // released holder again.
    this.target = null;

    target.item_name_textview = null;
    target.item_time_textview = null;
    target.view_line = null;
  }
}
