/*
 * Lists one author's articles with pull-to-refresh and load-more, and switches to a recommendation
 * feed when the author's first page is empty. init builds the views and then immediately installs
 * both gesture listeners and starts the first refresh, so every field the callbacks use is set
 * before any request runs. Each gesture checks isHasData: the author endpoint is paged by page,
 * the recommendation endpoint by information_id plus flag. Whenever a first author page holds
 * articles, the first one's publish time and title are posted on RxBus as a HasArticleEvent.
 */
package com.quarefen.app.view.article.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.model.event.HasArticleEvent;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.home.NewHomeItemBean;
import com.quarefen.app.model.user.AuthorArticleBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.article.adapter.ColumnArticleAdapter;
import com.quarefen.app.view.home.adapter.NewsListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewAuthorArticleFragment extends NewBaseFragment {
    private Context context;

    RecyclerView circleDataRecycle;
    SmartRefreshLayout refreshLayout;
    RelativeLayout noDataView;
    TextView tvRecommend;

    private LinearLayoutManager linearLayoutManager;
    private ColumnArticleAdapter adapter;

    private NewsListAdapter newsAdapter;
    private static final int LIMIT = 20;
    /**
     * 1-based; refresh resets it to 1, load-more raises it, and a failed later page lowers it
     * again.
     */
    private int page = 1;
    private String id;
    /**
     * Accumulated author articles and recommendation items; after each change the whole list is
     * passed to its adapter.
     */
    private List<Homebean> authorList;
    private List<HomeItembean> list;
    private int information_id = 0;//请求推荐列表时使用的起始 id
    private int top_id = 0;//“下拉刷新”时需要的参数
    private int bottom_id = 0;//“上拉加载更多”时需要的参数
    private String flag = "down";//标识请求推荐列表时是“刷新”(up)还是“加载更多”(down)
    private String catelogue_key = "zhuanlantuijian";

    /**
     * Set false only by an empty first author page and never reset, so after the fallback both
     * gestures stay on recommendations.
     */
    private boolean isHasData = true;

    @Override
    public void init() {
        initView();
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_colunm_article ;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    protected void initView() {
        context = getActivity();
        Bundle bundle = getArguments();
        // Requires arguments that carry "author_id"; getArguments returns null when none were set,
        // and this line would throw.
        id = bundle.getString("author_id");
        authorList = new ArrayList<>();
        list = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(context);
        circleDataRecycle.setLayoutManager(linearLayoutManager);
        adapter = new ColumnArticleAdapter(context);
        newsAdapter = new NewsListAdapter(context);
        circleDataRecycle.setAdapter(adapter);
        // Listeners are installed here, once per init, before the delayed first refresh fires.
        initData();
    }
    protected void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(isHasData){
                    page = 1;
                    getData();
                }else {
                    information_id = top_id;
                    flag = "up";
                    getRecommendData();
                }

            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                if(isHasData) {
                    page += 1;
                    getData();
                }else {
                    information_id = bottom_id;     //“加载更多”时需要的参数
                    flag = "down";
                    getRecommendData();
                }
            }
        });
        refreshLayout.autoRefresh(500);
    }



    private void getData() {
        AppApplication.getInstanceApplication().getApi().getAuthorTopicList(id, LIMIT, page).enqueue(new ParsedObjectResponseCallBack<AuthorArticleBean>() {
            @Override
            protected void onParsed(AuthorArticleBean bean) {
                showContentView();
                // On an empty first page, the recommendation request starts with information_id 0
                // and flag "down", since neither has changed yet, and it finishes the refresh
                // layout.
                if (page == 1 && bean.getList().size()==0){
                    // 作者没有文章时改为展示推荐列表
                    isHasData = false;
                    circleDataRecycle.setAdapter(newsAdapter);
                    getRecommendData();
                }else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadmore();
                    noDataView.setVisibility(View.GONE);
                    tvRecommend.setVisibility(View.GONE);

                    List<Homebean> list = bean.getList();
                    if (page == 1) {
                        // Index 0 always exists here, because an empty page 1 takes the branch
                        // above. The event is posted on every refresh that returns articles, not
                        // only the first.
                        RxBus.get().post(new HasArticleEvent(list.get(0).getPublished_at(), list.get(0).getTitle()));
                        authorList.clear();
                        authorList.addAll(list);
                    } else {
                        authorList.addAll(list);
                    }
                    circleDataRecycle.setVisibility(View.VISIBLE);

                    // The adapter gets the full accumulated list, not only the new page.
                    adapter.update(authorList);

                }

            }
            @Override
            protected void onError(Throwable e, String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                ToastUtils.showToast(getActivity(),msg);
                // With nothing loaded, the restart view is shown; otherwise the page number is
                // restored. For example, a failed page 3 leaves page at 2, so the next load-more
                // asks for 3 again.
                if (authorList.isEmpty()) {
                    onErrorData();
                } else if (page > 1) {
                    page -= 1;
                }
            }
        });
    }

    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        // The restart button calls getData with the current page, which is 1 after a failed first
        // load.
        TextView tvReSatrt = realContentView.findViewById(R.id.tv_reSatrt);
        tvReSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    /**
     * Requests recommendations of the fixed category starting at information_id in the direction
     * given by flag, and merges them into list.
     */
    private void getRecommendData() {
        AppApplication.getInstanceApplication().getApi().getNewInformation(catelogue_key, information_id, LIMIT, flag).enqueue(new ParsedObjectResponseCallBack<NewHomeItemBean>() {
            @Override
            protected void onParsed(NewHomeItemBean bean) {

                showContentView();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                noDataView.setVisibility(View.VISIBLE);
                tvRecommend.setVisibility(View.VISIBLE);
                List<HomeItembean> data = bean.getList();
                // Every response moves bottom_id, so the next load-more continues after the last
                // item. For example, the first fallback request is "down" from 0 into an empty
                // list, so its top_id is stored, and the next refresh sends that top_id with "up".
                bottom_id = bean.getBottom_id();

                // The first response into an empty list sets top_id, and a refresh moves it only
                // when isShowHeadCount. A refresh ("up") replaces the list, as on the home feed;
                // a load-more ("down") is appended.
                if (list.size() == 0 || (flag.equals("up") && bean.isShowHeadCount())){//第一次请求数据时
                    top_id = bean.getTop_id();
                }
                if (flag.equals("up")){
                    list.clear();
                }
                list.addAll(data);
                newsAdapter.update(list);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Throwable e, String msg) {
                // list and the ids stay as they were, so repeating the gesture resends the same
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
                ToastUtils.showToast(getActivity(),msg);
            }
        });
    }

}
