/*
 * Shows one tab of search results, picked by the search_type_id argument, and reloads it when
 * sticky EventBus search events stamped with the same time arrive. Each reload runs through
 * smartRefreshLayout: autoRefresh fires the refresh listener, which resets paging and calls
 * getData, and the presenter answers through the show callbacks. Those callbacks merge rows into
 * the tab's list, pass it to the adapter and toggle the empty view, banner and tag strip. Info,
 * topic, flash and zhuanti tabs page by an offset taken from each reply; author, activity, coin,
 * exchange and live tabs page by number.
 */
package com.quarefen.app.view.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSearchComponent;
import com.quarefen.app.di.module.SearchModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.event.OperateMarketEvent;
import com.quarefen.app.model.event.SearchCleanEvent;
import com.quarefen.app.model.event.SearchEvent;
import com.quarefen.app.model.event.SearchScreenEvent;
import com.quarefen.app.model.event.SearchTypeEvent;
import com.quarefen.app.model.home.AuthorSearchBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.HotSearchkeyBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyBean;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.model.home.SearchActivitiesListBean;
import com.quarefen.app.model.home.SearchAuthorListBean;
import com.quarefen.app.model.home.SearchFlashBean;
import com.quarefen.app.model.home.SearchFlashListBean;
import com.quarefen.app.model.home.SearchInfomationBean;
import com.quarefen.app.model.home.SearchInfomationListBean;
import com.quarefen.app.model.home.SearchPairListBean;
import com.quarefen.app.model.home.SearchRecommendTagBean;
import com.quarefen.app.model.home.SearchTopicBean;
import com.quarefen.app.model.home.SearchTopicItemBean;
import com.quarefen.app.model.home.SearchZhongheBean;
import com.quarefen.app.model.home.SearchZhuantiBean;
import com.quarefen.app.model.home.SearchZhuantiListBean;
import com.quarefen.app.model.quotes.CoinSearchListBean;
import com.quarefen.app.model.quotes.ExchangeSearchListBean;
import com.quarefen.app.model.quotes.PopularCurrencyRequest;
import com.quarefen.app.presenter.contract.SearchContract;
import com.quarefen.app.presenter.home.SearchPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.home.adapter.SearchActivityAdapter;
import com.quarefen.app.view.home.adapter.SearchAuthorAdapter;
import com.quarefen.app.view.home.adapter.SearchCoinAdapter;
import com.quarefen.app.view.home.adapter.SearchExchangeAdapter;
import com.quarefen.app.view.home.adapter.SearchFlashAdapter;
import com.quarefen.app.view.home.adapter.SearchHomeListAdapter;
import com.quarefen.app.view.home.adapter.SearchInfoAdapter;
import com.quarefen.app.view.home.adapter.SearchLiveBroadcastListAdapter;
import com.quarefen.app.view.home.adapter.SearchRecommendTagAdapter;
import com.quarefen.app.view.home.adapter.SearchTopicAdapter;
import com.quarefen.app.view.home.adapter.SearchZhongheListAdapter;
import com.quarefen.app.view.home.adapter.SearchZhuantiListAdapter;
import com.quarefen.app.view.widget.AutoPollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the click listener for coin and pair market buttons. Only
 * the adapter and list that match searchTypeId are used by an instance; initView creates no other
 * adapter, so the remaining adapter fields stay null.
 */
