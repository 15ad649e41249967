/*
 * Connects a NotionHotPartAdapter.ViewHolder to the five text views of its row and later
 * disconnects it. The constructor looks each view up by id as a required TextView, so a layout
 * lacking any of them fails at bind time, and stores each one in the matching holder field. unbind
 * nulls all five fields and the stored holder.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class NotionHotPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotionHotPartAdapter.ViewHolder target;

  @UiThread
  public NotionHotPartAdapter$ViewHolder_ViewBinding(NotionHotPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNotionHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_hot_title, "field 'tvNotionHotTitle'", TextView.class);
    target.tvNotionHotChange = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_hot_change, "field 'tvNotionHotChange'", TextView.class);
    target.tvNotionHotName = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_hot_name, "field 'tvNotionHotName'", TextView.class);
    target.tvNotionHotPrice = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_hot_price, "field 'tvNotionHotPrice'", TextView.class);
    target.tvNotionHotPercent = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_hot_percent, "field 'tvNotionHotPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotionHotPartAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind finds null and throws instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotionHotTitle = null;
    target.tvNotionHotChange = null;
    target.tvNotionHotName = null;
    target.tvNotionHotPrice = null;
    target.tvNotionHotPercent = null;
  }
}
