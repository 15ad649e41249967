/*
 * Shows one exchange's market page: a paged header of trading-pair cards, a scrolling notice bar,
 * three five-row lists (24h turnover, biggest gains, biggest losses) and the exchange's profile
 * details. init registers the fragment on RxBus, reads the exchange slug from the "slugs" argument
 * and builds the views. A pull-to-refresh, started automatically once, makes initData send five
 * presenter requests, and the presenter answers through the show* and *Error callbacks. While the
 * fragment is visible or resumed, a Timer posts message 1 to the handler every few seconds, and
 * refreshData then reloads everything except the notices. Profile details come separately, as an
 * ExchangeDetailInfoBean posted on RxBus, and onPause and onDestroyView cancel the timer.
 */
package com.quarefen.app.view.quotes.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerExchangeMainComponent;
import com.quarefen.app.di.module.ExchangeMainModule;
import com.quarefen.app.model.quotes.ExchangeDetailInfoBean;
import com.quarefen.app.model.quotes.ExchangeMainPairListBean;
import com.quarefen.app.model.quotes.ExchangeNoticeListBean;
import com.quarefen.app.presenter.contract.ExchangeMainContract;
import com.quarefen.app.presenter.quotes.ExchangeMainPresenter;
import com.quarefen.app.utils.DateUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.me.ActivitiesDetitalActivity;
import com.quarefen.app.view.quotes.activity.ExchangeTypeListActivity;
import com.quarefen.app.view.quotes.adapter.ExchangeGridViewAdapter;
import com.quarefen.app.view.quotes.adapter.ExchangeRangeListAdapter;
import com.quarefen.app.view.quotes.adapter.ExchangeTurnoverListAdapter;
import com.quarefen.app.view.quotes.adapter.QuotesViewPagerAdapter;
import com.quarefen.app.view.widget.ScrollTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * View side of the exchange-main contract; the Dagger component built in setupFragmentComponent
 * injects mPresenter, and every request below goes through it.
 */
public class ExchangeMainFragment extends NewBaseFragment<ExchangeMainPresenter> implements ExchangeMainContract.IExchangeMainView {
    /**
     * Intent extra key under which a notice's detail URL is passed to BrowserActivity.
     */
    public static final String PARAM_URL = "param_url";

    /**
     * Row of page markers for the header pager; initMagicIndicator rebuilds it whenever the page
     * count can change.
     */
    @BindView(R.id.magic_head_indicator)
    MagicIndicator magicHeadIndicator;
    @BindView(R.id.fragment_head_viewpager)
    ViewPager fragment_head_viewpager;
    /**
     * Container for the header pager; hidden when the pair list is empty and shown again on a
     * header error.
     */
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;


