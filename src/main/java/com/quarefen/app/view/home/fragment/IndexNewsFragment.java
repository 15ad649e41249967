/*
 * Shows one news column as a paged list with pull-to-refresh, plus extra header blocks (banner, ad
 * row, gold positions, recommendation) only when the column key is "www". Refresh and load-more
 * both go through getListData, which sets the shared flag to "up" or "down" and asks the presenter
 * for a page anchored at top_id or bottom_id. The presenter answers through showIndexData or
 * showCatalogueData, which read that same flag to decide whether to replace or append rows and
 * which cursor to move. On a column's first page, the ids of type-1 items go to the topic contents
 * endpoint, and the returned bodies are written to the local article cache on an IO thread. init
 * registers with EventBus and RxBus; EventBus is released in onDestroy and RxBus in onDestroyView.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quarefen.app.di.component.DaggerIndexNewsComponent;
import com.quarefen.app.di.module.IndexNewsModule;
import com.quarefen.app.listener.OnIndexItemFollowListener;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.HomeScrollEvent;
import com.quarefen.app.model.event.IndexFollowItemEvent;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.home.AuthorBean;
import com.quarefen.app.model.home.BannerBean;
import com.quarefen.app.model.home.GoldPositionsBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeTabBean;
import com.quarefen.app.model.home.IndexHomeItemBean;
import com.quarefen.app.model.home.IndexHomeListbean;
import com.quarefen.app.model.home.TopicCacheBean;
import com.quarefen.app.presenter.contract.IndexNewsContract;
import com.quarefen.app.presenter.home.IndexNewsPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.IndexNewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * mPresenter comes from the base class and is filled by the Dagger component built in
 * setupFragmentComponent; the follow listener and the header requests in initView both call it.
 */
public class IndexNewsFragment extends NewLazyBaseFragment<IndexNewsPresenter> implements IndexNewsContract.IIndexNewsView {

    /**
     * These fields are set by IndexNewsFragment_ViewBinding and set back to null on unbind, which
     * is why delayed and asynchronous callbacks below check refreshLayout and mRLRefreshComplete
     * for null.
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

    /**
     * Read once in initView from the fragment arguments; menuKey "www" selects the home timeline
     * endpoint and the header blocks, and any other key uses the catalogue endpoint.
     */
    private String menuKey;
    private int catalogue_id;
    private boolean tabShow;
    private String title;
    private String bannerKey;

    private IndexNewsListAdapter adapter;
    /**
     * Rows handed to the adapter; it is empty only before the first page, and that emptiness is
     * what marks a response as the first load.
     */
    private List<IndexHomeListbean> list;//栏目列表
    private Context context;
    public int position = 0;

    private boolean isLoop = true;
    /**
     * Paging cursors, both 0 until the first page arrives; a refresh sends top_id and a load-more
     * sends bottom_id.
     */
    private int top_id = 0;
    private int bottom_id = 0;
    private static final int LIMIT = 20;
    private String tag = "新闻9：30";
    /**
     * Set just before each request and read when the response arrives; it is not stored per
     * request, so a handler sees whatever value the most recent request set.
     */
    private String flag = "down";

    /**
     * Identifies this screen to the one-pass login flow and to PopCentEvent filtering in
     * getPopCent.
     */
    private String current_from_tag = "type_news_fragment";

    //banner、广告位、金牌资讯 数据
    private List<BannerBean> bannerList = new ArrayList<>();
    /**
     * adList is replaced on every response, while bannerList and goldPositionsBeanList keep their
     * old entries when a response is null or empty.
     */
    private List<BannerBean> adList = new ArrayList<>();
    private List<GoldPositionsBean> goldPositionsBeanList = new ArrayList<>();

    private LinearLayoutManager linearLayoutManager;

    private ArticleContentCacheDao articleContentCacheDao;//文章内容缓存

    /**
     * Reused buffer of topic ids, cleared at the start of each getTopicContent call.
     */
    private ArrayList<Integer> ids = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_head;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        RxBus.get().register(this);

        // getTopicContent inserts cached article bodies through this DAO.
        articleContentCacheDao = AppApplication.getAppApplication().getDaoSession().getArticleContentCacheDao();

