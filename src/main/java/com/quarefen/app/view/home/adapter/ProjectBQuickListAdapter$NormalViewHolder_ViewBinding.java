/*
 * Fills the seven view fields of the quick-list NormalViewHolder from its row by id and releases
 * them again in unbind. Every field except view_line_top is checked against its expected type.
 * ButterKnife.bind in the holder finds this class by the holder's binary name with _ViewBinding
 * appended and calls this (target, View) constructor, so renaming either side breaks that lookup.
 */
package com.quarefen.app.view.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.JustifyTextView;

public class ProjectBQuickListAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private ProjectBQuickListAdapter.NormalViewHolder target;

  public ProjectBQuickListAdapter$NormalViewHolder_ViewBinding(ProjectBQuickListAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.item_time_textview = Utils.findRequiredViewAsType(source, R.id.item_time_textview, "field 'item_time_textview'", CustomDigitalTextview.class);
    // Checked as the custom JustifyTextView, so the layout must use that exact widget for this id
    // or the lookup throws.
    target.item_name_textview = Utils.findRequiredViewAsType(source, R.id.item_name_textview, "field 'item_name_textview'", JustifyTextView.class);
    target.item_quick_up = Utils.findRequiredViewAsType(source, R.id.item_quick_up, "field 'item_quick_up'", TextView.class);
    target.item_quick_down = Utils.findRequiredViewAsType(source, R.id.item_quick_down, "field 'item_quick_down'", TextView.class);
    target.item_quick_comment_textview = Utils.findRequiredViewAsType(source, R.id.item_quick_comment_textview, "field 'item_quick_comment_textview'", TextView.class);
    target.item_quick_share_textview = Utils.findRequiredViewAsType(source, R.id.item_quick_share_textview, "field 'item_quick_share_textview'", TextView.class);
    // Fetched as a plain View because the adapter only toggles its visibility.
    target.view_line_top = Utils.findRequiredView(source, R.id.view_line_top, "field 'view_line_top'");
  }

  @Override
  public void unbind() {
    ProjectBQuickListAdapter.NormalViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call cleared target before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_time_textview = null;
    target.item_name_textview = null;
    target.item_quick_up = null;
    target.item_quick_down = null;
    target.item_quick_comment_textview = null;
    target.item_quick_share_textview = null;
    target.view_line_top = null;
  }
}
