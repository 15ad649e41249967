/*
 * Drives the home screen. It asks the presenter for three things: the channel tab menu, the
 * top-link grid and an early-paper headline. Each result comes back through a view callback that
 * fills its widget. The shown tabs live in addTitleList, which is rebuilt from the server menu or
 * from the local title table and then handed to initViewPager to build the pager and indicator. A
 * change broadcast reloads tabs from the table, while resumed, a self-repeating handler message
 * toggles the network-failure banner. A light sensor helper feeds checkTheme, which can suggest
 * night mode in dim light.
 */
package com.quarefen.app.view.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.dao.TitleMananger;
import com.quarefen.app.dao.TitleManangerDao;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerHomeComponent;
import com.quarefen.app.di.module.HomeModule;
import com.quarefen.app.listener.AppBarStateChangeListener;
import com.quarefen.app.model.home.HomeIPBean;
import com.quarefen.app.model.home.HomeIPResultBean;
import com.quarefen.app.model.home.HomeMenuBean;
import com.quarefen.app.model.home.HomeMenuResultBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.presenter.contract.HomeContract;
import com.quarefen.app.presenter.home.HomePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.DateSyncUtil;
import com.quarefen.app.utils.LightSensorUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.NightModeConfig;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.article.BrowserActivity;
import com.quarefen.app.view.article.AuthorColumnActivity;
import com.quarefen.app.view.home.ActivityListActivity;
import com.quarefen.app.view.home.EarlyPaperActivity;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.home.SettingTitleActivity;
import com.quarefen.app.view.home.TagDetailActivity;
import com.quarefen.app.view.main.adapter.HomeIPAdapter;
import com.quarefen.app.view.main.adapter.HomeTabPagerAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * The host activity must implement OnFragmentInteractionListener, which onAttach enforces.
 * mPresenter is used from init onward, so injection through setupFragmentComponent has to have
 * happened by then.
 */
