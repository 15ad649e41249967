/*
 * Connects CoinDescFragment's view fields to views inside an inflated layout and later clears
 * them. The constructor looks up every id under source with Utils.findRequiredViewAsType, which
 * fails if a view is absent or of another type and names the field in its message. unbind nulls
 * the same fields and the stored target, so the object can be unbound once; a second call throws
 * IllegalStateException.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarefen.app.R;

public class CoinDescFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null is what marks the bindings as already cleared.
   */
  private CoinDescFragment target;

  public CoinDescFragment_ViewBinding(CoinDescFragment target, View source) {
    this.target = target;

    // Each lookup uses the field's view class, so changing a view's type in the layout requires
    // the matching class here and in the field declaration.
    target.ll_chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", NestedScrollView.class);
    target.tv_en_name = Utils.findRequiredViewAsType(source, R.id.tv_en_name, "field 'tv_en_name'", TextView.class);
    target.tv_en_name_title = Utils.findRequiredViewAsType(source, R.id.tv_en_name_title, "field 'tv_en_name_title'", TextView.class);
    target.tv_abbreviation = Utils.findRequiredViewAsType(source, R.id.tv_abbreviation, "field 'tv_abbreviation'", TextView.class);
    target.tv_abbreviation_title = Utils.findRequiredViewAsType(source, R.id.tv_abbreviation_title, "field 'tv_abbreviation_title'", TextView.class);
    target.tv_cn_name = Utils.findRequiredViewAsType(source, R.id.tv_cn_name, "field 'tv_cn_name'", TextView.class);
    target.tv_cn_name_title = Utils.findRequiredViewAsType(source, R.id.tv_cn_name_title, "field 'tv_cn_name_title'", TextView.class);
    target.tv_max_supply = Utils.findRequiredViewAsType(source, R.id.tv_max_supply, "field 'tv_max_supply'", TextView.class);
    target.tv_max_supply_title = Utils.findRequiredViewAsType(source, R.id.tv_max_supply_title, "field 'tv_max_supply_title'", TextView.class);
    target.tv_supply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tv_supply'", TextView.class);
    target.tv_supply_title = Utils.findRequiredViewAsType(source, R.id.tv_supply_title, "field 'tv_supply_title'", TextView.class);
    target.tv_website1 = Utils.findRequiredViewAsType(source, R.id.tv_website1, "field 'tv_website1'", TextView.class);
    target.tv_website_title = Utils.findRequiredViewAsType(source, R.id.tv_website_title, "field 'tv_website_title'", TextView.class);
    // The ids here differ from the field names: tv_browser_url1_title is bound from
    // R.id.browser_url_title and tv_browser_url1 from R.id.browser_url1.
    target.tv_browser_url1_title = Utils.findRequiredViewAsType(source, R.id.browser_url_title, "field 'tv_browser_url1_title'", TextView.class);
    target.tv_browser_url1 = Utils.findRequiredViewAsType(source, R.id.browser_url1, "field 'tv_browser_url1'", TextView.class);
    target.tv_white_paper_url_title = Utils.findRequiredViewAsType(source, R.id.tv_white_paper_url_title, "field 'tv_white_paper_url_title'", TextView.class);
    target.tv_white_paper_url1 = Utils.findRequiredViewAsType(source, R.id.tv_white_paper_url1, "field 'tv_white_paper_url1'", TextView.class);
    target.tv_coin_content = Utils.findRequiredViewAsType(source, R.id.tv_coin_content, "field 'tv_coin_content'", TextView.class);
    target.tv_coin_content_title = Utils.findRequiredViewAsType(source, R.id.tv_coin_content_title, "field 'tv_coin_content_title'", TextView.class);
    target.ll_chart_desc = Utils.findRequiredViewAsType(source, R.id.ll_chart_desc, "field 'll_chart_desc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoinDescFragment target = this.target;
    // The target is read into a local and checked first, so a repeated unbind throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, dropping the fragment's references to this
    // layout's views; any fragment code that touches them afterwards sees null.
    target.ll_chart = null;
    target.tv_en_name = null;
    target.tv_en_name_title = null;
    target.tv_abbreviation = null;
    target.tv_abbreviation_title = null;
    target.tv_cn_name = null;
    target.tv_cn_name_title = null;
    target.tv_max_supply = null;
    target.tv_max_supply_title = null;
    target.tv_supply = null;
    target.tv_supply_title = null;
    target.tv_website1 = null;
    target.tv_website_title = null;
    target.tv_browser_url1_title = null;
    target.tv_browser_url1 = null;
    target.tv_white_paper_url_title = null;
    target.tv_white_paper_url1 = null;
    target.tv_coin_content = null;
    target.tv_coin_content_title = null;
    target.ll_chart_desc = null;
  }
}