    @BindView(R.id.ll_notice)
    LinearLayout ll_notice;
    @BindView(R.id.scroll_text)
    ScrollTextView scrollText;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_turnover)
    LinearLayout ll_turnover;
    @BindView(R.id.tv_turnover_view_more)
    TextView tvTurnoverMore;
    @BindView(R.id.recycler_turnover)
    RecyclerView recyclerTurnover;

    @BindView(R.id.ll_ups)
    LinearLayout ll_ups;
    @BindView(R.id.tv_ups_view_more)
    TextView tvUpsMore;
    @BindView(R.id.recycler_ups)
    RecyclerView recyclerUps;

    @BindView(R.id.ll_downs)
    LinearLayout ll_downs;
    @BindView(R.id.tv_downs_view_more)
    TextView tvDownsMore;
    @BindView(R.id.recycler_downs)
    RecyclerView recyclerDowns;

    @BindView(R.id.tv_exchange_website_url)
    TextView tvExchangeWebsiteUrl;


    @BindView(R.id.tv_exchange_country)
    TextView tvExchangeCountry;
    @BindView(R.id.tv_exchange_mode)
    TextView tvExchangeMode;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.account_number_layout)
    RelativeLayout account_number_layout;
    @BindView(R.id.tv_weibo)
    TextView tv_weibo;
    @BindView(R.id.tv_fb)
    TextView tv_fb;
    @BindView(R.id.tv_tw)
    TextView tv_tw;
    @BindView(R.id.exchange_mode_layout)
    RelativeLayout exchange_mode_layout;
    @BindView(R.id.web_site_view)
    RelativeLayout webSiteView;

    TextView tvHeadRangeUpsPrice;
    TextView tvHeadRangeDownsPrice;
    TextView tvHeadTurnoverValue;
    TextView tvHeadTurnoverPrice;


    /**
     * One adapter per list section; each is created once in initView and afterwards only gets new
     * data through update.
     */
    private ExchangeTurnoverListAdapter turnoverListAdapter;
    private ExchangeRangeListAdapter upsRangeAdapter;
    private ExchangeRangeListAdapter downsRangeAdapter;

    /**
     * Activity captured in init and used for toasts and for starting the notice browser.
     */
    private Context mContext;
    /**
     * One GridView per header page, rebuilt from scratch on every showHeadCoin call.
     */
    private List<View> mViewPagerList;
    //ViewPager的当前选中页
    private int curViewpagePos;
    private QuotesViewPagerAdapter quotesViewPagerAdapter;

    /**
     * All header pairs from the last showHeadCoin call; every grid page adapter receives this
     * whole list plus its own page index.
     */
    private List<ExchangeMainPairListBean> mList;
    private List<ExchangeNoticeListBean> noticeList;
    private List<ExchangeMainPairListBean> mTurnoverList;
    private List<ExchangeMainPairListBean> mUpsList;
    private List<ExchangeMainPairListBean> mDownsList;

    /**
     * Number of header pages, ceil(pair count / mPageSize); it is also the marker count that the
     * indicator adapter returns.
     */
    int mTotalPage;
    /**
     * Pairs per header page; initMagicIndicator's "size <= 3" test assumes this value, so the two
     * must change together.
     */
    int mPageSize = 3;

    /**
     * Drives the periodic refresh; it is replaced on each start and set to null when stopped, and
     * the task reads it to skip ticks after a stop.
     */
    private Timer timer;
    private String slug;

    /**
     * True while a refresh timer is meant to be running; it keeps onResume from starting a second
     * timer when setUserVisibleHint already started one.
     */
    private boolean hasStarted = false;
    private ExchangeDetailInfoBean mExchangeDetailsBean;
    private String name;
    private String desc;
    private String time;
    private List<String> demographicsList;

    /**
     * Handler bound to the looper of the thread that creates the fragment, so the presenter calls
     * triggered by timer ticks leave the Timer's background thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message code 1, which the timer tasks send, triggers a reload.
            if (msg.what == 1) {
                refreshData();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int setLayout() {
        return R.layout.fragment_exchange_main;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * Called by the base fragment after views are bound; the RxBus registration here is balanced
     * by the unregister in onDestroyView.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        // Exchange identifier passed with every presenter request and with the "view more"
        // screens; the fragment must be created with a "slugs" argument.
        slug = getArguments().getString("slugs");

        mContext = getActivity();
        mList = new ArrayList<>();
        mTurnoverList = new ArrayList<>();
        mUpsList = new ArrayList<>();
        mDownsList = new ArrayList<>();
        noticeList = new ArrayList<>();
        // Runs after the lists are created, because initView's first initMagicIndicator call
        // already reads mList.size().
        initView();
    }

    /**
     * Sets header labels, gives each section its own vertical layout manager and adapter, builds
     * an empty indicator and starts the first load through the refresh layout.
     */
    private void initView() {

        tvHeadRangeUpsPrice.setText("最新价");
        tvHeadRangeDownsPrice.setText("最新价");
        tvHeadTurnoverPrice.setText("最新价");
        // Stored price currency choice: 0 labels the turnover column in yuan, any other value
        // labels it in dollars.
        int prefer = SharedPreferencesUtil.getInstance(getActivity()).getInt("market_price_type", 0);
        if (prefer == 0) {
            tvHeadTurnoverValue.setText("24H成交额(¥)");
        } else {
            tvHeadTurnoverValue.setText("24H成交额($)");
        }

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager manager2 = new LinearLayoutManager(getContext());
        manager2.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager manager3 = new LinearLayoutManager(getContext());
        manager3.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerTurnover.setLayoutManager(manager1);
        recyclerUps.setLayoutManager(manager2);
        recyclerDowns.setLayoutManager(manager3);

        turnoverListAdapter = new ExchangeTurnoverListAdapter(getActivity());
        upsRangeAdapter = new ExchangeRangeListAdapter(getActivity());
        downsRangeAdapter = new ExchangeRangeListAdapter(getActivity());

        recyclerTurnover.setAdapter(turnoverListAdapter);
        recyclerUps.setAdapter(upsRangeAdapter);
        recyclerDowns.setAdapter(downsRangeAdapter);

        // At this point mTotalPage is 0 and mList is empty, so the indicator has no markers and is
        // hidden until the first showHeadCoin.
        initMagicIndicator();


        // Only pull-down is used; the lists are fixed at five rows and the full lists open in
        // ExchangeTypeListActivity.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });
        // Starts the refresh animation after 200 ms, which fires onRefresh and thereby the first
        // initData; refreshSuccess later closes the animation.
        refreshLayout.autoRefresh(200);
    }

    /**
     * Full reload used on pull-to-refresh: header pairs, five notices and page 1 (5 rows) of each
     * ranked list. The order keys "up_amount", "up_change" and "down_change" come back unchanged
     * as the type in showExchangeList and showTypeListError.
     */
    private void initData() {

        mPresenter.getExchangeMainPair(slug);
        mPresenter.getExchangeNoticeList(slug, 1, 5);
        mPresenter.getExchangeTypeList(slug, "up_amount", 1, 5);
        mPresenter.getExchangeTypeList(slug, "up_change", 1, 5);
        mPresenter.getExchangeTypeList(slug, "down_change", 1, 5);

    }


    /**
     * Opens the full list for a section; the type number (1, 2 or 3) and the order key must match
     * the section that was tapped.
     */
    @OnClick({R.id.tv_turnover_view_more, R.id.tv_ups_view_more, R.id.tv_downs_view_more})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_turnover_view_more:
                Intent i = new Intent(getActivity(), ExchangeTypeListActivity.class);
                i.putExtra("type", 1);
                i.putExtra("code", slug);
                i.putExtra("order", "up_amount");
                startActivity(i);
                break;

            case R.id.tv_ups_view_more:
                Intent j = new Intent(getActivity(), ExchangeTypeListActivity.class);
                j.putExtra("type", 2);
                j.putExtra("code", slug);
                j.putExtra("order", "up_change");
                startActivity(j);
                break;

            case R.id.tv_downs_view_more:
                Intent k = new Intent(getActivity(), ExchangeTypeListActivity.class);
                k.putExtra("type", 3);
                k.putExtra("code", slug);
                k.putExtra("order", "down_change");
                startActivity(k);
                break;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Builds the Dagger graph with this fragment as the view, which fills mPresenter before
        // init uses it.
        DaggerExchangeMainComponent.builder().appComponent(appComponent).exchangeMainModule(new ExchangeMainModule(this)).build().inject(this);

    }

    /**
     * Closes the pull-to-refresh animation when it is running; the null check covers calls that
     * arrive when no layout is bound.
     */
    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void showDataError(String result) {
        ToastUtils.showToast(mContext, result);

    }

    /**
     * Shows the banner even though the header failed, so the area stays visible instead of hidden.
     */
    @Override
    public void showHeaderError(String result) {
        rl_banner.setVisibility(View.VISIBLE);
        ToastUtils.showToast(mContext, result);
    }

    /**
     * Shows the message and hides only the section whose order key failed; an unknown key only
     * shows the toast.
     */
    @Override
    public void showTypeListError(String type, String result) {
        ToastUtils.showToast(mContext, result);
        if (type.equals("up_amount")) {
            ll_turnover.setVisibility(View.GONE);
        } else if (type.equals("up_change")) {
            ll_ups.setVisibility(View.GONE);
        } else if (type.equals("down_change")) {
            ll_downs.setVisibility(View.GONE);
        }
    }


    @Override
    public void showNoticeError(String result) {
        ToastUtils.showToast(mContext, result);
        ll_notice.setVisibility(View.GONE);
    }

    /**
     * Routes a result to its section by order key. An empty list hides the section; a non-empty
     * one replaces the section's rows and shows it again, so one empty result can hide a section
     * until a later refresh brings rows back.
     */
    @Override
    public void showExchangeList(String type, ArrayList<ExchangeMainPairListBean> list) {
        if (type.equals("up_amount")) {
            if (list.size() > 0) {
                mTurnoverList.clear();
                mTurnoverList.addAll(list);
                turnoverListAdapter.update(mTurnoverList);
                ll_turnover.setVisibility(View.VISIBLE);
            } else {
                ll_turnover.setVisibility(View.GONE);
            }
        } else if (type.equals("up_change")) {
            if (list.size() > 0) {
                mUpsList.clear();
                mUpsList.addAll(list);
                upsRangeAdapter.update(mUpsList);
                ll_ups.setVisibility(View.VISIBLE);
            } else {
                ll_ups.setVisibility(View.GONE);
            }
        } else if (type.equals("down_change")) {
            if (list.size() > 0) {
                mDownsList.clear();
                mDownsList.addAll(list);
                downsRangeAdapter.update(mDownsList);
                ll_downs.setVisibility(View.VISIBLE);
            } else {
                ll_downs.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Rebuilds the whole header pager on each call, including each timer refresh. Pages come from
     * ceil(size / 3), e.g. 7 pairs give ceil(2.33) = 3 pages holding 3, 3 and 1 pairs, and 0 pairs
     * give 0 pages.
     */
    @Override
    public void showHeadCoin(ArrayList<ExchangeMainPairListBean> list) {
        mList.clear();
        mList.addAll(list);

        mViewPagerList = new ArrayList<>();
        mTotalPage = (int) Math.ceil(mList.size() * 1.0 / mPageSize);
        for (int i = 0; i < mTotalPage; i++) {
            GridView gridView = (GridView) View.inflate(getActivity(), R.layout.layout_quotes_grid_item, null);
            // Each grid gets the shared full list together with its page index and the page size.
            ExchangeGridViewAdapter adapter = new ExchangeGridViewAdapter(getActivity(), mList, i, mPageSize);
            gridView.setAdapter(adapter);
            // A transparent selector keeps the grid from drawing the default highlight on touch.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mViewPagerList.add(gridView);
        }

        quotesViewPagerAdapter = new QuotesViewPagerAdapter(getActivity(), mViewPagerList);
        fragment_head_viewpager.setAdapter(quotesViewPagerAdapter);
        // Reselects the page the user was on before the adapter was replaced.
        fragment_head_viewpager.setCurrentItem(curViewpagePos);

        if (list.size() == 0) {
            rl_banner.setVisibility(View.GONE);
        } else {
            rl_banner.setVisibility(View.VISIBLE);
        }

        // Rebuilt here so the marker count follows the new mTotalPage and the page listener is
        // attached again.
        initMagicIndicator();
    }

    /**
     * An empty result hides the notice bar. Otherwise the bar gets the list, starts scrolling and
     * opens a tapped notice in BrowserActivity.
     */
    @Override
    public void showNotice(ArrayList<ExchangeNoticeListBean> list) {
        if (list.size() > 0) {
            noticeList.clear();
            noticeList = list;
            ll_notice.setVisibility(View.VISIBLE);
            scrollText.setList(list);
            scrollText.startScroll();
            scrollText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped notice is the one the scroll view shows at that moment, taken
                    // from its own list and position, not from noticeList.
                    String detail_url = scrollText.getList().get(scrollText.getPos()).getDetail_url();
                    Intent intent = new Intent(mContext, BrowserActivity.class);
                    intent.putExtra(PARAM_URL, detail_url);
                    // Passes mode 1 to BrowserActivity together with the notice URL.
                    intent.putExtra("param_mode", 1);
                    mContext.startActivity(intent);
                }
            });
        } else {
            ll_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String result) {
        ToastUtils.showToast(mContext, result);

    }

    /**
     * Builds a fresh navigator with one image marker per header page and no indicator line
     * (getIndicator returns null), binds it to the pager and records the selected page.
     */
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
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
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());
                commonPagerTitleView.setContentView(R.layout.simple_pager_title_layout);
                final ImageView titleImg = (ImageView) commonPagerTitleView.findViewById(R.id.title_img);
                // Every marker starts selected; the listener below deselects all except the
                // current one once the pager reports a selection.
                titleImg.setSelected(true);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleImg.setSelected(true);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleImg.setSelected(false);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });

        magicHeadIndicator.setNavigator(commonNavigator);
        // Clears earlier page listeners before binding, so repeated calls from showHeadCoin do not
        // pile up helper and position listeners on the pager.
        fragment_head_viewpager.clearOnPageChangeListeners();
        ViewPagerHelper.bind(magicHeadIndicator, fragment_head_viewpager);

        fragment_head_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                curViewpagePos = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With three pairs or fewer everything fits on one page, so the markers are made
        // invisible; INVISIBLE keeps the space they take up.
        if (mList.size() <= 3) {
            magicHeadIndicator.setVisibility(View.INVISIBLE);
        } else {
            magicHeadIndicator.setVisibility(View.VISIBLE);
        }
    }


    //交易所基本信息
    public void setInfo() {
        if (mExchangeDetailsBean != null) {
            showContentView();
            name = mExchangeDetailsBean.getExchange_name();
            desc = mExchangeDetailsBean.getDescription();
            // An established_at of 0 shows " -- "; any other value is formatted as a
            // year-month-day date.
            time = mExchangeDetailsBean.getEstablished_at() == 0 ? " -- " : DateUtil.getTimeLongInDate(mExchangeDetailsBean.getEstablished_at(), "yyyy年MM月dd日");
            tv_time.setText(time);

            //官网
            String exchange_website = mExchangeDetailsBean.getUrl();

            // Both a null and an empty URL hide the website line; a present one is shown and
            // copied to the clipboard on tap.
            if (exchange_website != null && !exchange_website.equals("")) {
                tvExchangeWebsiteUrl.setText(exchange_website);
                copyUrlOnClick(mExchangeDetailsBean.getUrl(), tvExchangeWebsiteUrl);
                tvExchangeWebsiteUrl.setVisibility(View.VISIBLE);
            } else {
                tvExchangeWebsiteUrl.setVisibility(View.GONE);
            }


            List<String> weibo_url = mExchangeDetailsBean.getWeibo_url();
            List<String> twitter_url = mExchangeDetailsBean.getTwitter_url();
            List<String> facebook_url = mExchangeDetailsBean.getFacebook_url();
            // Each social link uses only the first URL of its list; a null or empty list hides
            // that link.
            if (weibo_url != null && weibo_url.size() > 0) {
                tv_weibo.setVisibility(View.VISIBLE);
                openUrlOnClick(weibo_url.get(0), tv_weibo);
            } else {
                tv_weibo.setVisibility(View.GONE);
            }
            if (twitter_url != null && twitter_url.size() > 0) {
                tv_tw.setVisibility(View.VISIBLE);
                openUrlOnClick(twitter_url.get(0), tv_tw);

            } else {
                tv_tw.setVisibility(View.GONE);
            }
            if (facebook_url != null && facebook_url.size() > 0) {
                tv_fb.setVisibility(View.VISIBLE);
                openUrlOnClick(facebook_url.get(0), tv_fb);

            } else {
                tv_fb.setVisibility(View.GONE);
            }
            // Hides the whole accounts block only when all three lists are null or empty.
            if ((weibo_url == null || weibo_url.size() == 0) && (twitter_url == null || twitter_url.size() == 0) && (facebook_url == null || facebook_url.size() == 0)) {
                account_number_layout.setVisibility(View.GONE);
            }

            String country = TextUtils.isEmpty(mExchangeDetailsBean.getCountry()) ? "未知" : mExchangeDetailsBean.getCountry();
            tvExchangeCountry.setText(country);

            // A flag of 1 adds its mode label; any other value adds nothing.
            String isCurrency = mExchangeDetailsBean.getIs_currency() == 1 ? "法币交易 " : "";
            String isCoin = mExchangeDetailsBean.getIs_coin() == 1 ? "币币交易" : "";
            String isSpot = mExchangeDetailsBean.getIs_spot() == 1 ? "现货交易 " : "";
            String isFutures = mExchangeDetailsBean.getIs_futures() == 1 ? "期货交易" : "";
            String isOtc = mExchangeDetailsBean.getIs_otc() == 1 ? "场外交易 " : "";
            String isCtoc = mExchangeDetailsBean.getIs_ctoc() == 1 ? "c2c交易" : "";

            // Hides the mode row when every flag is 0 or 2. A flag with another value other than 1
            // keeps the row visible with no label for that mode.
            if ((mExchangeDetailsBean.getIs_spot() == 0 || mExchangeDetailsBean.getIs_spot() == 2)
                    && (mExchangeDetailsBean.getIs_otc() == 0 || mExchangeDetailsBean.getIs_otc() == 2)
                    && (mExchangeDetailsBean.getIs_currency() == 0 || mExchangeDetailsBean.getIs_currency() == 2)
                    && (mExchangeDetailsBean.getIs_futures() == 0 || mExchangeDetailsBean.getIs_futures() == 2)
                    && (mExchangeDetailsBean.getIs_coin() == 0 || mExchangeDetailsBean.getIs_coin() == 2)
                    && (mExchangeDetailsBean.getIs_ctoc() == 0 || mExchangeDetailsBean.getIs_ctoc() == 2)
            ) {
                exchange_mode_layout.setVisibility(View.GONE);
            }

            // Joins the non-empty labels with spaces. Labels with a built-in trailing space gain a
            // second one; e.g. currency = 1 and coin = 1 with the rest 0 give "法币交易  币币交易 " with
            // two spaces in the middle.
            String isCurrencyCoin = "";
            if (!isCurrency.trim().equals("")) {
                isCurrencyCoin += isCurrency + " ";
            }

            if (!isCoin.trim().equals("")) {
                isCurrencyCoin += isCoin + " ";
            }

            if (!isSpot.trim().equals("")) {
                isCurrencyCoin += isSpot + " ";
            }

            if (!isFutures.trim().equals("")) {
                isCurrencyCoin += isFutures + " ";
            }

            if (!isOtc.trim().equals("")) {
                isCurrencyCoin += isOtc + " ";
            }

            if (!isCtoc.trim().equals("")) {
                isCurrencyCoin += isCtoc;
            }
            tvExchangeMode.setText(isCurrencyCoin);

            // An empty description leaves tv_desc with the text it had before.
            if (!TextUtils.isEmpty(desc)) {
                tv_desc.setText(desc);
            }
        }
    }

    /**
     * Makes the view open the given URL in ActivitiesDetitalActivity under the "activitiesurl"
     * extra.
     */
    private void openUrlOnClick(final String text, TextView tv_url) {
        tv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity().getApplicationContext(), ActivitiesDetitalActivity.class);
                intent.putExtra("activitiesurl", text);
                ExchangeMainFragment.this.startActivity(intent);
            }
        });
    }

    /**
     * Makes the view copy the given URL to the system clipboard and confirm with a toast, instead
     * of opening it.
     */
    private void copyUrlOnClick(final String url, final TextView tv_url) {
        tv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) ExchangeMainFragment.this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(url);
                ToastUtils.showToast(getContext(), "复制地址链接成功");
            }
        });

    }

    /**
     * Removes the RxBus subscription made in init and stops any refresh timer so ticks do not keep
     * reaching the presenter after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * RxBus delivery point for profile data; the bean is kept so that setInfo can read it.
     */
    @Subscribe
    public void showDetailInfo(ExchangeDetailInfoBean exchangeDetailsBean) {
        this.mExchangeDetailsBean = exchangeDetailsBean;
        setInfo();
    }

    /**
     * Becoming visible restarts the timer: first tick after 2 s, then every 3 s. Becoming hidden
     * stops it only if a timer was marked as started, which keeps the null timer of a
     * never-started fragment from being cancelled.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            hasStarted = true;
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Skips the send if the timer field has already been cleared by a stop on
                    // another thread.
                    if (timer == null) {
                        return;
                    }
                    android.os.Message msg = new android.os.Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 2000, 3000);
        } else {
            if (hasStarted) {
                hasStarted = false;
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Starts a timer only when none is marked as running (first tick after 2 s, then every 5 s),
     * so the refresh rate depends on whether this path or setUserVisibleHint started it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!hasStarted) {
            hasStarted = true;
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (timer == null) {
                        return;
                    }
                    android.os.Message msg = new android.os.Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }, 2000, 5000);
        }
    }

    /**
     * Stops and clears the timer and resets the flag, so the next onResume or visibility change
     * starts a fresh one.
     */
    @Override
    public void onPause() {
        super.onPause();
        hasStarted = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Periodic reload run from the handler. It repeats initData's requests except the notice list,
     * so the scrolling notices are not reset on each tick.
     */
    private void refreshData() {

        mPresenter.getExchangeMainPair(slug);
        mPresenter.getExchangeTypeList(slug, "up_amount", 1, 5);
        mPresenter.getExchangeTypeList(slug, "up_change", 1, 5);
        mPresenter.getExchangeTypeList(slug, "down_change", 1, 5);
    }
}
