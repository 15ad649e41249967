/*
 * Shows search history and hot keywords until a keyword is submitted, then swaps that area for a
 * tabbed pager of result pages. Every way of submitting a keyword leads to searchByKeyWord: the
 * IME search action, the search button, a history tap, a hot item tap, or an activity result.
 * searchByKeyWord posts a sticky SearchEvent with the tab type id, the keyword, the
 * order/rule/date filters and the entry time, records the keyword in the history database, and
 * lets getSearchData pick the tab. Several fields tie these paths together: mKeyWord and
 * oldKeyword suppress repeats, Typefrom picks the first tab, and searchTypeId follows the tab the
 * user is on. Further sticky events report tab type, filter changes and clears, and RxBus delivers
 * login, point and tab-change events to the @Subscribe methods. init must run initMagicIndicator
 * before any search because getSearchData looks up tabs in titles.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.dao.SearchHistory;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerSearchComponent;
import com.quarefen.app.di.module.SearchModule;
import com.quarefen.app.listener.OnRecycleViewItemClickListener;
import com.quarefen.app.listener.OnSearchHotItemClickListener;
import com.quarefen.app.listener.SearchScreenActionListener;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.event.ChangeSearchTabEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.event.SearchCleanEvent;
import com.quarefen.app.model.event.SearchEvent;
import com.quarefen.app.model.event.SearchScreenEvent;
import com.quarefen.app.model.event.SearchTypeEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.home.HotSearchkeyBean;
import com.quarefen.app.model.home.QuarefenHotSearchkeyBean;
import com.quarefen.app.model.home.NewLiveBroadcastListBean;
import com.quarefen.app.model.home.ProjectChartLineData;
import com.quarefen.app.model.home.ProjectCurrencyListBean;
import com.quarefen.app.model.home.SearchActivitiesListBean;
import com.quarefen.app.model.home.SearchAuthorListBean;
import com.quarefen.app.model.home.SearchFlashBean;
import com.quarefen.app.model.home.SearchInfomationBean;
import com.quarefen.app.model.home.SearchRecommendTagBean;
import com.quarefen.app.model.home.SearchTopicBean;
import com.quarefen.app.model.home.SearchZhongheBean;
import com.quarefen.app.model.home.SearchZhuantiBean;
import com.quarefen.app.model.quotes.CoinSearchListBean;
import com.quarefen.app.model.quotes.ExchangeSearchListBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.SearchContract;
import com.quarefen.app.presenter.home.SearchPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.SearchHistoryAdapter;
import com.quarefen.app.view.home.adapter.SearchHotAdapter;
import com.quarefen.app.view.main.adapter.SearchTabPagerAdapter;
import com.quarefen.app.view.me.FeedBackActivity;
import com.quarefen.app.view.widget.MarqueeView;
import com.quarefen.app.view.widget.SearchScreenPopupwindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索页
 */
