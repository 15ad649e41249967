/*
 * Connects a NewViewHolder to its inflated row: the constructor looks up six child views by id and
 * stores them in the holder's fields, and unbind sets all six back to null. ButterKnife.bind in
 * the holder finds this class by the holder's binary name with _ViewBinding appended, then calls
 * this (target, View) constructor, so the class name and the constructor signature must both stay
 * as they are.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class ProjectBContentTimeAdapter$NewViewHolder_ViewBinding implements Unbinder {
  private ProjectBContentTimeAdapter.NewViewHolder target;

  public ProjectBContentTimeAdapter$NewViewHolder_ViewBinding(ProjectBContentTimeAdapter.NewViewHolder target,
      View source) {
    this.target = target;

    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", TextView.class);
    target.item_time_day_textview = Utils.findRequiredViewAsType(source, R.id.item_time_day_textview, "field 'item_time_day_textview'", CustomDigitalTextview.class);
    target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", CustomDigitalTextview.class);
    target.view_cu = Utils.findRequiredViewAsType(source, R.id.view_cu, "field 'view_cu'", ImageView.class);
    // These two are fetched as plain View with no type check, because the adapter only changes
    // their visibility.
    target.view_xi = Utils.findRequiredView(source, R.id.view_xi, "field 'view_xi'");
    target.view_line1 = Utils.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
  }

  @Override
  public void unbind() {
    ProjectBContentTimeAdapter.NewViewHolder target = this.target;
    // A second unbind finds target already cleared by the first call and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_name_textview = null;
    target.item_time_day_textview = null;
    target.item_time_textview = null;
    target.view_cu = null;
    target.view_xi = null;
    target.view_line1 = null;
  }
}
