/*
 * Drives the home search result list. Each HomeSearchItembean carries a type code that picks a row
 * layout and holder, and onBindDataViewHolder fills that holder from the matching part of the
 * bean. Coin and exchange header rows show prices in the currency chosen by the market_price_type
 * preference and open a detail screen on tap. List-style sections hand their rows to child
 * adapters and post ChangeSearchTabEvent on RxBus from their count area. The column section pages
 * its columns three per grid. The keyword from setKey highlights matches and goes to each child
 * adapter, and clicks inside child rows are forwarded through listeners set on this adapter.
 */
package com.quarefen.app.view.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.listener.OnRecyclerViewItemFollowListener;
import com.quarefen.app.model.event.ChangeSearchTabEvent;
import com.quarefen.app.model.home.AuthorSearchBean;
import com.quarefen.app.model.home.HomeSearchItembean;
import com.quarefen.app.model.home.SearchCurrencyInfoBean;
import com.quarefen.app.model.home.SearchCurrencyTrendMapBean;
import com.quarefen.app.model.home.SearchExchangeInfoBean;
import com.quarefen.app.model.home.SearchPairListBean;
import com.quarefen.app.model.quotes.CoinTrendListBean;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ReversibleArrayList;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.kline.ChartCoinActivity;
import com.quarefen.app.view.quotes.activity.NewExchangeDetailActivity;
import com.quarefen.app.view.quotes.adapter.QuotesViewPagerAdapter;
import com.quarefen.app.view.widget.CircleImageView;
import com.quarefen.app.view.widget.CustomDigitalTextview;
import com.quarefen.app.view.widget.CustomRecyclerView;
import com.quarefen.app.view.widget.chart.AppLineChart;
import com.quarefen.app.view.widget.chart.HisData;
import com.quarefen.app.view.widget.chart.TickChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Row count, view types and bound data all come from the list field. onCreateDataViewHolder and
 * onBindDataViewHolder are the BaseAdapter hooks this class fills.
 */
