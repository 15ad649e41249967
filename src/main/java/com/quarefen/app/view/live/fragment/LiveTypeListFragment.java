/*
 * Shows a two-column, paged list of live broadcasts whose source is chosen by the integer "type"
 * argument, loading pages through the presenter and rendering what it reports back. init reads the
 * argument and wires up the list, and initView's autoRefresh fires the refresh listener, which
 * sets page to 1 and calls getData. The presenter answers through showTypeLives, showError and
 * refreshSuccess, which share page and liveListBeans as state. Load-more increments page before
 * requesting, and showError undoes that increment when the request fails.
 */
package com.quarefen.app.view.live.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerLiveListComponent;
import com.quarefen.app.di.module.LiveListModule;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.presenter.contract.LiveListContract;
import com.quarefen.app.presenter.live.LiveTypeListPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.live.adapter.NewLivesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

//列表中有两种类型，全网直播，金色直播间
//进入前设置两种类型，
// 根据传参和类型来获取相应的数据





public class LiveTypeListFragment  extends NewBaseFragment<LiveTypeListPresenter> implements LiveListContract.ILiveListView {
    RecyclerView recyclerViewLives;
    SmartRefreshLayout smartRefreshLayout;
    View empty_view;
    /**
     * Page of the next request, starting at 1; refresh resets it, load-more increments it, and a
     * failed load-more decrements it back.
     */
    private int page=1;
    private int limit=20;
    private NewLivesListAdapter newLivesListAdapter;
    /**
     * Everything loaded so far across pages; page 1 replaces it and later pages append to it.
     */
    private ArrayList<LivesTypeListBean> liveListBeans;
    private int type;//1全网直播，2金色直播间


        @Override
    public void init() {
        RxBus.get().register(this);
        liveListBeans=new ArrayList<>();
        Bundle bundle=getArguments();
        // getArguments must be non-null here; a bundle without "type" gives 0, for which getData
        // sends no request.
        type=bundle.getInt("type");
        initView();
    }

    @Override
    public int setLayout() {
          return R.layout.fragment_live_list;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveListComponent
                .builder()
                .appComponent(appComponent)
                .liveListModule(new LiveListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(),msg);
        // Rolls back the load-more increment so a retry asks for the same page again; page 1 is
        // never decremented.
        if(page>1){
            page--;
        }
        // The retry screen only replaces the list when nothing has loaded yet; otherwise the toast
        // alone reports the error.
        if(liveListBeans.isEmpty()){
            onErrorData();
        }
    }

    @Override
    public void showTypeLives(ArrayList<LivesTypeListBean> livesTypeListBeans) {
        showContentView();
        // An empty first page shows the empty-data layout and returns, leaving the old list and
        // adapter as they were.
        if(page==1&&livesTypeListBeans.size()==0){
                  onEmptyData();
                  return;
        }
       // A first page clears earlier results and resets the footer and load-more, so a refresh
       // after reaching the end can page again.
       if(page==1){
           if(liveListBeans!=null&&liveListBeans.size()>0){
               liveListBeans.clear();
           }
           newLivesListAdapter.setmBottomCount(0);
           smartRefreshLayout.setEnableLoadmore(true);
       }
        // An empty later page marks the end: for example, page 3 returning nothing sets bottom
        // count 1 and disables load-more, while page stays 3.
        if(livesTypeListBeans!=null&&livesTypeListBeans.isEmpty()){
            newLivesListAdapter.setmBottomCount(1);
            smartRefreshLayout.setEnableLoadmore(false);
        }
        if(livesTypeListBeans!=null&&livesTypeListBeans.size()>0){
            // Passes the whole accumulated list; for example, 20 items on page 1 plus 20 on page 2
            // gives 40.
            liveListBeans.addAll(livesTypeListBeans);
            newLivesListAdapter.update(liveListBeans);
        }
    }

    @Override
    public void refreshSuccess() {
            // Ends both the refresh and the load-more indicator, because this one callback closes
            // either kind of request.
            if(smartRefreshLayout!=null) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadmore();
            }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending requests through the presenter and unregisters from the bus registered
        // in init.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    @Override
    public void failure(String msg) {

    }

    @Override
    public void showDataError() {

    }

    @Override
    public void showLoading() {
    }

    private void initView(){
        //初始化recycview
        liveListBeans=new ArrayList<>();
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),2,LinearLayoutManager.VERTICAL,false);
        recyclerViewLives.setLayoutManager(gridLayoutManager);
        newLivesListAdapter=new NewLivesListAdapter(getActivity());
        recyclerViewLives.setAdapter(newLivesListAdapter);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        // Starts the first load: after a 200 ms delay the layout triggers the refresh listener
        // above, which requests page 1.
        smartRefreshLayout.autoRefresh(200);
    }
     //获取所有直播
    private void getData(){
        // 1 requests hot lives and 2 requests quarefen lives. Any other type sends no request.
        if(type==1){
            mPresenter.getHotLives(page,limit);
        }else if(type==2){
            mPresenter.getQuarefenLives(page,limit);
        }
    }
    //刷新空白页面
    private void onErrorData(){
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt=realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }


    private void onEmptyData(){
          showEmptyView(R.layout.layout_empty_data);
    }






}
