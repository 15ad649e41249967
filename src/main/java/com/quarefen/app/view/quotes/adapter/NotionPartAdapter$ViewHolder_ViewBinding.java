/*
 * Connects a NotionPartAdapter.ViewHolder to its row. The constructor finds the sector name,
 * capital-flow text, ChangeView and top-coin text by id, each required and checked against its
 * type, and stores them in the holder. unbind nulls the four fields and the stored holder.
 */
package com.quarefen.app.view.quotes.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ChangeView;

public class NotionPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotionPartAdapter.ViewHolder target;

  @UiThread
  public NotionPartAdapter$ViewHolder_ViewBinding(NotionPartAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNotionName = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_name, "field 'tvNotionName'", TextView.class);
    target.tvNotionCapitalFlow = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_capital_flow, "field 'tvNotionCapitalFlow'", TextView.class);
    target.cvNotionModule = Utils.findRequiredViewAsType(source, R.id.change_view_notion_module, "field 'cvNotionModule'", ChangeView.class);
    target.tvNotionModuleCoin = Utils.findRequiredViewAsType(source, R.id.tv_notion_module_coin, "field 'tvNotionModuleCoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotionPartAdapter.ViewHolder target = this.target;
    // The holder reference is cleared before the fields, so calling unbind a second time throws
    // rather than acting on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNotionName = null;
    target.tvNotionCapitalFlow = null;
    target.cvNotionModule = null;
    target.tvNotionModuleCoin = null;
  }
}
