/*
 * Shows a paged list of live entries in a RecyclerView with pull-to-refresh and load-more. The
 * refresh layout's listeners set `page` and ask the presenter for that page with
 * getRecommendLives. The presenter answers through showRecommendLives or showError; both post a
 * LoadFinishEvent on EventBus, and success updates the shared liveListBeans list and hands it to
 * the adapter. Page 1 replaces the rows and may insert an ad row, while later pages append. The
 * fragment registers on RxBus in init and unregisters in onDestroy, and an RxBus message of type
 * "recommend" scrolls to the top and reloads page 1.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRecommendLiveComponent;
import com.quarefen.app.di.module.RecommendLiveModule;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.event.LoadFinishEvent;
import com.quarefen.app.model.live.LiveBean;
import com.quarefen.app.model.live.LiveListBean;
import com.quarefen.app.presenter.contract.RecommendLiveContract;
import com.quarefen.app.presenter.live.RecommendLivePresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.live.adapter.LiveListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐页
 */

public class RecommendLiveFragment extends NewLazyBaseFragment<RecommendLivePresenter> implements RecommendLiveContract.IRecommendLiveView {
    /**
     * These three view fields are filled by RecommendLiveFragment_ViewBinding from the ids
     * recycle_live, refreshLayout and empty_view, and are set back to null by its unbind.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    View empty_view;
    private LiveListAdapter mAdapter;
    /**
     * This is the 1-based number of the last requested page. Refresh, fetchData and mainToRefresh
     * set it to 1, load-more raises it, and showError lowers it after a failed later page.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * These are the rows the adapter shows. The list is created in initView, the same list is
     * passed to mAdapter.update each time, and it is cleared when page 1 arrives.
     */
    private List<LiveListBean> liveListBeans;
    private LinearLayoutManager linearLayoutManager;

    @Override
    public int setLayout() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void init() {
        // Without this registration onMessageEvent receives nothing; it pairs with the unregister
        // call in onDestroy.
        RxBus.get().register(this);
        initView();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRecommendLiveComponent.builder().appComponent(appComponent).recommendLiveModule(new RecommendLiveModule(this)).build().inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void failure(String message) {

    }

    @Override
    public void showError(String message) {
        LoadFinishEvent event = new LoadFinishEvent();
        EventBus.getDefault().post(event);
        ToastUtils.showToast(getActivity(), message);
        // Stepping back means the next load-more asks for the failed page again. For example, if
        // page 3 fails, page becomes 2 and the next load-more requests 3 again; a failed page 1
        // stays at 1.
        if (page > 1) {
            page--;
        }
        // The restart view appears only when no rows are loaded, so a failed later page keeps the
        // rows already shown.
        if (liveListBeans.isEmpty()) {
            onErrorData();
        }
    }

    @Override
    public void showRecommendLives(LiveBean liveBean) {
        showContentView();
        LoadFinishEvent event = new LoadFinishEvent();
        EventBus.getDefault().post(event);
        // On page 1 a null or empty list shows the empty view.
        if (page == 1 && (liveBean.getList() == null || liveBean.getList().isEmpty())) {
            showEmptyView(R.layout.layout_empty_data);
        }
        // Page 1 clears the old rows and resets the bottom count before new rows are added, so a
        // refresh replaces the list instead of appending to it.
        if (page == 1) {
            if (liveListBeans != null && liveListBeans.size() > 0) {
                liveListBeans.clear();
            }
            mAdapter.setmBottomCount(0);
        }
        // A non-null but empty list sets the bottom count to 1 on any page. On page 1 it is first
        // reset to 0 and then set to 1.
        if (liveBean.getList() != null && liveBean.getList().isEmpty()) {
            mAdapter.setmBottomCount(1);
        }
        if (liveBean.getList() != null && liveBean.getList().size() > 0) {
            liveListBeans.addAll(liveBean.getList());
            // Ad index is 1-based. For example, index 3 inserts at position 2, making the ad the
            // third row. The index must lie between 1 and the list size plus 1, otherwise the ad is
            // skipped.
            if (page == 1 && liveBean.getAd() != null && liveBean.getAd().getIndex() >= 1
                    && liveBean.getAd().getIndex() <= liveListBeans.size() + 1) {
                LiveListBean bean = new LiveListBean();
                bean.setCover(liveBean.getAd().getImage());
                bean.setUrl(liveBean.getAd().getUrl());
                bean.setAD(true);
                liveListBeans.add(liveBean.getAd().getIndex() - 1, bean);
            }
            mAdapter.update(liveListBeans);
        }


    }


    @Override
    public void showDataError() {

    }


    @Override
    public void refreshSuccess() {
        // The null check covers calls arriving after the binding's unbind has cleared the field.
        // Both finish calls run, so whichever of the refresh or load-more animations is active is
        // ended.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's pending call is cancelled here so that no result arrives for a destroyed
        // view.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }


    private void initView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        liveListBeans = new ArrayList<>();
        mAdapter = new LiveListAdapter(getActivity());
        mAdapter.setType(1);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, and showRecommendLives then clears the old rows.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent. A failed request steps it back
                // in showError.
                page++;
                getData();
            }
        });


    }

    private void getData() {
        mPresenter.getRecommendLives(page, limit);
    }


    @Override
    public void fetchData() {
        // Data loads only while no rows exist, so showing a populated fragment again does not
        // refetch.
        if (liveListBeans.size() == 0) {
            page = 1;
            getData();
        }
    }

    private void onErrorData() {
        // The content is swapped for restart_layout. Tapping tv_reSatrt repeats the request with
        // the current page value.
        showEmptyView(R.layout.restart_layout);
        TextView textView = (TextView) realContentView.findViewById(R.id.tv_reSatrt);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

    }


    @Subscribe
    public void onMessageEvent(EventBusMsgBean bean) {
        // Only messages of type "recommend" trigger a reload. Calling equals on the constant also
        // copes with a null type.
        if ("recommend".equals(bean.getType())) {
            mainToRefresh();
        }

    }

    public void mainToRefresh() {
        // The list scrolls to the top first, then page 1 is requested directly through getData.
        moveToPosition(linearLayoutManager);
        page = 1;
        getData();
    }

    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);

    }

}