public class SearchTypeFragment extends NewLazyBaseFragment<SearchPresenter> implements SearchContract.ISearchView, SearchCoinAdapter.OnSelectBtnClickListener, SearchHomeListAdapter.OnAddMarketBtnClickListener {
    @BindView(R.id.search_recycle)
    RecyclerView searchRecycle;
    @BindView(R.id.view_empty)
    RelativeLayout view_empty;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tagRecycle)
    AutoPollRecyclerView tagRecycle;
    @BindView(R.id.search_zhonghe_recycle)
    RecyclerView searchZhongheRecycle;
    @BindView(R.id.iv_bottom_banner)
    ImageView iv_bottom_banner;
    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.rl_main)
    LinearLayout mRlmain;

    int currentCoinParentPosition;
    /**
     * Row index of the last tapped market button; doSelectsuccess uses it to index coinbeanList.
     */
    int currentCoinChangePosition;

    /**
     * Tab ids read from the search_type_id argument. Values 2 through 5 also serve as row types
     * inside the composite list built by setZongheData.
     */
    public static final int TYPE_ZHONGHE = 0;
    public static final int TYPE_INFO = 1;
    public static final int TYPE_TOPIC = 2;
    public static final int TYPE_FLASH = 3;
    public static final int TYPE_ZHUANTI = 4;
    public static final int TYPE_AUTHOR = 5;
    public static final int TYPE_ACTIVITY = 6;
    public static final int TYPE_COIN = 7;
    public static final int TYPE_EXCHANGE = 8;
    public static final int TYPE_LIVEBR0ADCAST = 9;

    /**
     * Row types used only inside the composite list, for the project block and the tag block; no
     * tab is created with these ids.
     */
    public static final int TYPE_PROJECT = 10;
    public static final int TYPE_TAG = 11;

    /**
     * Type codes sent to the presenter, a separate family from the tab ids: the topic tab sends
     * SEARCH_TYPE_ARTICLE and the zhuanti tab sends SEARCH_TYPE_TOPIC. The literals 1, 2, 3, 5, 8
     * and 101 used as num1 in search_result_show events equal values in this family.
     */
    public static final int SEARCH_TYPE_ARTICLE = 1;
    public static final int SEARCH_TYPE_FLASH = 2;
    public static final int SEARCH_TYPE_TOPIC = 3;
    public static final int SEARCH_TYPE_ACTIVITY = 5;
    public static final int SEARCH_TYPE_AUTHOR = 100;
    public static final int SEARCH_TYPE_INFO = 101;
    public static final int SEARCH_TYPE_LIVES = 8;

    /**
     * Stays -1 until init reads the argument. The event handlers treat -1 as not yet set up, which
     * is the state while register replays sticky events at the start of init.
     */
    private int searchTypeId = -1;
    /**
     * Set once an empty result has been shown for the current search, so the empty view and its
     * statistics event are not repeated. A refresh and a new SearchEvent clear it; while set,
     * fetchData does not reload the tab.
     */
    private boolean isShowEmpty;
    private SearchZhongheListAdapter searchZhongheListAdapter;
    private SearchInfoAdapter searchInfoAdapter;
    private SearchTopicAdapter searchTopicAdapter;
    private SearchAuthorAdapter searchAuthorAdapter;
    private SearchActivityAdapter searchActivityAdapter;
    private SearchFlashAdapter searchFlashAdapter;
    private SearchZhuantiListAdapter searchZhuantiListAdapter;
    private SearchCoinAdapter searchCoinAdapter;
    private SearchExchangeAdapter searchExchangeAdapter;
    private SearchLiveBroadcastListAdapter searchLivebroadcastAdapter;
    private SearchRecommendTagAdapter recommendTagAdapter;

    /**
     * Current search text, sent with each request and passed to the adapter through setKey. It is
     * still null when initView hands it over if no SearchEvent was replayed during register.
     */
    private String keyword;

    /**
     * Page size sent with every paged and offset request.
     */
    private int limit = 20;
    /**
     * 1-based page number for the page-based tabs; a load-more adds one and a failed load-more
     * takes it back.
     */
    private int page = 1;
    /**
     * Offset for the offset-based tabs: 0 means the next reply is a first batch, and each reply
     * with rows sets it to that reply's end value.
     */
    private int start = 0;
    /** True from a load-more until its reply, so only a failed load-more rolls page back. */
    private boolean loadingMore;

    /**
     * Accumulated rows per tab. A first batch replaces them and later batches append; fetchData
     * and showError check them for emptiness.
     */
    private List<SearchZhongheBean> zhongheBeanList = new ArrayList<>();
    private List<SearchInfomationListBean> infoList = new ArrayList<>();
    private List<SearchTopicItemBean> topicList = new ArrayList<>();
    private List<SearchAuthorListBean> authorList = new ArrayList<>();
    private List<SearchActivitiesListBean> activitybeanList = new ArrayList<>();
    /**
     * Holds the flash tab's rows; the live tab uses liveBroadcastList.
     */
    private List<SearchFlashListBean> livesList = new ArrayList<SearchFlashListBean>();
    private List<SearchZhuantiListBean> zhuantiListBeans = new ArrayList<>();
    private List<CoinSearchListBean> coinbeanList = new ArrayList<>();
    private List<ExchangeSearchListBean> exchangebeanList = new ArrayList<>();
    private List<NewLiveBroadcastListBean> liveBroadcastList = new ArrayList<>();
    /**
     * Raw composite reply, kept across the chained currency and chart requests. setZongheData,
     * showMarketPopularCurrency and showCurrencyData all read it, so it must be set before those
     * replies arrive.
     */
    private SearchZhongheBean searchZhongheBean;
    /**
     * Coin whose market button was tapped last; doSelectsuccess flips its operated flag.
     */
    private CoinSearchListBean tempCoinBean;
    private SearchPairListBean tempPairListBean;
    private AuthorSearchBean tempAuthorBean;
    private String slug;
    private int isFollow;
    /**
     * Source tag passed to the one-pass login when a market button is tapped while logged out.
     */
    private String current_from_tag = "type_search_activity";
    private boolean isCreate = false;
    /**
     * Per-tab flags set when fetchData first loads a tab. Keyword and screen events refresh a tab
     * only once its flag is set, so tabs that were never opened are not fetched. Coin and exchange
     * have no flag.
     */
    private boolean isInfoLoad;
    private boolean isTopicLoad;
    private boolean isAuthorLoad;
    private boolean isActivityLoad;
    private boolean isFlashLoad;
    private boolean isZhuantiLoad;
    private boolean isZhongheLoad;
    private boolean isLivesLoad;
    /**
     * Sort and filter values sent with each request. These defaults hold until a SearchEvent or
     * SearchScreenEvent overwrites them.
     */
    private int rule = 1;
    private int order = 3;
    private int date = 0;


    @Override
    public void init() {
        // Order matters here. register comes before searchTypeId is read, so a sticky SearchEvent
        // or SearchScreenEvent delivered inside register sees searchTypeId == -1 and only stores
        // its values. initView then gives that keyword to the new adapter.
        isCreate = true;
        EventBus.getDefault().register(this);
        // The arguments bundle is required. A missing search_type_id reads as 0, the composite
        // tab, and time must equal the time field of events meant for this tab.
        Bundle arguments = getArguments();
        searchTypeId = arguments.getInt("search_type_id");
        inTime = arguments.getLong("time");
        initView();
    }

    /**
     * Time stamp from the arguments. Once the tab is set up, events whose time differs belong to
     * another search and are ignored.
     */
    private long inTime;

    private void initView() {
        searchRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRecycle.setNestedScrollingEnabled(false);
        searchZhongheRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchZhongheRecycle.setNestedScrollingEnabled(false);
        // The tag strip starts hidden; empty-result branches later call start on it.
        tagRecycle.setVisibility(View.GONE);
        // The composite tab uses its own recycler and every other tab uses searchRecycle; only the
        // one in use is made visible. An id outside 0 to 9 creates no adapter at all.
        switch (searchTypeId) {
            case TYPE_ZHONGHE:
                searchZhongheListAdapter = new SearchZhongheListAdapter(getActivity());
                searchZhongheListAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.GONE);
                searchZhongheRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setAdapter(searchZhongheListAdapter);
                break;
            case TYPE_INFO:
                searchInfoAdapter = new SearchInfoAdapter(getActivity());
                searchInfoAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchInfoAdapter);
                break;

            case TYPE_TOPIC:
                searchTopicAdapter = new SearchTopicAdapter(getActivity());
                searchTopicAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchTopicAdapter);
                break;

            case TYPE_FLASH:
                searchFlashAdapter = new SearchFlashAdapter(getActivity());
                searchFlashAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchFlashAdapter);
                break;

            case TYPE_ZHUANTI:
                searchZhuantiListAdapter = new SearchZhuantiListAdapter(getActivity());
                searchZhuantiListAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchZhuantiListAdapter);
                break;

            case TYPE_AUTHOR:
                searchAuthorAdapter = new SearchAuthorAdapter(getActivity());
                searchAuthorAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchAuthorAdapter);
                break;

            case TYPE_ACTIVITY:
                searchActivityAdapter = new SearchActivityAdapter(getActivity());
                searchActivityAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchActivityAdapter);
                break;

            case TYPE_COIN:
                searchCoinAdapter = new SearchCoinAdapter(getActivity());
                searchCoinAdapter.setKey(keyword);
                // Only the coin adapter gets a click listener here, so onSelectBtnClickListener is
                // driven by coin rows.
                searchCoinAdapter.setOnSelectBtnClickListener(this);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchCoinAdapter);
                break;
            case TYPE_EXCHANGE:
                searchExchangeAdapter = new SearchExchangeAdapter(getActivity());
                searchExchangeAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchExchangeAdapter);
                break;
            case TYPE_LIVEBR0ADCAST:
                searchLivebroadcastAdapter = new SearchLiveBroadcastListAdapter(getActivity());
                searchLivebroadcastAdapter.setKey(keyword);
                searchRecycle.setVisibility(View.VISIBLE);
                searchZhongheRecycle.setVisibility(View.GONE);
                searchRecycle.setAdapter(searchLivebroadcastAdapter);
                break;

        }
        // Every reload enters here, including autoRefresh calls. Paging is reset so the reply
        // counts as a first batch and replaces the list, and isShowEmpty is cleared so an empty
        // reply can show the empty view again.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isShowEmpty = false;
                page = 1;
                start = 0;
                getData();
            }
        });

        // loadingMore marks the request so that a failure can undo page++. Offset-based tabs
        // ignore page and continue from start instead.
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadingMore = true;
                page++;
                getData();
            }
        });
        // The composite reply is not paged, so load-more is turned off for that tab.
        if (searchTypeId == TYPE_ZHONGHE) {
            smartRefreshLayout.setEnableLoadmore(false);
        }
    }

    /**
     * Picks the request by tab id. Info, topic, flash and zhuanti send start; author and activity
     * send page; every other id, which covers coin, exchange and live, goes to requestTypeData
     * with the tab id itself as the type plus the device's unique id. Example: a load-more on the
     * author tab after page 1 sends page 2 with limit 20.
     */
    public void getData() {
        if (searchTypeId == TYPE_ZHONGHE) {
            Log.d("search_debug", "getData keyword = " + keyword);
            // The composite request carries no paging values; its reply is handled by the chain
            // that starts at showSearchZhongheData.
            mPresenter.getZhongheData(keyword, order, rule, date);
        } else if (searchTypeId == TYPE_INFO) {
            mPresenter.getInfomationData(SEARCH_TYPE_INFO, keyword, order, rule, date, start, limit);
        } else if (searchTypeId == TYPE_TOPIC) {
            mPresenter.getTopicData(SEARCH_TYPE_ARTICLE, keyword, order, rule, date, start, limit);
        } else if (searchTypeId == TYPE_FLASH) {
            mPresenter.getFlashData(SEARCH_TYPE_FLASH, keyword, order, rule, date, start, limit);
        } else if (searchTypeId == TYPE_ZHUANTI) {
            mPresenter.getZhuantiData(SEARCH_TYPE_TOPIC, keyword, order, rule, date, start, limit);
        } else if (searchTypeId == TYPE_AUTHOR) {
            mPresenter.getAuthor(SEARCH_TYPE_AUTHOR, keyword, order, rule, date, page, limit);
        } else if (searchTypeId == TYPE_ACTIVITY) {
            mPresenter.getActivityData(keyword, page, limit);
        } else {
            mPresenter.requestTypeData(keyword, searchTypeId, page, limit, DeviceUtils.getUniqueId(getContext()));
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component around a SearchModule holding this fragment and injects
        // mPresenter, which getData, initCoinData and the click handlers depend on.
        DaggerSearchComponent.builder().appComponent(appComponent).searchModule(new SearchModule(this)).build().inject(this);
    }


    /**
     * Reply to addMarket or deleteMarket. Type 0 marks the coin operated and type 1 clears the
     * mark; any other type changes no data. Both tempCoinBean and the row at
     * currentCoinChangePosition in coinbeanList are updated, then the adapter is redrawn and
     * OperateMarketEvent is posted on RxBus.
     */
    @Override
    public void doSelectsuccess(int type, NewPointActionBean pointActionBean) {
        // The points popup appears only for a non-null reply with status 1 and is anchored to the
        // window's decor view.
        if (pointActionBean != null && pointActionBean.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), pointActionBean, getActivity().getWindow().getDecorView());
        }
        // Re-enables the button disabled in the click handler. mCurrentCoinTv is set there, so
        // this relies on a tap having come first.
        mCurrentCoinTv.setClickable(true);
        switch (type) {
            case 0:
                if (tempCoinBean != null) {
                    tempCoinBean.setIs_operate(true);
                    coinbeanList.get(currentCoinChangePosition).setIs_operate(true);
                }
                break;

            case 1:
                if (tempCoinBean != null) {
                    tempCoinBean.setIs_operate(false);
                    coinbeanList.get(currentCoinChangePosition).setIs_operate(false);
                }
                break;
        }

        // The coin adapter exists only on the coin tab, so other tabs skip both the redraw and the
        // RxBus post.
        if (searchCoinAdapter != null) {
            searchCoinAdapter.setKey(keyword);
            searchCoinAdapter.update(coinbeanList);
            RxBus.get().post(new OperateMarketEvent());
        }

    }

    /**
     * Shows the failure text and re-enables the tapped button so the user can try again.
     */
    @Override
    public void doSelectFailure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        mCurrentCoinTv.setClickable(true);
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

    @Override
    public int setLayout() {
        return R.layout.search_type_fragment;
    }

    /**
     * Page-based merge, repeated in the exchange, live, author and activity callbacks. Page 1 with
     * rows replaces the list; page 1 without rows shows the empty view once and leaves the list as
     * it was; later pages append. Example: page 1 brings 20 coins and a load-more brings 7, so the
     * adapter gets 27.
     */
    @Override
    public void showSearchCoinData(List<CoinSearchListBean> list) {
        showContentView();
        showContentAd();
        // Content is shown first and hidden again below only when the first page is empty.
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // A reply arrived, so a later error must not roll page back.
        loadingMore = false;
        if (page == 1) {
            if (list.size() > 0) {
                coinbeanList.clear();
                coinbeanList.addAll(list);
            } else if (list.size() == 0) {
                if (!isShowEmpty) {
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    searchRecycle.setVisibility(View.GONE);
                    tagRecycle.start();
                }
            }
        } else {
            coinbeanList.addAll(list);
        }
        // The adapter is given the list on every path, including an empty first page.
        searchCoinAdapter.update(coinbeanList);
    }


    /**
     * Same page-based merge as showSearchCoinData, for exchange rows. Like the coin tab, its empty
     * branch sends no statistics event and leaves rl_banner as showContentAd set it.
     */
    @Override
    public void showSearchExchangeData(List<ExchangeSearchListBean> list) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        loadingMore = false;
        if (page == 1) {
            if (list.size() > 0) {
                exchangebeanList.clear();
                exchangebeanList.addAll(list);
            } else if (list.size() == 0) {
                if (!isShowEmpty) {
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    searchRecycle.setVisibility(View.GONE);
                    tagRecycle.start();
                }
            }
        } else {
            exchangebeanList.addAll(list);
        }
        searchExchangeAdapter.update(exchangebeanList);
    }

    /**
     * Same page-based merge for live rows. On page 1 a search_result_show event is sent with num1
     * 8 and num2 1 for rows or 0 for an empty result.
     */
    @Override
    public void showSearchLiveBroadcast(List<NewLiveBroadcastListBean> list) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        loadingMore = false;
        if (page == 1) {
            if (list.size() > 0) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                // str1 carries the keyword, num1 the type code and num2 whether rows were found.
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "8");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                liveBroadcastList.clear();
                liveBroadcastList.addAll(list);
            } else if (list.size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "8");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    searchRecycle.setVisibility(View.GONE);
                    tagRecycle.start();
                }
            }
        } else {
            liveBroadcastList.addAll(list);
        }
        searchLivebroadcastAdapter.update(liveBroadcastList);
    }

    /**
     * Serialises the slug list into a JSON PopularCurrencyRequest body. The presenter gets both
     * the list and the body, and its reply comes back in showMarketPopularCurrency.
     */
    private void initCoinData(ArrayList<String> slug) {
        Gson gson = new Gson();
        PopularCurrencyRequest keyRequest = new PopularCurrencyRequest(slug);
        String json = gson.toJson(keyRequest);
        RequestBody requestHashBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        mPresenter.marketPopularCurrencyData(slug, requestHashBody);
    }

    /**
     * First step of the composite chain. The list is cleared here because setZongheData only
     * appends. When the project has slugs, the rows wait for the currency and chart replies;
     * otherwise they are built at once. Example: a project with one slug goes initCoinData,
     * showMarketPopularCurrency, showCurrencyData, then setZongheData.
     */
    @Override
    public void showSearchZhongheData(SearchZhongheBean bean) {
        searchZhongheBean = bean;
        zhongheBeanList.clear();
        if (bean.getProject() != null) {
            if (bean.getProject().getSlug() != null && bean.getProject().getSlug().size() > 0) {
                initCoinData(bean.getProject().getSlug());
            } else {
                setZongheData();
            }
        } else {
            setZongheData();
        }
    }

    /**
     * Offset-based merge, repeated in the topic, flash and zhuanti callbacks. start == 0 marks a
     * first batch, which replaces the list and moves start to the reply's end; later batches
     * append and advance start only when rows arrive. Example: the first reply ends at 20, so
     * start becomes 20 and the next load-more sends start 20. An empty later reply leaves start at
     * 20.
     */
    @Override
    public void showSearchInfomationData(SearchInfomationBean bean) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (start == 0) {
            if (bean.getList().size() > 0) {
                // Statistics for a first batch with rows: num1 101 and num2 1. The empty branch
                // below sends num2 0, once per search.
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "101");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                infoList.clear();
                infoList.addAll(bean.getList());
                start = bean.getEnd();
            } else if (bean.getList().size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "101");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    // The empty case also hides the banner that showContentAd may have shown a few
                    // lines earlier.
                    rl_banner.setVisibility(View.GONE);
                    searchRecycle.setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty later batch changes nothing, so the list and start stay as they
            // were.
            if (bean.getList() != null && bean.getList().size() > 0) {
                infoList.addAll(bean.getList());
                start = bean.getEnd();
            }
        }

        searchInfoAdapter.update(infoList);
    }


    /**
     * Same offset merge as showSearchInfomationData, for topic rows, reported with num1 1. Its
     * empty case does not start the tag strip.
     */
    @Override
    public void showSearchTopicData(SearchTopicBean bean) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (start == 0) {
            if (bean.getList().size() > 0) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "1");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                topicList.clear();
                topicList.addAll(bean.getList());
                start = bean.getEnd();
            } else if (bean.getList().size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "1");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    rl_banner.setVisibility(View.GONE);
                    searchRecycle.setVisibility(View.GONE);
                }
            }
        } else {
            if (bean.getList() != null && bean.getList().size() > 0) {
                topicList.addAll(bean.getList());
                start = bean.getEnd();
            }
        }

        searchTopicAdapter.update(topicList);
    }

    /**
     * Same offset merge for flash rows, kept in livesList and reported with num1 2. Its empty case
     * does not start the tag strip.
     */
    @Override
    public void showSearchFlashData(SearchFlashBean bean) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (start == 0) {
            if (bean.getList().size() > 0) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "2");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);

                livesList.clear();
                livesList.addAll(bean.getList());
                start = bean.getEnd();
            } else if (bean.getList().size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "2");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);

                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    rl_banner.setVisibility(View.GONE);
                    searchRecycle.setVisibility(View.GONE);
                }
            }

        } else {
            if (bean.getList() != null && bean.getList().size() > 0) {
                livesList.addAll(bean.getList());
                start = bean.getEnd();
            }
        }
        searchFlashAdapter.update(livesList);
    }

    /**
     * Page-based merge for author rows, reported with num1 13. When page 1 is empty, it also hides
     * the banner and starts the tag strip.
     */
    @Override
    public void showSearchAuthorData(List<SearchAuthorListBean> list) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        loadingMore = false;
        if (page == 1) {
            if (list.size() > 0) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "13");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                authorList.clear();
                authorList.addAll(list);
            } else if (list.size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "13");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    rl_banner.setVisibility(View.GONE);
                    searchRecycle.setVisibility(View.GONE);
                    tagRecycle.start();
                }
            }
        } else {
            authorList.addAll(list);
        }
        searchAuthorAdapter.update(authorList);
    }

    /**
     * Offset merge for zhuanti rows, reported with num1 3. Unlike the info, topic and flash tabs,
     * its empty case starts the tag strip.
     */
    @Override
    public void showSearchZhuantiData(SearchZhuantiBean bean) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (start == 0) {
            if (bean.getList().size() > 0) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "3");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                zhuantiListBeans.clear();
                zhuantiListBeans.addAll(bean.getList());
                start = bean.getEnd();
            } else if (bean.getList().size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "3");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    rl_banner.setVisibility(View.GONE);
                    searchRecycle.setVisibility(View.GONE);
                    tagRecycle.start();
                }
            }
        } else {
            if (bean.getList() != null && bean.getList().size() > 0) {
                zhuantiListBeans.addAll(bean.getList());
                start = bean.getEnd();
            }
        }
        searchZhuantiListAdapter.update(zhuantiListBeans);
    }

    /**
     * Page-based merge for activity rows, reported with num1 5. When page 1 is empty, it hides the
     * banner and starts the tag strip.
     */
    @Override
    public void showSearchActivityData(List<SearchActivitiesListBean> list) {
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        loadingMore = false;
        if (page == 1) {
            if (list.size() > 0) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "5");
                statisticsMap.put("num2", "1");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                activitybeanList.clear();
                activitybeanList.addAll(list);
            } else if (list.size() == 0) {
                if (!isShowEmpty) {
                    HashMap<String, String> statisticsMap = new HashMap<>();
                    statisticsMap.put("str1", keyword);
                    statisticsMap.put("num1", "5");
                    statisticsMap.put("num2", "0");
                    NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                    isShowEmpty = true;
                    view_empty.setVisibility(View.VISIBLE);
                    rl_banner.setVisibility(View.GONE);
                    searchRecycle.setVisibility(View.GONE);
                    tagRecycle.start();
                }
            }
        } else {
            activitybeanList.addAll(list);
        }
        searchActivityAdapter.update(activitybeanList);
    }


    /**
     * Undoes the page++ of a failed load-more so the next attempt asks for the same page. Example:
     * a load-more from page 2 sets page 3; if it fails, page returns to 2. A failed refresh has
     * loadingMore false and keeps page at 1.
     */
    @Override
    public void showDataError(String msg) {
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
    }

    /**
     * Hot-search callbacks are empty on a results tab.
     */
    @Override
    public void showHotData(List<HotSearchkeyBean> list) {
    }

    @Override
    public void showQuarefenHotSeachData(List<QuarefenHotSearchkeyBean> list) {
    }


    @Override
    public void showHotDataError(String msg) {
    }

    /**
     * Second step of the composite chain. Only the first currency is kept, and the chart is
     * requested for the first slug. A null or empty reply skips the chart and builds the rows
     * without currency data.
     */
    @Override
    public void showMarketPopularCurrency(ArrayList<ProjectCurrencyListBean> data) {
        if (data != null && data.size() > 0) {
            searchZhongheBean.setCurrencyBean(data.get(0));
            mPresenter.getCurrencyBySlug(searchZhongheBean.getProject().getSlug().get(0));
        } else {
            setZongheData();
        }

    }

    /**
     * Last step of the chain: attaches the chart points, then builds the rows.
     */
    @Override
    public void showCurrencyData(ArrayList<ProjectChartLineData> lineData) {
        searchZhongheBean.setLineData(lineData);
        setZongheData();
    }

    @Override
    public void showRecommendTag(ArrayList<SearchRecommendTagBean> list) {
        // Null or empty lists are ignored, so the tags already shown stay.
        if (list != null && list.size() > 0) {
            recommendTagAdapter.update(list);
        }
    }

    /**
     * Flattens the composite reply into typed rows in a fixed order: project with its currency and
     * chart, tag, topic, flashes, features, authors. Project and tag need only be non-null, while
     * the lists count only when non-empty. Example: a reply with a tag and two flashes yields a
     * TYPE_TAG row then a TYPE_FLASH row. Rows are appended, so the caller must clear
     * zhongheBeanList first.
     */
    private void setZongheData() {
        if (searchZhongheBean.getProject() != null) {
            SearchZhongheBean tagBean = new SearchZhongheBean();
            tagBean.setType(TYPE_PROJECT);
            tagBean.setProject(searchZhongheBean.getProject());
            tagBean.setCurrencyBean(searchZhongheBean.getCurrencyBean());
            tagBean.setLineData(searchZhongheBean.getLineData());
            zhongheBeanList.add(tagBean);
        }
        if (searchZhongheBean.getTag() != null) {
            SearchZhongheBean tagBean = new SearchZhongheBean();
            tagBean.setType(TYPE_TAG);
            tagBean.setTag(searchZhongheBean.getTag());
            zhongheBeanList.add(tagBean);
        }
        if (searchZhongheBean.getTopic() != null && searchZhongheBean.getTopic().size() > 0) {
            SearchZhongheBean topicBean = new SearchZhongheBean();
            topicBean.setType(TYPE_TOPIC);
            topicBean.setTopic(searchZhongheBean.getTopic());
            zhongheBeanList.add(topicBean);
        }
        if (searchZhongheBean.getNew_flashes() != null && searchZhongheBean.getNew_flashes().size() > 0) {
            SearchZhongheBean flashesBean = new SearchZhongheBean();
            flashesBean.setType(TYPE_FLASH);
            flashesBean.setNew_flashes(searchZhongheBean.getNew_flashes());
            zhongheBeanList.add(flashesBean);
        }
        if (searchZhongheBean.getFeatures() != null && searchZhongheBean.getFeatures().size() > 0) {
            SearchZhongheBean zhuantiBean = new SearchZhongheBean();
            zhuantiBean.setType(TYPE_ZHUANTI);
            zhuantiBean.setFeatures(searchZhongheBean.getFeatures());
            zhongheBeanList.add(zhuantiBean);
        }
        if (searchZhongheBean.getAuthors() != null && searchZhongheBean.getAuthors().size() > 0) {
            SearchZhongheBean authorBean = new SearchZhongheBean();
            authorBean.setType(TYPE_AUTHOR);
            authorBean.setAuthors(searchZhongheBean.getAuthors());
            zhongheBeanList.add(authorBean);
        }
        // The adapter is updated before the visibility changes below.
        searchZhongheListAdapter.update(zhongheBeanList);
        showContentView();
        showContentAd();
        view_empty.setVisibility(View.GONE);
        searchZhongheRecycle.setVisibility(View.VISIBLE);
        tagRecycle.stop();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // With no rows, the empty view is shown and num2 0 is logged, once per search. Otherwise
        // num2 1 is logged each time rows are built.
        if (zhongheBeanList.size() == 0) {
            if (!isShowEmpty) {
                HashMap<String, String> statisticsMap = new HashMap<>();
                statisticsMap.put("str1", keyword);
                statisticsMap.put("num1", "100");
                statisticsMap.put("num2", "0");
                NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
                isShowEmpty = true;
                view_empty.setVisibility(View.VISIBLE);
                rl_banner.setVisibility(View.GONE);
                searchZhongheRecycle.setVisibility(View.GONE);
                tagRecycle.start();
            }
        } else {
            HashMap<String, String> statisticsMap = new HashMap<>();
            statisticsMap.put("str1", keyword);
            statisticsMap.put("num1", "100");
            statisticsMap.put("num2", "1");
            NewStatisticsUtils.onEvent(getActivity(), "search_result_show", statisticsMap);
            showContentView();
        }
    }

    /**
     * Stops both indicators, undoes a failed load-more's page++ and shows the message. If the
     * tab's list is still empty, the content is replaced with the restart layout. Its button calls
     * getData directly rather than through the refresh listener, so page and start stay as they
     * were. A tab with rows keeps them.
     */
    @Override
    public void showError(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        ToastUtils.showToast(getActivity(), msg);
        switch (searchTypeId) {
            case TYPE_ZHONGHE:
                if (zhongheBeanList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_INFO:

                if (infoList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_TOPIC:

                if (topicList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_FLASH:

                if (livesList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_ZHUANTI:

                if (zhuantiListBeans.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_AUTHOR:

                if (authorList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_ACTIVITY:

                if (activitybeanList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_COIN:

                if (coinbeanList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_EXCHANGE:

                if (exchangebeanList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;
            case TYPE_LIVEBR0ADCAST:

                if (liveBroadcastList.isEmpty()) {
                    showEmptyView(R.layout.search_restart_layout);
                    TextView tvReStar = realContentView.findViewById(R.id.tv_reSatrt);
                    tvReStar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getData();
                        }
                    });
                }
                break;

        }
    }

    @Override
    public void onDestroy() {
        // Drops the EventBus subscription made in init.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread and is also replayed from the sticky store when init registers.
     * Before setup (-1) it only stores keyword and sort values. After setup it acts only on events
     * with this tab's time: it updates the adapter's key and refreshes the tab if already loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getKeyWord(SearchEvent event) {
        showContentView();
        // Cleared so the new search can show its own empty state and statistics.
        isShowEmpty = false;
        if (searchTypeId == -1) {
            keyword = event.keyword;
            order = event.order;
            rule = event.rule;
            date = event.date;
        } else {
            // Events from other searches carry another time and are ignored.
            if (event.time == inTime) {
                keyword = event.keyword;
                order = event.order;
                rule = event.rule;
                date = event.date;
                switch (searchTypeId) {
                    case TYPE_ZHONGHE:
                        searchZhongheListAdapter.setKey(keyword);
                        if (isZhongheLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_INFO:
                        searchInfoAdapter.setKey(keyword);
                        if (isInfoLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_TOPIC:
                        searchTopicAdapter.setKey(keyword);
                        if (isTopicLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_FLASH:
                        searchFlashAdapter.setKey(keyword);
                        if (isFlashLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_ZHUANTI:
                        searchZhuantiListAdapter.setKey(keyword);
                        if (isZhuantiLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_AUTHOR:
                        searchAuthorAdapter.setKey(keyword);
                        if (isAuthorLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_ACTIVITY:
                        searchActivityAdapter.setKey(keyword);
                        if (isActivityLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_COIN:
                        // Coin and exchange refresh on every matching event because they have no
                        // load flag.
                        searchCoinAdapter.setKey(keyword);
                        smartRefreshLayout.autoRefresh(500);
                        break;
                    case TYPE_EXCHANGE:
                        searchExchangeAdapter.setKey(keyword);
                        smartRefreshLayout.autoRefresh(500);
                        break;
                    case TYPE_LIVEBR0ADCAST:
                        searchLivebroadcastAdapter.setKey(keyword);
                        if (isLivesLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                }
            }
        }

    }

    /**
     * Refreshes this tab when the event carries its id and time, whether or not fetchData has
     * loaded it. Keyword and sort values are left unchanged, and nothing happens before setup.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getTypeData(SearchTypeEvent event) {
        showContentView();
        if (searchTypeId != -1) {
            if (event.time == inTime) {
                if (event.type == searchTypeId) {
                    smartRefreshLayout.autoRefresh(500);
                }
            }
        }
    }

    /**
     * Before setup, only the keyword is taken and the sort values keep their earlier state. After
     * setup, a matching event replaces keyword and sort values. Only the composite, topic, flash,
     * zhuanti and author tabs refresh at once, and only if already loaded; the other tabs use the
     * new values on their next refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getScreenData(SearchScreenEvent event) {
        showContentView();
        if (searchTypeId == -1) {
            keyword = event.keyword;
            Log.d("search_debug", "getScreenData1 keyword = " + keyword);
        } else {
            if (event.time == inTime) {
                keyword = event.keyword;
                Log.d("search_debug", "getScreenData2 keyword = " + keyword);
                order = event.order;
                rule = event.rule;
                date = event.date;
                switch (searchTypeId) {
                    case TYPE_ZHONGHE:
                        if (isZhongheLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_TOPIC:
                        if (isTopicLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_FLASH:
                        if (isFlashLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_ZHUANTI:
                        if (isZhuantiLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                    case TYPE_AUTHOR:
                        if (isAuthorLoad) {
                            smartRefreshLayout.autoRefresh(500);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Drops this tab's rows and redraws; nothing happens before setup. Paging and isShowEmpty are
     * left alone until the next refresh resets them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void cleanSearch(SearchCleanEvent event) {
        if (searchTypeId != -1) {
            switch (searchTypeId) {
                case TYPE_ZHONGHE:
                    zhongheBeanList.clear();
                    searchZhongheListAdapter.notifyDataSetChanged();
                    break;
                case TYPE_INFO:

                    infoList.clear();
                    searchInfoAdapter.notifyDataSetChanged();

                    break;
                case TYPE_TOPIC:

                    topicList.clear();
                    searchTopicAdapter.notifyDataSetChanged();

                    break;
                case TYPE_FLASH:

                    livesList.clear();
                    searchFlashAdapter.notifyDataSetChanged();

                    break;
                case TYPE_ZHUANTI:

                    zhuantiListBeans.clear();
                    searchZhuantiListAdapter.notifyDataSetChanged();

                    break;
                case TYPE_AUTHOR:

                    authorList.clear();
                    searchAuthorAdapter.notifyDataSetChanged();

                    break;
                case TYPE_ACTIVITY:

                    activitybeanList.clear();
                    searchActivityAdapter.notifyDataSetChanged();

                    break;
                case TYPE_COIN:

                    coinbeanList.clear();
                    searchCoinAdapter.notifyDataSetChanged();

                    break;
                case TYPE_EXCHANGE:

                    exchangebeanList.clear();
                    searchExchangeAdapter.notifyDataSetChanged();

                    break;
                case TYPE_LIVEBR0ADCAST:

                    liveBroadcastList.clear();
                    searchLivebroadcastAdapter.notifyDataSetChanged();

                    break;

            }
        }
    }

    /**
     * Button of the last market tap. It stays disabled until the add or delete reply comes back.
     */
    private TextView mCurrentCoinTv;

    /**
     * A logged-out user is sent to login. Otherwise the button is disabled against repeat taps,
     * the coin and its row index are saved for doSelectsuccess, and the coin's operated flag
     * chooses between addMarket and deleteMarket.
     */
    @Override
    public void onSelectBtnClickListener(int position, CoinSearchListBean currencyBean, TextView currentSelectTv) {
        mCurrentCoinTv = currentSelectTv;
        if (!UserUtils.isNotLogin(getActivity())) {
            mCurrentCoinTv.setClickable(false);
            tempCoinBean = currencyBean;
            currentCoinChangePosition = position;
            if (!currencyBean.isIs_operate()) {
                mPresenter.addMarket(currencyBean.getId());
            } else {
                mPresenter.deleteMarket(currencyBean.getId());
            }


        } else {
            BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
        }
    }

    /**
     * Same flow for a pair row, chosen by its follow flag. It saves the pair and both row indexes;
     * tempCoinBean is not changed here.
     */
    @Override
    public void onAddMarketBtnClickListener(int parentPositon, int position, SearchPairListBean pairListBean, TextView currentSelectTv) {
        mCurrentCoinTv = currentSelectTv;
        if (!UserUtils.isNotLogin(getActivity())) {
            mCurrentCoinTv.setClickable(false);
            tempPairListBean = pairListBean;
            currentCoinParentPosition = parentPositon;
            currentCoinChangePosition = position;

            if (!pairListBean.isIs_follow()) {
                mPresenter.addMarket(pairListBean.getId());
            } else {
                mPresenter.deleteMarket(pairListBean.getId());
            }


        } else {
            BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
        }
    }

    @Override
    public void onShowMsg(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    /**
     * Triggers a tab's first load, but only when its list is empty and no empty result is showing,
     * so a revisit keeps rows already loaded. It sets the tab's load flag so later keyword and
     * screen events may refresh it. autoRefresh(500) waits 500 ms and then runs the refresh
     * listener.
     */
    @Override
    public void fetchData() {
        switch (searchTypeId) {
            case TYPE_ZHONGHE:
                if (zhongheBeanList.isEmpty() && !isShowEmpty) {
                    Log.d("search_debug", "fetchData keyword = " + keyword);
                    isZhongheLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }
                break;

            case TYPE_INFO:

                if (infoList.isEmpty() && !isShowEmpty) {
                    isInfoLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }

                break;
            case TYPE_TOPIC:

                if (topicList.isEmpty() && !isShowEmpty) {
                    isTopicLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }
                break;
            case TYPE_FLASH:

                if (livesList.isEmpty() && !isShowEmpty) {
                    isFlashLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }
                break;
            case TYPE_ZHUANTI:

                if (zhuantiListBeans.isEmpty() && !isShowEmpty) {
                    isZhuantiLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }

                break;
            case TYPE_AUTHOR:

                if (authorList.isEmpty() && !isShowEmpty) {
                    isAuthorLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }

                break;
            case TYPE_ACTIVITY:

                if (activitybeanList.isEmpty() && !isShowEmpty) {
                    isActivityLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }

                break;

            case TYPE_COIN:

                // Coin and exchange set no load flag; getKeyWord refreshes them whether or not
                // they were loaded.
                if (coinbeanList.isEmpty() && !isShowEmpty) {
                    smartRefreshLayout.autoRefresh(500);
                }

                break;

            case TYPE_EXCHANGE:

                if (exchangebeanList.isEmpty() && !isShowEmpty) {
                    smartRefreshLayout.autoRefresh(500);
                }

                break;

            case TYPE_LIVEBR0ADCAST:

                if (liveBroadcastList.isEmpty() && !isShowEmpty) {
                    isLivesLoad = true;
                    smartRefreshLayout.autoRefresh(500);
                }

                break;
        }
    }


    /**
     * Reads the ad from the host activity, which must be a SearchActivity or the cast throws. With
     * an ad, the banner is shown with a 10dp rounded image and tapping it opens the ad's target.
     * Without an ad, the banner is hidden.
     */
    private void showContentAd() {
        final BannerBean adBean = ((SearchActivity) getActivity()).getListAD();
        if (adBean != null) {
            rl_banner.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADRoundImageView(getActivity(), adBean.getApp_pic_url(), iv_bottom_banner, (int) getResources().getDimension(R.dimen.dp_10));
            iv_bottom_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on an ad without a jump URL does nothing, not even the click event.
                    if (!TextUtils.isEmpty(adBean.getJump_url())) {
                        HashMap<String, String> statisticsMap = new HashMap<>();
                        statisticsMap.put("str1", "app_group_img_otherside_search_result");
                        // ad_click is logged with a fixed placement string and the ad id before
                        // navigating.
                        statisticsMap.put("num1", String.valueOf(adBean.getId()));
                        NewStatisticsUtils.onEvent(getActivity(), "ad_click", statisticsMap);
                        // The separator depends on whether the URL already has a query: page?id=3
                        // becomes page?id=3&space=search_result_ad, and page becomes
                        // page?space=search_result_ad.
                        if (adBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(getActivity(), adBean.getJump_type(), adBean.getJump_url() + "&space=search_result_ad", "");
                        } else {
                            if (!adBean.getJump_url().contains("?")) {
                                BaseUtils.jumpNative(getActivity(), adBean.getJump_type(), adBean.getJump_url() + "?space=search_result_ad", "");
                            }
                        }

                    }
                }
            });
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

}
