/*
 * Renders the quotes home page as a vertical list of modules, one per MarketHomeListBean: a paged
 * market review, a paged plate section, a gauge with a rotating pointer, BTC metrics in a
 * two-column grid, finance metrics in a three-column grid, and a collapsible list of popular
 * currencies. update swaps in the data, and getItemViewType reads each bean's type to choose the
 * layout and holder. onBindDataViewHolder then fills the holder according to its class. Three
 * adapter fields, the saved review page, the saved plate page and the expand flag, outlive single
 * binds. Rebinding a row therefore restores its page or its expanded state.
 */
package com.quarefen.app.view.quotes.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseAdapter;
import com.quarefen.app.model.quotes.MarketHomeListBean;
import com.quarefen.app.view.widget.CustomDigitalTextview;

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
 * All per-row UI state that must survive recycling is kept here on the adapter, not in the
 * holders, because RecyclerView reuses holders for other positions.
 */
public class NewQuotesListAdapter extends BaseAdapter<String, RecyclerView.ViewHolder> {

    public static final int TYPE_NEWS = 1; // 新闻
    public static final int TYPE_AUTHOR = 2; // 作者
    public static final int TYPE_COIN = 3; // 币种
    public static final int TYPE_EXCHANGE = 4; // 交易所
    public static final int TYPE_ACTIVITY = 5; // 活动
    public static final int TYPE_PIC = 6; // 图片
    public static final int TYPE_LIVES = 7; // 直播
    public static final int TYPE_ALL = 8; // 全部
    public static final int TYPE_LIVEBR0ADCAST = 9; // 直播

    /**
     * Values that MarketHomeListBean.getType must return. onCreateDataViewHolder maps each one to
     * a layout and holder class.
     */
    private static final int MARKET_REVIEW = 1; //    市场概况
    private static final int PLATE = 2; //    板块概况
    private static final int FGI = 3; //    恐贪指数
    private static final int BTC_METRICS = 4; //    比特币指标
    private static final int FINANCE_METRICS = 5; //    金融指标
    private static final int POPULAR_CURRENCY = 6; // 热门币种


    private Context context;
    private List<MarketHomeListBean> list;
    private WindowManager wm;

    /**
     * Filled once in the constructor with the default display's metrics.
     */
    private DisplayMetrics outMetrics;
    /**
     * Index of the last page selected in the plate pager. The plate indicator reads it to mark the
     * selected dot, and setCurrentItem reads it to reopen that page on the next bind.
     */
    private int plateIndex;
    /**
     * Same role as plateIndex, but for the market review pager.
     */
    private int marketReviewIndex;
    /**
     * Whether popular-currency rows show every entry or only the first three. The expand button
     * toggles it, and every bind of such a row reads it.
     */
    private boolean isExpand;


    /**
     * Starts with an empty list, so the page shows no rows until update supplies data. The adapter
     * is also registered with RxBus here.
     */
    public NewQuotesListAdapter(Context context) {
        this.context = context;
        RxBus.get().register(this);
        list = new ArrayList<>();
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        outMetrics = new DisplayMetrics();
        // getMetrics copies the current display size and density into outMetrics.
        wm.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Stores the caller's list object itself and redraws every row. Later edits to that list
     * appear only after another notify call.
     */
    public void update(List<MarketHomeListBean> datas) {
        this.list = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // The bean's type becomes the RecyclerView view type, so holders are only reused between
        // beans that have the same module code.
        return list.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case MARKET_REVIEW://市场概况
                view = LayoutInflater.from(context).inflate(R.layout.layout_market_review_module, parent, false);
                holder = new MarketReviewViewHolder(view);
                break;
            case PLATE://板块概况
                view = LayoutInflater.from(context).inflate(R.layout.layout_market_review_module, parent, false);
                holder = new MarketPlateViewHolder(view);
                break;
            case FGI:
                view = LayoutInflater.from(context).inflate(R.layout.layout_fgi_module, parent, false);
                holder = new MarketFgiViewHolder(view);
                break;
            case BTC_METRICS:
                view = LayoutInflater.from(context).inflate(R.layout.layout_btc_metrics_module, parent, false);
                holder = new MarketBtcMetricsViewHolder(view);
                break;
            case FINANCE_METRICS:
                view = LayoutInflater.from(context).inflate(R.layout.layout_finance_metrics_module, parent, false);
                holder = new MarketFinanceMetricsViewHolder(view);
                break;
            case POPULAR_CURRENCY:
                view = LayoutInflater.from(context).inflate(R.layout.layout_popular_module, parent, false);
                holder = new MarketPopularCurrencyViewHolder(view);
                break;

        }
        return holder;
    }


