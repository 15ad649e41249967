/*
 * Fills the title and time TextViews of a ProjectContentTimeAdapter.NormalViewHolder from its row
 * view by id, and nulls them on unbind.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class ProjectContentTimeAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectContentTimeAdapter.NormalViewHolder target;

  public ProjectContentTimeAdapter$NormalViewHolder_ViewBinding(ProjectContentTimeAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectContentTimeAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared. Any later unbind then sees
    // null and throws instead of clearing twice.
    this.target = null;

    target.item_name_textview = null;
    target.item_time_textview = null;
  }
}
