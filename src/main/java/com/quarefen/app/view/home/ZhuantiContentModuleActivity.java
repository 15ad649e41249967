/*
 * Shows one module's content as a paged, pull-to-refresh list whose item kind is chosen by the
 * "type" extra: types 1, 2, 5 and 7 each have their own adapter and data list. init reads the
 * extras and sets up the views. initData then installs the matching adapter and the refresh
 * listeners and starts an automatic refresh. The refresh listener resets page to 1 and calls
 * getData, which asks mPresenter for tag content or module data. The contract callbacks
 * showListData, showTimeData, showProjectData and showTagData merge each page into the matching
 * list, and refreshSuccess stops the refresh or load-more animation. Three helper methods switch
 * between the empty, error and content areas.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerZhuantiContentComponent;
import com.quarefen.app.di.module.ZhuantiContentModule;
import com.quarefen.app.model.home.ProjectContentTagBean;
import com.quarefen.app.model.home.ProjectTagContentBean;
import com.quarefen.app.model.home.ZhuanTiContentListBean;
import com.quarefen.app.model.home.ZhuanTiContentProjectBean;
import com.quarefen.app.model.home.ZhuanTiContentTimeBean;
import com.quarefen.app.model.home.ZhuanTiModuleListBean;
import com.quarefen.app.model.home.ZhuanTiModuleProjectBean;
import com.quarefen.app.model.home.ZhuanTiModuleTimeBean;
import com.quarefen.app.presenter.contract.ZhuantiContentContract;
import com.quarefen.app.presenter.home.ZhuantiContentPresenter;
import com.quarefen.app.view.home.adapter.ProjectContentTagAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiContentListAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiContentProjectAdapter;
import com.quarefen.app.view.home.adapter.ZhuantiContentTimeAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiContentModuleActivity extends NewBaseActivity<ZhuantiContentPresenter> implements
        ZhuantiContentContract.IZhuantiContentView, SharePopupwindow.OnShareCompleteListener {

    /*页面跳转传递的专题ID*/
    private int moduleId;
    /*页面跳转传递的模块的类型*/
    private int moduleType;
    /*标签的Id集合，拼接后的字符串*/
    private String tagIds;

    /**
     * Current page, starting at 1: a refresh resets it to 1 and a load-more increments it before
     * requesting, and the show callbacks read it to choose between replacing and appending.
     */
    private int page=1;
    /**
     * Page size sent with every request.
     */
    private int limit=50;

    /*页面标题*/
    private String title;
    private SharePopupwindow popupwindow;

    /**
     * Only the adapter that matches moduleType is created in initData; the others stay null, so
     * each show callback expects to be reached only for its own type.
     */
    private ZhuantiContentListAdapter mListAdapter;
    private ZhuantiContentTimeAdapter mTimeAdapter;
    private ZhuantiContentProjectAdapter mProjectAdapter;
    private ProjectContentTagAdapter mTagAdapter;

    private List<ZhuanTiContentListBean> moduleListData;
    private List<ZhuanTiContentTimeBean> moduleTimeData;
    private List<ZhuanTiContentProjectBean> moduleProjectData;
    private List<ProjectContentTagBean> moduleTagData;
    /**
     * Shared by all four show callbacks, so only the first delivered result scrolls the list.
     */
    private boolean isFrist = true;

    /**
     * These view fields are filled by ZhuantiContentModuleActivity_ViewBinding and set to null by
     * its unbind.
     */
    LinearLayout mRlmain;
    View emptyView;
    View errorView;
    RecyclerView dataRecycle;
    SmartRefreshLayout smartRefreshLayout;
    ImageView viewTitleBarBackImageview;
    ImageView viewTitleBarRightTextview;
    TextView viewTitleBarTitleTextview;

    @Override
    public int setLayout() {
        return R.layout.activity_activity_list;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        title=getIntent().getStringExtra("title");
        // Missing extras give 0 for id and type; type 0 matches no case in initData, so no adapter
        // is set.
        moduleId=getIntent().getIntExtra("id",0);
        moduleType = getIntent().getIntExtra("type",0);
        tagIds = getIntent().getStringExtra("tag_ids");
        initView();
    }

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects into this activity.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerZhuantiContentComponent.builder()
                .appComponent(appComponent)
                .zhuantiContentModule(new ZhuantiContentModule(this))
                .build().inject(this);
    }

    /**
     * The loading and error callbacks leave the screen as it is; in this class only
     * haveDataNoNetWork switches to the error layout.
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
    public void noNetWork() {

    }

    @Override
    public void showDataError(String msg) {

    }

    /**
     * 初始化页面
     */
    private void initView() {
        viewTitleBarTitleTextview.setText(title);
        viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
        // The share icon is assigned but kept hidden.
        viewTitleBarRightTextview.setVisibility(View.GONE);
        dataRecycle.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    /**
     * 初始化下拉刷新控件数据
     */
    private void initData() {
        moduleListData = new ArrayList<>();
        moduleTimeData = new ArrayList<>();
        moduleProjectData = new ArrayList<>();
        moduleTagData = new ArrayList<>();
        // The adapter follows moduleType: 1 list, 2 time, 5 project, 7 tag.
        switch (moduleType){
            case 1:
                mListAdapter = new ZhuantiContentListAdapter(this);
                dataRecycle.setAdapter(mListAdapter);
                break;
            case 2:
                mTimeAdapter = new ZhuantiContentTimeAdapter(this);
                dataRecycle.setAdapter(mTimeAdapter);
                break;
            case 5://项目模块
                mProjectAdapter = new ZhuantiContentProjectAdapter(this);
                dataRecycle.setAdapter(mProjectAdapter);
                break;
            case 7://标签模块
                mTagAdapter=new ProjectContentTagAdapter(this);
                dataRecycle.setAdapter(mTagAdapter);
                break;
            default:
                break;
        }
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getData();
            }
        });
        // Starts a refresh after 500 ms, which goes through onRefresh, so the first load always
        // runs with page set to 1.
        smartRefreshLayout.autoRefresh(500);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Type 7 queries by the joined tag ids and ignores moduleId; every other type queries by
        // moduleId and moduleType.
        if(moduleType==7){//如果当前为标签模块列表
            mPresenter.getAssociatedTag(tagIds,page,limit);
        }else {
            mPresenter.getZhuantiModuleData(moduleId, moduleType, page, limit);
        }
    }

    /**
     * Reached through the binding's debounced listener; only the back image is handled.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void showListData(ZhuanTiModuleListBean bean) {
        // Emptiness is judged by count, and only on page 1. A first page with count 0 shows the
        // empty layout and returns before the adapter is touched. A later page with count 0 still
        // goes on to merge.
        if (page == 1 && bean.getCount() == 0) {
            showEmptyView();
            return;
        }

        showContentView();

        // Page 1 replaces the data only when the returned list is non-empty. A null or empty list
        // keeps the previous items. Later pages append only when the returned list is not null.
        if(page==1){
            if(bean.getList()!=null&&bean.getList().size()>0){
                moduleListData.clear();
                moduleListData.addAll(bean.getList());
            }
        }else if(bean.getList()!=null){
            moduleListData.addAll(bean.getList());
        }

        // The cast holds because initData creates moduleListData as an ArrayList.
        mListAdapter.update((ArrayList<ZhuanTiContentListBean>) moduleListData);

        // After the first delivered result the flag is false, so later pages and refreshes keep
        // the scroll position.
        if (isFrist) {
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    @Override
    public void showTimeData(ZhuanTiModuleTimeBean bean) {
        // Same empty check and merge rules as showListData, applied to the time items.
        if (page == 1 && bean.getCount() == 0) {
            showEmptyView();
            return;
        }

        showContentView();

        if(page==1){
            if(bean.getList()!=null&&bean.getList().size()>0){
                moduleTimeData.clear();
                moduleTimeData.addAll(bean.getList());
            }
        }else if(bean.getList()!=null){
            moduleTimeData.addAll(bean.getList());
        }
        mTimeAdapter.update(moduleTimeData);
        if (isFrist) {
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    @Override
    public void showProjectData(ZhuanTiModuleProjectBean bean) {
        // Same rules again, for the project items.
        if (page == 1 && bean.getCount() == 0) {
            showEmptyView();
            return;
        }

        showContentView();

        if(page==1){
            if(bean.getList()!=null&&bean.getList().size()>0){
                moduleProjectData.clear();
                moduleProjectData.addAll(bean.getList());
            }
        }else if(bean.getList()!=null){
            moduleProjectData.addAll(bean.getList());
        }
        mProjectAdapter.update(moduleProjectData);
        if (isFrist) {
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    @Override
    public void showTagData(ProjectTagContentBean bean) {
        // Same rules again, for the tag results requested through getAssociatedTag.
        if (page == 1 && bean.getCount() == 0) {
            showEmptyView();
            return;
        }

        showContentView();

        if(page==1){
            if(bean.getList()!=null&&bean.getList().size()>0){
                moduleTagData.clear();
                moduleTagData.addAll(bean.getList());
            }
        }else if(bean.getList()!=null){
            moduleTagData.addAll(bean.getList());
        }
        mTagAdapter.update(moduleTagData);
        if (isFrist) {
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    @Override
    public void refreshSuccess() {
        // The null check covers calls after unbind has cleared the view fields. Both finish calls
        // are made because this one callback ends either a refresh or a load-more.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void haveDataNoNetWork() {
        // Shows the error layout, whose retry button re-runs getData.
        showErrorView();
    }

    @Override
    public void onSelectShare() {

    }

    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    /**
     * 显示空白布局
     */
    private void showEmptyView() {
        // Each of the three show methods leaves exactly one of the empty, error and content areas
        // visible.
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 显示错误布局
     */
    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        // A new listener replaces the old one on each call. Retry uses page as it stands: after a
        // failed load-more from page 1, page is already 2, so retry requests page 2 again.
        TextView reStart = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        reStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    /**
     * 显示内容
     */
    private void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

}