    @Override
    protected void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {

        MarketHomeListBean bean = list.get(position);
        if (holder instanceof MarketReviewViewHolder) {//市场概况

            MarketReviewViewHolder marketReviewViewHolder = (MarketReviewViewHolder) holder;
            // Only the review module hides its title. Every other branch makes the title visible
            // again and sets it to the module's cn_name.
            marketReviewViewHolder.tvModuleTitle.setVisibility(View.GONE);
            List<View> views = new ArrayList<>();
            // The multiplication by 1.0 forces floating-point division, so a partial page is
            // rounded up. For example, 7 items give ceil(2.33) = 3 pages, while plain int division
            // would give 2 and drop the last item. An empty list gives 0 pages.
            int mTotalPage = (int) Math.ceil(bean.getMarket_review().getData().size() * 1.0 / 3);//总页数

            for (int i = 0; i < mTotalPage; i++) {
                // Each page is a separate GridView whose adapter receives the whole list plus the
                // page index i and the page size 3. A transparent selector stops the grid from
                // drawing a press highlight over its cells.
                GridView gridView = (GridView) View.inflate(context, R.layout.layout_quotes_grid_item, null);
                gridView.setAdapter(new MarketReviewGridViewAdapter(context, bean.getMarket_review().getData(), i, 3));
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                views.add(gridView);
            }

            QuotesViewPagerAdapter quotesViewPagerAdapter = new QuotesViewPagerAdapter(context, views);
            marketReviewViewHolder.viewPager.setAdapter(quotesViewPagerAdapter);

            // The navigator builds one title view per page, showing an image that acts as a page
            // dot.
            CommonNavigator commonNavigator = new CommonNavigator(context);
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
                public IPagerTitleView getTitleView(Context context, int index) {
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    commonPagerTitleView.setContentView(R.layout.simple_quotes_pager_title_layout);
                    final ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.title_img);

                    // The initial image comes from the saved page index. This keeps title views
                    // created after the pager has moved on consistent with it. Later changes
                    // arrive through onSelected and onDeselected.
                    if (marketReviewIndex == index) {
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
                    // Returning null gives no sliding indicator, so the selected page is shown
                    // only by the swapped title images.
                    return null;
                }
            });

            // Copies every page selection into marketReviewIndex, so the next bind of this row
            // restores the same page.
            marketReviewViewHolder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    marketReviewIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置保留几页,一般配合getCount使用，保证page标题和viewpager切换保持一致
            marketReviewViewHolder.viewPager.setOffscreenPageLimit(mTotalPage);
            // ViewPagerHelper.bind forwards the pager's scroll and selection events to the
            // indicator. That is what calls onSelected and onDeselected on the title views.
            marketReviewViewHolder.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(marketReviewViewHolder.magicIndicator, marketReviewViewHolder.viewPager);
            // Restoring the page after the indicator is bound lets the indicator receive this
            // selection too.
            marketReviewViewHolder.viewPager.setCurrentItem(marketReviewIndex);

