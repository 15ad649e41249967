/*
 * Looks up the fragment's views by resource id in the inflated layout, assigns them to the
 * fragment's fields, and later clears those fields again in unbind. Each lookup goes through
 * Butter Knife's Utils, which throws if the id is absent or the view has another type, so the
 * layout must contain every id listed here. Three "view more" text views also get click listeners
 * that all forward to the fragment's onViewClicked. unbind may run only once after construction; a
 * second call throws.
 */
package com.quarefen.app.view.quotes.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarefen.app.R;
import com.quarefen.app.view.widget.ScrollTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ExchangeMainFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ExchangeMainFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; each is stored in the
   * constructor next to its field.
   */
  private View view2131298593;

  private View view2131299169;

  private View view2131299197;

  public ExchangeMainFragment_ViewBinding(final ExchangeMainFragment target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a listener: it is found once untyped,
    // then cast, stored and given its listener.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_main, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.fragment_head_viewpager = Utils.findRequiredViewAsType(source, R.id.fragment_head_viewpager, "field 'fragment_head_viewpager'", ViewPager.class);
    target.magicHeadIndicator = Utils.findRequiredViewAsType(source, R.id.magic_head_indicator, "field 'magicHeadIndicator'", MagicIndicator.class);
    target.ll_notice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'll_notice'", LinearLayout.class);
    target.ll_turnover = Utils.findRequiredViewAsType(source, R.id.ll_turnover, "field 'll_turnover'", LinearLayout.class);
    target.recyclerTurnover = Utils.findRequiredViewAsType(source, R.id.recycle_turnover_data, "field 'recyclerTurnover'", RecyclerView.class);
    // The description names both the field and the method, so an error for a missing id reports
    // every use of that view.
    view = Utils.findRequiredView(source, R.id.tv_turnover_view_more, "field 'tvTurnoverMore' and method 'onViewClicked'");
    target.tvTurnoverMore = Utils.castView(view, R.id.tv_turnover_view_more, "field 'tvTurnoverMore'", TextView.class);
    view2131299169 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method; the view passed in is what tells the fragment
        // which "more" link was tapped.
        target.onViewClicked(v);
      }
    });
    target.ll_ups = Utils.findRequiredViewAsType(source, R.id.ll_ups, "field 'll_ups'", LinearLayout.class);
    target.recyclerUps = Utils.findRequiredViewAsType(source, R.id.recycle_ups_data, "field 'recyclerUps'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ups_view_more, "field 'tvUpsMore' and method 'onViewClicked'");
    target.tvUpsMore = Utils.castView(view, R.id.tv_ups_view_more, "field 'tvUpsMore'", TextView.class);
    view2131299197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_downs = Utils.findRequiredViewAsType(source, R.id.ll_downs, "field 'll_downs'", LinearLayout.class);
    target.recyclerDowns = Utils.findRequiredViewAsType(source, R.id.recycle_downs_data, "field 'recyclerDowns'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_downs_view_more, "field 'tvDownsMore' and method 'onViewClicked'");
    target.tvDownsMore = Utils.castView(view, R.id.tv_downs_view_more, "field 'tvDownsMore'", TextView.class);
    view2131298593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExchangeWebsiteUrl = Utils.findRequiredViewAsType(source, R.id.tv_exchange_website_url, "field 'tvExchangeWebsiteUrl'", TextView.class);
    target.tvExchangeCountry = Utils.findRequiredViewAsType(source, R.id.tv_exchange_country, "field 'tvExchangeCountry'", TextView.class);
    target.tvExchangeMode = Utils.findRequiredViewAsType(source,  R.id.tv_exchange_mode, "field 'tvExchangeMode'", TextView.class);
    target.webSiteView = Utils.findRequiredViewAsType(source, R.id.fragment_website_layout, "field 'webSiteView'", RelativeLayout.class);
    // Field names and ids differ here (account_number_layout is bound to the twitter layout id,
    // exchange_mode_layout to the mobile layout id), so renaming either side must keep this
    // pairing.
    target.account_number_layout = Utils.findRequiredViewAsType(source, R.id.fragment_twitter_layout, "field 'account_number_layout'", RelativeLayout.class);
    target.exchange_mode_layout = Utils.findRequiredViewAsType(source, R.id.fragment_mobile_layout, "field 'exchange_mode_layout'", RelativeLayout.class);
    target.tv_weibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tv_weibo'", TextView.class);
    target.tv_tw = Utils.findRequiredViewAsType(source, R.id.tv_tw, "field 'tv_tw'", TextView.class);
    target.tv_fb = Utils.findRequiredViewAsType(source, R.id.tv_fb, "field 'tv_fb'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tv_time'", TextView.class);
    target.scrollText = Utils.findRequiredViewAsType(source, R.id.scroll_text, "field 'scrollText'", ScrollTextView.class);
    target.tvHeadRangeUpsPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_range_ups_price, "field 'tvHeadRangeUpsPrice'", TextView.class);
    target.tvHeadRangeDownsPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_range_downs_price, "field 'tvHeadRangeDownsPrice'", TextView.class);
    target.tvHeadTurnoverPrice = Utils.findRequiredViewAsType(source, R.id.tv_head_turnnover_price, "field 'tvHeadTurnoverPrice'", TextView.class);
    target.tvHeadTurnoverValue = Utils.findRequiredViewAsType(source, R.id.tv_head_turnover_value, "field 'tvHeadTurnoverValue'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the lines below can still reach the
    // fragment.
    ExchangeMainFragment target = this.target;
    // A repeated call throws instead of passing silently, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's references lets the old view hierarchy be collected while the
    // fragment object itself lives on.
    target.refreshLayout = null;
    target.rl_banner = null;
    target.fragment_head_viewpager = null;
    target.magicHeadIndicator = null;
    target.ll_notice = null;
    target.ll_turnover = null;
    target.recyclerTurnover = null;
    target.tvTurnoverMore = null;
    target.ll_ups = null;
    target.recyclerUps = null;
    target.tvUpsMore = null;
    target.ll_downs = null;
    target.recyclerDowns = null;
    target.tvDownsMore = null;
    target.tvExchangeWebsiteUrl = null;
    target.tvExchangeCountry = null;
    target.tvExchangeMode = null;
    target.webSiteView = null;
    target.account_number_layout = null;
    target.exchange_mode_layout = null;
    target.tv_weibo = null;
    target.tv_tw = null;
    target.tv_fb = null;
    target.tv_desc = null;
    target.tv_time = null;
    target.scrollText = null;
    target.tvHeadRangeUpsPrice = null;
    target.tvHeadRangeDownsPrice = null;
    target.tvHeadTurnoverPrice = null;
    target.tvHeadTurnoverValue = null;

    // The listeners are detached too, because each anonymous listener holds the fragment and would
    // otherwise keep it reachable from the views.
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299197.setOnClickListener(null);
    view2131299197 = null;
    view2131298593.setOnClickListener(null);
    view2131298593 = null;
  }
}
