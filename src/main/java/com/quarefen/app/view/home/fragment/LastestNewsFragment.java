/*
 * Loads a paged news feed through the injected presenter and shows it in a RecyclerView inside a
 * pull-to-refresh layout. Pull-down sets flag to "up" and requests from top_id. Load-more sets it
 * to "down" and requests from bottom_id. showInformationData then moves those cursors, splices
 * topic, calendar and talk blocks into the page and merges it into the list that NewsListAdapter
 * displays. For menu key "www" it also requests banner, gold-position and recommend header data,
 * which come back through the other show callbacks. EventBus messages can trigger a refresh, RxBus
 * delivers point popups, and the first page's topic contents are cached through a DAO.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.dao.ArticleContentCache;
import com.quarefen.app.dao.ArticleContentCacheDao;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewsComponent;
import com.quarefen.app.di.module.NewsModule;
import com.quarefen.app.listener.OnADClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemFollowListener;
import com.quarefen.app.model.AddPointHomeBean;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.FollowItemEvent;
import com.quarefen.app.model.event.HomeScrollEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.HomeModuleBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.model.home.TopicCacheBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.NewsContract;
import com.quarefen.app.presenter.home.NewsPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.NewsListAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * 最新快讯
 * </p>
 */
public class LastestNewsFragment
        extends NewLazyBaseFragment<NewsPresenter>
        implements NewsContract.INewsView, OnADClickListener {

    /**
     * Filled in by the generated binding class and set back to null on unbind, which is why
     * delayed and event code checks these views for null.
     */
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

    private Context context;
    private NewsListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private ArticleContentCacheDao articleContentCacheDao;
    public int position = 0;
    private boolean isLoop = true;
    /**
     * Page size sent with every list request.
     */
    private static final int LIMIT = 20;
    private String menuKey;
    private String bannerKey;
    private int catalogue_id;
    private boolean tabShow;
    private String title;
    /**
     * Paging cursors. top_id is sent on pull-down and on the first fetch, and bottom_id on
     * load-more; both start at 0, so the first request asks from id 0.
     */
    private int top_id = 0;
    private int bottom_id = 0;
    private String tag = "金色9：30";
    /**
     * Either "up" or "down". Each trigger sets it before calling getListData, and
     * showInformationData reads it again to choose how to merge, so a response is read with
     * whatever flag is current when it arrives.
     */
    private String flag = "down";
    /**
     * Identifies this screen to the one-pass login and is matched against PopCentEvent.from_type.
     */
    private String current_from_tag = "type_news_fragment";
    //----------- header
    private List<BannerBean> bannerList = new ArrayList<>();
    private List<GoldPositionsBean> goldPositionsBeanList = new ArrayList<>();
    /**
     * The whole list shown by the adapter. It is created in initView, and the show callbacks and
     * fetchData rely on it being non-null.
     */
    private List<HomeItembean> list;
    /**
     * Topic ids gathered by getTopicContent; the list is reused and cleared on each call.
     */
    private ArrayList<Integer> ids=new ArrayList<>();


    @Override
    public void showBannerData(List<BannerBean> bannerBeans) {
        // A null or empty result keeps the previous banners, so the header does not go blank; the
        // adapter is refreshed with whatever is held either way.
        if(bannerBeans != null && bannerBeans.size() > 0) {
            bannerList.clear();
            bannerList.addAll(bannerBeans);
        }
        adapter.updateBanner(bannerList);
    }

    @Override
    public void showGoldPositionData(List<GoldPositionsBean> goldPositionsBeans) {
        // Same rule as the banners: only a non-empty result replaces the held positions.
        if(goldPositionsBeans != null && goldPositionsBeans.size() > 0) {
            goldPositionsBeanList.clear();
            goldPositionsBeanList.addAll(goldPositionsBeans);

        }
        adapter.updateGoldPositions(goldPositionsBeanList);
    }

    @Override
    public void showInformationData(NewHomeItemBean bean) {
        showContentView();
        List<HomeItembean> temps = bean.getList();
        // First pull-down, for example the initial fetchData, where the list is still empty and
        // flag is "up". It sets both cursors, shows a tip for 3 s and starts topic caching. The
        // tip reads "N篇新内容" when the server asks for the count and "已经是新内容" otherwise.
        if (this.list.size()==0&& flag.equals("up")) {
            top_id = bean.getTop_id();
            bottom_id = bean.getBottom_id();
            String refresh_total = "已经是新内容";
            if(bean.isShowHeadCount()){
                refresh_total = bean.getNews() + "篇新内容";
            }
            mRLRefreshComplete.setVisibility(View.VISIBLE);
            mTxtRefreshComplete.setText(refresh_total);
            // The view may be unbound before the 3000 ms delay ends, hence the null check inside.
            mRLRefreshComplete.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mRLRefreshComplete!=null)
                    mRLRefreshComplete.setVisibility(View.GONE);
                }
            }, 3000);
            getTopicContent(bean);
      }else if(this.list.size() > 0 && flag.equals("up")) {
            if(bean.isShowHeadCount()){
                top_id = bean.getTop_id();
            }

            bottom_id = bean.getBottom_id();
            list.clear();
        }
        // Load-more moves bottom_id only when both the list and the page are non-empty, so an
        // empty page leaves the cursor where it was.
        if (list.size()>0&&temps.size() > 0&&flag.equals("down")) {
            bottom_id = bean.getBottom_id();
        }
        // Inserts the topic block as one item of type 101 at the server-given index, which must
        // lie between 0 and temps.size() or add throws. Insertions shift later positions, so the
        // calendar (102) and talk (104) indexes count earlier inserts. For example, with a 20-item
        // page, topic at 2 and calendar at 5, the calendar ends up at index 5 of a 21-item list.
        if (bean.getZtList()!=null&&bean.getZtList().getList().size() > 0) {
            HomeItembean zt_item = new HomeItembean();
            zt_item.setType(101);
            zt_item.setZtList(bean.getZtList().getList());
            temps.add(bean.getZtList().getIndex(), zt_item);
        }
        // 日历的列表
        if (bean.getCalendarList()!=null&&bean.getCalendarList().getList().size() > 0) {
            HomeItembean calendar_item = new HomeItembean();
            calendar_item.setType(102);//日历
            calendar_item.setCalendarList(bean.getCalendarList().getList());
            temps.add(bean.getCalendarList().getIndex(), calendar_item);
        }
        // 讨论的列表
        if (bean.getTalkList()!=null&&bean.getTalkList().getList().size() > 0) {
            HomeItembean talks_item = new HomeItembean();
            talks_item.setType(104);
            talks_item.setTalkList(bean.getTalkList().getList());
            temps.add(bean.getTalkList().getIndex(), talks_item);
        }
        //----------- 合并列表----------/
        this.list.addAll(temps);
        adapter.update(list);

    }

    @Override
    public void showHeadData(String head) {
        // The base-class helper shows the head text in the refresh-complete bar.
        showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, head);
    }

    @Override
    public void refreshSuccess() {
        Log.d("devlog","refreshSuccess");
        // The same callback ends both the refresh and the load-more animations, since either may
        // be running.
        if (refreshLayout != null){
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void doFollowSuccess(HomeModuleBean model) {
        // Flips the follow state of item current_position inside the module at parent_position of
        // list. A state of 0 becomes 1 and 1 becomes 0; any other value is left unchanged. Both
        // positions index into list as it stands when the response arrives. The posted
        // FollowItemEvent carries menuKey and the updated item.
        int is_follow = model.getIs_follow();
        int parent_position = model.getParent_position();
        int current_position = model.getCurrent_position();
        List<HomeModuleBean> items = list.get(parent_position).getExtra().getItems();
        switch (is_follow) {
            case 0:
                items.get(current_position).setIs_follow(1);
                break;
            case 1:
                items.get(current_position).setIs_follow(0);
                break;
        }
        FollowItemEvent item = new FollowItemEvent(menuKey, items.get(current_position));
        RxBus.get().post(item);
    }

    @Override
    public void doFollowFailure(String message, HomeModuleBean model) {
        // On failure only a toast is shown; the item state is not changed.
        ToastUtils.showToast(getActivity(), message);
    }

    /**
     * 显示推荐数据
     */
    @Override
    public void showHomeRecommendData(HomeRecommendBean bean) {
        //如果推荐列表 更新的时间和缓存的和推荐的不一致，那么就要把推荐的显示默认显示，
        //否则 就根据是否点击过展开还是收起来判断状态
        long timestamp = SharedPreferencesUtil.getInstance(context).getLong("update_time", 0);
        // When the server's original_time differs from the stored "update_time", the new time is
        // stored and "expan" is reset to true. For example, stored 0 and a response time T store T
        // and set true. Otherwise "expan" is written back with the value it already had.
        if (timestamp != bean.getOriginal_time()) {
            SharedPreferencesUtil.getInstance(context).putLong("update_time", bean.getOriginal_time());
            SharedPreferencesUtil.getInstance(context).putBoolean("expan", true);
        } else {
            boolean expan = SharedPreferencesUtil.getInstance(context).getBoolean("expan", true);
            if (expan) {
                SharedPreferencesUtil.getInstance(context).putBoolean("expan", true);
            } else {
                SharedPreferencesUtil.getInstance(context).putBoolean("expan", false);
            }
        }
        adapter.updateRecommend(bean);
    }

    @Override
    public void init() {
        // Both buses are registered here. EventBus is unregistered in onDestroy and RxBus in
        // onDestroyView, so these registrations pair with different lifecycle ends.
        EventBus.getDefault().register(this);
        RxBus.get().register(this);
        articleContentCacheDao= AppApplication.getAppApplication().getDaoSession().getArticleContentCacheDao();

        initView();

    }

    /**
     * Requires fragment arguments. menu_key must be present, because later code calls
     * menuKey.equals.
     */
    private void initView() {
        this.list = new ArrayList<>();
        this.context = this.getActivity();
        showProgressView();
        Bundle bundle = getArguments();
        menuKey = bundle.getString("menu_key");
        catalogue_id=bundle.getInt("catalogue_id",0);
        bannerKey=bundle.getString("slide_key");
        tabShow=bundle.getBoolean("has_tab");
        title=bundle.getString("title");
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adapter = new NewsListAdapter(getActivity());
        adapter.set_OnADClickListener(this);
        adapter.setMenuKey(menuKey);
        adapter.setTitle(title);
        // Following needs a logged-in user. Otherwise the one-pass login is opened with this
        // screen's tag and no request is sent.
        adapter.setlistsener(new OnRecyclerViewItemFollowListener() {
            @Override
            public void onItemUpClick(View view, int parent_position, int current_position, HomeModuleBean model) {
                if (UserUtils.isNotLogin(LastestNewsFragment.this.getActivity())) {
                    BaseUtils.getOnePassLogin( getActivity(),current_from_tag);//唤起一键登录
                    return;
                }
                mPresenter.followAction(model, current_position, parent_position);
            }
        });

        // Only the "www" menu loads header data and gets a header view, and that view is added
        // before the adapter is attached.
        if ("www".equals(menuKey)) {
            mPresenter.requestBanner("index_top");
            mPresenter.requestGold(catalogue_id);
            mPresenter.requestRecommend(1, 3);
            adapter.setHeaderView(View.inflate(context, R.layout.layout_news_head_view, null));
        }
        //绑定适配器
        recyclerview.setAdapter(adapter);
        // flag must be set before getListData so the response is merged as a replacement. Header
        // data is reloaded on refresh only when a slide key was supplied, and that path asks for 4
        // recommends where the first load asks for 3.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                flag = "up";
                getListData(top_id);
                if(!TextUtils.isEmpty(bannerKey)) {
                    isLoop = false;
                    mPresenter.requestBanner("index_top");
                    mPresenter.requestGold(catalogue_id);
                    mPresenter.requestRecommend(1, 4);
                }
            }
        });
        // Load-more continues from the oldest id received so far.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                //上拉加载
                flag = "down";
                getListData(bottom_id);
            }
        });
        refreshLayout.setEnableRefresh(true);
        // While scrolling down, a HomeScrollEvent is posted on every scroll step in which the
        // first visible position is 3 or more, so it can fire many times in one fling.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Logger.d("dy:---"+dy);
                //向下滚动
                if(dy>0){
                    //获取当前显示的第一个item的下标
                    int currentFirstItemPosi= linearLayoutManager.findFirstVisibleItemPosition();
                    if(currentFirstItemPosi>=3) {
                        RxBus.get().post(new HomeScrollEvent());
                    }
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_head;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger supplies mPresenter, wired back to this fragment as its view through NewsModule.
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs on the main thread. Only the fragment whose menuKey equals the message type refreshes,
     * and the null check skips fragments whose views are unbound.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean msg) {
        String type = msg.getType();
        if (menuKey.equals(type) && refreshLayout != null) {
            mainToRefresh();
        }
    }

    /**
     * Scrolls to the top, then autoRefresh starts the pull-down after 500 ms, which runs the
     * onRefresh listener above.
     */
    public void mainToRefresh() {
        Log.d("devlog","mainToRefresh");
        linearLayoutManager.scrollToPosition(0);
        refreshLayout.autoRefresh(500);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String message) {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(String info) {

    }

    /**
     * Lazy-load entry point from the base class. It loads only when the list is empty, so
     * returning to an already filled tab does not refetch.
     */
    @Override
    public void fetchData() {
        if (list.isEmpty()) {
            flag = "up";
            getListData(top_id);
        }
    }

    /**
     * indexid is the cursor to page from. "www" uses the timeline endpoint and every other menu
     * uses the information endpoint, both with the current flag and LIMIT.
     */
    private void getListData(int indexid) {
        if ("www".equals(menuKey)) {
            mPresenter.requestNewTimeLines(menuKey,indexid,LIMIT,flag);
        } else {
           mPresenter.requestInformation(menuKey,indexid,LIMIT,flag);
        }

    }

    //-------------------------------- RxBus ------------------------------------------//
    @com.hwangjr.rxbus.annotation.Subscribe
    public void getPopCent(PopCentEvent popEvent) {
        // Shows the points popup only for events tagged with this screen and carrying status 1.
        if (current_from_tag.equals(popEvent.from_type) && popEvent.change.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), popEvent.change, getActivity().getWindow().getDecorView());
        }

    }

    @Override
    public void _onADClickListener() {
        // An ad click requests the point award.
        newAddPoint();
    }

    private void newAddPoint() {
        // When status_code is 0, the returned point value is posted on RxBus; errors are ignored.
        AppApplication.getAppApplication().getApi().newAddPoint(7, "").enqueue(
                new ParsedObjectResponseCallBack<AddPointHomeBean>() {
                    @Override
                    protected void onParsed(AddPointHomeBean bean) {
                        if (bean.getStatus_code() == 0) {
                            RxBus.get().post(bean.getData().getPoint());
                        }
                    }

                    @Override
                    protected void onError(Throwable t, String errorMessage) {

                    }
                }
        );
    }

    /**
     * Returns token, version and client_id as a map. The log line replaces the token with "***",
     * so it reads like "?version=x&client_id=y&token=***&". HashMap iteration order is
     * unspecified, and a trailing "&" is always left.
     */
    public HashMap addHeader() {
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("token", UserUtils.getToken(getActivity()));
        params.put("version", BaseUtils.getAppVersionName(getActivity()));
        params.put("client_id",SharedPreferencesUtil.getInstance(getActivity()).getString("clientid", ""));

        // 参数拼接，token 不写入日志
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, String>> sets = params.entrySet();
        for (Map.Entry<String, String> entry : sets) {
            String value = "token".equals(entry.getKey()) ? "***" : entry.getValue();
            sb.append(entry.getKey() + "=" + value);
            sb.append("&");
        }
        String realUrl = "?" + sb.toString();
        Log.i("webview url:",realUrl);
        return params;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the RxBus registration in init.
        RxBus.get().unregister(this);
    }
    /**
     * Called only for the first pull-down page. It gathers topic ids from type 1 or 2 items that
     * have no live-broadcast attribute, fetches their contents in one request and stores each in
     * the local cache.
     */
    public void getTopicContent(NewHomeItemBean bean) {
        ids.clear();
        List<HomeItembean> list=bean.getList();
        if(list==null||list.isEmpty()){
            return;
        }
        for(HomeItembean itembean:list){
            int type=itembean.getType();
            if(type==1||type==2){
                if(TextUtils.isEmpty(itembean.getExtra().getAttribute_live_broadcast())) {
                    int id=itembean.getExtra().getTopic_id();
                    ids.add(id);
                }
            }
        }
        if(ids.isEmpty()){
            return;
        }
        AppApplication.getAppApplication().getApi().getTopicContents(ids).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Only an HTTP 200 reply is parsed; any parse or insert exception is caught
                    // and printed.
                    if(response.code() == 200){
                        String result = response.body().string();
                        TopicCacheBean topicCacheBean= FastJsonTool.createJsonBean(result,TopicCacheBean.class);
                        if(topicCacheBean.getStatus_code()==0){
                            List<TopicCacheBean.DataBean> dtos=topicCacheBean.getData();
                            if(!dtos.isEmpty()){
                                for(TopicCacheBean.DataBean dto:dtos){
                                    int id=dto.getId();
                                    long updateTime=dto.getUpdated_at();
                                    String showcontent=dto.getShow_content();
                                    // The null id lets the DAO assign one. The key joins id and
                                    // update time without a separator, so id 42 with updated_at
                                    // 1500 becomes "421500".
                                    ArticleContentCache content=new ArticleContentCache(null,String.valueOf(id)+String.valueOf(updateTime),showcontent);
                                    articleContentCacheDao.insert(content);

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void showTabList(List<HomeTabBean> list) {

    }

    @Override
    public void showIndexData(IndexHomeItemBean bean) {

    }

}
