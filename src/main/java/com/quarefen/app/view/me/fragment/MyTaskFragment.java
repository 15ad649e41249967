/*
 * Shows the user's task list for the task type given in the fragment arguments, and routes each
 * task's action button to the screen where that task is done. An automatic refresh right after
 * setup asks the presenter for tasks, and showData fills the adapter. For type 2 a header also
 * shows today's points against the daily maximum. Most actions close the hosting activity and post
 * a MainTabSelectionEvent on RxBus to pick a main tab.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMyTaskComponent;
import com.quarefen.app.di.module.MyTaskModule;
import com.quarefen.app.model.user.MainTabSelectionEvent;
import com.quarefen.app.model.user.MyTaskBean;
import com.quarefen.app.model.user.MyTaskHomeBean;
import com.quarefen.app.model.user.MyTaskListBean;
import com.quarefen.app.presenter.contract.MyTaskContract;
import com.quarefen.app.presenter.me.MyTaskPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.RecommendActivity;
import com.quarefen.app.view.me.VerifiedActivity;
import com.quarefen.app.view.me.adapter.MyTaskAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 我的任务
 */
public class MyTaskFragment extends NewBaseFragment<MyTaskPresenter> implements MyTaskContract.IMyTaskView {
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    LinearLayout llData;
    private MyTaskAdapter myTaskAdapter;
    TextView txtRefreshComplete;
    RelativeLayout rlRefreshComplete;
    /**
     * Only read in the code shown, so every request asks for page 1 and showData replaces the list
     * instead of appending.
     */
    private int page = 1;
    private int limit = 20;
    LinearLayout viewPointTips;
    TextView mTvMyDaysIntegrals;

    private ArrayList<MyTaskBean> taskBeanList;
    /**
     * Read from the "type" argument in init. It is sent to the presenter, handed to the adapter
     * and compared with 2 to decide whether the points header is shown.
     */
    private int type;//控制发送到后端类型

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void init() {
        taskBeanList = new ArrayList<>();
        type = getArguments().getInt("type");
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.item_tsak_today_score;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyTaskComponent
                .builder()
                .appComponent(appComponent)
                .myTaskModule(new MyTaskModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        // The adapter gets the type before any data arrives. Taps on action buttons come back
        // through toAction.
        myTaskAdapter = new MyTaskAdapter(getActivity(), type);
        myTaskAdapter.setOnActionBtnClickListenert(new MyTaskAdapter.OnActionBtnClickListener() {
            @Override
            public void onActionBtnClick(int action) {
                toAction(action);
            }
        });
        recyclerview.setAdapter(myTaskAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Every pull requests the same page and limit, since no listener changes them.
                mPresenter.getTasks(type, page, limit);
            }
        });
        // Set after the listener so the delayed auto refresh, 500 ms later, triggers the first
        // task load.
        refreshLayout.autoRefresh(500);

    }

    //根据任务类型跳转到对应页面
    private void toAction(int actiontype) {
        // Tab-switching codes finish this activity and post the target tab key: 2, 7, 8, 14 and 17
        // go to "index", 3, 5, 6, 9, 10 and 15 to "flash", and 4, 13 and 16 to "market". Code 18
        // opens VerifiedActivity and closes this one. Code 12 opens RecommendActivity on its
        // author tab and keeps this screen. Any other code does nothing.
        switch (actiontype) {
            case 2:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("index", false));
                break;
            case 3:
            case 5:
            case 6:
            case 9:
            case 15:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("flash", false));
                break;
            case 4:
            case 16:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("market", false));
                break;
            case 13:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("market", false));
                break;
            case 10:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("flash", false));
                break;
            case 14:
            case 17:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("index", false));
                break;
            case 7:
            case 8:
                getActivity().finish();
                RxBus.get().post(new MainTabSelectionEvent("index", false));
                break;
            case 18:
                startActivity(new Intent(getContext(), VerifiedActivity.class));
                getActivity().finish();
                break;
            case 12:
                Intent intent = new Intent(getContext(), RecommendActivity.class);
                intent.putExtra("type_index_subscribe", "type_index_subscribe_author");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showData(MyTaskHomeBean bean) {
        showContentView();
        // For type 2 the header reads today_score/daily_max, for example "30/100". Every other
        // type hides the header.
        if (type == 2) {
            viewPointTips.setVisibility(View.VISIBLE);
            mTvMyDaysIntegrals.setText(bean.getData().getToday_score() + "/" + bean.getData().getDaily_max());
        } else {
            viewPointTips.setVisibility(View.GONE);
        }

        MyTaskListBean dataBean = bean.getData();

        // The list is cleared whenever it holds rows and page is 1, which is true for every
        // response here, so each load shows only the latest rows.
        if (taskBeanList.size() > 0 && page == 1) {
            taskBeanList.clear();
        }

        taskBeanList.addAll(dataBean.getList());
        myTaskAdapter.update(taskBeanList);
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void haveDataNoNetWork() {
        // Shown unconditionally, even when rows from an earlier load exist.
        showEmptyView(R.layout.layout_empty_collect_article);
    }

    @Override
    public void showDataError(String errorMsg) {
        ToastUtils.showToast(getActivity(), errorMsg);
    }


}