        initView();

    }

    private void initView() {
        // list is created here, so fetchData, which reads it, depends on init having run first.
        list = new ArrayList<>();
        context = getActivity();

        showProgressView();

        // The fragment must be created with an arguments Bundle; a missing catalogue_id defaults
        // to 0.
        Bundle arguments = getArguments();
        menuKey = arguments.getString("menu_key");
        catalogue_id = arguments.getInt("catalogue_id", 0);
        bannerKey = arguments.getString("slide_key");
        tabShow = arguments.getBoolean("has_tab");
        title = arguments.getString("title");

        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        LinearLayoutManager horizonManagr = new LinearLayoutManager(getActivity());
        horizonManagr.setOrientation(LinearLayoutManager.HORIZONTAL);

        adapter = new IndexNewsListAdapter(getActivity());
        adapter.setMenuKey(menuKey);
        adapter.setTitle(title);
        // When not logged in, a click starts the login flow tagged with current_from_tag;
        // otherwise the presenter follows the author, and the same child and group positions come
        // back in doFollowSuccess.
        adapter.setlistsener(new OnIndexItemFollowListener() {
            @Override
            public void onDoFollowClick(View view, int groupPosition, int childPosition, AuthorBean authorBean) {
                if (UserUtils.isNotLogin(getActivity())) {
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                } else {
                    mPresenter.followAction(authorBean, childPosition, groupPosition);
                }
            }

        });
        // Only the "www" column requests the four header feeds and adds the header view.
        if ("www".equals(menuKey)) {
            mPresenter.requestBanner("new_index_top");
            mPresenter.requestTopAD("app_index_banner_bottom");
            mPresenter.requestGold(catalogue_id);
            mPresenter.requestRecommend(1, 3);
            adapter.setHeaderView(View.inflate(context, R.layout.layout_news_head_view, null));
        }

        recyclerview.setAdapter(adapter);

        // A pull-down switches to "up" paging from top_id and, for "www", re-requests every header
        // feed.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                flag = "up";
                getListData(top_id);

                if ("www".equals(menuKey)) {
                    mPresenter.requestBanner("new_index_top");
                    mPresenter.requestTopAD("app_index_banner_bottom");
                    mPresenter.requestGold(catalogue_id);
                    mPresenter.requestRecommend(1, 3);
                }
            }
        });

        // Load-more pages downward from bottom_id.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                flag = "down";
                getListData(bottom_id);
            }
        });

        refreshLayout.setEnableRefresh(true);

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Posts HomeScrollEvent on every downward scroll callback while the first visible
                // position is 3 or more, e.g. first visible 3 posts, first visible 2 does not;
                // upward scrolls never post.
                if (dy > 0) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() >= 3) {
                        RxBus.get().post(new HomeScrollEvent());
                    }
                }

            }
        });

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        DaggerIndexNewsComponent.builder()
                .appComponent(appComponent)
                .indexNewsModule(new IndexNewsModule(this))
                .build().inject(this);

    }

    /**
     * Runs on the main thread; only an event whose type equals this column's menuKey triggers a
     * refresh, and the null check skips columns whose view is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean bean) {
        String type = bean.getType();
        if (menuKey.equals(type) && refreshLayout != null) {
            mainToRefresh();
        }
    }

    /**
     * Scrolls to the top, then autoRefresh fires the OnRefreshListener above after 500 ms.
     */
    public void mainToRefresh() {
        Log.d("fuwei", "mainToRefresh");
        linearLayoutManager.scrollToPosition(0);
        refreshLayout.autoRefresh(500);
    }

    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Lazy-load hook: requests the first page only while no rows are loaded, so returning to a
     * loaded tab does not reload it.
     */
    @Override
    public void fetchData() {
        if (list.isEmpty()) {
            flag = "up";
            getListData(top_id);
        }
    }

    /**
     * flag must already be set, since the presenter receives it with the cursor.
     */
    private void getListData(int mTopBottomId) {
        if ("www".equals(menuKey)) {
            mPresenter.requestIndexTimeLines(menuKey, mTopBottomId, LIMIT, flag);
        } else {
            mPresenter.requestCatalogueTimeLines(menuKey, mTopBottomId, LIMIT, flag);
        }
    }

    /**
     * First page ("up", no rows): both cursors are set, a tip shows for 3 s, and topic bodies are
     * prefetched. Refresh with rows: bottom_id always moves, top_id only when isShowHeadCount, and
     * the old rows are cleared so the new page replaces them. Load-more: bottom_id moves only if
     * the page is non-empty, so an empty page keeps the cursor.
     */
    @Override
    public void showIndexData(IndexHomeItemBean bean) {
        showContentView();

        List<IndexHomeListbean> tempList = bean.getList();
        if (this.list.size() == 0 && flag.equals("up")) {
            top_id = bean.getTop_id();
            bottom_id = bean.getBottom_id();
            String tishi = (bean.isShowHeadCount()) ? ("成功为您推荐 " + bean.getNews() + " 条新内容") : "已经是新内容";
            mRLRefreshComplete.setVisibility(View.VISIBLE);
            mTxtRefreshComplete.setText(tishi);
            mRLRefreshComplete.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The binding may be cleared within the 3 s delay, so the view can be null
                    // here.
                    if (mRLRefreshComplete != null) {
                        mRLRefreshComplete.setVisibility(View.GONE);
                    }
                }
            }, 3000);
            // Topic bodies are prefetched only for the first page, not for later refreshes or
            // load-mores.
            getTopicContent(bean);

        } else if (this.list.size() > 0 && flag.equals("up")) {
            if (bean.isShowHeadCount()) {
                top_id = bean.getTop_id();
            }
            bottom_id = bean.getBottom_id();
            // Rows gathered by earlier load-mores are dropped here along with the first page.
            this.list.clear();
        }
        if (this.list.size() > 0 && tempList.size() > 0 && flag.equals("down")) {
            bottom_id = bean.getBottom_id();
        }

        if (bean.getCalendar_list() != null && bean.getCalendar_list().getList().size() > 0) {
            IndexHomeListbean calendarBean = new IndexHomeListbean();
            calendarBean.setObject_type(101);
            calendarBean.setCalendarList(bean.getCalendar_list().getList());
            // The server index must lie within 0..tempList.size(). The calendar row goes in first,
            // so the column index counts it: with 20 items, calendar at 5 and column at 10, the
            // column row lands at 10 of 21.
            tempList.add(bean.getCalendar_list().getIndex(), calendarBean);

        }

        if (bean.getColumn_list() != null && bean.getColumn_list().getList().size() > 0) {
            IndexHomeListbean columnBean = new IndexHomeListbean();
            columnBean.setObject_type(102);
            columnBean.setColumnList(bean.getColumn_list().getList());
            tempList.add(bean.getColumn_list().getIndex(), columnBean);
        }

        // After this step, list holds every row from the first page onward, and the adapter is
        // given the whole list again.
        this.list.addAll(tempList);
        adapter.update(this.list);
    }

    //头条 banner
    @Override
    public void showBannerData(List<BannerBean> response) {
        // A null or empty response keeps the previous banners, but the adapter is still updated.
        if (response != null && response.size() > 0) {
            bannerList.clear();
            bannerList.addAll(response);
        }

        adapter.updateBanner(bannerList);
    }

    @Override
    public void showTopAdData(List<BannerBean> response) {
        // response must be non-null, since addAll is called on it directly; an empty response
        // clears the ad row.
        adList.clear();
        adList.addAll(response);
        adapter.updateTopAd(adList);
    }

    @Override
    public void showGoldPositionData(List<GoldPositionsBean> response) {
        if (response != null && response.size() > 0) {
            goldPositionsBeanList.clear();
            goldPositionsBeanList.addAll(response);
        }

        adapter.updateGoldPositions(goldPositionsBeanList);

    }

    /**
     * Same paging and row-insertion rules as showIndexData; the one difference is the column row
     * below.
     */
    @Override
    public void showCatalogueData(IndexHomeItemBean bean) {
        showContentView();

        List<IndexHomeListbean> tempList = bean.getList();

        if (this.list.size() == 0 && flag.equals("up")) {
            top_id = bean.getTop_id();
            bottom_id = bean.getBottom_id();
            String tishi = (bean.isShowHeadCount()) ? ("成功为您推荐 " + bean.getNews() + " 条新内容") : "已经是新内容";
            mRLRefreshComplete.setVisibility(View.VISIBLE);
            mTxtRefreshComplete.setText(tishi);
            mRLRefreshComplete.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mRLRefreshComplete != null) {
                        mRLRefreshComplete.setVisibility(View.GONE);
                    }
                }
            }, 3000);
            getTopicContent(bean);
        } else if (this.list.size() > 0 && flag.equals("up")) {
            if (bean.isShowHeadCount()) {
                top_id = bean.getTop_id();
            }
            bottom_id = bean.getBottom_id();
            this.list.clear();
        }
        if (this.list.size() > 0 && tempList.size() > 0 && flag.equals("down")) {
            bottom_id = bean.getBottom_id();
        }

        if (bean.getCalendar_list() != null && bean.getCalendar_list().getList().size() > 0) {
            IndexHomeListbean calendarBean = new IndexHomeListbean();
            calendarBean.setObject_type(101);
            calendarBean.setCalendarList(bean.getCalendar_list().getList());
            tempList.add(bean.getCalendar_list().getIndex(), calendarBean);

        }

        // A column list of 5 authors yields a row of 2, and a list of 1 yields a row of 1.
        if (bean.getColumn_list() != null && bean.getColumn_list().getList().size() > 0) {
            IndexHomeListbean bean1 = new IndexHomeListbean();
            bean1.setObject_type(102);
            // at most the first two columns
            bean1.setColumnList(bean.getColumn_list().getList().subList(0, Math.min(2, bean.getColumn_list().getList().size())));
            tempList.add(bean.getColumn_list().getIndex(), bean1);
        }

        this.list.addAll(tempList);
        adapter.update(this.list);
    }

    /**
     * The tip text and views are passed to the base-class helper unchanged.
     */
    @Override
    public void showHeadData(String response) {
        showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, response);
    }

    /**
     * Ends both the refresh and the load-more indicators whichever one was running, and skips this
     * once the view is unbound.
     */
    @Override
    public void refreshSuccess() {
        Log.d("fuwei", "refreshSuccess");
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    /**
     * group indexes list and child indexes that row's column authors; is_follow flips 0 to 1 or 1
     * to 0, and any other value is left as is. The RxBus event carries menuKey, so listeners can
     * tell which column changed.
     */
    @Override
    public void doFollowSuccess(int group, int child) {
        List<AuthorBean> columnList = list.get(group).getColumnList();
        switch (columnList.get(child).getIs_follow()) {
            case 0:
                //0到1
                columnList.get(child).setIs_follow(1);

                break;
            case 1:
                //1到0
                columnList.get(child).setIs_follow(0);
                break;
        }
        IndexFollowItemEvent event = new IndexFollowItemEvent(menuKey, columnList.get(child), group, child);
        RxBus.get().post(event);
    }

    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showTabList(List<HomeTabBean> list) {

    }

    /**
     * 获取首页推荐
     *
     * @param response
     */
    @Override
    public void showHomeRecommendData(HomeRecommendBean response) {
        // If the stored update_time differs from original_time, the new time is saved and "expan"
        // is forced to true; otherwise "expan" is rewritten with its current value, defaulting to
        // true. So new content shows expanded, and unchanged content keeps the user's choice.
        if (SharedPreferencesUtil.getInstance(context).getLong("update_time", 0) != response.getOriginal_time()) {
            SharedPreferencesUtil.getInstance(context).putLong("update_time", response.getOriginal_time());
            SharedPreferencesUtil.getInstance(context).putBoolean("expan", true);
        } else {
            if (SharedPreferencesUtil.getInstance(context).getBoolean("expan", true)) {
                //原来是展开状态，保持不变
                SharedPreferencesUtil.getInstance(context).putBoolean("expan", true);
            } else {
                SharedPreferencesUtil.getInstance(context).putBoolean("expan", false);
            }
        }
        adapter.updateRecommend(response);
    }

    /**
     * These contract callbacks are no-ops here; this fragment shows neither loading nor errors
     * through them.
     */
    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    /**
     * 数据异常
     *
     * @param errorMsg
     */
    @Override
    public void showDataError(String errorMsg) {

    }

    @Override
    public void dismissLoading() {

    }

    //消息提醒气泡效果
    @com.hwangjr.rxbus.annotation.Subscribe
    public void getPopCent(PopCentEvent popCentEvent) {
        // Only events tagged with this screen and with status 1 show the point, which is drawn
        // over the activity's decor view.
        if (current_from_tag.equals(popCentEvent.from_type)) {
            if (popCentEvent.change.getStatus() == 1) {
                BaseUtils.newShowPoint(getActivity(), popCentEvent.change, getActivity().getWindow().getDecorView());
            }
        }
    }

    /**
     * Builds the token, version and client_id headers, with client_id defaulting to "", and logs
     * them as "?key=value&" pairs in HashMap iteration order.
     */
    public HashMap addHeader() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", UserUtils.getToken(getActivity()));
        headers.put("version", BaseUtils.getAppVersionName(getActivity()));
        headers.put("client_id", SharedPreferencesUtil.getInstance(getActivity()).getString("clientid", ""));

        StringBuffer stringBuffer = new StringBuffer();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // the token value is kept out of the log
            String value = "token".equals(entry.getKey()) ? "***" : entry.getValue();
            stringBuffer.append(entry.getKey() + "=" + value);
            stringBuffer.append("&");
        }
        Log.i("webview url:", "?" + stringBuffer.toString());
        return headers;
    }

    /**
     * RxBus is released here but EventBus only in onDestroy, so a bus event may still reach
     * onMessageEvent after the view is gone; its null check on refreshLayout covers that case.
     */
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);

    }

    /**
     * 获取专题数据
     *
     * @param bean
     */
    public void getTopicContent(IndexHomeItemBean bean) {
        // Collects the object_1 ids of type-1 items, skipping id 0; if none remain, no request is
        // sent.
        ids.clear();
        List<IndexHomeListbean> list = bean.getList();
        if (list != null && !list.isEmpty()) {
            for (IndexHomeListbean homeListbean : list) {
                if (homeListbean.getObject_type() == 1) {
                    if (homeListbean.getObject_1().getId() != 0)
                        ids.add(homeListbean.getObject_1().getId());
                }

            }
        }

        if (!ids.isEmpty()) {
            AppApplication.getAppApplication().getApi().getTopicContents(ids).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Writes to the cache happen only for HTTP 200, status_code 0 and a
                        // non-empty data list; parse failures are caught and printed below.
                        if (response.code() == 200) {
                            String body = response.body().string();
                            TopicCacheBean topicCacheBean = FastJsonTool.createJsonBean(body, TopicCacheBean.class);
                            if (topicCacheBean.getStatus_code() == 0) {
                                List<TopicCacheBean.DataBean> data = topicCacheBean.getData();
                                if (!data.isEmpty()) {
                                    // Inserts run on the IO thread and the result is observed on
                                    // the main thread; the single "" emission only signals
                                    // completion, and insert errors reach the empty onError and
                                    // are dropped.
                                    Observable.create(new Observable.OnSubscribe<String>() {
                                        @Override
                                        public void call(Subscriber<? super String> subscriber) {
                                            for (TopicCacheBean.DataBean bean : data) {
                                                int id = bean.getId();
                                                long updated_at = bean.getUpdated_at();
                                                String show_content = bean.getShow_content();
                                                // The cache key is the decimal id followed directly
                                                // by the decimal updated_at with no separator, e.g.
                                                // id 42 and updated_at 99 give "4299".
                                                ArticleContentCache articleContentCache = new ArticleContentCache(null, String.valueOf(id).concat(String.valueOf(updated_at)), show_content);
                                                articleContentCacheDao.insert(articleContentCache);

                                            }
                                            subscriber.onNext("");
                                            subscriber.onCompleted();
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<String>() {
                                                @Override
                                                public void onCompleted() {

                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onNext(String s) {
                                                }
                                            });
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

    }
}