public class SearchHomeListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    public static final int TYPE_ALL = 8;

    public static final int TYPE_FULL = 0; //通用
    public static final int TYPE_NEWS = 1; //资讯
    public static final int TYPE_AUTHOR = 2; //作者
    public static final int TYPE_COIN = 3; // 币种
    public static final int TYPE_EXCHANGE = 4; //交易所
    public static final int TYPE_ACTIVITY = 5; //活动
    public static final int TYPE_PIC = 6; //图片

    public static final int TYPE_LIVES = 7; //快讯
    public static final int TYPE_LIVEBR0ADCAST = 9;//直播
    public static final int FULL_SCREEN_SHOW_COUNT = 160;
    public static final int PADDING_COUNT = 30;
    /**
     * Data set indexes inside the trend chart's LineData. addEntries creates only the price set at
     * DATA_SET_PRICE, and createSet styles only that index.
     */
    public static final int DATA_SET_PADDING = 1;
    public static final int DATA_SET_AVE = 2;
    public static final int DATA_SET_PRICE = 0;
    private Context context;
    private String menu_key;
    /**
     * The current search keyword, which may be null. When it is non-empty, coin and exchange names
     * are highlighted in the theme color. Every child adapter and column grid receives it through
     * setKey.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * The page last selected in the column pager, starting at 0. A single value is shared by all
     * column rows and survives rebinds, so a rebound column row reopens at this page and marks the
     * matching indicator icon.
     */
    private int specialColumnIndex;

    /**
     * Row type codes returned by HomeSearchItembean.getType and used directly as view types. The
     * values run from 1 to 14 but are not in declaration order; for example, EXCHANGE_INFO is 5
     * while VAGUE_EXCHANGES is 8. Match on the names, not on their order.
     */
    private static final int CURRENCY_INFO = 1;    // 图表头部关键词搜索币种信息：名称(BTC)、币名、市值排名、价格、涨幅、k线
    private static final int CURRENCY_TREND_MAP = 2;    // 图表头部关键词搜索币种涨跌趋势图
    private static final int CURRENCY_PAIRS = 3;        // 图表头部关键词搜索币种交易对信息
    private static final int VAGUE_CURRENCIES = 4;      // 模糊搜索币种排行榜
    private static final int VAGUE_EXCHANGES = 8;      // 模糊搜索交易所排行榜
    private static final int EXCHANGE_INFO = 5;         // 图表头部模糊搜索交易所信息
    private static final int EXCHANGE_CURRENCY_INFO = 6;        // 图表头部精确搜索交易所信息
    private static final int EXCHANGES_CURRENCY_TREND_MAP = 7;      // 图表头部精确搜索交易所币种的涨跌趋势图
    private static final int LIVES = 11;                 // 快讯
    private static final int TOPICS = 10;                // 文章
    private static final int LIVE_BROADCASTS = 12;          // 直播
    private static final int ACTIVITIES = 13;          // 活动
    private static final int NEW_LIVE_BROADCASTS = 14;          // 直播
    private static final int SPECIAL_COLUMNS = 9;          // 专栏总专栏


    /**
     * The rows shown, replaced wholesale by update. It must not be null, because getItemCount,
     * getItemViewType and onBindDataViewHolder read it without a check.
     */
    private List<HomeSearchItembean> list;


    /**
     * Registers this adapter on RxBus right away and reads the default display's metrics into
     * outMetrics. It starts with an empty list, so getItemCount returns 0 until update is called.
     */
    public SearchHomeListAdapter(Context context) {
        this.context = context;
        RxBus.get().register(this);
        list = new ArrayList<>();

        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

    }

    /**
     * @param list 搜索结果数据集。
     */
    public void update(List<HomeSearchItembean> list) {
        // Keeps the caller's list object itself and redraws every row. Later changes the caller
        // makes to that list appear only after another notify.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type becomes the view type directly. It must be one of the row constants
        // handled in onCreateDataViewHolder, or that method has no case for it.
        return list.get(position).getType();
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a type code with no case below.
        BaseViewHolder holder = null;
        View view;
        switch (viewType) {
            case CURRENCY_INFO:        //图表头部关键词搜索币种信息：名称(BTC)、币名、市值排名、价格、涨幅、k线
                // Each row is inflated with the parent but with attachToRoot false. The row gets
                // layout params from the RecyclerView, and the RecyclerView attaches it itself.
                view = LayoutInflater.from(context).inflate(R.layout.item_search_home_currency_info, parent, false);
                holder = new CurrencyInfoViewHolder(view);
                break;
            case CURRENCY_TREND_MAP:        //图表头部关键词搜索币种涨跌趋势图
                view = LayoutInflater.from(context).inflate(R.layout.item_search_curreny_trend_map, parent, false);
                holder = new CurrencyTrendMapHolder(view);
                break;
            case CURRENCY_PAIRS:        //图表头部关键词搜索币种交易对信息
                // Every list-style section (pairs, vague coin and exchange lists, lives, topics,
                // both broadcast types and activities) shares this layout and holder.
                // onBindDataViewHolder tells them apart by data.getType().
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case VAGUE_CURRENCIES:        //模糊搜索币种排行榜
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case VAGUE_EXCHANGES:        //模糊搜索交易所排行榜
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case EXCHANGE_INFO:        //图表头部模糊搜索交易所信息
                view = LayoutInflater.from(context).inflate(R.layout.item_search_platform, parent, false);
                holder = new ExchangeInfoViewHolder(view);
                break;
            case EXCHANGE_CURRENCY_INFO:        //图表头部精确搜索交易所币种信息
                // Reuses the coin info layout, but with a holder that also binds
                // tv_exchange_symbol and has no line chart field.
                view = LayoutInflater.from(context).inflate(R.layout.item_search_home_currency_info, parent, false);
                holder = new ExchangeCurrencyInfoViewHolder(view);
                break;
            case EXCHANGES_CURRENCY_TREND_MAP:        //图表头部精确搜索交易所币种涨跌趋势图
                view = LayoutInflater.from(context).inflate(R.layout.item_search_curreny_trend_map, parent, false);
                holder = new ExchangeCurrencyTrendMapHolder(view);
                break;
            case LIVES:        //快讯
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case TOPICS:        //文章
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case LIVE_BROADCASTS:        //直播
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case ACTIVITIES:        //活动
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case NEW_LIVE_BROADCASTS:        //直播
                view = LayoutInflater.from(context).inflate(R.layout.item_search_title_list, parent, false);
                holder = new SpecialTopicModuleViewHolder(view);
                break;
            case SPECIAL_COLUMNS:        //专栏总专栏
                view = LayoutInflater.from(context).inflate(R.layout.item_search_special_column_list, parent, false);
                holder = new NewSpecialColumnModuleViewHolder(view);
                break;
        }
        return holder;
    }


    @Override
    protected void onBindDataViewHolder(final RecyclerView.ViewHolder holders, final int position) {
        // Looked up at the same position that getItemViewType used, so this bean's type matches
        // the holder class chosen at creation.
        final HomeSearchItembean data = list.get(position);

        // Dispatch goes by holder class. The shared list-style holder is tested last and is
        // dispatched a second time by type code.
        if (holders instanceof CurrencyInfoViewHolder) {
            CurrencyInfoViewHolder holder = (CurrencyInfoViewHolder) holders;
            // This row type needs currency_info to be present, along with both of its price
            // formats, because the getters below are called without null checks.
            final SearchCurrencyInfoBean coinDetailsBean = data.getCurrency_info();

            // A market_price_type of 0, which is also the default when unset, makes CNY the main
            // price and USD the secondary one; any other value swaps them. For example, 0 gives "￥
            // " + data + unit on top and "≈$" + data + unit below.
            int i = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            if (i == 0) {
                holder.tvCoinPrice.setText("￥ " + coinDetailsBean.getPrice_cny_format().getData() + coinDetailsBean.getPrice_cny_format().getUnit());
                holder.tvCoinPriceOther.setText("≈$" + coinDetailsBean.getPrice_usd_format().getData() + coinDetailsBean.getPrice_usd_format().getUnit());
            } else {
                holder.tvCoinPrice.setText("$ " + coinDetailsBean.getPrice_usd_format().getData() + coinDetailsBean.getPrice_usd_format().getUnit());
                holder.tvCoinPriceOther.setText("≈￥" + coinDetailsBean.getPrice_cny_format().getData() + coinDetailsBean.getPrice_cny_format().getUnit());
            }
            // A rank of 0 hides the rank label; any other rank, such as 12, shows "NO.12". Both
            // branches set visibility because a recycled row keeps its old state.
            int num = coinDetailsBean.getMarketcap_no();
            if (num == 0) {
                holder.tvCoinNum.setVisibility(View.GONE);
            } else {
                holder.tvCoinNum.setVisibility(View.VISIBLE);
                holder.tvCoinNum.setText("NO." + num);
            }

            String name_cn = coinDetailsBean.getName_cn();
            String name_en = coinDetailsBean.getName_en();
            String symbol = coinDetailsBean.getSymbol();

            // With a keyword, BaseUtils.matcherSearchTitle turns the symbol into a SpannableString
            // using the theme color. Without one, the plain symbol is shown.
            if (getKey() != null && !TextUtils.isEmpty(getKey())) {
                SpannableString sp_left = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), symbol, getKey());

                holder.tvCoinName.setText(sp_left);

            } else {
                holder.tvCoinName.setText(symbol);
            }

            // Puts the Chinese name after a dash. name_cn must not be null, because String.concat
            // throws on a null argument.
            holder.tvCoinSymbol.setText(" - ".concat(name_cn));

            double change = coinDetailsBean.getChange_24h();

            // Both the price and the change text take their color from the 24h change, passed as a
            // string to BaseUtils.textPriceColor.
            BaseUtils.textPriceColor(context, holder.tvCoinPrice, String.valueOf(change));
            BaseUtils.textPriceColor(context, holder.tvCoinChange, String.valueOf(change));

            // change_24h is a fraction, printed as a percent with at least one integer digit and
            // exactly two decimals. For example, 0.0512 becomes "+5.12%", -0.012 becomes "-1.20%"
            // with the minus supplied by the formatter, and exactly 0 gives "0.00%" with no sign.
            DecimalFormat df = new DecimalFormat("######0.00");
            if (change > 0) {
                holder.tvCoinChange.setText("+" + df.format(change * 100) + "%");
            } else if (change < 0) {
                holder.tvCoinChange.setText(df.format(change * 100) + "%");
            } else {
                holder.tvCoinChange.setText("0.00%");
            }

            // The chart is attempted only when the bean has a trend map with at least one point,
            // and initChartData may still hide it when there are fewer than six points. Hiding it
            // in every other case stops a recycled row from showing another coin's chart.
            SearchCurrencyTrendMapBean currency_trend_map = data.getCurrency_trend_map();
            if (currency_trend_map != null) {
                List<CoinTrendListBean> list = currency_trend_map.getList();
                if (list != null && list.size() > 0) {
                    initChartData(holder.line_chart, list);
                } else {
                    holder.line_chart.setVisibility(View.GONE);
                }
            } else {
                holder.line_chart.setVisibility(View.GONE);
            }

            // Opens the coin's K-line screen with its slug as the "slugs" extra only if
            // kline_enabled is true; otherwise a toast is shown. The listener captures this bean,
            // so each rebind replaces it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (coinDetailsBean.isKline_enabled()) {
                        Intent intent = new Intent(context, ChartCoinActivity.class);
                        intent.putExtra("slugs", coinDetailsBean.getSlug());
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "行情信息正在赶来的路上");
                    }
                }
            });


        } else if (holders instanceof CurrencyTrendMapHolder) {

        } else if (holders instanceof ExchangeInfoViewHolder) {
            ExchangeInfoViewHolder holder = (ExchangeInfoViewHolder) holders;
            final SearchExchangeInfoBean exchangeInfoBean = data.getExchange_info();
            // Loads the exchange icon into the round image view through GlideUtils.
            GlideUtils.circleImage(context, exchangeInfoBean.getIcon_url(), holder.ciPic);

            // 交易所名称高亮处理
            String exchange_name = exchangeInfoBean.getExchange_name();
            // Highlights the keyword inside the exchange name in the theme color, the same way the
            // coin row highlights its symbol.
            if (getKey() != null && !TextUtils.isEmpty(getKey())) {
                SpannableString sp_left = BaseUtils.matcherSearchTitle(context.getResources().getColor(R.color.color_theme), exchange_name, getKey());

                holder.tvName.setText(sp_left);

            } else {
                holder.tvName.setText(exchange_name);
            }
            // The pair count follows the label 交易对 directly with no separator; for example, 35
            // shows "交易对35".
            holder.tv_pair_count.setText("交易对" + exchangeInfoBean.getPairs_count());
            // The main turnover follows market_price_type like the coin prices: 0 shows the CNY
            // 24h volume and any other value shows the USD one. tvTurnoverBase always shows USD
            // with a "$" prefix, and only when the USD format exists.
            int i = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            if (i == 0) {
                holder.tvTurnoverCur.setText(exchangeInfoBean.getVol_24h_cny_format().getData() + exchangeInfoBean.getVol_24h_cny_format().getUnit());
            } else {
                holder.tvTurnoverCur.setText(exchangeInfoBean.getVol_24h_usd_format().getData() + exchangeInfoBean.getVol_24h_usd_format().getUnit());
            }
            if (exchangeInfoBean.getVol_24h_usd_format() != null)
                holder.tvTurnoverBase.setText("$" + exchangeInfoBean.getVol_24h_usd_format().getData() + exchangeInfoBean.getVol_24h_usd_format().getUnit());
            // The score divided by ten feeds both the text and the progress value, so the text and
            // the bar always show the same number.
            holder.tvPoint.setText(exchangeInfoBean.getScore() / 10 + "");
            holder.pbPointLine.setProgress(exchangeInfoBean.getScore() / 10);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the exchange detail screen, passing the exchange code under the same
                    // "slugs" key that the coin rows use for their slug.
                    Intent intent = new Intent(context, NewExchangeDetailActivity.class);
                    intent.putExtra("slugs", exchangeInfoBean.getCode());
                    context.startActivity(intent);
                }
            });
        } else if (holders instanceof ExchangeCurrencyInfoViewHolder) {
            ExchangeCurrencyInfoViewHolder holder = (ExchangeCurrencyInfoViewHolder) holders;
            // Reads exchange_currency_info, a separate field from currency_info but of the same
            // bean type, so the price and change formatting below matches the coin row.
            final SearchCurrencyInfoBean coinDetailsBean = data.getExchange_currency_info();

            int i = SharedPreferencesUtil.getInstance(context).getInt("market_price_type", 0);
            if (i == 0) {
                holder.tvCoinPrice.setText("￥ " + coinDetailsBean.getPrice_cny_format().getData() + coinDetailsBean.getPrice_cny_format().getUnit());
                holder.tvCoinPriceOther.setText("≈$" + coinDetailsBean.getPrice_usd_format().getData() + coinDetailsBean.getPrice_usd_format().getUnit());
            } else {
                holder.tvCoinPrice.setText("$ " + coinDetailsBean.getPrice_usd_format().getData() + coinDetailsBean.getPrice_usd_format().getUnit());
                holder.tvCoinPriceOther.setText("≈￥" + coinDetailsBean.getPrice_cny_format().getData() + coinDetailsBean.getPrice_cny_format().getUnit());
            }
            int num = coinDetailsBean.getMarketcap_no();
            if (num == 0) {
                holder.tvCoinNum.setVisibility(View.GONE);
            } else {
                holder.tvCoinNum.setText("NO." + num);
            }

            holder.tvCoinNum.setVisibility(View.GONE);

            String name_cn = coinDetailsBean.getName_cn();
            String name_en = coinDetailsBean.getName_en();

            // Unlike in the coin row, the symbol is never highlighted here. The Chinese name goes
            // to the exchange symbol view instead of the dash-joined symbol view.
            holder.tvCoinName.setText(coinDetailsBean.getSymbol());

            holder.tvExchangeSymbol.setText(name_cn);

            double change = coinDetailsBean.getChange_24h();

            BaseUtils.textPriceColor(context, holder.tvCoinPrice, String.valueOf(change));
            BaseUtils.textPriceColor(context, holder.tvCoinChange, String.valueOf(change));

            DecimalFormat df = new DecimalFormat("######0.00");
            if (change > 0) {
                holder.tvCoinChange.setText("+" + df.format(change * 100) + "%");
            } else if (change < 0) {
                holder.tvCoinChange.setText(df.format(change * 100) + "%");
            } else {
                holder.tvCoinChange.setText("0.00%");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (coinDetailsBean.isKline_enabled()) {
                        Intent intent = new Intent(context, ChartCoinActivity.class);
                        intent.putExtra("slugs", coinDetailsBean.getSlug());
                        context.startActivity(intent);
                    } else {
                        ToastUtils.showToast(context, "行情信息正在赶来的路上");
                    }
                }
            });

        } else if (holders instanceof ExchangeCurrencyTrendMapHolder) {

        } else if (holders instanceof NewSpecialColumnModuleViewHolder) {
            // 专栏
            NewSpecialColumnModuleViewHolder holder = (NewSpecialColumnModuleViewHolder) holders;
            // The section shows only when the special column list is non-null and non-empty;
            // otherwise the else branch collapses the row to zero height. getSpecial_columns()
            // itself must not be null.
            if (data.getSpecial_columns().getList() != null && data.getSpecial_columns().getList().size() > 0) {
                // A recycled row may have been collapsed to height 0 by the else branch. Restoring
                // WRAP_CONTENT lets it take its content height again.
                RecyclerView.LayoutParams visibleParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                if (visibleParams.height == 0) {
                    visibleParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    holder.itemView.setLayoutParams(visibleParams);
                }
                holder.itemView.setVisibility(View.VISIBLE);

                holder.rl_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText("专栏");

                holder.ll_count.setVisibility(View.VISIBLE);
                // Tapping the count area posts ChangeSearchTabEvent("专栏", 2) on RxBus for
                // whichever subscriber handles it.
                holder.ll_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.get().post(new ChangeSearchTabEvent("专栏", 2));
                    }
                });

                final List<View> pageViews = new ArrayList<>();
                // 每页显示 3 个专栏
                final int mTotalPage = (int) Math.ceil((data.getSpecial_columns().getList().size() * 1.0 / 3));
                for (int i = 0; i < mTotalPage; ++i) {
                    // Each page is a new GridView inflated without a parent. Its adapter receives
                    // the whole list together with page index i and page size 3.
                    @SuppressLint("InflateParams") final GridView gridView = (GridView) View.inflate(context, R.layout.layout_quotes_grid_item, null);
                    final SearchSpeicalTopicGridViewAdapter adapter = new SearchSpeicalTopicGridViewAdapter(context, data.getSpecial_columns().getList(), i, 3);
                    // Follow taps inside a grid are forwarded with this row's bind-time position
                    // as parentIndex and the grid's reported index as childIndex. Nothing happens
                    // if no listener is set.
                    adapter.setOnFollowBtnClickListener(new SearchSpeicalTopicGridViewAdapter.OnFollowBtnClickListener() {
                        @Override
                        public void onFollowBtnClickListener(int index, AuthorSearchBean bean, TextView succeed) {
                            if (onFollowColumnBtnClickListener != null) {
                                onFollowColumnBtnClickListener.onFollowColumnBtnClickListener(position, index, bean, succeed);
                            }
                        }

                    });
                    // The current keyword is handed to each page's grid adapter before the adapter
                    // is attached.
                    adapter.setKey(key);
                    gridView.setAdapter(adapter);
                    // A transparent selector removes the grid's default press highlight.
                    gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                    pageViews.add(gridView);
                }
                // All page grids go into a new QuotesViewPagerAdapter, which replaces any adapter
                // left from an earlier bind.
                QuotesViewPagerAdapter quotesViewPagerAdapter = new QuotesViewPagerAdapter(context, pageViews);
                holder.viewPager.setAdapter(quotesViewPagerAdapter);
                CommonNavigator commonNavigator = new CommonNavigator(context);
                // The navigator builds one title view per page and no indicator line, because
                // getIndicator returns null. The page icons alone mark the current page.
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public float getTitleWeight(Context context, int index) {
                        return super.getTitleWeight(context, index);
                    }

                    @Override
                    public int getCount() {
                        return mTotalPage;
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                        commonPagerTitleView.setContentView(R.layout.simple_quotes_pager_title_layout);
                        final ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.title_img);
                        // The initial icon state comes from the shared specialColumnIndex. The
                        // listener below then swaps icons as pages are selected or left.
                        if (specialColumnIndex == index) {
                            titleImg.setImageResource(R.drawable.icon_quotes_indicator_select);
                        } else {
                            titleImg.setImageResource(R.drawable.icon_quote_indicator_unselect);
                        }

                        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onSelected(int index, int totalCount) {
                                titleImg.setImageResource(R.drawable.icon_quotes_indicator_select);
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                titleImg.setImageResource(R.drawable.icon_quote_indicator_unselect);
                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                            }
                        });
                        return commonPagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        return null;
                    }
                });
                // Records each selected page into specialColumnIndex, so the next bind of any
                // column row starts at that page.
                holder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        specialColumnIndex = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Uses the page count as the offscreen limit, so every page stays alive and
                // swiping never re-creates a grid.
                holder.viewPager.setOffscreenPageLimit(mTotalPage);
                holder.magicIndicator.setNavigator(commonNavigator);
                // Removes listeners added with addOnPageChangeListener, such as those from
                // ViewPagerHelper on an earlier bind. This keeps a recycled row from accumulating
                // them before the new bind below.
                holder.viewPager.clearOnPageChangeListeners();
                ViewPagerHelper.bind(holder.magicIndicator, holder.viewPager);

                // Jumps to the remembered page. If that index is past the last page, ViewPager
                // clamps it to the last one; for example, index 2 with one page shows page 0.
                holder.viewPager.setCurrentItem(specialColumnIndex);

                // Three or fewer columns fit on a single page, so the indicator is hidden with
                // INVISIBLE, which keeps its space, rather than GONE.
                if (data.getSpecial_columns().getList().size() <= 3) {
                    holder.magicIndicator.setVisibility(View.INVISIBLE);
                } else {
                    holder.magicIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                // With no columns, a height of 0 plus GONE keeps the row from taking space. The
                // branch above undoes the height when the row is reused for a non-empty list.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
            }
        } else if (holders instanceof SpecialTopicModuleViewHolder) {
            // Every list-style section shares this holder, so the type code picks the title, the
            // count, the tab event and the child adapter. Each case builds a new layout manager
            // and a new child adapter, so rows from another section are never reused.
            SpecialTopicModuleViewHolder holder = (SpecialTopicModuleViewHolder) holders;
            switch (data.getType()) {
                case CURRENCY_PAIRS:
                    // The pair list shows no header: both the title row and the count area are
                    // hidden.
                    holder.rl_title.setVisibility(View.GONE);
                    holder.tv_title.setText("币种");

                    holder.ll_count.setVisibility(View.GONE);

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchPairAdapter pairAdapter = new SearchPairAdapter(context);
                    // Add-to-market taps in a pair row are forwarded with this row's position and
                    // the pair's index. Messages from the child's onShowMsg are not passed on.
                    pairAdapter.setOnSelectBtnClickListener(new SearchPairAdapter.OnSelectBtnClickListener() {
                        @Override
                        public void onSelectBtnClickListener(int index, SearchPairListBean bean, TextView succeed) {
                            if (onAddMarketBtnClickListener != null) {
                                onAddMarketBtnClickListener.onAddMarketBtnClickListener(position, index, bean, succeed);
                            }
                        }

                        @Override
                        public void onShowMsg(String msg) {

                        }
                    });
                    holder.data_recycler.setAdapter(pairAdapter);
                    // The key is set after the adapter is attached but before update hands it the
                    // rows.
                    pairAdapter.setKey(key);
                    pairAdapter.update(data.getCurrency_pairs().getList());

                    break;
                case VAGUE_CURRENCIES:
                    holder.rl_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText("你要找的是");

                    holder.ll_count.setVisibility(View.VISIBLE);
                    // The header shows the bean's count value, not the size of the list given to
                    // the child adapter. Tapping the count area posts ChangeSearchTabEvent("币种",
                    // 3).
                    holder.tv_count.setText(String.valueOf(data.getVague_currencies().getCount()));
                    holder.ll_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("币种", 3));
                        }
                    });

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchVagueCurrencyAdapter vagueCurrencyAdapter = new SearchVagueCurrencyAdapter(context);
                    holder.data_recycler.setAdapter(vagueCurrencyAdapter);
                    vagueCurrencyAdapter.setKey(key);
                    vagueCurrencyAdapter.update(data.getVague_currencies().getList());
                    break;
                case VAGUE_EXCHANGES:
                    holder.rl_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText("交易所");

                    holder.ll_count.setVisibility(View.VISIBLE);
                    // Same pattern as the coin list, but the tap posts ChangeSearchTabEvent("交易所",
                    // 4) and the rows go to SearchVagueExchangeAdapter.
                    holder.tv_count.setText(String.valueOf(data.getVague_exchanges().getCount()));
                    holder.ll_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("交易所", 4));
                        }
                    });

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchVagueExchangeAdapter vagueExchangeAdapter = new SearchVagueExchangeAdapter(context);
                    holder.data_recycler.setAdapter(vagueExchangeAdapter);
                    vagueExchangeAdapter.setKey(key);
                    vagueExchangeAdapter.update(data.getVague_exchanges().getList());
                    break;
                case LIVES:
                    holder.rl_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText("快讯");

                    // Shows the lives count, and a tap on the count area posts
                    // ChangeSearchTabEvent("快讯", 7).
                    holder.tv_count.setText(String.valueOf(data.getLives().getCount()));
                    holder.ll_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("快讯", 7));
                        }
                    });

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchHomeLivesAdapter vagueCurrencyAdapter1 = new SearchHomeLivesAdapter(context);
                    holder.data_recycler.setAdapter(vagueCurrencyAdapter1);
                    vagueCurrencyAdapter1.setKey(key);
                    vagueCurrencyAdapter1.update(data.getLives().getList());
                    break;
                case TOPICS:
                    holder.rl_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText("文章");

                    // Shows the topics count, and a tap on the count area posts
                    // ChangeSearchTabEvent("文章", 10); the rows go to SearchHomeNewsAdapter.
                    holder.tv_count.setText(String.valueOf(data.getTopics().getCount()));
                    holder.ll_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("文章", 10));
                        }
                    });

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchHomeNewsAdapter searchHomeNewsAdapter = new SearchHomeNewsAdapter(context);
                    holder.data_recycler.setAdapter(searchHomeNewsAdapter);
                    searchHomeNewsAdapter.setKey(key);
                    searchHomeNewsAdapter.update(data.getTopics().getList());
                    break;
                case LIVE_BROADCASTS:

                    break;
                case NEW_LIVE_BROADCASTS:
                    // A zero count hides the title row. The click listener is still set and the
                    // child list is still filled in that case.
                    if (data.getLive_topics().getCount() != 0) {
                        holder.rl_title.setVisibility(View.VISIBLE);
                        holder.tv_title.setText("直播");

                        holder.ll_count.setVisibility(View.VISIBLE);
                        holder.tv_count.setText(String.valueOf(data.getLive_topics().getCount()));
                    } else {
                        holder.rl_title.setVisibility(View.GONE);
                    }

                    holder.ll_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("直播", 9));
                        }
                    });

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchLiveBroadcastAdapter searchHomeLiveAdapter = new SearchLiveBroadcastAdapter(context);
                    holder.data_recycler.setAdapter(searchHomeLiveAdapter);
                    searchHomeLiveAdapter.setKey(key);
                    searchHomeLiveAdapter.update(data.getLive_topics().getList());
                    break;
                case ACTIVITIES:
                    holder.rl_title.setVisibility(View.VISIBLE);
                    holder.tv_title.setText("活动");

                    holder.ll_count.setVisibility(View.VISIBLE);
                    // Shows the activities count, and a tap on the count area posts
                    // ChangeSearchTabEvent("活动", 5).
                    holder.tv_count.setText(String.valueOf(data.getActivities().getCount()));
                    holder.ll_count.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxBus.get().post(new ChangeSearchTabEvent("活动", 5));
                        }
                    });

                    holder.data_recycler.setLayoutManager(new LinearLayoutManager(context));
                    SearchNewActivityAdapter searchNewActivityAdapter = new SearchNewActivityAdapter(context);
                    holder.data_recycler.setAdapter(searchNewActivityAdapter);
                    searchNewActivityAdapter.setKey(key);
                    searchNewActivityAdapter.update(data.getActivities().getList());
                    break;
                case SPECIAL_COLUMNS:

                    break;
            }
        }
    }


    /**
     * 图表初始化
     */
    protected void initChartData(AppLineChart chart, List<CoinTrendListBean> datas) {
        // Clears the old data first, so a recycled row never keeps the previous coin's line.
        chart.clear();

        List<HisData> thisList = new ArrayList<>();
        // Points are taken in the reverse of the given order, so the first element of thisList is
        // the last element of datas.
        ReversibleArrayList rlist = new ReversibleArrayList(datas);

        for (Object o : rlist.reversed()) {
            CoinTrendListBean pointsBean = (CoinTrendListBean) o;
            HisData his = new HisData();
            // The CNY value goes through String.valueOf before parsing, so this works with
            // whatever type the getter returns. A value that does not parse as a double throws
            // NumberFormatException.
            his.setClose(Double.parseDouble(String.valueOf(pointsBean.getCny())));
            his.setDate(pointsBean.getTs());
            thisList.add(his);
        }
        // Fewer than six points hide the chart and return before addEntries. For example, 5 points
        // hide it and 6 points draw it.
        if (thisList.size() < 6) {
            chart.setVisibility(View.GONE);
            chart.setNoDataText("加载失败");
            return;
        }
        chart.setVisibility(View.VISIBLE);
        // The line color and the fill drawable come from resources, so they are the same for every
        // coin.
        addEntries(chart, thisList, context.getResources().getColor(R.color.color_2E82CC), context.getResources().getDrawable(R.drawable.shape_chart_search_all_bg));

    }


    @Override
    public int getItemCount() {
        // Counts the list given to update, which is 0 before the first update.
        return list.size();
    }

    public void setlistsener(OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener) {
        this.onRecyclerViewItemFollowListener = onRecyclerViewItemFollowListener;
    }



    private OnRecyclerViewItemFollowListener onRecyclerViewItemFollowListener;

    public void setMenuKey(String key) {
        this.menu_key = key;
    }


    /**
     * 币种趋势 chart
     */
    public void addEntries(AppLineChart lineChart, List<HisData> hisList, int color_tend_number, Drawable background) {
        // Styling runs on every call, because this method builds the chart's data from scratch
        // each time.
        setupSettingParameter(lineChart, hisList);
        LineData data = new LineData();

        // A fresh LineData has no data sets, so getDataSetByIndex returns null for the price index
        // and createSet always runs on this path.
        ILineDataSet set = data.getDataSetByIndex(DATA_SET_PRICE);
        if (set == null) {
            set = createSet(DATA_SET_PRICE, color_tend_number, background);
            data.addDataSet(set);
        }
        int ave = hisList.size();
        for (int i = 0; i < hisList.size(); i++) {
            HisData his = hisList.get(i);
            Entry entry = new Entry(i, (float) his.getAvePrice());
            data.addEntry(entry, DATA_SET_AVE);

            // Each price entry's x is the set's current entry count (0, 1, 2 and so on), so points
            // are evenly spaced whatever their timestamps.
            Entry entry2 = new Entry(set.getEntryCount(), (float) his.getClose());
            data.addEntry(entry2, DATA_SET_PRICE);
        }
        for (int i = hisList.size(); i < ave; i++) {
            Entry entryVolume = new Entry(i, (float) hisList.get(hisList.size() - 1).getClose());
            data.addEntry(entryVolume, DATA_SET_PADDING);
        }

        lineChart.setData(data);
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
        ViewPortHandler portHandler = lineChart.getViewPortHandler();
        // Removes only the left offset and keeps the top, right and bottom offsets the chart
        // computed, so the line starts at the view's left edge.
        lineChart.setViewPortOffsets(0, portHandler.offsetTop(), portHandler.offsetRight(), portHandler.offsetBottom());
        // Scrolls to the end of the data, so the last point of hisList is in view.
        lineChart.moveViewToX(data.getEntryCount());
        // show is the entry count capped at 180. setVisibleXRange takes hisList.size() as the
        // minimum and show as the maximum, so 30 points give a range of 30 to 30 and the whole
        // series fits.
        int show = data.getEntryCount() < 180 ? data.getEntryCount() : 180;
        lineChart.setVisibleXRange(hisList.size(), show);
        // With touch off, the chart is display-only and does not consume taps meant for the row.
        lineChart.setTouchEnabled(false);
    }

    /**
     * Builds an empty LineDataSet labeled with its index. Only the price index gets a color, a
     * line width of 1, a drawable fill and a cubic Bezier curve. Every set drops its point circles
     * and value labels.
     */
    private ILineDataSet createSet(int index, int color_tend_number, Drawable background) {
        LineDataSet set = new LineDataSet(null, String.valueOf(index));
        if (index == DATA_SET_PRICE) {
            set.setDrawFilled(true);
            set.setColor(color_tend_number);
            set.setLineWidth(1f);
            set.setFillDrawable(background);
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        }
        set.setDrawCircles(false);
        set.setDrawValues(false);
        return set;
    }

    private void setupSettingParameter(AppLineChart mLineChart, List<HisData> hisList) {
        // Turns off everything but the line: the grid background, description, legend, both Y axes
        // and the X axis, plus X dragging, pinch zoom and Y scaling. Auto min/max scaling makes
        // the Y range follow the visible points.
        mLineChart.setDrawGridBackground(false);
        mLineChart.setNoDataText(context.getString(R.string.nodatakline));
        mLineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.color_new_sub_content));
        mLineChart.getDescription().setEnabled(false);

        mLineChart.setDragXEnabled(false);
        mLineChart.setPinchZoom(false);
        mLineChart.setScaleYEnabled(false);
        mLineChart.setAutoScaleMinMaxEnabled(true);
        mLineChart.setLogEnabled(false);

        mLineChart.getLegend().setEnabled(false);

        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);

        YAxis axisLeft = mLineChart.getAxisLeft();
        axisLeft.setEnabled(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setEnabled(false);
    }


    private OnADClickListener onADClickListener;

    public void set_OnADClickListener(OnADClickListener onADClickListener) {

        this.onADClickListener = onADClickListener;
    }

    public interface OnADClickListener {
        void _onADClickListener();
    }

    private OnAddMarketBtnClickListener onAddMarketBtnClickListener;

    /**
     * parentIndex is the bind-time adapter position of the pair section row, and childIndex is the
     * index reported by SearchPairAdapter. The bean and textView are handed through unchanged from
     * the child row.
     */
    public interface OnAddMarketBtnClickListener {
        void onAddMarketBtnClickListener(int parentIndex, int childIndex, SearchPairListBean bean, TextView textView);

        void onShowMsg(String msg);
    }

    public void setOnAddMarketBtnClickListener(OnAddMarketBtnClickListener onAddMarketBtnClickListener) {
        this.onAddMarketBtnClickListener = onAddMarketBtnClickListener;
    }

    private OnFollowColumnBtnClickListener onFollowColumnBtnClickListener;

    /**
     * parentIndex is the bind-time position of the column section row. childIndex, bean and
     * textView come unchanged from the grid adapter's follow callback.
     */
    public interface OnFollowColumnBtnClickListener {
        void onFollowColumnBtnClickListener(int parentIndex, int childIndex, AuthorSearchBean bean, TextView textView);

    }

    public void setOnFollowColumnBtnClickListener(OnFollowColumnBtnClickListener onFollowColumnBtnClickListener) {
        this.onFollowColumnBtnClickListener = onFollowColumnBtnClickListener;
    }




    /**
     * Window manager and display metrics, read once in the constructor.
     */
    private WindowManager wm;
    private DisplayMetrics outMetrics;

    class BaseViewHolder extends RecyclerView.ViewHolder {
        View v_line;

        public BaseViewHolder(View itemView) {
            super(itemView);
            // Every holder looks up item_history_nohead_line. findViewById returns null when a
            // layout lacks that id, so v_line may be null.
            v_line = itemView.findViewById(R.id.item_history_nohead_line);
        }
    }

    /**
     * 图表头部模糊搜索交易所信息
     */
    class ExchangeInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.ci_pic)
        CircleImageView ciPic;
        @BindView(R.id.tv_index)
        CustomDigitalTextview tvIndex;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_turnover_cur)
        CustomDigitalTextview tvTurnoverCur;
        @BindView(R.id.tv_turnOver_base)
        TextView tvTurnoverBase;
        @BindView(R.id.tv_point)
        CustomDigitalTextview tvPoint;
        @BindView(R.id.pb_point_line)
        ProgressBar pbPointLine;
        @BindView(R.id.tv_pair_count)
        CustomDigitalTextview tv_pair_count;

        public ExchangeInfoViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView and throws if an id is
            // missing or has the wrong view type.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 图表头部模糊搜索交易所币种涨跌趋势图
     */
    class ExchangeCurrencyTrendMapHolder extends BaseViewHolder {
        @BindView(R.id.tick_chart)
        TickChart mChart;


        public ExchangeCurrencyTrendMapHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 图表头部模糊搜索交易所币种信息
     */
    class ExchangeCurrencyInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_coin_name)
        TextView tvCoinName;
        @BindView(R.id.tv_coin_symbol)
        TextView tvCoinSymbol;
        /**
         * Only this holder has tv_exchange_symbol, which shows the Chinese coin name in exchange
         * currency rows.
         */
        @BindView(R.id.tv_exchange_symbol)
        TextView tvExchangeSymbol;
        @BindView(R.id.tv_coin_index)
        TextView tvCoinNum;
        @BindView(R.id.tv_coin_price)
        CustomDigitalTextview tvCoinPrice;
        @BindView(R.id.tv_coin_price_other)
        CustomDigitalTextview tvCoinPriceOther;
        @BindView(R.id.tv_coin_change)
        CustomDigitalTextview tvCoinChange;

        public ExchangeCurrencyInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 图表头部模糊搜索币种涨跌趋势图
     */
    class CurrencyTrendMapHolder extends BaseViewHolder {
        @BindView(R.id.tick_chart)
        TickChart mChart;


        public CurrencyTrendMapHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 模糊搜索币种排行榜,模糊搜索交易所排行榜，快讯，文章，直播
     */
    class SpecialTopicModuleViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.ll_count)
        LinearLayout ll_count;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_count)
        TextView tv_count;
        /**
         * Each bind replaces this recycler's layout manager and adapter, so nothing from a
         * previous section stays attached.
         */
        @BindView(R.id.data_recycler)
        CustomRecyclerView data_recycler;

        public SpecialTopicModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 图表头部关键词搜索币种信息：名称(BTC)、币名、市值排名、价格、涨幅、k线
     */
    class CurrencyInfoViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_coin_name)
        TextView tvCoinName;
        @BindView(R.id.tv_coin_symbol)
        TextView tvCoinSymbol;
        /**
         * The field name differs from its id: tvCoinNum binds tv_coin_index and shows the
         * market-cap rank as "NO." plus the number.
         */
        @BindView(R.id.tv_coin_index)
        TextView tvCoinNum;
        @BindView(R.id.tv_coin_price)
        CustomDigitalTextview tvCoinPrice;
        @BindView(R.id.tv_coin_price_other)
        CustomDigitalTextview tvCoinPriceOther;
        @BindView(R.id.tv_coin_change)
        CustomDigitalTextview tvCoinChange;
        /**
         * Shown only when initChartData receives at least six points; in every other case it is
         * hidden.
         */
        @BindView(R.id.line_chart)
        AppLineChart line_chart;

        public CurrencyInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 专栏
     */
    class NewSpecialColumnModuleViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_title)
        RelativeLayout rl_title;
        @BindView(R.id.ll_count)
        LinearLayout ll_count;
        @BindView(R.id.tv_title)
        TextView tv_title;
        /**
         * The pager holds one GridView per three columns. The indicator below is tied to it
         * through ViewPagerHelper on each bind.
         */
        @BindView(R.id.head_viewpager)
        ViewPager viewPager;
        @BindView(R.id.magic_head_indicator)
        MagicIndicator magicIndicator;

        public NewSpecialColumnModuleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
