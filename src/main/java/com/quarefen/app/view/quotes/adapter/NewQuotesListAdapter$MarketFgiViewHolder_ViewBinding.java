/*
 * Connects a MarketFgiViewHolder to its eight views for ButterKnife, which uses this class when
 * the holder calls ButterKnife.bind. The constructor looks up every id in the source view and
 * assigns the results straight to the holder's package-private fields. unbind nulls them again, so
 * the holder no longer refers to its views. The target is cleared before the fields, so a repeated
 * unbind throws IllegalStateException and does not fail silently.
 */
package com.quarefen.app.view.quotes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class NewQuotesListAdapter$MarketFgiViewHolder_ViewBinding implements Unbinder {
  private NewQuotesListAdapter.MarketFgiViewHolder target;

  public NewQuotesListAdapter$MarketFgiViewHolder_ViewBinding(NewQuotesListAdapter.MarketFgiViewHolder target,
      View source) {
    this.target = target;

    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_module_title, "field 'tvModuleTitle'", TextView.class);
    target.iv_pointer = Utils.findRequiredViewAsType(source, R.id.iv_pointer, "field 'iv_pointer'", ImageView.class);
    target.im_meter = Utils.findRequiredViewAsType(source, R.id.im_meter, "field 'im_meter'", ImageView.class);
    // The five text fields must be CustomDigitalTextview or a subclass of it in the layout. A
    // plain TextView at any of these ids makes the type check throw while the holder is being
    // created.
    target.tv_fgi_num = Utils.findRequiredViewAsType(source, R.id.tv_fgi_num, "field 'tv_fgi_num'", CustomDigitalTextview.class);
    target.tv_fgi_desc = Utils.findRequiredViewAsType(source, R.id.tv_fgi_desc, "field 'tv_fgi_desc'", CustomDigitalTextview.class);
    target.tv_yesterday_data = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_data, "field 'tv_yesterday_data'", CustomDigitalTextview.class);
    target.tv_week_data = Utils.findRequiredViewAsType(source, R.id.tv_week_data, "field 'tv_week_data'", CustomDigitalTextview.class);
    target.tv_month_data = Utils.findRequiredViewAsType(source, R.id.tv_month_data, "field 'tv_month_data'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    NewQuotesListAdapter.MarketFgiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModuleTitle = null;
    target.iv_pointer = null;
    target.im_meter = null;
    target.tv_fgi_num = null;
    target.tv_fgi_desc = null;
    target.tv_yesterday_data = null;
    target.tv_week_data = null;
    target.tv_month_data = null;
  }
}
