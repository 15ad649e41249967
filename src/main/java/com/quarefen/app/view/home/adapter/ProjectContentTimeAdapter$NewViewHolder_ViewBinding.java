/*
 * Fills the title and time views of a ProjectContentTimeAdapter.NewViewHolder from its row view by
 * id, and clears them on unbind. The time view must be a CustomDigitalTextview. A second unbind
 * throws IllegalStateException.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ProjectContentTimeAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private ProjectContentTimeAdapter.NewViewHolder target;

  public ProjectContentTimeAdapter$NewViewHolder_ViewBinding(ProjectContentTimeAdapter.NewViewHolder target,
      View source) {
    this.target = target;

    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    // Checked against CustomDigitalTextview to match the holder field's type, so a layout with a
    // plain TextView at this id fails the lookup.
    target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    ProjectContentTimeAdapter.NewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name_textview = null;
    target.item_time_textview = null;
  }
}
