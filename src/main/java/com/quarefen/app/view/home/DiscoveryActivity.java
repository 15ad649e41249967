/*
 * Runs the discovery screen, which shows an ad banner, a news ticker that expands into a list, a
 * horizontal hot-project strip and a tabbed pager built from server data. init binds the views,
 * logs an analytics event, wires the static click handlers and then asks the injected presenter
 * for three data sets. The results arrive through the DiscoveryContract view callbacks, and each
 * callback fills only its own section. showDiscoverData stores the detail bean in a field before
 * initNews and initMagicIndicator read it, and the isExpan flag is shared between initNews and the
 * expand toggle. RxBus registration in init is paired with unregistration in onDestroy.
 */
package com.quarefen.app.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDiscoveryComponent;
import com.quarefen.app.di.module.DiscoveryModule;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.DiscoverDetailBean;
import com.quarefen.app.model.home.DiscoverProjectBean;
import com.quarefen.app.model.home.SimpleProjectBean;
import com.quarefen.app.presenter.contract.DiscoveryContract;
import com.quarefen.app.presenter.home.DiscoveryPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.StatisticsUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.adapter.DiscoverCustomViewHolder;
import com.quarefen.app.view.home.adapter.DiscoverHotProjectAdapter;
import com.quarefen.app.view.home.adapter.DiscoverNewDynamicAdapter;
import com.quarefen.app.view.home.adapter.TagDetailsViewPagerAdapter;
import com.quarefen.app.view.home.fragment.DiscoveryArticleFragment;
import com.quarefen.app.view.home.fragment.DiscoveryProjectFragment;
import com.quarefen.app.view.home.fragment.DiscoveryRankingListFragment;
import com.quarefen.app.view.quick.QuickDetailActivity;
import com.quarefen.app.view.widget.DiscoverScrollTextView;
import com.ms.banner.Banner;
import com.ms.banner.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DiscoveryActivity extends NewBaseActivity<DiscoveryPresenter> implements DiscoveryContract.IDiscoveryView{

    /**
     * These view fields are package-visible so that DiscoveryActivity_ViewBinding can assign them
     * during ButterKnife.bind in init, and they are null until that call.
     */
    ImageView backImageview;
    ImageView searchImageview;
    MagicIndicator magicIndicator;
    ViewPager mainVpContainer;
    RelativeLayout rl_ad_banner;
    Banner banner;
    LinearLayout ll_new_dynamic;
    RecyclerView recyclerView;
    DiscoverScrollTextView scrollTextView;
    ImageView iv_data_more;
    LinearLayout ll_hot_project;
    ImageView iv_apply;
    RecyclerView recyclerview_project;

    /**
     * Set to this activity in init, and used by the news click handlers and by showDataError.
     */
    private Context context;
    /**
     * Passed to the one-pass login flow as the source tag when a logged-out user taps the apply
     * button.
     */
    private String current_from_tag = "discover";
    /**
     * Rebuilt on every initMagicIndicator call, and read lazily by the navigator adapter for the
     * tab count and tab text.
     */
    private ArrayList<String>  titles;
    /**
     * Holds the last non-empty banner list, and the banner click handlers index into it by the
     * clicked position.
     */
    private List<BannerBean> bannerList = new ArrayList<>();

    /**
     * Stays null until showDiscoverData runs, so initNews and initMagicIndicator must not be
     * called before then.
     */
    private DiscoverDetailBean discoverDetailBean;

    /**
     * Tells whether the news section shows the full list (true) or the scrolling ticker (false).
     * It starts false and keeps its value across repeated initNews calls.
     */
    private boolean isExpan = false;

    /**
     * These are the type values that initNews and getScrollData compare against the first post
     * module of each news item.
     */
    public static final int TYPE_CONTENT = 1;
    public static final int TYPE_TIME = 2;
    public static final int TYPE_TAG = 7;
    public static final int TYPE_EVENT = 9;
    public static final int TYPE_FLASH = 10;

    @Override
    public int setLayout() {
        return R.layout.activity_discovery;
    }

    /**
     * Builds the Dagger component with a module that holds this view and injects the presenter
     * that getData later calls.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerDiscoveryComponent.builder().appComponent(appComponent).discoveryModule(new DiscoveryModule(this)).build().inject(this);
    }

    /**
     * ButterKnife.bind must come before initView, because initView dereferences the bound views.
     * The analytics event records a menu click with p1 set to discovery.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        ButterKnife.bind(this);
        context = this;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("p1","discovery");
        StatisticsUtils.onEventObject(this, "homepage_menu_click", hashMap);
        initView();
        initData();
    }

    private void initView() {
        // The news list is vertical with nested scrolling turned off, so it scrolls together with
        // its parent instead of on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutProsject = new LinearLayoutManager(this);
        layoutProsject.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_project.setLayoutManager(layoutProsject);

        // The screen width in pixels is read here only to size the banner below.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        // banner fills the width, its height is 40% of the screen width
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        linearParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The cast truncates the result: a 1080 px wide screen gives 432, and 1081 px gives 432.4,
        // which becomes 432.
        int bannerHeight = (int) (width * 0.40);
        linearParams.height = bannerHeight;
        banner.setLayoutParams(linearParams);

        backImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        searchImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DiscoveryActivity.this, SearchActivity.class);
                intent.putExtra("Typefrom",0);
                startActivity(intent);
            }
        });

        iv_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users open the project application screen, and other users are sent
                // into the one-pass login with current_from_tag.
                if (!UserUtils.isNotLogin(DiscoveryActivity.this)) {
                    Intent intent = new Intent(DiscoveryActivity.this, ProjectApplyActivity.class);
                    startActivity(intent);
                } else {
                    BaseUtils.getOnePassLogin(DiscoveryActivity.this, current_from_tag);
                }
            }
        });

    }



    private void initData() {
        getData();
    }

    /**
     * The three requests are independent and this code fixes no order for their results, so each
     * show method touches only its own section.
     */
    private void getData() {
        mPresenter.getDiscoverData();
        mPresenter.getBannerData();
        mPresenter.getHotProject();
    }

    /**
     * Builds at most three tabs in a fixed order: overview, ranking, then unscramble. A section
     * becomes a tab only if it is non-null and its is_show flag is true, and its fragment gets the
     * section as the Serializable "data" argument. For example, if the overview is hidden and the
     * other two are shown, titles becomes [ranking title, unscramble title] and page 0 is the
     * ranking fragment.
     */
    private void initMagicIndicator() {
        List<Fragment> fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        if (discoverDetailBean.getOverview() != null && discoverDetailBean.getOverview().isIs_show()){
            titles.add(discoverDetailBean.getOverview().getTitle());
            DiscoveryProjectFragment homeTabFragment = new DiscoveryProjectFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",discoverDetailBean.getOverview());
            homeTabFragment.setArguments(bundle);
            fragmentList.add(homeTabFragment);
        }
        if (discoverDetailBean.getRanking() != null && discoverDetailBean.getRanking().isIs_show()){
            titles.add(discoverDetailBean.getRanking().getTitle());
            DiscoveryRankingListFragment homeTabFragment = new DiscoveryRankingListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",discoverDetailBean.getRanking());
            homeTabFragment.setArguments(bundle);
            fragmentList.add(homeTabFragment);
        }
        if (discoverDetailBean.getUnscramble() != null && discoverDetailBean.getUnscramble().isIs_show()){
            titles.add(discoverDetailBean.getUnscramble().getTitle());
            DiscoveryArticleFragment homeTabFragment = new DiscoveryArticleFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data",discoverDetailBean.getUnscramble());
            homeTabFragment.setArguments(bundle);
            fragmentList.add(homeTabFragment);
        }

        // fragmentList and titles are filled in pairs above, so index i in one always matches
        // index i in the other.
        TagDetailsViewPagerAdapter pagerAdapter = new TagDetailsViewPagerAdapter(getSupportFragmentManager(),this);
        pagerAdapter.setFragmentList(fragmentList);
        pagerAdapter.setTabTitleList(titles);
        mainVpContainer.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The null guard covers a navigator that asks for the count before titles has been
                // assigned.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context,  final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getApplicationContext());
                commonPagerTitleView.setContentView(R.layout.view_discover_textview_incator);
                TextView titleText = commonPagerTitleView.findViewById(R.id.discover_text_indicator);
                // The final index is captured here so the click listener below can select the
                // matching page.
                titleText.setText(titles.get(index));
                View viewLine = commonPagerTitleView.findViewById(R.id.view_line);
                viewLine.setVisibility(View.GONE);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected and deselected states use the same size, 18, and differ
                        // only in text color and in whether the underline view is visible.
                        titleText.setTextSize(18);
                        titleText.setTextColor(getResources().getColor(R.color.color_FFB100));
                        viewLine.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextSize(18);
                        titleText.setTextColor(getResources().getColor(R.color.color_767680));
                        viewLine.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager. ViewPagerHelper.bind below handles the
                        // other direction, keeping the indicator in step with swipes.
                        mainVpContainer.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn. Each title's own view_line marks the selected tab
                // instead.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        mainVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mainVpContainer.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Setting the limit to the tab count keeps every tab's fragment alive, so switching tabs
        // never recreates them. ViewPager raises any value below 1 to 1, which covers the case of
        // zero tabs.
        mainVpContainer.setOffscreenPageLimit(titles.size());
        ViewPagerHelper.bind(magicIndicator, mainVpContainer);
        mainVpContainer.setCurrentItem(0);
    }

    @Override
    public void showDiscoverData(DiscoverDetailBean discoverDetailBean) {
        // The field must be assigned before initNews and initMagicIndicator run, because both read
        // it rather than taking a parameter.
        this.discoverDetailBean = discoverDetailBean;
        if (discoverDetailBean.getNews() != null){
            initNews();
        }else{
            ll_new_dynamic.setVisibility(View.GONE);
        }
        // The tabs are built whether or not the news section was shown.
        initMagicIndicator();
    }

    private void initNews() {
        // A null or empty news list hides the whole news section through the else branch at the
        // end.
        if (discoverDetailBean.getNews().getList() != null && discoverDetailBean.getNews().getList().size() > 0){
            ll_new_dynamic.setVisibility(View.VISIBLE);
            ArrayList<SimpleProjectBean> simpleProjectBeans = new ArrayList<>();
            ArrayList<String> list_content = new ArrayList<>();
            for (SimpleProjectBean simpleListBean : discoverDetailBean.getNews().getList()) {
                // Only items with at least one post module are kept, because getScrollData and the
                // click handler read get(0) without a check.
                if (simpleListBean.getPost_modules() != null && simpleListBean.getPost_modules().size() > 0){
                    simpleProjectBeans.add(simpleListBean);
                }
            }

            if (simpleProjectBeans.size() == 0){
                ll_new_dynamic.setVisibility(View.GONE);
                return;
            }

            // The lines come back in the same order as simpleProjectBeans, so the ticker's
            // position can index that list in the click handler below.
            list_content = getScrollData(simpleProjectBeans);

            DiscoverNewDynamicAdapter discoverNewDynamicAdapter = new DiscoverNewDynamicAdapter(context, simpleProjectBeans);
            discoverNewDynamicAdapter.setHasStableIds(true);
            recyclerView.setAdapter(discoverNewDynamicAdapter);

            // opens the item currently shown in the scrolling text
            scrollTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPos is the index of the ticker line on screen, and it is valid for
                    // simpleProjectBeans because both lists have equal length. Each branch reads
                    // the first entry of the data list that matches the type. Type 7 takes the
                    // jump fields from a nested item, type 10 opens QuickDetailActivity with the
                    // module id, and any other type does nothing.
                    SimpleProjectBean currentBean = simpleProjectBeans.get(scrollTextView.getPos());
                    if (currentBean.getPost_modules().get(0).getType() == TYPE_CONTENT){
                        BaseUtils.jumpNative(context, currentBean.getPost_modules().get(0).getData_1().get(0).getJump_type(), currentBean.getPost_modules().get(0).getData_1().get(0).getJump_url(), "");
                    }else if (currentBean.getPost_modules().get(0).getType() == TYPE_TIME){
                        BaseUtils.jumpNative(context, currentBean.getPost_modules().get(0).getData_2().get(0).getJump_type(), currentBean.getPost_modules().get(0).getData_2().get(0).getJump_url(), "");
                    }else if (currentBean.getPost_modules().get(0).getType() == TYPE_TAG){
                        BaseUtils.jumpNative(context, currentBean.getPost_modules().get(0).getData_7().get(0).getItem().getJump_type(), currentBean.getPost_modules().get(0).getData_7().get(0).getItem().getJump_url(), "");
                    }else if (currentBean.getPost_modules().get(0).getType() == TYPE_EVENT){
                        BaseUtils.jumpNative(context, currentBean.getPost_modules().get(0).getData_9().get(0).getJump_type(), currentBean.getPost_modules().get(0).getData_9().get(0).getJump_url(), "");
                    }else if (currentBean.getPost_modules().get(0).getType() == TYPE_FLASH){
                        Intent quickDetailsIntent = new Intent(context, QuickDetailActivity.class);
                        quickDetailsIntent.putExtra("id", currentBean.getPost_modules().get(0).getId());
                        context.startActivity(quickDetailsIntent);
                    }
                }
            });

            // Both branches hand the lines to the ticker so that it has content after a later
            // collapse. Only the collapsed branch starts scrolling, so a hidden ticker does not
            // run.
            if (isExpan){
                iv_data_more.setSelected(true);
                //展开
                recyclerView.setVisibility(View.VISIBLE);
                scrollTextView.setList(list_content);
                scrollTextView.setVisibility(View.GONE);
            }else {
                iv_data_more.setSelected(false);
                //收起
                recyclerView.setVisibility(View.GONE);
                scrollTextView.setVisibility(View.VISIBLE);
                scrollTextView.setList(list_content);
                scrollTextView.startScroll();
            }

            // The toggle flips isExpan and swaps which view is visible. Collapsing restarts the
            // scroll and expanding stops it, so the ticker only scrolls while it can be seen. Each
            // initNews call replaces this listener.
            iv_data_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isExpan){
                        //收起
                        isExpan = false;
                        iv_data_more.setSelected(false);
                        recyclerView.setVisibility(View.GONE);
                        scrollTextView.setVisibility(View.VISIBLE);
                        scrollTextView.startScroll();
                    }else {
                        //展开
                        isExpan = true;
                        iv_data_more.setSelected(true);
                        recyclerView.setVisibility(View.VISIBLE);
                        scrollTextView.setVisibility(View.GONE);
                        scrollTextView.stopScroll();
                    }

                }
            });

        }else{
            ll_new_dynamic.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one ticker line per item from the first module's first data entry. Type 10 uses its
     * content prefix, and every other type uses its title. Items of any other type add an empty
     * line, so line i always belongs to item i.
     */
    private ArrayList<String> getScrollData(ArrayList<SimpleProjectBean> simpleProjectBeans) {
        ArrayList<String> list = new ArrayList<>();
        for (SimpleProjectBean simpleListBean : simpleProjectBeans) {
            // Each branch assumes the data list for its type has at least one entry.
            if (simpleListBean.getPost_modules().get(0).getType() == TYPE_CONTENT){
                list.add(simpleListBean.getPost_modules().get(0).getData_1().get(0).getTitle());
            }else if (simpleListBean.getPost_modules().get(0).getType() == TYPE_TIME){
                list.add(simpleListBean.getPost_modules().get(0).getData_2().get(0).getTitle());
            }else if (simpleListBean.getPost_modules().get(0).getType() == TYPE_TAG){
                list.add(simpleListBean.getPost_modules().get(0).getData_7().get(0).getItem().getTitle());
            }else if (simpleListBean.getPost_modules().get(0).getType() == TYPE_EVENT){
                list.add(simpleListBean.getPost_modules().get(0).getData_9().get(0).getTitle());
            }else if (simpleListBean.getPost_modules().get(0).getType() == TYPE_FLASH){
                list.add(simpleListBean.getPost_modules().get(0).getData_10().get(0).getContent_prefix());
            }else {
                list.add("");
            }
        }
        return list;
    }

    @Override
    public void showBanner(List<BannerBean> bannerBeanList) {
        // A non-empty list replaces bannerList and shows the banner area. A null or empty list
        // hides that area and returns without touching the banner.
        if (bannerBeanList != null && bannerBeanList.size() > 0){
            rl_ad_banner.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.addAll(bannerBeanList);
        }else if (bannerBeanList == null || bannerBeanList.isEmpty()){
            rl_ad_banner.setVisibility(View.GONE);
            return;
        }

        // With two or more banners, style 6 is used with the selected and unselected indicator
        // drawables. With exactly one banner, style 0 is used and no indicator drawables are set.
        // In both cases the banner autoplays in a loop with a 3000 ms delay.
        if (bannerList.size() > 1) {
            banner.setAutoPlay(true).setPages(bannerList, new DiscoverCustomViewHolder()).setDelayTime(3000).setLoop(true)
                    .setBannerStyle(6)
                    .setIndicatorRes(R.drawable.icon_indicator_select, R.drawable.icon_indicator_unselect)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int i) {
                            // Position i indexes bannerList, which is the same list passed to
                            // setPages, so the clicked banner's jump type and url are used.
                            BannerBean adBean = bannerList.get(i);
                            BaseUtils.jumpNative(DiscoveryActivity.this, adBean.getJump_type(), adBean.getJump_url(), "");
                        }
                    }).start();
        } else if (bannerList.size() == 1) {
            banner.setAutoPlay(true).setPages(bannerList, new DiscoverCustomViewHolder()).setDelayTime(3000).setLoop(true)
                    .setBannerStyle(0)
                    .setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void onBannerClick(List list, int i) {
                            BannerBean adBean = bannerList.get(i);
                            BaseUtils.jumpNative(DiscoveryActivity.this, adBean.getJump_type(), adBean.getJump_url(), "");
                        }
                    }).start();

        }

    }

    @Override
    public void showHotPorject(ArrayList<DiscoverProjectBean> discoverProjectBeans) {
        // A null or empty result leaves the strip untouched, with no adapter set and
        // ll_hot_project left as it is. Each non-empty result installs a new adapter.
        if (discoverProjectBeans != null && discoverProjectBeans.size() > 0) {
            DiscoverHotProjectAdapter discoverHotProjectAdapter = new DiscoverHotProjectAdapter(this);
            discoverHotProjectAdapter.setHasStableIds(true);
            recyclerview_project.setAdapter(discoverHotProjectAdapter);
            discoverHotProjectAdapter.update(discoverProjectBeans);
        }
    }

    @Override
    public void showDataError(String msg) {
        // This uses the activity stored in context, while showError uses the application context.
        ToastUtils.showToast(context,msg);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getApplicationContext(),msg);
    }

    /**
     * Loading and network-state callbacks are left empty, so these states show no indicator on
     * this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the RxBus registration made in init.
        RxBus.get().unregister(this);
    }
}
