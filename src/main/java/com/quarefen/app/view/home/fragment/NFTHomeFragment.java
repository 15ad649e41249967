/*
 * Builds the NFT home screen as a pull-to-refresh page holding a square recommendation carousel, a
 * scrolling guide ticker, one ad image and four item lists. init sizes the views and wires the
 * adapters, then an automatic refresh calls getData. getData fires one presenter request for each
 * section plus a direct ad request. The INFTHomeView callbacks below take each section's data,
 * show or hide that section, cap or flatten the list and push it into the section's adapter.
 * Clicks open detail, list or search screens, or an OutToWebPop for outside URLs.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNFTHomeComponent;
import com.quarefen.app.di.module.NFTHomeModule;
import com.quarefen.app.listener.NFTDigitalCollectionClickListener;
import com.quarefen.app.listener.NFTPlatformClickListener;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.BannerHomeBean;
import com.quarefen.app.model.nft.NFTCalendarBean;
import com.quarefen.app.model.nft.NFTDigitalCollectionBean;
import com.quarefen.app.model.nft.NFTDisplayPlatformBean;
import com.quarefen.app.model.nft.NFTLivesDataBean;
import com.quarefen.app.model.nft.NFTRecommendBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.NFTHomeContract;
import com.quarefen.app.presenter.home.NFTHomePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.NewStatisticsUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.NFTDetailActivity;
import com.quarefen.app.view.home.NFTMoudleListActivity;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.home.adapter.NFTCalendarAdapter;
import com.quarefen.app.view.home.adapter.NFTDigiTalCollectionAdapter;
import com.quarefen.app.view.home.adapter.NFTLivesAdapter;
import com.quarefen.app.view.home.adapter.NFTPlaformAdapter;
import com.quarefen.app.view.widget.GallerySnapHelper;
import com.quarefen.app.view.widget.NFTCustomViewHolder;
import com.quarefen.app.view.widget.RecommendScrollTextView;
import com.quarefen.app.view.widget.popwindow.OutToWebPop;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NFTHomeFragment extends NewBaseFragment<NFTHomePresenter> implements NFTHomeContract.INFTHomeView {
    Banner banner;
    RecyclerView calendar_recyclerview, collection_recyclerview, platform_recyclerview, lives_recyclerview;
    private ArrayList<NFTRecommendBean> nftRecommendBeans;
    private ArrayList<NFTDigitalCollectionBean> digitalCollectionBeans;
    /**
     * Holds calendar entries after flattening, typed as collection items rather than
     * NFTCalendarBean, because showCalendar merges every day's list into one list.
     */
    private ArrayList<NFTDigitalCollectionBean> nftCalendarBeans;
    private ArrayList<NFTDisplayPlatformBean> displayPlatformBeans;
    private ArrayList<NFTLivesDataBean> nftLivesDataBeans;
    private Context mContext;
    private NFTDigiTalCollectionAdapter nftDigiTalCollectionAdapter;
    private NFTCalendarAdapter nftCalendarAdapter;
    private NFTPlaformAdapter nftPlaformAdapter;
    private NFTLivesAdapter nftLivesAdapter;
    /**
     * These codes are sent as the "type" extra to NFTMoudleListActivity by the "more" links in
     * onClick.
     */
    private static final int TYPE_DIGITAL_COLLECTION = 1;//数字艺术品
    private static final int TYPE_CALENDAR = 2; //元宇宙日历
    private static final int TYPE_PLATFORM = 3; //展销平台
    private static final int TYPE_LIVES = 4; //推荐直播
    ImageView mSearchImage;
    SmartRefreshLayout refreshLayout;
    View view_title;
    MagicIndicator magicIndicator;
    /**
     * Carousel page index last reported by onPageSelected; the iv_check click uses it to find the
     * URL of the recommendation being shown.
     */
    private int recommendIndex;
    ImageView iv_check;
    TextView tv_collection_name, tv_collection_artist;
    RelativeLayout rl_recommend, rl_guide, rl_banner;
    LinearLayout ll_collection_view, ll_calendar_view, ll_platform_view, ll_lives_view;
    private ArrayList<BannerBean> nftGuideBeans;
    RecommendScrollTextView scrollTextView;
    TextView tv_activity_name, tv_collection_more, tv_calendar_more, tv_platform_more, tv_lives_more;
    ImageView iv_banner;
    private DisplayMetrics dm;
    private String current_from_tag = "fragment_nft";
    private WindowManager wm;
    /**
     * Created on first use in showOutDialog and then reused for every later outside link.
     */
    private OutToWebPop outPop;

    @Override
    public int setLayout() {
        return R.layout.fragment_nft_home;
    }

    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so the registration lasts for the
        // fragment's whole life, not just for its view.
        RxBus.get().register(this);
        mContext = getActivity();
        nftRecommendBeans = new ArrayList<>();
        nftGuideBeans = new ArrayList<>();
        digitalCollectionBeans = new ArrayList<>();
        nftCalendarBeans = new ArrayList<>();
        displayPlatformBeans = new ArrayList<>();
        nftLivesDataBeans = new ArrayList<>();

        // The title spacer is given the status bar's height so the header content starts below the
        // status bar.
        ViewGroup.LayoutParams params = view_title.getLayoutParams();
        params.height = ScreenUtils.getStatusBarHeight(mContext);
        view_title.setLayoutParams(params);
        tv_activity_name.setText("NFT");
        showContentView();
        initView();
    }

    private void initView() {
        // Reads the display's pixel metrics so the carousel can be sized from the screen width.
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The cast binds before the multiplication: the dp_10 dimension is truncated to int and
        // then doubled for the left and right margins. On a 1080 px wide screen with dp_10 at 27.5
        // px, width = 1080 - 27*2 = 1026, and the height copies it so the carousel is square.
        layoutParams.width = dm.widthPixels - (int) getResources().getDimension(R.dimen.dp_10) * 2;
        layoutParams.height = layoutParams.width;
        banner.setLayoutParams(layoutParams);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        collection_recyclerview.setLayoutManager(layoutManager);
        collection_recyclerview.setNestedScrollingEnabled(false);
        GallerySnapHelper gallerySnapHelper = new GallerySnapHelper();
        // A RecyclerView holds a single fling listener; clearing it before the snap helper
        // attaches leaves the slot free for the helper.
        collection_recyclerview.setOnFlingListener(null);
        gallerySnapHelper.attachToRecyclerView(collection_recyclerview);
        // Item clicks in both the collection list and the calendar list end in toDetail with the
        // clicked item's id.
        nftDigiTalCollectionAdapter = new NFTDigiTalCollectionAdapter(mContext, 3, new NFTDigitalCollectionClickListener() {
            @Override
            public void toClick(int id) {
                toDetail(id);
            }
        });
        collection_recyclerview.setAdapter(nftDigiTalCollectionAdapter);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        calendar_recyclerview.setLayoutManager(layoutManager2);
        calendar_recyclerview.setNestedScrollingEnabled(false);
        GallerySnapHelper gallerySnapHelper2 = new GallerySnapHelper();
        calendar_recyclerview.setOnFlingListener(null);
        gallerySnapHelper2.attachToRecyclerView(calendar_recyclerview);
        nftCalendarAdapter = new NFTCalendarAdapter(mContext, 3, new NFTDigitalCollectionClickListener() {
            @Override
            public void toClick(int id) {
                toDetail(id);
            }
        });
        calendar_recyclerview.setAdapter(nftCalendarAdapter);


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext);
        layoutManager3.setOrientation(RecyclerView.HORIZONTAL);
        platform_recyclerview.setLayoutManager(layoutManager3);
        platform_recyclerview.setNestedScrollingEnabled(false);

        // Platform items carry a URL instead of an id, so a click goes to the outside-link popup
        // rather than to a detail screen.
        nftPlaformAdapter = new NFTPlaformAdapter(mContext, 3, new NFTPlatformClickListener() {
            @Override
            public void toClick(String url) {
                showOutDialog(url);
            }
        });
        platform_recyclerview.setAdapter(nftPlaformAdapter);


        LinearLayoutManager layoutManager4 = new LinearLayoutManager(mContext);
        layoutManager4.setOrientation(RecyclerView.VERTICAL);
        lives_recyclerview.setLayoutManager(layoutManager4);
        lives_recyclerview.setNestedScrollingEnabled(false);
        // The live list is vertical, and its adapter is given no click listener here.
        nftLivesAdapter = new NFTLivesAdapter(mContext);
        lives_recyclerview.setAdapter(nftLivesAdapter);


        // Only pull-down refresh is enabled; each refresh reruns getData for every section.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Starts the first load without a user pull: after a 500 ms delay the layout enters
        // refresh and calls the listener above, which runs getData.
        refreshLayout.autoRefresh(500);
    }

    /**
     * Shared by the collection and calendar lists; it tags the detail screen with "page_nft" as
     * its source.
     */
    private void toDetail(int id) {
        Intent intent = new Intent(mContext, NFTDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", "page_nft");
        startActivity(intent);
    }

    /**
     * The loading and error hooks are left empty; each show callback handles its own section's
     * visibility instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * Nothing here orders the replies, and each callback touches only its own section's views. The
     * ad request skips the presenter and goes straight to the app's API.
     */
    private void getData() {
        mPresenter.getRecommed();
        mPresenter.getGuide("nft_broadcast");
        mPresenter.getDigitalCollection();
        mPresenter.getCalendar(0L);
        mPresenter.getPlatformData();
        mPresenter.getLivesData();
        getAD();
    }

    //获取首页广告
    public void getAD() {
        // Fetches ads for the "app_right_group_img" slot asynchronously; the result decides
        // whether rl_banner is shown and what it holds.
        AppApplication.getInstanceApplication().getApi().getAdList("app_right_group_img").enqueue(new ParsedObjectResponseCallBack<BannerHomeBean>() {
            @Override
            protected void onParsed(BannerHomeBean bean) {
                // The reply can arrive after the fragment's view is destroyed; returning early
                // keeps it from touching views that no longer exist.
                if (getView() == null) {
                    return;
                }
                // Only a status_code of 0 with non-null data counts as success; anything else,
                // like a network error, hides the ad area.
                if (bean.getStatus_code() == 0 && bean.getData() != null) {
                    initAD(bean.getData());
                } else {
                    rl_banner.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Throwable e, String message) {
                if (getView() == null) {
                    return;
                }
                rl_banner.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows only the first banner, even when several come back; an empty list hides the area.
     */
    private void initAD(ArrayList<BannerBean> data) {
        if (data.size() > 0) {
            rl_banner.setVisibility(View.VISIBLE);
            // The image gets rounded corners sized by the dp_10 dimension, truncated to int.
            GlideUtils.loadIndexADRoundImageView(mContext, data.get(0).getApp_pic_url(), iv_banner, (int) getResources().getDimension(R.dimen.dp_10));
            iv_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click reads the first item again at click time; with no jump_url it does
                    // nothing, and no statistic is recorded.
                    BannerBean bannerBean = data.get(0);
                    if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("p1", "nft_middle");
                        map.put("p2", String.valueOf(bannerBean.getId()));
                        StatisticsUtils.onEventObjectNow(mContext, "ad_click", map);
                        // The space tag is joined with & or ? depending on whether the URL already
                        // has a query: "x?a=1" becomes "x?a=1&space=nft_middle_ad", and "x"
                        // becomes "x?space=nft_middle_ad".
                        if (bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(mContext, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=nft_middle_ad", "");
                        } else if (!bannerBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(mContext, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=nft_middle_ad", "");
                        }
                    }
                }
            });
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty URLs are ignored. One popup instance is kept, and its target URL is replaced
     * before each show.
     */
    private void showOutDialog(String toGoUrl) {
        if (!TextUtils.isEmpty(toGoUrl)) {
            if (outPop == null) {
                outPop = new OutToWebPop(mContext);
            }
            outPop.setGoToUrl(toGoUrl);
            outPop.show();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view given to NFTHomeModule, then
        // injects this fragment.
        DaggerNFTHomeComponent.builder().appComponent(appComponent)
                .nFTHomeModule(new NFTHomeModule(this))
                .build().inject(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    /**
     * Click handler for the header and "more" views. Each "more" link opens NFTMoudleListActivity
     * with a TYPE_ code, and only the collection and calendar links also pass "page_nft" as
     * "from".
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                // Uses the page index kept by onPageSelected to open the URL of the recommendation
                // currently on screen.
                showOutDialog(nftRecommendBeans.get(recommendIndex).getUrl());
                break;
            case R.id.tv_calendar_more: {
                Intent intent = new Intent(mContext, NFTMoudleListActivity.class);
                intent.putExtra("type", TYPE_CALENDAR);
                intent.putExtra("from", "page_nft");
                startActivity(intent);
            }
            break;
            case R.id.tv_collection_more: {
                Intent intent = new Intent(mContext, NFTMoudleListActivity.class);
                intent.putExtra("type", TYPE_DIGITAL_COLLECTION);
                intent.putExtra("from", "page_nft");
                startActivity(intent);
            }
            break;
            case R.id.tv_lives_more: {
                Intent intent = new Intent(mContext, NFTMoudleListActivity.class);
                intent.putExtra("type", TYPE_LIVES);
                startActivity(intent);
            }
            break;
            case R.id.tv_platform_more: {
                Intent intent = new Intent(mContext, NFTMoudleListActivity.class);
                intent.putExtra("type", TYPE_PLATFORM);
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Logs a search_input_click event tagged "bar_nft", then opens the search screen with the same
     * tag as its source.
     */
    public void btnSearch() {
        HashMap<String, String> map = new HashMap<>();
        map.put("str1", "bar_nft");
        NewStatisticsUtils.onEvent(getActivity(), "search_input_click", map);
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("Typefrom", 0);
        intent.putExtra("source", "bar_nft");
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told through cancleCall once the view is gone; the ad request, which is
        // made outside the presenter, relies on its getView() checks instead.
        mPresenter.cancleCall();
    }

    @Override
    public void showNFTRecommendData(ArrayList<NFTRecommendBean> nftRecommendBeans) {
        showContentView();
        // A null or empty list hides the whole recommendation block and leaves the previous list
        // in nftRecommendBeans.
        if (nftRecommendBeans != null && nftRecommendBeans.size() > 0) {
            rl_recommend.setVisibility(View.VISIBLE);
            // The field is replaced by the passed list itself; the carousel, the navigator and the
            // click handlers all read from it.
            this.nftRecommendBeans = nftRecommendBeans;
            setRecommendData();
        } else {
            rl_recommend.setVisibility(View.GONE);
        }
    }

    private void setRecommendData() {
        // A new navigator is built on every call, with one dot-style title per recommendation, so
        // each refresh rebuilds the dots to the new count.
        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return nftRecommendBeans == null ? 0 : nftRecommendBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_nft_incator);
                final ImageView incator = commonPagerTitleView.findViewById(R.id.iv_incator);

                // Each title swaps between the selected and unselected dot icons; the enter and
                // leave hooks are left empty.
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        incator.setImageResource(R.drawable.icon_index_banner_selected);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        incator.setImageResource(R.drawable.icon_index_banner_unselect);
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
                // There is no sliding indicator; the dot icons inside the titles show which page
                // is selected.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Carousel page changes drive the text below the carousel and the navigator, keeping both
        // on the same index; the position is used directly as an index into nftRecommendBeans.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                recommendIndex = position;
                tv_collection_name.setText(nftRecommendBeans.get(recommendIndex).getTitle().trim());
                if (!TextUtils.isEmpty(nftRecommendBeans.get(recommendIndex).getArtist())) {
                    tv_collection_artist.setVisibility(View.VISIBLE);
                    tv_collection_artist.setText("艺术家: " + nftRecommendBeans.get(recommendIndex).getArtist().trim());
                } else {
                    // INVISIBLE keeps the artist line's space, so the text block keeps its height
                    // between pages, while the check icon collapses entirely when there is no URL.
                    tv_collection_artist.setVisibility(View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(nftRecommendBeans.get(recommendIndex).getUrl())) {
                    iv_check.setVisibility(View.VISIBLE);
                } else {
                    iv_check.setVisibility(View.GONE);
                }
                commonNavigator.onPageSelected(recommendIndex);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Auto-plays every 3000 ms in a loop and shows each recommendation through
        // NFTCustomViewHolder; a click opens the item's URL in the popup only when that URL is
        // non-empty.
        banner.setAutoPlay(true).setPages(nftRecommendBeans, new NFTCustomViewHolder()).setDelayTime(3000).setLoop(true)
                //设置banner的样式
                .setBannerStyle(0)
                //自带indicator，自定义indicator需传 0
                .setIndicatorRes(R.drawable.icon_index_banner_selected, R.drawable.icon_index_banner_unselect)
                //轮播图点击事件
                .setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void onBannerClick(List list, int position) {
                        NFTRecommendBean bean = nftRecommendBeans.get(position);
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            showOutDialog(bean.getUrl());
                        }
                    }
                }).start();
    }

    @Override
    public void showDigitalCollection(ArrayList<NFTDigitalCollectionBean> digitalCollection) {
        showContentView();
        // Null or empty hides the section; otherwise the field takes the passed list itself and
        // the adapter is refreshed from it.
        if (digitalCollection != null && digitalCollection.size() > 0) {
            ll_collection_view.setVisibility(View.VISIBLE);
            digitalCollectionBeans = digitalCollection;
            setDigitalCollectionData();
        } else {
            ll_collection_view.setVisibility(View.GONE);
        }
    }

    private void setDigitalCollectionData() {
        nftDigiTalCollectionAdapter.update(digitalCollectionBeans);
        // Scrolling back to the start keeps a refreshed list from opening at the previous scroll
        // offset.
        collection_recyclerview.scrollToPosition(0);
    }


    @Override
    public void showCalendar(ArrayList<NFTCalendarBean> calendarBeans) {
        showContentView();
        if (calendarBeans != null && calendarBeans.size() > 0) {
            ll_calendar_view.setVisibility(View.VISIBLE);
            // Flattens every day's items into one list in day order. Three days with 2, 3 and 4
            // items give 9 entries, and the first 6 are kept.
            ArrayList<NFTDigitalCollectionBean> nftDigitalCollectionBeans = new ArrayList<>();
            for (int i = 0; i < calendarBeans.size(); i++) {
                NFTCalendarBean bean = calendarBeans.get(i);
                for (int j = 0; j < bean.getList().size(); j++) {
                    nftDigitalCollectionBeans.add(bean.getList().get(j));
                }
            }
            // Over six entries, the first six are copied into the existing field list; at six or
            // fewer, the field simply points to the new flattened list.
            if (nftDigitalCollectionBeans.size() > 6) {
                nftCalendarBeans.clear();
                nftCalendarBeans.addAll(nftDigitalCollectionBeans.subList(0, 6));
            } else {
                nftCalendarBeans = nftDigitalCollectionBeans;
            }
            setCalendarData();
        } else {
            ll_calendar_view.setVisibility(View.GONE);
        }
    }

    private void setCalendarData() {
        nftCalendarAdapter.update(nftCalendarBeans);
        calendar_recyclerview.scrollToPosition(0);

    }

    @Override
    public void showPlatformData(ArrayList<NFTDisplayPlatformBean> displayPlatformBeans) {
        showContentView();
        if (displayPlatformBeans != null && displayPlatformBeans.size() > 0) {
            ll_platform_view.setVisibility(View.VISIBLE);
            // Capped at 9 in the same way: more than 9 copies the first 9 into the field list,
            // otherwise the field refers to the passed list. 12 platforms show 9, and 5 show all
            // 5.
            if (displayPlatformBeans.size() > 9) {
                this.displayPlatformBeans.clear();
                this.displayPlatformBeans.addAll(displayPlatformBeans.subList(0, 9));
            } else {
                this.displayPlatformBeans = displayPlatformBeans;
            }
            setPlatformData();
        } else {
            ll_platform_view.setVisibility(View.GONE);
        }
    }

    private void setPlatformData() {
        nftPlaformAdapter.update(displayPlatformBeans);
        platform_recyclerview.scrollToPosition(0);

    }

    @Override
    public void showLives(ArrayList<NFTLivesDataBean> nftLivesDataBeans) {
        showContentView();
        if (nftLivesDataBeans != null && nftLivesDataBeans.size() > 0) {
            ll_lives_view.setVisibility(View.VISIBLE);
            // Capped at 3 entries by the same copy-or-assign rule; 5 live items show the first 3.
            if (nftLivesDataBeans.size() > 3) {
                this.nftLivesDataBeans.clear();
                this.nftLivesDataBeans.addAll(nftLivesDataBeans.subList(0, 3));
            } else {
                this.nftLivesDataBeans = nftLivesDataBeans;
            }
            setLivesData();
        } else {
            ll_lives_view.setVisibility(View.GONE);
        }
    }

    private void setLivesData() {
        nftLivesAdapter.update(nftLivesDataBeans);
    }

    @Override
    public void showGuideData(List<BannerBean> bannerBeans) {
        // Unlike the other callbacks, this one does not call showContentView, and it copies the
        // items into its own list rather than keeping the caller's list.
        if (bannerBeans != null && bannerBeans.size() > 0) {
            rl_guide.setVisibility(View.VISIBLE);
            nftGuideBeans.clear();
            nftGuideBeans.addAll(bannerBeans);
            setGuideData();
        } else {
            rl_guide.setVisibility(View.GONE);
        }
    }

    private void setGuideData() {
        // The ticker shows each guide's name in the same order as nftGuideBeans, so the ticker's
        // position indexes straight back into that list.
        ArrayList<String> recommendGuides = new ArrayList<>();
        for (BannerBean bean : nftGuideBeans) {
            recommendGuides.add(bean.getName());
        }
        scrollTextView.setList(recommendGuides);
        scrollTextView.startScroll();

        scrollTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the ticker entry shown at click time; ad_click is recorded even when there
                // is no jump_url, unlike the middle ad's click.
                BannerBean bannerBean = nftGuideBeans.get(scrollTextView.getPos());
                HashMap<String, String> map = new HashMap<>();
                map.put("str1", "page_nft");
                map.put("num1", String.valueOf(bannerBean.getId()));
                NewStatisticsUtils.onEvent(mContext, "ad_click", map);
                if (!TextUtils.isEmpty(bannerBean.getJump_url())) {
                    // Same query-joining rule as the middle ad, tagged "ad_nft_broadcast": "x"
                    // becomes "x?space=ad_nft_broadcast".
                    if (bannerBean.getJump_url().contains("?")) {
                        BaseUtils.jumpNative(mContext, bannerBean.getJump_type(), bannerBean.getJump_url() + "&space=ad_nft_broadcast", "");
                    } else if (!bannerBean.getJump_url().contains("?")) {
                        BaseUtils.jumpNative(mContext, bannerBean.getJump_type(), bannerBean.getJump_url() + "?space=ad_nft_broadcast", "");
                    }
                }
            }
        });
    }

    @Override
    public void refreshSuccess() {
        // Ends both the refresh and load-more states; the null check skips this when refreshLayout
        // has not been set.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Public entry point that reloads every section through the same delayed auto-refresh used for
     * the first load.
     */
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(500);
        }
    }
}