            // Three items or fewer fit on one page, so the dots are hidden. INVISIBLE, unlike
            // GONE, keeps their space, so the row height does not change with the item count.
            if (bean.getMarket_review().getData().size() <= 3) {
                marketReviewViewHolder.magicIndicator.setVisibility(View.INVISIBLE);

            } else {
                marketReviewViewHolder.magicIndicator.setVisibility(View.VISIBLE);

            }


        } else if (holder instanceof MarketPlateViewHolder) {

            // Uses the same paging steps as the review branch. The differences are that it shows
            // cn_name as the title, uses MarketPlateGridViewAdapter, and saves the page into
            // plateIndex.
            MarketPlateViewHolder marketPlateViewHolder = (MarketPlateViewHolder) holder;
            marketPlateViewHolder.tvModuleTitle.setVisibility(View.VISIBLE);
            marketPlateViewHolder.tvModuleTitle.setText(bean.getPlate().getCn_name());
            List<View> views = new ArrayList<>();
            int mTotalPage = (int) Math.ceil(bean.getPlate().getData().size() * 1.0 / 3);//总页数
            for (int i = 0; i < mTotalPage; i++) {
                GridView gridView = (GridView) View.inflate(context, R.layout.layout_quotes_grid_item, null);
                gridView.setAdapter(new MarketPlateGridViewAdapter(context, bean.getPlate().getData(), i, 3));
                gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
                views.add(gridView);
            }
            QuotesViewPagerAdapter quotesViewPagerAdapter = new QuotesViewPagerAdapter(context, views);
            marketPlateViewHolder.viewPager.setAdapter(quotesViewPagerAdapter);

            CommonNavigator commonNavigator = new CommonNavigator(context);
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
                public IPagerTitleView getTitleView(Context context, int index) {
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    commonPagerTitleView.setContentView(R.layout.simple_quotes_pager_title_layout);
                    final ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.title_img);
                    if (plateIndex == index) {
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

            marketPlateViewHolder.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    plateIndex = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置保留几页,一般配合getCount使用，保证page标题和viewpager切换保持一致
            marketPlateViewHolder.viewPager.setOffscreenPageLimit(mTotalPage);
            marketPlateViewHolder.magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(marketPlateViewHolder.magicIndicator, marketPlateViewHolder.viewPager);
            marketPlateViewHolder.viewPager.setCurrentItem(plateIndex);

            if (bean.getPlate().getData().size() <= 3) {
                marketPlateViewHolder.magicIndicator.setVisibility(View.INVISIBLE);

            } else {
                marketPlateViewHolder.magicIndicator.setVisibility(View.VISIBLE);

            }

        } else if (holder instanceof MarketFgiViewHolder) {

            MarketFgiViewHolder marketFgiViewHolder = (MarketFgiViewHolder) holder;
            // Fills the title, the day, week and month values, the current value and the
            // recommendation text, then colours the current value and points the gauge at it.
            marketFgiViewHolder.tvModuleTitle.setVisibility(View.VISIBLE);
            marketFgiViewHolder.tvModuleTitle.setText(bean.getFgi().getCn_name());
            marketFgiViewHolder.tv_yesterday_data.setText(String.valueOf(bean.getFgi().getData().getDay_value()));
            marketFgiViewHolder.tv_week_data.setText(String.valueOf(bean.getFgi().getData().getWeek_value()));
            marketFgiViewHolder.tv_month_data.setText(String.valueOf(bean.getFgi().getData().getMonth_value()));
            marketFgiViewHolder.tv_fgi_num.setText(String.valueOf(bean.getFgi().getData().getValue()));
            marketFgiViewHolder.tv_fgi_desc.setText(bean.getFgi().getData().getRecommend());
            int value = bean.getFgi().getData().getValue();
            // mutate gives this drawable its own state, so tinting it does not recolour other uses
            // of icon_pointer. DrawableCompat.wrap lets setTint work on older API levels.
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_pointer).mutate();
            drawable = DrawableCompat.wrap(drawable);
            // The value picks a colour band: 1 to 33 red, 34 to 66 yellow, 67 to 99 green. Zero,
            // 100 and any value outside 1 to 99 match no branch. The pointer then keeps the
            // untinted icon, and the number background and description colour stay as a recycled
            // holder last set them.
            if (value > 0 && value < 34) {
                marketFgiViewHolder.tv_fgi_num.setBackgroundResource(R.drawable.shape_fgi_red_left_back);
                marketFgiViewHolder.tv_fgi_desc.setTextColor(context.getResources().getColor(R.color.color_E44D66));
                DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.color_E44D66));
            } else if (value > 33 && value < 67) {
                marketFgiViewHolder.tv_fgi_num.setBackgroundResource(R.drawable.shape_fgi_yellow_left_back);
                marketFgiViewHolder.tv_fgi_desc.setTextColor(context.getResources().getColor(R.color.color_FFB100));
                DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.color_FFB100));
            } else if (value > 66 && value < 100) {
                marketFgiViewHolder.tv_fgi_num.setBackgroundResource(R.drawable.shape_fgi_green_left_back);
                marketFgiViewHolder.tv_fgi_desc.setTextColor(context.getResources().getColor(R.color.color_17A888));
                DrawableCompat.setTint(drawable, context.getResources().getColor(R.color.color_17A888));
            }

            marketFgiViewHolder.iv_pointer.setImageDrawable(drawable);
            // Measuring with UNSPECIFIED specs gives the pointer's natural size even before the
            // first layout pass, so the pivot below is correct on the very first bind.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            marketFgiViewHolder.iv_pointer.measure(w, h);
            // The angle is value × 1.8 − 90 degrees, which maps 0 to 100 onto a half circle. For
            // example, 0 gives −90, 50 gives 0 (straight up) and 100 gives 90. Because the start
            // and end angles are equal, the 100 ms animation just sets the rotation.
            ObjectAnimator animator = ObjectAnimator.ofFloat(marketFgiViewHolder.iv_pointer, "rotation", (float) (value * 1.8) - 90, (float) (value * 1.8) - 90);
            // The pivot sits at the bottom centre, so the pointer turns around its base rather
            // than its middle.
            marketFgiViewHolder.iv_pointer.setPivotX(marketFgiViewHolder.iv_pointer.getMeasuredWidth() / 2);
            marketFgiViewHolder.iv_pointer.setPivotY(marketFgiViewHolder.iv_pointer.getMeasuredHeight());
            animator.setDuration(100);
            animator.start();


        } else if (holder instanceof MarketBtcMetricsViewHolder) {
            MarketBtcMetricsViewHolder btcMetricsViewHolder = (MarketBtcMetricsViewHolder) holder;
            btcMetricsViewHolder.tvModuleTitle.setVisibility(View.VISIBLE);
            btcMetricsViewHolder.tvModuleTitle.setText(bean.getBtc_metrics().getCn_name());

            // The top strip is shown only when getCme is non-null. Otherwise it is collapsed to
            // GONE, and only the grid remains.
            if (bean.getBtc_metrics().getCme() != null) {
                btcMetricsViewHolder.ll_module_top.setVisibility(View.VISIBLE);
                btcMetricsViewHolder.tv_cme_title.setText(bean.getBtc_metrics().getCme().getName());
                String down_gap = bean.getBtc_metrics().getCme().getDown_gap();
                if (!TextUtils.isEmpty(down_gap)) {
                    // A recycled holder may still be at 15 sp from the placeholder text. Real
                    // values therefore restore the pixel size read from the layout in the holder's
                    // constructor. COMPLEX_UNIT_PX matches the pixel unit that getTextSize
                    // returns.
                    btcMetricsViewHolder.tv_down_grap.setTextSize(TypedValue.COMPLEX_UNIT_PX, btcMetricsViewHolder.downGapTextSize);
                    btcMetricsViewHolder.tv_down_grap.setText(down_gap);
                } else {
                    // The one-argument setTextSize interprets 15 in scaled pixels (sp).
                    btcMetricsViewHolder.tv_down_grap.setTextSize(15);
                    btcMetricsViewHolder.tv_down_grap.setText("暂无");
                }
                String up_gap = bean.getBtc_metrics().getCme().getUp_gap();
                if (!TextUtils.isEmpty(up_gap)) {
                    btcMetricsViewHolder.tv_up_grap.setTextSize(TypedValue.COMPLEX_UNIT_PX, btcMetricsViewHolder.upGapTextSize);
                    btcMetricsViewHolder.tv_up_grap.setText(up_gap);
                } else {
                    btcMetricsViewHolder.tv_up_grap.setTextSize(15);
                    btcMetricsViewHolder.tv_up_grap.setText("暂无");
                }
                float value = bean.getBtc_metrics().getCme().getValue();
                // Zero is shown as a dash instead of a price. Any other value is shown as "$" plus
                // its float text, for example 9500.5 gives "$9500.5".
                if (value != 0) {
                    btcMetricsViewHolder.tv_value_now.setText("$" + String.valueOf(value));
                } else {
                    btcMetricsViewHolder.tv_value_now.setText("——");

                }

                int color = bean.getBtc_metrics().getCme().getColor();
                // Code 1 gives red, 2 gives green and 0 gives the default index colour. Any other
                // code leaves the text colour from an earlier bind.
                switch (color) {
                    case 1:
                        btcMetricsViewHolder.tv_value_now.setTextColor(context.getResources().getColor(R.color.color_pie_red));
                        break;
                    case 2:
                        btcMetricsViewHolder.tv_value_now.setTextColor(context.getResources().getColor(R.color.color_pie_green));

                        break;
                    case 0:
                        btcMetricsViewHolder.tv_value_now.setTextColor(context.getResources().getColor(R.color.color_index));
                        break;
                }

                btcMetricsViewHolder.ll_module_top.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                    }
                });

            } else {
                btcMetricsViewHolder.ll_module_top.setVisibility(View.GONE);
            }

            // Two columns in a vertical grid. Nested scrolling is turned off so the inner grid
            // does not take part in nested scrolling with the outer list. A new adapter is built
            // on every bind.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);
            btcMetricsViewHolder.gridView.setLayoutManager(layoutManager);
            btcMetricsViewHolder.gridView.setNestedScrollingEnabled(false);
            btcMetricsViewHolder.gridView.setAdapter(new MarketBtcMetricsGridViewAdapter(context, bean.getBtc_metrics().getData()));


        } else if (holder instanceof MarketFinanceMetricsViewHolder) {
            MarketFinanceMetricsViewHolder marketFinanceMetricsViewHolder = (MarketFinanceMetricsViewHolder) holder;
            marketFinanceMetricsViewHolder.tvModuleTitle.setVisibility(View.VISIBLE);
            marketFinanceMetricsViewHolder.tvModuleTitle.setText(bean.getFinance_metrics().getCn_name());
            // Same setup as the BTC grid, but with three columns and the finance metrics data.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
            marketFinanceMetricsViewHolder.gridView.setLayoutManager(layoutManager);
            marketFinanceMetricsViewHolder.gridView.setNestedScrollingEnabled(false);

            marketFinanceMetricsViewHolder.gridView.setAdapter(new MarketFinanceMetricsGridViewAdapter(context, bean.getFinance_metrics().getData()));

        } else if (holder instanceof MarketPopularCurrencyViewHolder) {
            //热门币种
            MarketPopularCurrencyViewHolder marketPopularCurrencyViewHolder = (MarketPopularCurrencyViewHolder) holder;
            marketPopularCurrencyViewHolder.tvModuleTitle.setVisibility(View.VISIBLE);
            marketPopularCurrencyViewHolder.recyclerview_popular.setVisibility(View.VISIBLE);
            marketPopularCurrencyViewHolder.tvModuleTitle.setText(bean.getPopular_currency().getCn_name());
            // A fresh adapter is created on every bind, so the list shown always matches the
            // current bean and the isExpand flag.
            MarketPopularCurrencyAdapter marketPopularCurrencyAdapter = new MarketPopularCurrencyAdapter(context);
            marketPopularCurrencyViewHolder.recyclerview_popular.setNestedScrollingEnabled(false);
            marketPopularCurrencyViewHolder.recyclerview_popular.setAdapter(marketPopularCurrencyAdapter);
            marketPopularCurrencyViewHolder.recyclerview_popular.setLayoutManager(new LinearLayoutManager(context));
            // With three entries or fewer, all are shown and the button is hidden. With more,
            // isExpand chooses between the full list and subList(0, 3), a view over the bean's own
            // list. For example, 8 entries show 3 when collapsed and 8 when expanded.
            if (bean.getPopular_currency().getData().size() <= 3) {
                marketPopularCurrencyViewHolder.btn_expend.setVisibility(View.GONE);
                marketPopularCurrencyAdapter.update(bean.getPopular_currency().getData());

            } else {
                marketPopularCurrencyViewHolder.btn_expend.setVisibility(View.VISIBLE);
                if (isExpand) {
                    marketPopularCurrencyViewHolder.btn_expend.setText("收起");
                    marketPopularCurrencyAdapter.update(bean.getPopular_currency().getData());
                } else {
                    marketPopularCurrencyViewHolder.btn_expend.setText("展开更多");
                    marketPopularCurrencyAdapter.update(bean.getPopular_currency().getData().subList(0, 3));
                }
                marketPopularCurrencyViewHolder.btn_expend.setSelected(isExpand);
                marketPopularCurrencyViewHolder.btn_expend.setVisibility(View.VISIBLE);

                // A click flips isExpand and asks RecyclerView to rebind this row, which rebuilds
                // the list with the new length and button label. The position used is the one
                // captured at this bind. isExpand is shared, so every popular-currency row follows
                // the same state.
                marketPopularCurrencyViewHolder.btn_expend.setOnClickListener((View v) -> {

                    if (isExpand) {
                        isExpand = false;
                    } else {
                        isExpand = true;
                    }
                    marketPopularCurrencyViewHolder.btn_expend.setSelected(isExpand);
                    notifyItemChanged(position);
                });
            }


        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * ButterKnife.bind fills the annotated fields from itemView through
     * NewQuotesListAdapter$MarketReviewViewHolder_ViewBinding. The fields are package-private so
     * that class can assign them directly.
     */
    class MarketReviewViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.head_viewpager)
        ViewPager viewPager;
        @BindView(R.id.magic_head_indicator)
        MagicIndicator magicIndicator;


        public MarketReviewViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Has the same fields and ids as the review holder, because both are inflated from
     * layout_market_review_module.
     */
    class MarketPlateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.head_viewpager)
        ViewPager viewPager;
        @BindView(R.id.magic_head_indicator)
        MagicIndicator magicIndicator;


        public MarketPlateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the gauge images and the five digit text views that the FGI branch fills on each bind.
     */
    class MarketFgiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.iv_pointer)
        ImageView iv_pointer;
        @BindView(R.id.im_meter)
        ImageView im_meter;
        @BindView(R.id.tv_fgi_num)
        CustomDigitalTextview tv_fgi_num;
        @BindView(R.id.tv_fgi_desc)
        CustomDigitalTextview tv_fgi_desc;
        @BindView(R.id.tv_yesterday_data)
        CustomDigitalTextview tv_yesterday_data;
        @BindView(R.id.tv_week_data)
        CustomDigitalTextview tv_week_data;
        @BindView(R.id.tv_month_data)
        CustomDigitalTextview tv_month_data;

        public MarketFgiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * downGapTextSize and upGapTextSize record the layout's text sizes in pixels right after
     * binding, before any bind changes them. The BTC branch uses them to undo the 15 sp
     * placeholder size on recycled holders.
     */
    class MarketBtcMetricsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.ll_module_top)
        LinearLayout ll_module_top;
        @BindView(R.id.tv_cme_title)
        TextView tv_cme_title;
        @BindView(R.id.tv_down_grap)
        CustomDigitalTextview tv_down_grap;
        @BindView(R.id.tv_up_grap)
        CustomDigitalTextview tv_up_grap;
        @BindView(R.id.tv_value_now)
        CustomDigitalTextview tv_value_now;
        @BindView(R.id.gd_module)
        RecyclerView gridView;
        float downGapTextSize;
        float upGapTextSize;

        public MarketBtcMetricsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            downGapTextSize = tv_down_grap.getTextSize();
            upGapTextSize = tv_up_grap.getTextSize();
        }

    }

    /**
     * Holds only the title and the three-column grid, which the finance branch fills.
     */
    class MarketFinanceMetricsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.gd_module)
        RecyclerView gridView;


        public MarketFinanceMetricsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holds the title, the inner currency list and the expand button. The button's text and
     * selected state follow the adapter-wide isExpand flag.
     */
    class MarketPopularCurrencyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_module_title)
        TextView tvModuleTitle;
        @BindView(R.id.recyclerview_popular)
        RecyclerView recyclerview_popular;
        @BindView(R.id.btn_expend)
        TextView btn_expend;


        public MarketPopularCurrencyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