public class SearchActivity extends NewBaseActivity<SearchPresenter> implements SearchContract.ISearchView, TextWatcher {
    /**
     * Tab type ids that share the 0 to 9 numbering of searchTypeId; getSearchData sends one of
     * them in each SearchTypeEvent it posts.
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
     * onActivityResult treats a RESULT_OK result with this request code as a keyword to search,
     * read from the "key" extra.
     */
    private static final int REQUEST_CODE_LIST = 1001;
    /**
     * Pager of result pages supplied by SearchTabPagerAdapter, one page per entry of titles, so
     * page index and title index line up.
     */
    @BindView(R.id.main_vp_container)
    ViewPager mainVpContainer;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    //搜索的数据，分类的vp
    @BindView(R.id.ll_search_data)
    LinearLayout searchDataView;
    /**
     * Horizontal list of past keywords, filled by setHistoryData.
     */
    @BindView(R.id.rv_history)
    RecyclerView historyLayout;
    @BindView(R.id.rv_hot)
    RecyclerView hotLayout;
    @BindView(R.id.view_empty)
    View mViewEmpty;
    //历史记录、热门搜索的内容view
    @BindView(R.id.view_content)
    NestedScrollView mViewContent;
    @BindView(R.id.btn_clean_history)
    TextView btnCleanHistory;
    /**
     * Clear button for the search field; afterTextChanged shows it only while the field holds
     * text.
     */
    @BindView(R.id.btn_clean)
    ImageView btnEditClean;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_screen)
    TextView mTvScreen;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.rl_search)
    RelativeLayout mRlSearch;
    @BindView(R.id.iv_search_right)
    ImageView mIvSearchRight;
    @BindView(R.id.rl_history_search)
    RelativeLayout rlHistorySearch;
    @BindView(R.id.rl_hot_search)
    RelativeLayout rlHotSearch;
    /**
     * Rolling list of hot keywords; while it is visible it takes the place of the edit text, and
     * the search handlers fall back to its current item.
     */
    @BindView(R.id.scroll_text)
    MarqueeView scrollText;
    /**
     * Container whose children showView toggles so that only the child with the requested id is
     * visible.
     */
    @BindView(R.id.view_root)
    FrameLayout mRootView;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.text_tip)
    TextView textTip;
    @BindView(R.id.text_feedback)
    TextView textFeedBack;
    private ArrayList<HotSearchkeyBean> todayHotSport;
    /**
     * Passed to pagerAdapter.setList only when the adapter already exists; the first call to
     * initMagicIndicator builds a new adapter instead.
     */
    private boolean update = true;
    /**
     * Reset to 1 whenever the field is edited or cleared.
     */
    private int page = 1;
    /**
     * Last submitted keyword; the submit paths compare against it and skip a search equal to the
     * current one, and editClean empties it so the same word can be searched again.
     */
    private String mKeyWord;
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    /**
     * History rows in display order (reversed from loadAll); adapter positions index into this
     * list, so the delete handler removes from it and from the database by the same position.
     */
    private List<SearchHistory> mSearchHistories;
    private List<String> hotString = new ArrayList<>();    //字符串数组
    /**
     * Tab titles parsed from the "search_tab" preference JSON; getSearchData, the tab click
     * handler, onPageSelected and changeTab all find tabs by matching these exact strings.
     */
    private ArrayList<String> titles;
    /**
     * getPopCent only reacts to events whose from_type equals this tag.
     */
    private String current_from_tag = "type_search_activity";
    private ArrayList<Fragment> fragments;
    private SearchTabPagerAdapter pagerAdapter;
    //时间
    private long inTime;
    //显示的文字
    private List<String> messages = new ArrayList<>();
    /**
     * First ad returned for "app_group_img_otherside"; stays null if the request fails or returns
     * nothing, and getListAD hands it out as is.
     */
    private BannerBean contentAD;
    /**
     * Filter defaults, rule 1, order 3, date 0; the filter popup changes them, and they travel in
     * every SearchEvent and SearchScreenEvent.
     */
    private int rule = 1;
    private int order = 3;
    private int date = 0;
    /**
     * Keyword most recently added to history; a search equal to it is not inserted again, and it
     * is reset to "" when that entry is deleted or history is cleared so the word can be re-added.
     */
    private String oldKeyword;
    /**
     * Created on first use in showScreen and reused afterwards.
     */
    private SearchScreenPopupwindow screenPopupwindow;

    private int searchTypeId = 0;//0综合1资讯2文章3快讯4专题5专栏作者6活动7币种8交易所9直播
    /**
     * Read from the "Typefrom" intent extra, default 0; values 0 to 4 choose the tab getSearchData
     * opens, and any tab click or page change sets it to -1 so later searches keep the tab the
     * user is on.
     */
    private int Typefrom;//点击搜索前上一次在哪个tab


    /**
     * Runs setup in a fixed order: RxBus registration, status bar, text watcher, list managers and
     * adapters, entry time, then tabs, history, ads and hot keywords, then the IME listener.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        mImmersionBar.statusBarColor(R.color.color_f9f9f9)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        todayHotSport = new ArrayList<>();
        mEdtSearch.addTextChangedListener(this);
        // Defaults to 0, which makes getSearchData open the composite tab.
        Typefrom = getIntent().getIntExtra("Typefrom",0);
        // The source extra may be absent; the statistics map then carries null under str1.
        String from_tag = getIntent().getStringExtra("source");
        HashMap<String, String> map = new HashMap<>();
        map.put("str1", from_tag);
        NewStatisticsUtils.onEvent(this, "search_show", map);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        historyLayout.setLayoutManager(manager);
        LinearLayoutManager hotmanager = new LinearLayoutManager(this);
        hotmanager.setOrientation(RecyclerView.VERTICAL);
        hotLayout.setLayoutManager(hotmanager);
        historyAdapter = new SearchHistoryAdapter(this);
        historyLayout.setAdapter(historyAdapter);
        hotAdapter = new SearchHotAdapter(this);
        hotLayout.setAdapter(hotAdapter);
        // Must be set before initMagicIndicator, which hands inTime to the pager adapter; the same
        // value is sent in every search event posted from this screen.
        inTime = System.currentTimeMillis();

        initMagicIndicator();
        setHistoryData();
        setHotData();
        mEdtSearchListener();
    }

    /**
     * With hot messages the marquee replaces the edit text, and tapping an item stops it, copies
     * its text into the hint and opens the keyboard; without messages only the edit text is shown
     * and tapping it opens the keyboard.
     */
    private void initScrollText() {
        if (messages.size() > 0) {
            scrollText.startWithList(messages);
            scrollText.setVisibility(View.VISIBLE);
            mEdtSearch.setVisibility(View.GONE);
            scrollText.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    scrollText.stopFlipping();
                    scrollText.setVisibility(View.GONE);
                    // The copied hint becomes the default keyword: when the field is empty and the
                    // hint differs from the default search string, the search handlers search the
                    // hint.
                    mEdtSearch.setHint(textView.getText());
                    mEdtSearch.setVisibility(View.VISIBLE);
                    showSoftKeyboard(mEdtSearch, SearchActivity.this);
                }
            });
        } else {
            scrollText.setVisibility(View.GONE);
            mEdtSearch.setVisibility(View.VISIBLE);
            mEdtSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSoftKeyboard(mEdtSearch, SearchActivity.this);
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping runs only while the activity is started; onStop stops it again.
        scrollText.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        scrollText.stopFlipping();
    }

    /**
     * Starts three independent requests: hot keywords through the presenter, whose results come
     * back through this view's contract callbacks, plus the side ad and the list ad.
     */
    private void setHotData() {
        mPresenter.requestQuarefenHotSearchData();
        getAD();
        getContentAD();
    }

    /**
     * Loads the "app_right_group_img" ad slot; a failed request, a non-zero status code or null
     * data hides the ad row.
     */
    public void getAD() {
        AppApplication.getInstanceApplication().getApi().getAdList("app_right_group_img").enqueue(new
                                                                                                           ParsedObjectResponseCallBack<BannerHomeBean>() {
                                                                                                               @Override
                                                                                                               protected void onParsed(BannerHomeBean result) {
                                                                                                                   if (result.getStatus_code() == 0 && result.getData() != null) {
                                                                                                                       initAD(result.getData());
                                                                                                                   } else {
                                                                                                                       rl_ad.setVisibility(View.GONE);
                                                                                                                   }
                                                                                                               }

                                                                                                               @Override
                                                                                                               protected void onError(Throwable t, String status) {
                                                                                                                   rl_ad.setVisibility(View.GONE);
                                                                                                               }
                                                                                                           });
    }

    /**
     * Uses only the first banner; an empty list hides the ad row. The image is drawn with rounded
     * corners of dp_10.
     */
    private void initAD(final ArrayList<BannerBean> data) {
        if (data.size() > 0) {
            rl_ad.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADRoundImageView(this, data.get(0).getApp_pic_url(), iv_ad, (int) getResources().getDimension(R.dimen.dp_10));
            iv_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BannerBean bannerBean = data.get(0);
                    // A banner with an empty jump URL does nothing on click, not even the
                    // statistics event.
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("p1", "search_bottom");
                        map.put("p2", String.valueOf(bannerBean.getId()));
                        StatisticsUtils.onEventObjectNow(SearchActivity.this, "ad_click", map);
                        // Appends a source marker as a query part: "x?id=3" becomes
                        // "x?id=3&search_bottom_ad" and "x" becomes "x?search_bottom_ad".
                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(SearchActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url() + "&search_bottom_ad", "");
                        } else if (!bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(SearchActivity.this, bannerBean.getJump_type(), bannerBean.getJump_url() + "?search_bottom_ad", "");
                        }
                    }
                }
            });
        } else {
            rl_ad.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the "app_group_img_otherside" slot and keeps only its first item for getListAD; errors
     * are ignored and contentAD keeps its previous value.
     */
    public void getContentAD() {
        AppApplication.getInstanceApplication().getApi().getAdList("app_group_img_otherside").enqueue(new
                                                                                                             ParsedObjectResponseCallBack<BannerHomeBean>() {
                                                                                                                 @Override
                                                                                                                 protected void onParsed(BannerHomeBean result) {
                                                                                                                     if (result.getStatus_code() == 0 && result.getData() != null) {
                                                                                                                         if (result.getData().size() > 0) {
                                                                                                                             contentAD = result.getData().get(0);
                                                                                                                         }
                                                                                                                     }
                                                                                                                 }

                                                                                                                 @Override
                                                                                                                 protected void onError(Throwable t, String status) {

                                                                                                                 }
                                                                                                             });
    }

    /**
     * Handles the keyboard's search action with the same decision tree as btnSearch; it returns
     * true only for IME_ACTION_SEARCH, so other actions keep their default handling.
     */
    private void mEdtSearchListener() {
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Typed text wins. If the field is empty, the hint is used when it is not the
                    // default search string; otherwise the marquee's current message is used. A
                    // keyword equal to mKeyWord is skipped. Example: empty field, hint "BTC" from
                    // a marquee tap, mKeyWord "ETH" searches "BTC"; pressing search again does
                    // nothing because mKeyWord is now "BTC".
                    String keyWord = mEdtSearch.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWord)) {
                        String hint = mEdtSearch.getHint().toString().trim();
                        if (!TextUtils.isEmpty(hint)) {
                            if (hint.equals(getString(R.string.search))) {
                                if (messages.size() > 0) {
                                    // Takes the message the marquee is showing at its current
                                    // position; it is searched only if it differs both from the
                                    // hint and from the last keyword.
                                    String keyword = scrollText.getMessages().get(scrollText.getPosition());
                                    if (!keyword.equals(mEdtSearch.getHint().toString().trim())) {
                                        if (!keyword.equals(mKeyWord)) {
                                            mKeyWord = keyword;
                                            mEdtSearch.setText(mKeyWord);
                                            mEdtSearch.setSelection(mKeyWord.length());
                                            searchByKeyWord(mKeyWord);
                                        }
                                    }
                                }
                            } else if (!hint.equals(mKeyWord)) {
                                mKeyWord = hint;
                                mEdtSearch.setText(mKeyWord);
                                mEdtSearch.setSelection(mKeyWord.length());
                                searchByKeyWord(mKeyWord);
                            }
                        } else if (messages.size() > 0) {
                            String keyword = scrollText.getMessages().get(scrollText.getPosition());
                            if (!keyword.equals(mEdtSearch.getHint().toString().trim())) {
                                if (!keyword.equals(mKeyWord)) {
                                    mKeyWord = keyword;
                                    mEdtSearch.setText(mKeyWord);
                                    mEdtSearch.setSelection(mKeyWord.length());
                                    searchByKeyWord(mKeyWord);
                                }
                            }
                        }
                    } else if (!keyWord.equals(mKeyWord)) {
                        // The typed text is not written back here because searchByKeyWord puts the
                        // keyword into the field itself.
                        mKeyWord = keyWord;
                        searchByKeyWord(mKeyWord);
                    }
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * Common entry for every search. It posts the sticky SearchEvent first, then hides the
     * keyboard and marquee, shows the field, records history, and finally lets getSearchData pick
     * the tab.
     */
    private void searchByKeyWord(String keyWord) {
        mKeyWord = keyWord;
        //0综合1资讯2文章3快讯4专题5专栏作者6活动7币种8交易所9直播
        EventBus.getDefault().postSticky(new SearchEvent(searchTypeId, mKeyWord, order, rule, date, inTime));
        // Because the event is sticky, pages that register with EventBus after this call still get
        // the latest search.
        closeSoftKeybord(mEdtSearch, this);
        scrollText.stopFlipping();
        scrollText.setVisibility(View.GONE);
        mEdtSearch.setVisibility(View.VISIBLE);
        // Setting the text fires afterTextChanged, which shows the clear button and resets page.
        mEdtSearch.setText(keyWord);
        // The same keyword twice in a row is not stored again; a different one goes to
        // addHistoryData, which also removes older rows with the same text.
        if (!keyWord.equals(oldKeyword)) {
            addHistoryData(keyWord);
        }
        oldKeyword = keyWord;
        getSearchData();
    }

    /**
     * Always shows the content view first; with an empty keyword it stops there, for example when
     * a login event arrives before any search. Otherwise it shows the result area and, for
     * Typefrom 0 to 4, selects a tab and posts its type. Typefrom -1 matches no case, so the
     * current tab stays.
     */
    private void getSearchData() {
        showContentView();
        if (TextUtils.isEmpty(mKeyWord)) {
            return;
        }
        showSearchList();

        // Each case looks up its tab title and falls back to page 0 with TYPE_ZHONGHE when that
        // title is missing. Example: Typefrom 2 with titles ["综合","币种"] finds index 1, selects
        // page 1 and posts TYPE_COIN (7).
        switch (Typefrom){
            case 0:
                //综合
                mainVpContainer.setCurrentItem(0);
                EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_ZHONGHE, inTime));
                break;
            case 1:
                //文章
                int articleIndex = titles.indexOf("文章");
                if (articleIndex == -1) {
                    mainVpContainer.setCurrentItem(0);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_ZHONGHE, inTime));
                } else {
                    mainVpContainer.setCurrentItem(articleIndex);
                    // Typefrom 1 selects the "文章" tab, which pairs with TYPE_TOPIC (2), matching
                    // searchTypeId 2 set for that title in the tab handlers.
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_TOPIC, inTime));
                }
                break;
            case 2:
                //币种
                int coinIndex = titles.indexOf("币种");
                if (coinIndex == -1) {
                    mainVpContainer.setCurrentItem(0);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_ZHONGHE, inTime));
                } else {
                    mainVpContainer.setCurrentItem(coinIndex);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_COIN, inTime));
                }
                break;
            case 3:
                //快讯
                int newIndex = titles.indexOf("快讯");
                if (newIndex == -1) {
                    mainVpContainer.setCurrentItem(0);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_ZHONGHE, inTime));
                } else {
                    mainVpContainer.setCurrentItem(newIndex);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_FLASH, inTime));
                }
                break;
            case 4:
                //直播
                int liveIndex = titles.indexOf("直播");
                if (liveIndex == -1) {
                    mainVpContainer.setCurrentItem(0);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_ZHONGHE, inTime));
                } else {
                    mainVpContainer.setCurrentItem(liveIndex);
                    EventBus.getDefault().postSticky(new SearchTypeEvent(TYPE_LIVEBR0ADCAST, inTime));
                }
                break;
        }

    }

    private void showSearchList() {
        mViewContent.setVisibility(View.GONE);
        searchDataView.setVisibility(View.VISIBLE);
    }

    /**
     * 添加搜索历史记录
     */
    private void addHistoryData(String keyWord) {
        SearchHistory searchHistory = new SearchHistory();
        searchHistory.setId(null);
        searchHistory.setContent(keyWord);
        List<SearchHistory> histories = DBUtils.getSearchHistoryDao().loadAll();
        DBUtils.getSearchHistoryDao().insert(searchHistory);
        if (histories != null && histories.size() > 0) {
            for (SearchHistory history : histories) {
                Log.d("yaksa", keyWord + " = keyWord    content =" + history.getContent());
                if (keyWord.equalsIgnoreCase(history.getContent())) {
                    Log.d("yaksa", keyWord + " = keyWord    id =" + history.getId());
                    Long id = history.getId();
                    DBUtils.getSearchHistoryDao().deleteByKey(id);
                }
            }
        }
    }

    /**
     * Reloads history from the database and reverses it, so the last row loadAll returns is shown
     * first. A tap on an item searches its text; the delete handler removes the row by id, drops
     * it from the list and hides the section when the list becomes empty.
     */
    private void setHistoryData() {

        mSearchHistories = DBUtils.getSearchHistoryDao().loadAll();
        if (mSearchHistories.size() > 0) {
            Collections.reverse(mSearchHistories);
            rlHistorySearch.setVisibility(View.VISIBLE);
            historyAdapter.update(mSearchHistories);
            historyAdapter.setOnRecycleViewItemClickListener1(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    searchByKeyWord(mSearchHistories.get(position).getContent());
                }
            });
            //删除历史数据
            historyAdapter.setOnRecycleViewItemClickListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    DBUtils.getSearchHistoryDao().deleteByKey(mSearchHistories.get(position).getId());
                    // Clearing oldKeyword lets the deleted keyword be stored again the next time
                    // it is searched.
                    if (mSearchHistories.get(position).getContent().equals(oldKeyword)) {
                        oldKeyword = "";
                    }
                    mSearchHistories.remove(position);
                    historyAdapter.notifyDataSetChanged();
                    if (mSearchHistories.size() == 0) {
                        rlHistorySearch.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            rlHistorySearch.setVisibility(View.GONE);
        }
    }

    /**
     * 清空搜索历史记录
     */
    private void cleanHistory() {
        oldKeyword = "";
        mSearchHistories.clear();
        rlHistorySearch.setVisibility(View.GONE);
        DBUtils.getSearchHistoryDao().deleteAll();
    }

    /**
     * 切换视图
     */
    public void showView(int viewId) {
        if (mRootView != null) {
            for (int i = 0; i < mRootView.getChildCount(); i++) {
                if (mRootView.getChildAt(i).getId() == viewId) {
                    mRootView.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    mRootView.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 加载进度圈
     */
    private void showProgressView() {
        showView(R.id.view_progress);
    }

    /**
     * 内容页展示
     */
    private void showContentView() {
        showView(R.id.view_content);
    }

    /**
     * 搜索为空的页面
     */
    private void showEmptyView() {
        showView(R.id.view_empty);
    }

    /**
     * 搜索按钮
     */
    public void btnSearch() {
        String keyWord = mEdtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            String hint = mEdtSearch.getHint().toString().trim();
            if (!TextUtils.isEmpty(hint)) {
                if (hint.equals(getString(R.string.search))) {
                    if (messages.size() > 0) {
                        String keyword = scrollText.getMessages().get(scrollText.getPosition());
                        if (!keyword.equals(mEdtSearch.getHint().toString().trim())) {
                            if (!keyword.equals(mKeyWord)) {
                                mKeyWord = keyword;
                                mEdtSearch.setText(mKeyWord);
                                mEdtSearch.setSelection(mKeyWord.length());
                                searchByKeyWord(mKeyWord);
                            }
                        }
                    }
                } else if (!hint.equals(mKeyWord)) {
                    mKeyWord = hint;
                    mEdtSearch.setText(mKeyWord);
                    mEdtSearch.setSelection(mKeyWord.length());
                    searchByKeyWord(mKeyWord);
                }
            } else if (messages.size() > 0) {
                String keyword = scrollText.getMessages().get(scrollText.getPosition());
                if (!keyword.equals(mEdtSearch.getHint().toString().trim())) {
                    if (!keyword.equals(mKeyWord)) {
                        mKeyWord = keyword;
                        mEdtSearch.setText(mKeyWord);
                        mEdtSearch.setSelection(mKeyWord.length());
                        searchByKeyWord(mKeyWord);
                    }
                }
            }
        } else if (!keyWord.equals(mKeyWord)) {
            mKeyWord = keyWord;
            searchByKeyWord(keyWord);
        }
    }

    /**
     * Opens the filter popup with the current rule, order and date.
     */
    public void btnScreen() {
        showScreen();
    }

    /**
     * 清空历史记录
     */
    public void btnCleanHistory() {
        cleanHistory();
    }

    /**
     * 返回按钮
     */
    public void back() {
        finish();
    }

    /**
     * Returns to the history and hot state: clears the keyword and field, reloads history so
     * searches made since init appear, hides the keyboard and posts a sticky SearchCleanEvent.
     * When hot messages exist the marquee takes the field's place again. oldKeyword is kept, so
     * searching the same word right away does not duplicate history.
     */
    public void editClean() {
        page = 1;
        showContentView();
        mKeyWord = "";
        mEdtSearch.setText("");
        mEdtSearch.setHint(R.string.search);
        btnEditClean.setVisibility(View.GONE);
        searchDataView.setVisibility(View.GONE);
        mViewContent.setVisibility(View.VISIBLE);
        setHistoryData();
        closeSoftKeybord(mEdtSearch, this);
        EventBus.getDefault().postSticky(new SearchCleanEvent());
        if (messages.size() > 0) {
            mEdtSearch.setVisibility(View.GONE);
            scrollText.setVisibility(View.VISIBLE);
            scrollText.startFlipping();
        } else {
            mEdtSearch.setVisibility(View.VISIBLE);
            mEdtSearch.setHint(R.string.search);
            scrollText.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shows the clear button only while the field holds text; page is reset to 1 on every change
     * that leaves the field empty or changes its text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            if (!s.equals(mKeyWord)) {
                page = 1;
            }
            btnEditClean.setVisibility(View.VISIBLE);
        } else {
            page = 1;
            btnEditClean.setVisibility(View.GONE);
        }
    }

    /**
     * 输入框自动聚焦，和启动键盘
     */
    public void showSoftKeyboard(View editText, Context context) {
        if (editText != null) {
            if (editText.requestFocus()) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /**
     * 停止键盘
     */
    public static void closeSoftKeybord(EditText mEditText, Context ctx) {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen loses the foreground.
        closeSoftKeybord(mEdtSearch, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the RxBus registration at the start of init, so the @Subscribe methods stop
        // receiving events after destroy.
        RxBus.get().unregister(this);
    }

    /**
     * Appends every keyword name to messages without clearing it first, so repeated calls add to
     * the list, then chooses between marquee and edit text.
     */
    @Override
    public void showHotData(List<HotSearchkeyBean> entties) {
        if (entties.size() > 0) {
            for (int i = 0; i < entties.size(); i++) {
                messages.add(entties.get(i).getName());
            }
        }
        initScrollText();
    }

    /**
     * Shows at most 10 hot items on a white background; a null or empty list hides the section and
     * uses the f9f9f9 background. A hot item either runs a search or opens a native page through
     * BaseUtils.jumpNative.
     */
    @Override
    public void showQuarefenHotSeachData(List<QuarefenHotSearchkeyBean> entties) {
        if (entties != null) {
            if (entties.size() > 0) {
                mViewContent.setBackgroundColor(getResources().getColor(R.color.color_white));
                rlHotSearch.setVisibility(View.VISIBLE);
                if (entties.size() > 0) {
                    if (entties.size() > 10) {
                        // Example: 14 items keeps the first 10. subList is a view backed by the
                        // received list.
                        List<QuarefenHotSearchkeyBean> data = entties.subList(0, 10);
                        hotAdapter.update(data);
                    } else {
                        hotAdapter.update(entties);
                    }
                    hotAdapter.setOnRecycleViewItemClickListener(new OnSearchHotItemClickListener() {
                        @Override
                        public void toSearch(String keyword) {
                            searchByKeyWord(keyword);
                        }

                        @Override
                        public void toJump(int jumpType, String url) {
                            BaseUtils.jumpNative(SearchActivity.this, jumpType, url, "");
                        }
                    });
                }
            } else {
                mViewContent.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
                rlHotSearch.setVisibility(View.GONE);
            }
        } else {
            mViewContent.setBackgroundColor(getResources().getColor(R.color.color_f9f9f9));
            rlHotSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataError(String errorMsg) {

    }

    @Override
    public void showHotDataError(String errorMsg) {
        // Hot keyword errors are shown as a toast; showDataError shows nothing.
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void showRecommendTag(ArrayList<SearchRecommendTagBean> tagBeans) {

    }

    @Override
    public void showSearchZhongheData(SearchZhongheBean zhongheBean) {

    }

    @Override
    public void showSearchInfomationData(SearchInfomationBean infomationBean) {

    }

    @Override
    public void showSearchTopicData(SearchTopicBean topicBean) {

    }

    @Override
    public void showSearchFlashData(SearchFlashBean flashBean) {

    }

    @Override
    public void showSearchZhuantiData(SearchZhuantiBean zhuantiBean) {

    }

    @Override
    public void showSearchAuthorData(List<SearchAuthorListBean> list) {

    }

    @Override
    public void showSearchActivityData(List<SearchActivitiesListBean> list) {

    }

    @Override
    public void showSearchCoinData(List<CoinSearchListBean> list) {

    }

    @Override
    public void showSearchExchangeData(List<ExchangeSearchListBean> list) {

    }

    @Override
    public void showSearchLiveBroadcast(List<NewLiveBroadcastListBean> list) {

    }

    /**
     * Builds the Dagger component from the app component and a SearchModule bound to this view,
     * then injects this activity.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    public void btnFeedback() {
        Intent intent = new Intent(this, FeedBackActivity.class);
        startActivity(intent);
    }

    /**
     * On a login event, runs getSearchData again: with a keyword it redisplays results and
     * reapplies the Typefrom tab choice; with none it only shows the content view.
     */
    @Subscribe
    public void getUser(LoginBean loginBean) {
        getSearchData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_search_new;
    }

    @Override
    public void showCurrencyData(ArrayList<ProjectChartLineData> datalist) {
    }

    @Override
    public void showMarketPopularCurrency(ArrayList<ProjectCurrencyListBean> datalist) {

    }

    public void showPointView(PointActionBean pointActionBean) {
        // Shows the point popup inside the root container.
        BaseUtils.showPoint(this, pointActionBean, mRootView);
    }

    @Override
    public void doSelectsuccess(int code, NewPointActionBean newPointActionBean) {
    }

    @Override
    public void doSelectFailure(String msg) {
    }

    @Subscribe
    public void getPopCent(PopCentEvent event) {
        // Reacts only to events tagged for this screen and only when the change has status 1,
        // drawing the popup over the window's decor view.
        if (current_from_tag.equals(event.from_type)) {
            if (event.change.getStatus() == 1) {
                BaseUtils.newShowPoint(this, event.change, getWindow().getDecorView());
            }
        }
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
     * Parses tab titles from preferences; an empty preference leaves titles as an empty list and
     * the pager without pages. The adapter is built once and updated on later calls. A tab click
     * and a page swipe both map the title to searchTypeId, toggle the filter button and set
     * Typefrom to -1.
     */
    private void initMagicIndicator() {
        titles = new ArrayList<>();
        String tabstring = SharedPreferencesUtil.getInstance(getApplicationContext()).getString("search_tab", "");
        if (!TextUtils.isEmpty(tabstring)) {
            titles = FastJsonTool.createJsonToArrayBean(tabstring, String.class);
        }
        if (pagerAdapter == null) {
            pagerAdapter = new SearchTabPagerAdapter(getSupportFragmentManager(), titles);
            pagerAdapter.setTime(inTime);
        } else {
            pagerAdapter.setList(titles, update);
            pagerAdapter.setTime(inTime);
        }
        mainVpContainer.setAdapter(pagerAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(false);
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Null guard in case parsing produced no list.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
                pagerTitleView.setNormalColor(getResources().getColor(R.color.color_jinbang_tab));
                pagerTitleView.setSelectedColor(getResources().getColor(R.color.color_theme));
                pagerTitleView.setTextSize(16);
                pagerTitleView.setText(titles.get(index));
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting -1 makes later getSearchData calls keep the tab the user chose
                        // instead of jumping back to the Typefrom tab.
                        Typefrom = -1;
                        mainVpContainer.setCurrentItem(index);
                        //0综合1资讯2文章3快讯4专题5专栏作者6活动7币种8交易所9直播
                        String title = titles.get(index);
                        // Maps the title text to the search type id and shows the filter button
                        // only for 综合, 快讯, 文章, 专栏作者 and 专题. Example: "币种" gives 7 and hides the
                        // filter. A title not listed leaves both unchanged.
                        switch (title) {
                            case "综合":
                                searchTypeId = 0;
                                mTvScreen.setVisibility(View.VISIBLE);
                                break;
                            case "资讯":
                                searchTypeId = 1;
                                mTvScreen.setVisibility(View.GONE);
                                break;
                            case "币种":
                                searchTypeId = 7;
                                mTvScreen.setVisibility(View.GONE);
                                break;
                            case "快讯":
                                searchTypeId = 3;
                                mTvScreen.setVisibility(View.VISIBLE);
                                break;
                            case "文章":
                                searchTypeId = 2;
                                mTvScreen.setVisibility(View.VISIBLE);
                                break;
                            case "专栏作者":
                                searchTypeId = 5;
                                mTvScreen.setVisibility(View.VISIBLE);
                                break;
                            case "专题":
                                searchTypeId = 4;
                                mTvScreen.setVisibility(View.VISIBLE);
                                break;
                            case "活动":
                                searchTypeId = 6;
                                mTvScreen.setVisibility(View.GONE);
                                break;
                            case "直播":
                                searchTypeId = 9;
                                mTvScreen.setVisibility(View.GONE);
                                break;
                            case "交易所":
                                searchTypeId = 8;
                                mTvScreen.setVisibility(View.GONE);
                                break;
                        }
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.color_theme));
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                return indicator;
            }

        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        // Page changes from swipes, tab clicks or changeTab apply the same title mapping as the
        // click handler, so searchTypeId follows the visible page however it was reached.
        mainVpContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //0综合1资讯2文章3快讯4专题5专栏作者6活动7币种8交易所9直播
                Typefrom = -1;
                String title = titles.get(position);
                switch (title) {
                    case "综合":
                        searchTypeId = 0;
                        mTvScreen.setVisibility(View.VISIBLE);
                        break;
                    case "资讯":
                        searchTypeId = 1;
                        mTvScreen.setVisibility(View.GONE);
                        break;
                    case "币种":
                        searchTypeId = 7;
                        mTvScreen.setVisibility(View.GONE);
                        break;
                    case "快讯":
                        searchTypeId = 3;
                        mTvScreen.setVisibility(View.VISIBLE);
                        break;
                    case "文章":
                        searchTypeId = 2;
                        mTvScreen.setVisibility(View.VISIBLE);
                        break;
                    case "专栏作者":
                        searchTypeId = 5;
                        mTvScreen.setVisibility(View.VISIBLE);
                        break;
                    case "专题":
                        searchTypeId = 4;
                        mTvScreen.setVisibility(View.VISIBLE);
                        break;
                    case "活动":
                        searchTypeId = 6;
                        mTvScreen.setVisibility(View.GONE);
                        break;
                    case "直播":
                        searchTypeId = 9;
                        mTvScreen.setVisibility(View.GONE);
                        break;
                    case "交易所":
                        searchTypeId = 8;
                        mTvScreen.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        // Keeps every page alive so switching tabs does not recreate result fragments.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        mainVpContainer.setCurrentItem(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK and REQUEST_CODE_LIST start a search, using the "key" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LIST:
                    searchByKeyWord(data.getStringExtra("key"));
                    break;
            }
        }
    }

    @Subscribe
    public void changeTab(ChangeSearchTabEvent event) {
        // Finds the tab by its exact title; an unknown title is ignored. Moving the page fires
        // onPageSelected, which updates searchTypeId and the filter button.
        int index = titles.indexOf(event.title);
        if (index != -1) {
            mainVpContainer.setCurrentItem(index);
        }
    }

    /**
     * Returns the list ad loaded by getContentAD, or null if none has loaded.
     */
    public BannerBean getListAD() {
        return contentAD;
    }

    /**
     * Reuses one popup, pushing the current filter state before every show and replacing the
     * listener each time. setState takes rule first while the callback delivers order first, so
     * the argument order matters.
     */
    private void showScreen() {
        if (screenPopupwindow == null) {
            screenPopupwindow = new SearchScreenPopupwindow(this);
        }
        screenPopupwindow.setState(rule, order, date);
        screenPopupwindow.setActionListener(new SearchScreenActionListener() {

            @Override
            public void toScreen(int order, int rule, int date) {
                SearchActivity.this.order = order;
                SearchActivity.this.rule = rule;
                SearchActivity.this.date = date;
                // New filter values are stored even with no keyword; they are then sent with the
                // next SearchEvent instead of a SearchScreenEvent.
                if (!TextUtils.isEmpty(mKeyWord)) {
                    EventBus.getDefault().postSticky(new SearchScreenEvent(searchTypeId, mKeyWord, SearchActivity.this.order, SearchActivity.this.rule, SearchActivity.this.date, inTime));
                }
            }
        });
        screenPopupwindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

}