@NBSInstrumented
public class NewHomeFragment extends NewBaseFragment<HomePresenter> implements HomeContract.IHomeView {
    /**
     * Pulling down re-requests the early paper and the top links. It re-requests the menu only
     * while no tabs are loaded. Refresh is switched off while the app bar is collapsed.
     */
    @BindView(R.id.fragment_head_refreshlayou)
    SmartRefreshLayout refreshLayout;
@BindView(R.id.rl_title)
LinearLayout rl_title;
    @BindView(R.id.fragment_head_tag_textview)
    TextView tagTextview;
    @BindView(R.id.ipGridView)
    GridView ipGridView;
    @BindView(R.id.ic_netfail)
    TextView ic_netfail;
    @BindView(R.id.vp_pager)
    ViewPager vp_pager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.ll_home_category)
    LinearLayout llHomeCategory;


    @BindView(R.id.magicIndicator_layout)
    RelativeLayout magicIndicator_layout;

    @BindView(R.id.img_menu)
    ImageView imgMenu;
    /**
     * Holds a single "点击" key that is overwritten on every page selection. Only the last selected
     * tab name reaches the event sent in onDestroy.
     */
    private Map<String, String> attributes;

    @BindView(R.id.fragment_me_tips)
    RelativeLayout rlTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_me_cancel_tips)
    ImageView btnCancelTips;
    private LightSensorUtils mLightSensorUtils;
    /**
     * Top-link items from showTopData. Grid clicks index into this list by position, so it must
     * match what homeIPAdapter shows.
     */
    private List<HomeIPBean> list;

    private OnFragmentInteractionListener mListener;

    /**
     * Night mode captured once in init. The lifecycle callbacks use this snapshot, while
     * checkTheme re-reads the config each time.
     */
    private boolean isNight;

    @BindView(R.id.ll_head)
    LinearLayout headLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appbar;

    @BindView(R.id.root_layout)
    CoordinatorLayout coordinator;

    /**
     * Becomes true only at the end of initViewPager. Until then the settings button does nothing,
     * so the full menu is passed on only after tabs exist.
     */
    private boolean isCanClick = false;

    /**
     * Headline items. Only the first element is displayed or opened.
     */
    private List<Homebean> tagList;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Full menu as last received from the server. It is passed to the tab settings screen.
     */
    private List<HomeMenuBean> menuList;
    /**
     * The tabs currently shown. Both the pager adapter and the indicator adapter read this same
     * list, so callers clear it before refilling; otherwise rows would duplicate.
     */
    private List<HomeMenuBean> addTitleList;

    private Context mContext;

    /**
     * Message 1 re-posts itself every 2000 ms, so once started it keeps checking connectivity and
     * shows the banner only while offline. onResume starts it and onStop removes it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ic_netfail.setVisibility(NetUtil.isNetworkAvailable(mContext) ? View.GONE : View.VISIBLE);
                    sendEmptyMessageDelayed(1, 2000);
                    break;
            }
        }
    };
    private HomeTabPagerAdapter pagerAdapter;
    /**
     * Passed to setList when the adapter is reused. It is never reassigned in this class, so it is
     * always true.
     */
    private boolean update = true;
    private AnimationDrawable animationDrawable;

    /**
     * Preference key for the menu version last received. A different server version discards the
     * saved tab table.
     */
    public static final String HOMEVERSION = "homeversion";

    private HomeIPAdapter homeIPAdapter;
    /**
     * Counts page selections. It is reported once in onDestroy, and only when above zero.
     */
    private int onEventCount;
    /**
     * Kept so a rebuilt pager can detach the previous listener before adding a new one, avoiding
     * double counting.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TitleManangerDao titleManangerDao;

    public HomeTabPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public ViewPager getVp_pager() {
        return vp_pager;
    }

    /**
     * Sets up bus registration, the light sensor and the data requests, then wires the refresh,
     * app-bar and grid listeners. initData runs before the refresh listener is set because that
     * listener reads addTitleList.
     */
    @Override
    public void init() {
        RxBus.get().register(this);
        // The activity is kept as mContext. The broadcast receiver is registered and unregistered
        // on this same context.
        mContext = getActivity();

        mLightSensorUtils = LightSensorUtils.getInstance();
        mLightSensorUtils.init(getActivity().getApplicationContext());
        isNight = NightModeConfig.getInstance().getNightMode(getContext());

        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getEarlyPaper(1, 1);
                mPresenter.requestTopLink();
                    if (addTitleList.isEmpty()) {
                        mPresenter.request();
                    }
            }
        });
        refreshLayout.setEnableLoadmore(false);
        // The image drawable must be an AnimationDrawable or this cast throws; the animation
        // starts each time the bar collapses.
        animationDrawable = (AnimationDrawable) imgMenu.getDrawable();
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Expanding by scrolling changes nothing here. The head is restored only by
                // tapping imgMenu, which also re-enables refresh and expands the bar.
                if (state == State.EXPANDED) {
                    return;
                }

                if (state == State.COLLAPSED) {
                    imgMenu.setVisibility(View.VISIBLE);
                    headLayout.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(false);
                    animationDrawable.start();
                }
            }
        });

        // A transparent selector removes the default highlight on grid taps.
        ipGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        ipGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // Item type picks the target. Type 1 opens the URL in the browser with mode 1.
                // Types 2 and 3 take the text after the first '=' as author id or tag, so
                // "x?id=42" yields "42". Type 4 opens the activity list, and any other type does
                // nothing.
                if (list != null && !list.isEmpty()) {
                    int type = list.get(position).getType();
                    if (type == 1) {
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("param_url", list.get(position).getUrl());
                        intent.putExtra("param_mode", 1);
                        startActivity(intent);

                    } else if (type == 2) {
                        Intent intent = new Intent(mContext, AuthorColumnActivity.class);
                        String url = list.get(position).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            String authorid = url.split("=")[1];
                            intent.putExtra("author_id", authorid);
                            startActivity(intent);
                        }
                    } else if (type == 3) {
                        Intent intent = new Intent(mContext, TagDetailActivity.class);
                        String url = list.get(position).getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            String tag = url.split("=")[1];
                            intent.putExtra("tag", tag);
                            startActivity(intent);
                        }

                    } else if (type == 4) {
                        Intent intent = new Intent(mContext, ActivityListActivity.class);
                        startActivity(intent);
                    }
                }
                NBSEventTraceEngine.onItemClickExit();
            }

        });
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the home component from the app component plus a HomeModule wrapping this view,
        // then injects this fragment's dependencies.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Creates the lists before firing the requests, so the callbacks find them allocated. The
     * requests are menu, early paper with (1, 1), and top links. The grid adapter is attached
     * last.
     */
    protected void initData() {
        titleManangerDao = DBUtils.getTitleDao();
        tagList = new ArrayList<>();
        menuList = new ArrayList<>();
        addTitleList = new ArrayList<>();
        attributes = new HashMap<>();
        mPresenter.request();
        mPresenter.getEarlyPaper(1, 1);
        mPresenter.requestTopLink();
        showContentView();

        homeIPAdapter = new HomeIPAdapter(getActivity());
        ipGridView.setAdapter(homeIPAdapter);
    }

    /********加载本地数据*********/
    private void showDbData() {
        List<TitleMananger> titleDatas = titleManangerDao.loadAll();
        if (titleDatas!=null&&titleDatas.size()>0){
            for (int i = 0; i < titleDatas.size(); i++) {
                HomeMenuBean homeMenuBean = new HomeMenuBean();
                TitleMananger titleManangerimpl = titleDatas.get(i);
                homeMenuBean.setId(titleManangerimpl.getProject_id());
                homeMenuBean.setDefault_selected(titleManangerimpl.getDefault_selected());
                homeMenuBean.setParent_id(titleManangerimpl.getParent_id());
                homeMenuBean.setName(titleManangerimpl.getName());
                homeMenuBean.setKey(titleManangerimpl.getKey());
                homeMenuBean.setSlide_key(titleManangerimpl.getSlide_key());
                homeMenuBean.setHas_tab(titleManangerimpl.getHas_tab());
                homeMenuBean.setType(titleManangerimpl.getType());
                addTitleList.add(homeMenuBean);
            }
            initViewPager();
            visibleOrGone();
        }else{
            llTitle.setVisibility(View.GONE);
            ic_netfail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tab bar is always shown; only the banner follows connectivity.
     */
    private void visibleOrGone() {
        if (NetUtil.isNetworkAvailable(mContext)) {
            llTitle.setVisibility(View.VISIBLE);
            ic_netfail.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            ic_netfail.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Linear scan matching by key. Each row's key must be non-null, because equals is called on
     * it.
     */
    private boolean isAddMenu(HomeMenuBean homeMenuBean, List<TitleMananger> data) {
        for (TitleMananger titleManangerimpl : data) {
            if (titleManangerimpl.getKey().equals(homeMenuBean.getKey())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * fragment与activity产生关联是  回调这个方法
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 判断context是否实现来自fragment的接口
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * One handler for the six bound views, dispatched by view id.
     */
    @OnClick({R.id.fragment_home_more_imageview, R.id.rl_search, R.id.fragment_head_tag_textview,
            R.id.fragment_head_tag_imgview, R.id.ic_netfail, R.id.img_menu})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent;
        switch (v.getId()) {
            case R.id.img_menu:
                // Tapping the menu icon reverses the collapsed state: it hides the icon, shows the
                // head, re-enables refresh and expands the bar.
                if (imgMenu.getVisibility() == View.VISIBLE) {
                    imgMenu.setVisibility(View.GONE);
                }
                headLayout.setVisibility(View.VISIBLE);
                refreshLayout.setEnableRefresh(true);
                appbar.setExpanded(true);
                break;
            case R.id.fragment_head_tag_imgview:
                /*********跳转到早刊*********/
                startActivity(new Intent(getActivity(), EarlyPaperActivity.class));
                break;
            case R.id.fragment_home_more_imageview:
                /********跳转到设置活动*********/
                if (isCanClick) {
                    // The menu is copied into an ArrayList so it travels through the Serializable
                    // extra overload.
                    ArrayList<HomeMenuBean> datas = new ArrayList<>();
                    datas.addAll(menuList);
                    intent = new Intent(mContext, SettingTitleActivity.class);
                    intent.putExtra("title", datas);
                    startActivity(intent);
                }
                break;
            case R.id.rl_search:
                /********跳转到搜索页面*********/
                intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("Typefrom", 1);
                startActivity(intent);
                break;
            case R.id.fragment_head_tag_textview:
                // Records the first headline in tag history and prepends "#" plus its id to the
                // stored id string. For example, id 7 with stored "#3" becomes "#7#3". It then
                // opens the topic URL.
                if (tagList != null && tagList.size() != 0) {
                    BaseUtils.saveTagHistory(tagList.get(0));
                    SharedPreferencesUtil articleSP = SharedPreferencesUtil.getInstance(getActivity());
                    String articles = articleSP.getString("articleid", "");
                    SharedPreferencesUtil.getInstance(getActivity()).putString("articleid", "#" + tagList.get(0).getId() + articles);
                    Intent intent1 = new Intent(getContext(), BrowserActivity.class);
                    intent1.putExtra("param_url", tagList.get(0).getTopic_url());
                    intent1.putExtra("param_mode", 1);
                    startActivity(intent1);
                }
                break;
            case R.id.ic_netfail:
                /*******跳转到手机网络设置页面*********/
                if (Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                } else {
                    intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
                }
                startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Ensures a fixed "关注" tab is first whenever the list is non-empty, then builds or updates the
     * adapter, the indicator titles and the page listener. An empty list gets no extra tab.
     */
    private void initViewPager() {
        if (addTitleList != null && addTitleList.size() > 0 && !"关注".equals(addTitleList.get(0).getName())) {
            HomeMenuBean guanzhu = new HomeMenuBean();
            guanzhu.setId(0);
            guanzhu.setDefault_selected(true);
            guanzhu.setParent_id(0);
            guanzhu.setName("关注");
            guanzhu.setKey("");
            addTitleList.add(0, guanzhu);
        }
        // The tab is inserted even when detached. Only the view work is skipped without an
        // activity.
        if (getActivity() == null) {
            return;
        }
        // The adapter is created once with the child fragment manager; later calls update its list
        // in place.
        if (pagerAdapter == null) {
            pagerAdapter = new HomeTabPagerAdapter(getChildFragmentManager(), addTitleList);
        } else {
            pagerAdapter.setList(addTitleList, update);
        }
        vp_pager.setAdapter(pagerAdapter);

        // A fresh navigator is built on every call and replaces the previous one on the indicator.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads addTitleList live, so the title count follows the list contents when
                // titles are built.
                return addTitleList == null ? 0 : addTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_new_sub_content));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.color_content));
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setText(addTitleList.get(index).getName());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        vp_pager.setCurrentItem(index);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator line is drawn under the titles.
                return null;
            }

            // Relative title widths: the first tab gets 2.0, the second 1.2 and every other tab
            // 1.0.
            @Override
            public float getTitleWeight(Context context, int index) {
                switch (index) {
                    case 0:
                        return 2.0f;
                    case 1:
                        return 1.2f;
                    default:
                        return 1.0f;
                }
            }
        });


        magicIndicator.setNavigator(commonNavigator);
        if (pageChangeListener != null) {
            vp_pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                attributes.put("点击", "点击" + addTitleList.get(position).getName());
                onEventCount++;
                // When the second-to-last tab is selected, the indicator gets a right margin of
                // 100 pixels. With five tabs that is position 3. Nothing here resets the margin.
                if (position == addTitleList.size() - 2) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) magicIndicator.getLayoutParams();
                    layoutParams.setMargins(0, 0, 100, 0);
                    magicIndicator.setLayoutParams(layoutParams);
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vp_pager.addOnPageChangeListener(pageChangeListener);
        // The limit equals the tab count, so every tab page stays alive once created.
        vp_pager.setOffscreenPageLimit(addTitleList.size());
        ViewPagerHelper.bind(magicIndicator, vp_pager);
        isCanClick = true;
        // Opens on index 1, which is the first real tab when "关注" was inserted at index 0.
        vp_pager.setCurrentItem(1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A "com.quarefen.app.change" broadcast reloads tabs from the local table. The list is
        // cleared first because showDbData appends.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quarefen.app.change");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                addTitleList.clear();
                showDbData();

            }
        };
        mContext.registerReceiver(broadcastReceiver, filter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the two-second connectivity polling; onStop removes the pending message.
        handler.sendEmptyMessageDelayed(1, 2000);
        /***********白天模式的自动切换，所以夜间模式的时候不开启监听*********/
        if (!isNight) {
            if (DateSyncUtil.isRangeDate(18, 6)) {
                if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getString("isLightOpen", ""))) {
                    mLightSensorUtils.registerSensor();
                }
            }
        }
        // The theme tip is checked only once the sensor helper has a reading; null means no
        // reading yet.
        Boolean bright = mLightSensorUtils.getBright();
        if (bright != null) {
            checkTheme();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        handler.removeMessages(1);
        // The sensor is unregistered unconditionally on stop, even if it was never registered on
        // resume.
        mLightSensorUtils.unRegisterSensor();
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver once and nulls it, so a repeated call skips it. It also sends
        // the navigation event only when at least one page was selected.
        super.onDestroy();
        if (broadcastReceiver != null) {
            mContext.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        RxBus.get().unregister(this);
        if (onEventCount > 0) {
            StatService.onEvent(getContext(), "news_navigation", "资讯-导航", onEventCount, attributes);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Hiding and showing do not run onStop or onResume, so the sensor registration and the
        // theme check are mirrored here under the same night, range and preference conditions.
        super.onHiddenChanged(hidden);
        if (hidden) {
            /***********白天模式的自动切换，所以夜间模式的时候不开启监听*********/
            if (!isNight) {
                if (DateSyncUtil.isRangeDate(18, 6)) {
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getString("isLightOpen", ""))) {
                        mLightSensorUtils.unRegisterSensor();
                    }
                }
            }

        } else {

            if (!isNight) {
                if (DateSyncUtil.isRangeDate(18, 6)) {
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getString("isLightOpen", ""))) {
                        mLightSensorUtils.registerSensor();
                    }
                }
            }
            Boolean bright = mLightSensorUtils.getBright();
            Logger.d("LightSensorTag", "onResume方法中的isBright : " + bright);
            if (bright != null) {
                checkTheme();
            }

        }

        ((MainActivity) getActivity()).isVisibilityPlayBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels outstanding presenter calls so no callback touches the destroyed views.
        mPresenter.cancleCall();
    }

    @Override
    public void showData(HomeMenuResultBean menuResultBean) {

        // A new server version wipes the table and shows the default-selected menu items; for
        // example, stored "3" and server "4" take this path. With the same version, saved rows
        // win, and if none exist the defaults are used. The server version is stored afterwards in
        // every case.
        menuList = menuResultBean.getList();
        String service_version = menuResultBean.getVersion();
        String local_version = SharedPreferencesUtil.getInstance(mContext).getString(HOMEVERSION, "");
        if (!service_version.equals(local_version)) {
            titleManangerDao.deleteAll();
            addTitleList.clear();
            if (menuList != null && menuList.size() > 0) {
                for (int i = 0; i < menuList.size(); i++) {
                    if (menuList.get(i).isDefault_selected()) {
                        addTitleList.add(menuList.get(i));
                    }
                }
            }
            initViewPager();
        } else {
            List<TitleMananger> data = titleManangerDao.loadAll();
            if (data != null && data.size() != 0) {
                addTitleList.clear();
                showDbData();
            } else {
                addTitleList.clear();
                for (int i = 0; menuList != null && i < menuList.size(); i++) {
                    if (menuList.get(i).isDefault_selected()) {
                        addTitleList.add(menuList.get(i));
                    }
                }
                initViewPager();
            }
        }
        // A successful menu response always shows the tab bar and hides the banner, whichever
        // branch built the tabs.
        llTitle.setVisibility(View.VISIBLE);
        ic_netfail.setVisibility(View.GONE);
        SharedPreferencesUtil.getInstance(mContext).putString(HOMEVERSION, service_version);

    }

    @Override
    public void showTopData(HomeIPResultBean result) {
        // A null result leaves the grid and its visibility unchanged; a failure hides the whole
        // category row.
        if (result != null) {
            llHomeCategory.setVisibility(View.VISIBLE);
            list = result.getList();
            homeIPAdapter.update(list);
        }
    }

    @Override
    public void showTopDataError(String msg) {
        llHomeCategory.setVisibility(View.GONE);
    }

    @Override
    public void refreshSuccess() {
        // The null check covers a response that arrives after the views are gone. Load-more is
        // also finished even though it is disabled in init.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String msg) {
        // When the menu request fails, tabs fall back to the local table.
        showDbData();
    }

    /**
     * Shows the night-mode tip only when all four conditions hold: the sensor reports dark, the
     * day theme is active, the range check passes and the tip has never been dismissed. Dismissing
     * stores a non-empty "isLightOpen" value, which also stops later sensor registration. Tapping
     * the tip stores night mode and asks the host to restyle.
     */
    public void checkTheme() {

        Boolean isBright = mLightSensorUtils.getBright();
        Logger.d("LightSensorTag", "白天模式isBright : " + isBright);
        if (isBright != null) {
            if (!NightModeConfig.getInstance().getNightMode(getContext())) {
                boolean isLightOpen = DateSyncUtil.isRangeDate(18, 6);
                if (!isBright && isLightOpen) {
                    if (TextUtils.isEmpty(SharedPreferencesUtil.getInstance(getActivity()).getString("isLightOpen", ""))) {
                        rlTips.setVisibility(View.VISIBLE);
                        tvTips.setText("当前光线太弱，建议开启夜间模式      立即开启");
                        btnCancelTips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                rlTips.setVisibility(View.GONE);
                                SharedPreferencesUtil.getInstance(getActivity()).putString("isLightOpen", "isLightOpen");
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                        rlTips.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                SharedPreferencesUtil.getInstance(getContext()).putBoolean("pre_night_mode", true);
                                NightModeConfig.getInstance().setNightMode(getContext(), true);
                                mListener.setStyleMode();
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * The loading, error and no-network callbacks of the contract do nothing in this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {
    }

    /**
     * 这里定义该fragment和外界activity联系的借口
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called after the tip switches the stored mode to night, so the host can reapply its
         * style.
         */
        void setStyleMode();
    }

    @Override
    public void showTagData(List<Homebean> tagLists) {
        // The list is stored even when empty, which disables the headline click. The short title
        // is preferred when it is non-null and non-empty.
        this.tagList = tagLists;
        if (tagList != null && tagList.size() > 0) {
            if (tagList.get(0).getShort_title() != null && !tagList.get(0).getShort_title().equals("")) {
                tagTextview.setText(tagList.get(0).getShort_title());
            } else {
                tagTextview.setText(tagList.get(0).getTitle());
            }
        }
    }
}
