/*
 * Connects the exchange-record detail layout to its activity. The constructor finds each required
 * view by id under the source root and stores it in the matching activity field. The back arrow
 * also gets a debouncing click listener that forwards to the activity's onClick. That view is kept
 * in its own field so unbind can detach the listener after nulling the activity's fields. unbind
 * works once per instance; a second call throws.
 */
package com.quarefen.app.view.me;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.makeramen.roundedimageview.RoundedImageView;

public class ExchangeRecordDetailActivity_ViewBinding implements Unbinder {
  private ExchangeRecordDetailActivity target;

  /**
   * Holds the back arrow view only so its listener can be removed in unbind.
   */
  private View view7f090c22;

  public ExchangeRecordDetailActivity_ViewBinding(ExchangeRecordDetailActivity target) {
    // Searches from the decor view, which covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeRecordDetailActivity_ViewBinding(final ExchangeRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once without a type so the same reference serves both the typed field
    // and the click listener; the quoted text names the field and method in any missing-view
    // error.
    view = Utils.findRequiredView(source, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview' and method 'onClick'");
    target.viewTitleBarBackImageview = Utils.castView(view, R.id.view_title_bar_back_imageview, "field 'viewTitleBarBackImageview'", ImageView.class);
    view7f090c22 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched,
    // then passes the view to onClick, which checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewTitleBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_title_textview, "field 'viewTitleBarTitleTextview'", TextView.class);
    target.viewTitleBarRightTextview = Utils.findRequiredViewAsType(source, R.id.view_title_bar_right_textview, "field 'viewTitleBarRightTextview'", TextView.class);
    target.iv_goods_cover = Utils.findRequiredViewAsType(source, R.id.iv_goods_cover, "field 'iv_goods_cover'", RoundedImageView.class);
    target.tv_good_name = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tv_good_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_exchange_code = Utils.findRequiredViewAsType(source, R.id.tv_exchange_code, "field 'tv_exchange_code'", TextView.class);
    target.tv_exchange_time = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tv_exchange_time'", TextView.class);
    target.ll_info = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'll_info'", LinearLayout.class);
    // The layout id is webview, while the field is named webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", CustomDigitalTextview.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTitleBarBackImageview = null;
    target.viewTitleBarTitleTextview = null;
    target.viewTitleBarRightTextview = null;
    target.iv_goods_cover = null;
    target.tv_good_name = null;
    target.tv_num = null;
    target.tv_exchange_code = null;
    target.tv_exchange_time = null;
    target.ll_info = null;
    target.webView = null;
    target.ll_code = null;
    target.tv_code = null;

    // Detaching the listener removes the anonymous listener's reference to the activity, which the
    // view would otherwise keep.
    view7f090c22.setOnClickListener(null);
    view7f090c22 = null;
  }
}
