/*
 * Shows a news list for the menu key in the arguments, optionally topped by a header with an
 * auto-scrolling image banner. Pull-to-refresh sends an "up" request with top_id and, when a slide
 * key is given, a banner request; load-more sends a "down" request with bottom_id. NewsPresenter
 * answers through showInformationData, showBannerData, showHeadData and refreshSuccess, and the
 * shared flag decides whether a response replaces or extends the list. The banner advances through
 * IMAGE_SCROLL messages on handler every 5000 ms while isLoop is true; pausing, hiding and banner
 * reloads cancel pending messages, and resuming or showing restarts them.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewsComponent;
import com.quarefen.app.di.module.NewsModule;
import com.quarefen.app.listener.OnRecyclerViewItemFollowListener;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.PushBean;
import com.quarefen.app.model.event.FollowItemEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.presenter.contract.NewsContract;
import com.quarefen.app.presenter.home.NewsPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ScreenUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.adapter.ImageAdapter;
import com.quarefen.app.view.home.adapter.IndexTabAdapter;
import com.quarefen.app.view.home.adapter.NewsListAdapter;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.widget.ChildViewPager;
import com.quarefen.app.view.widget.MyIndexPageTransform;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends NewBaseFragment<NewsPresenter> implements NewsContract.INewsView {
    @BindView(R.id.fragment_head_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.fragment_head_refreshlayou)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout mRLRefreshComplete;
    @BindView(R.id.txt_refresh_complete)
    TextView mTxtRefreshComplete;

    //上下文对象
    private Context context;
    /**
     * Stays true until the first pull-to-refresh or retry. While it is true, updateBanner keeps
     * the pager built by setHeaderView; after that, updateBanner removes the pager and adds it
     * back.
     */
    private boolean isFirst=true;

    /**
     * Banner header views, all null until setHeaderView runs for the first non-empty banner list;
     * a null viewpager means there is no carousel to restart.
     */
    ChildViewPager viewpager;
    private ImageAdapter imgAdapter;
    RelativeLayout mRlBanner;
    RecyclerView tabRecycleview;
    LinearLayout mIndexTab;
    private List<BannerBean> bannerList;
    private IndexTabAdapter mTabAdapter;
    RelativeLayout view_nine_half;

    private LinearLayout llHeader;

    private LinearLayoutManager linearLayoutManager;
    private List<HomeItembean> list;
    private NewsListAdapter adapter;
    private static final int LIMIT = 20;
    private static final int IMAGE_SCROLL = 100;
    /**
     * Number of banners from the last update, 0 until then; showBannerData uses it to build the
     * header only once, and the handler uses it as the wrap-around bound.
     */
    private int totalBannerCount;
    public int position = 0;
    /**
     * Gates auto-advance: false while the user drags or a banner request is in flight, and true
     * once banner data arrives or a drag settles.
     */
    private boolean isLoop = true;
    /**
     * Paging cursors taken from the responses: top_id is sent on refresh and bottom_id on
     * load-more.
     */
    private int top_id = 0;
    private String menuKey;
    private String bannerKey;
    private boolean tabShow;
    private int bottom_id = 0;
    //当前的默认的tag标签
    private String tag = "金色9：30";
    /**
     * Direction of the last request, "up" or "down"; showInformationData reads it, so it is set
     * before each request.
     */
    private String flag = "down";
    //设置是否是刚刚加载第一次
    private boolean isCreate = false;
    /**
     * Passed to the login screen and compared with PopCentEvent.from_type, so only points popups
     * meant for this screen are shown.
     */
    private String current_from_tag="type_news_fragment";
    private boolean isVisible=true;

    @Override
    public void init() {
        initView();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    private void initView() {
        isCreate=true;
        list = new ArrayList<>();
        context = getActivity();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new NewsListAdapter(getActivity());
        // Follow taps from list items: logged-in users go to the presenter with the item's parent
        // and child positions, and others are sent to the phone login screen tagged with
        // current_from_tag.
        adapter.setlistsener(new OnRecyclerViewItemFollowListener() {
            @Override
            public void onItemUpClick(View view, int parentPosition, int childPosition,HomeModuleBean bean) {
                //设置登录判断
                if (!UserUtils.isNotLogin(getActivity())){
                    mPresenter.doAddFollow(bean, childPosition, parentPosition);
                }else {
                    Intent intent = new Intent(getActivity(), PhoneActionActivity.class);
                    intent.putExtra("from_tag_skip", current_from_tag);
                    startActivity(intent);
                }
            }
        });
        recyclerview.setAdapter(adapter);
        // Both buses are registered here and unregistered in onDestroy: EventBus carries refresh
        // messages and RxBus carries PopCentEvent.
        EventBus.getDefault().register(this);
        RxBus.get().register(this);
        // Loads now only if visible; otherwise setUserVisibleHint loads once the user reaches this
        // page.
        if (getUserVisibleHint()) {
            initData();
        }
    }

    private void initData() {
        // Arguments are read here rather than in initView, and both listeners are attached here
        // too, so no request goes out before menuKey is set.
        Bundle bundle = getArguments();
        menuKey = bundle.getString("menu_key");
        bannerKey = bundle.getString("slide_key");
        tabShow = bundle.getBoolean("has_tab");
        adapter.setMenuKey(menuKey);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新的时候使用top_id请求
                isFirst=false;
                flag="up";
                mPresenter.requestInformation(menuKey, top_id,LIMIT, flag);
                // Without a slide key no banner is requested and no header is built. isLoop is
                // cleared so the carousel holds still while the banner request is pending.
                if (!TextUtils.isEmpty(bannerKey)) {
                    isLoop=false;
                    mPresenter.requestBanner(bannerKey);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                flag="down";
                mPresenter.requestInformation(menuKey, bottom_id,LIMIT, flag);
            }
        });
        // Starts the first load: after 500 ms the refresh listener above runs with top_id 0.
        refreshLayout.autoRefresh(500);

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_head;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewsComponent.builder().appComponent(appComponent).newsModule(new NewsModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restarts the carousel only when a banner header exists. Removing pending messages first
        // keeps a single tick chain, so the banner doesn't advance twice per interval.
        if (viewpager != null) {
            if (handler != null) {
                handler.removeMessages(IMAGE_SCROLL);
                handler.sendEmptyMessageDelayed(IMAGE_SCROLL, 5000);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindClientEvent(PushBean pushBean) {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean msg) {
        if ("HeadLine".equals(msg.getType())) {
            mainToRefresh();
        }

    }


    public void mainToRefresh() {
        // Called for EventBus messages of type "HeadLine": scrolls to the top, then refreshes
        // after 500 ms.
        linearLayoutManager.scrollToPosition(0);
        refreshLayout.autoRefresh(500);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the carousel while paused; onResume restarts it.
        if (handler!=null){
            handler.removeMessages(IMAGE_SCROLL);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // Lazy load, only after initView has run and while no items are shown.
            if(isCreate&&(list==null||list.size()==0)) {
                initData();
            }

        }
        // Hiding the page stops the carousel; showing it again with a banner restarts it after
        // 5000 ms.
        if (!isVisibleToUser){
            if(handler!=null){
                handler.removeMessages(IMAGE_SCROLL);
            }
        }
        if (isVisibleToUser&&viewpager!=null){
            if(handler!=null){
                handler.removeMessages(IMAGE_SCROLL);
                handler.sendEmptyMessageDelayed(IMAGE_SCROLL, 5000);
            }
        }
    }


    @Override
    public void showBannerData(List<BannerBean> bannerList) {
        showContentView();
        if (bannerList != null && bannerList.size() > 0) {
            isLoop = true;
            // The header is inflated only for the first non-empty banner list; later lists reuse
            // it through updateBanner.
            if (totalBannerCount <= 0) {
                setHeaderView(recyclerview);
            }
            this.bannerList = bannerList;
            updateBanner();
        } else {
            // An empty or null list stops the carousel and hides the banner area, if the header
            // was ever built.
            if (handler!=null){
                handler.removeMessages(IMAGE_SCROLL);
            }
            if (mRlBanner != null) {
                mRlBanner.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public void showInformationData(NewHomeItemBean bean) {
        showContentView();
        List<HomeItembean> list2 = bean.getList();
        //对应底部的id要首先进行赋值
        bottom_id=bean.getBottom_id();

        //首先判断当前的list
        if (list.size()==0&&flag.equals("up")){
            // Three cases are handled. A refresh on an empty list appends the items and records
            // top_id. A refresh over shown items clears them first, and moves top_id only when the
            // response is marked isShowHeadCount. A load-more ("down") only appends. bottom_id has
            // already been taken from the response.
            top_id=bean.getTop_id();
        }else if (list.size()>0&&flag.equals("up")){
            if (bean.isShowHeadCount()){
                //说明是最新一页
                top_id=bean.getTop_id();
            }
            //下拉刷新的时候清空旧数据
            list.clear();
        }
        list.addAll(list2);

        adapter.update(list);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void showHeadData(String message) {
        if (refreshLayout != null) {
            showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, message);
        }
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            // One callback serves both gestures, so both indicators are closed.
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void showDataError(String errorMsg) {
        // The retry view appears only when nothing is on screen; if items are already shown, the
        // error leaves them as they are. Tapping retry repeats the refresh listener's requests.
        if (list.isEmpty()) {
            showEmptyView(R.layout.restart_layout);
            TextView tvReSatrt = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
            tvReSatrt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFirst=false;
                    flag="up";
                    mPresenter.requestInformation(menuKey, top_id,LIMIT, flag);
                    if (!TextUtils.isEmpty(bannerKey)) {
                        isLoop = false;
                        mPresenter.requestBanner(bannerKey);
                    }

                }
            });
        }

    }

    @Override
    public void showTabList(List<HomeTabBean> list) {
        showContentView();
        mTabAdapter.update(list);
    }

    @Override
    public void doFollowSuccess(HomeModuleBean bean, CommonResultBean commonResultBean) {
        //设置点击的关注状态
        int is_follow = bean.getIs_follow();
        int parent_position=bean.getParent_position();
        int current_position=bean.getCurrent_position();
        List<HomeModuleBean> items = list.get(parent_position).getExtra().getItems();
        //关注
        switch (is_follow){
            case 0:
                items.get(current_position).setIs_follow(1);
                BaseUtils.showFollow(getActivity(), ll_layout, commonResultBean);
                break;
            case 1:
                items.get(current_position).setIs_follow(0);
                break;
        }
        //点击之后执行通知调用
        FollowItemEvent followItemEvent1 = new FollowItemEvent(menuKey,items.get(current_position));
        // Posts the updated item with this menu key on RxBus, so other subscribers can mirror the
        // new follow state.
        RxBus.get().post(followItemEvent1);

    }

    @Override
    public void doFollowFailure(String message,HomeModuleBean bean) {
        ToastUtils.showToast(getActivity(), message);

    }


    /**
     * 设置轮播图头部
     */
    private void setHeaderView(RecyclerView view) {
        // Without a list to attach to, nothing is built, which leaves viewpager null and the
        // carousel off.
        if (view == null) return;
        final View header = LayoutInflater.from(getActivity()).inflate(R.layout.item_head_view, view, false);
        llHeader = (LinearLayout) header.findViewById(R.id.ll_header);
        viewpager = (ChildViewPager) header.findViewById(R.id.fragment_head_viewpager);
        mRlBanner = (RelativeLayout) header.findViewById(R.id.rl_banner);
        mIndexTab = (LinearLayout) header.findViewById(R.id.linear_index_tab);
        tabRecycleview = (RecyclerView) header.findViewById(R.id.fragment_head_tab_recyclerview);
        view_nine_half = (RelativeLayout) header.findViewById(R.id.linear_tag_nine_half);
        // 宽度为屏幕宽度减去左右共18dp的间距,高度为宽度的0.55
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Width is the screen width minus 18 dp of side margins, and height is 0.55 of that; a
        // pager 1000 px wide is 550 px tall.
        layoutParams.width = width - ScreenUtils.dp2px(getActivity(), 18);
        layoutParams.height = (int) (layoutParams.width * 0.55);
        viewpager.setLayoutParams(layoutParams);
        // 设置Page间间距
        viewpager.setPageMargin((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 0, metrics));

        // 设置左右切换效果
        viewpager.setPageTransformer(true, new MyIndexPageTransform());

        // Dragging sets isLoop false so a tick arriving mid-drag doesn't move the page. Settling
        // or idle set it true again, but a tick that found it false posted no next tick, so
        // auto-advance waits for the next restart.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                switch (arg0) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isLoop = false;
                        break;

                    case ViewPager.SCROLL_STATE_SETTLING:
                        isLoop = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        isLoop = true;
                        break;
                }
            }
        });
        // 加载广告图片
        imgAdapter = new ImageAdapter(getActivity());
        viewpager.setAdapter(imgAdapter);

        // The list adapter shows this header above the items.
        adapter.setHeaderView(header);

    }

    private int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel using the system density; 18 dp at density 2.75 gives 49.5 +
        // 0.5, which truncates to 50.
        return (int) (dp * density + 0.5f);
    }
    @com.hwangjr.rxbus.annotation.Subscribe
    public void getPopCent(PopCentEvent popCentEvent){
        // RxBus subscriber; only events whose from_type matches this screen's tag show the points
        // popup on ll_layout.
        if (current_from_tag.equals(popCentEvent.from_type)){
            BaseUtils.showPoint(getActivity(), popCentEvent.change, ll_layout);
        }

    }
    private void updateBanner() {
        // Any pending tick is cancelled first, so the new data starts its own 5000 ms interval.
        if (handler!=null){
            handler.removeMessages(IMAGE_SCROLL);
        }
        if (mRlBanner==null){
            return;
        }
        // After a pull-to-refresh, child 0 of mRlBanner is removed and the pager is added back
        // with its size, a 1 dp page margin, the transformer and a new ImageAdapter. On the first
        // update the pager from setHeaderView is used as it is.
        if (!isFirst){
            //删除这条视图后重新进行添加
            mRlBanner.removeViewAt(0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;
            layoutParams.width = width - ScreenUtils.dp2px(getActivity(), 18);
            layoutParams.height = (int) (layoutParams.width * 0.55);
            viewpager.setLayoutParams(layoutParams);
            // 设置Page间间距
            viewpager.setPageMargin((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 1, metrics));

            // 设置左右切换效果
            viewpager.setPageTransformer(true, new MyIndexPageTransform());

            // 加载广告图片
            imgAdapter = new ImageAdapter(getActivity());
            viewpager.setAdapter(imgAdapter);
            //首次不进行的逻辑
            mRlBanner.addView(viewpager);
        }
        // 设置缓存的页面数量
        totalBannerCount = bannerList.size();
        // 加载广告图片
        imgAdapter.setListData(bannerList);
        // Keeps one offscreen page per banner, so every banner page stays loaded.
        viewpager.setOffscreenPageLimit(totalBannerCount);
        // Starts at item size × 100, so 5 banners start at item 500.
        viewpager.setCurrentItem(bannerList.size() * 100);
        mRlBanner.setVisibility(View.VISIBLE);
        // Schedules the first auto-advance; after that the handler reschedules itself.
        handler.sendEmptyMessageDelayed(IMAGE_SCROLL, 5000);
    }

    /**
     * 轮播图自动切换
     */

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case IMAGE_SCROLL:
                    // Each tick advances one page with animation and posts the next tick in 5000
                    // ms. When isLoop is false nothing is posted, so the chain stops until
                    // onResume, setUserVisibleHint or updateBanner posts again.
                    if (isLoop) {
                        int position = viewpager.getCurrentItem();
                        position++;
                        // Wraps to page 0 when the next index equals totalBannerCount; with 3
                        // banners, item 2 advances to 3, which becomes 0.
                        if (position == totalBannerCount) { // 当到达最后一个的时候
                            position = 0;
                        }
                        viewpager.setCurrentItem(position, true); // 切换当前显示的图片
                        sendEmptyMessageDelayed(IMAGE_SCROLL, 5000);
                    }
                    break;
            }
        }
    };

}
