/*
 * Binds the five views of a search-result currency row to the fields of
 * SearchVagueCurrencyAdapter.ViewHolder with ButterKnife, and sets them back to null in unbind so
 * the holder no longer keeps the views.
 */
package com.quarefen.app.view.home.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;

public class SearchVagueCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchVagueCurrencyAdapter.ViewHolder target;

  @UiThread
  public SearchVagueCurrencyAdapter$ViewHolder_ViewBinding(SearchVagueCurrencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class, and the quoted field name goes into that error message, so ids, types and field names
    // must match item_search_vague.
    target.ciPic = Utils.findRequiredViewAsType(source, R.id.ci_pic, "field 'ciPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_cn_name = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tv_cn_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_change = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tv_change'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    SearchVagueCurrencyAdapter.ViewHolder target = this.target;
    // Unbinding works only once, because target is set to null before the fields are cleared, so a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ciPic = null;
    target.tvName = null;
    target.tv_cn_name = null;
    target.tv_price = null;
    target.tv_change = null;
  }
}
