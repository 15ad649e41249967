/*
 * Shows one paged list of a project module's content, choosing the adapter and the presenter
 * request from the "type" extra in the launching Intent. init reads the extras and calls initView,
 * which sets the title bar and a vertical list and then calls initData. initData creates the
 * backing lists, installs the one adapter that matches moduleType, hooks pull-to-refresh and
 * load-more, and starts a refresh after 500 ms. Each refresh resets page to 1 and each load-more
 * increments it before getData asks the presenter. The presenter answers through a show...Data
 * callback, which replaces the list on page 1 and appends on later pages, so page, the lists and
 * isFrist are state shared between the listeners and the callbacks.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerProjectContentComponent;
import com.quarefen.app.di.module.ProjectContentModule;
import com.quarefen.app.model.home.ProjectContentListBean;
import com.quarefen.app.model.home.ProjectContentProjectBean;
import com.quarefen.app.model.home.ProjectContentTagBean;
import com.quarefen.app.model.home.ProjectContentTimeBean;
import com.quarefen.app.model.home.ProjectModuleListBean;
import com.quarefen.app.model.home.ProjectModuleProjectBean;
import com.quarefen.app.model.home.ProjectModuleQuickBean;
import com.quarefen.app.model.home.ProjectModuleTimeBean;
import com.quarefen.app.model.home.ProjectTagContentBean;
import com.quarefen.app.presenter.contract.ProjectContentContract;
import com.quarefen.app.presenter.home.ProjectContentPresenter;
import com.quarefen.app.view.home.adapter.ProjectContentListAdapter;
import com.quarefen.app.view.home.adapter.ProjectContentProjectAdapter;
import com.quarefen.app.view.home.adapter.ProjectContentTagAdapter;
import com.quarefen.app.view.home.adapter.ProjectContentTimeAdapter;
import com.quarefen.app.view.widget.SharePopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectAContentModuleActivity extends NewBaseActivity<ProjectContentPresenter> implements ProjectContentContract.IProjectContentView, SharePopupwindow.OnShareCompleteListener  {

    /**
     * Module type codes compared against the "type" extra. Only 1, 2, 5, 7, 8 and 9 get an adapter
     * in initData, and 7 also switches getData to the tag request.
     */
    private static final int TYPE_LIST = 1;
    private static final int TYPE_TIME = 2;
    private static final int TYPE_IMG = 3;
    private static final int TYPE_COIN = 4;
    private static final int TYPE_PROJECT = 5;
    private static final int TYPE_AD = 6;
    private static final int TYPE_TAG = 7;
    private static final int TYPE_CHARACTER = 8;
    private static final int TYPE_EVENT = 9;
    private static final int TYPE_QUICK = 10;

    @BindView(R.id.search_list)
    RecyclerView dataRecycle;
    @BindView(R.id.search_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.view_title_bar_back_imageview)
    ImageView viewTitleBarBackImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView viewTitleBarTitleTextview;
    @BindView(R.id.iv_setting_textsize)
    ImageView viewTitleBarRightTextview;
    @BindView(R.id.root_layout)
    LinearLayout mRlmain;

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.error_view)
    View errorView;

    /**
     * Each adapter is paired with the list its callback fills. Only the adapter for moduleType is
     * created, so the presenter is expected to call only the matching show...Data callback.
     */
    private ProjectContentListAdapter mListAdapter;
    private List<ProjectContentListBean> moduleListData;

    private ProjectContentTimeAdapter mTimeAdapter;
    private List<ProjectContentTimeBean> moduleTimeData;

    /**
     * Events reuse the time adapter and bean type; the TYPE_EVENT flag passed to the constructor
     * is what sets them apart from TYPE_TIME.
     */
    private ProjectContentTimeAdapter mEventAdapter;
    private List<ProjectContentTimeBean> moduleEventData;

    private ProjectContentProjectAdapter mProjectAdapter;
    private List<ProjectContentProjectBean> moduleProjectData;

    /**
     * Characters reuse the project adapter and bean type, told apart by the TYPE_CHARACTER flag
     * given to the constructor.
     */
    private ProjectContentProjectAdapter mCharacterAdapter;
    private List<ProjectContentProjectBean> moduleCharacterData;

    private ProjectContentTagAdapter mTagAdapter;
    private List<ProjectContentTagBean> moduleTagData;

    /**
     * Page number sent to the presenter, starting at 1. Refresh resets it, load-more advances it,
     * and page == 1 tells the callbacks to replace rather than append.
     */
    private int page = 1;
    /**
     * Page size: every request asks for 50 items.
     */
    private int limit = 50;
    private String title;

    private int moduleId;
    private SharePopupwindow popupwindow;
    /**
     * True until the first non-empty page is shown. All callbacks share it, so the scroll to
     * position 26 happens at most once per activity.
     */
    private boolean isFrist = true;

    private int moduleType;

    /**
     * Used only for TYPE_TAG, where it takes the place of moduleId as the request key.
     */
    private String tagIds;

    @Override
    public int setLayout() {
        return R.layout.activity_activity_list;
    }

    @Override
    public void init() {
        // Registers this activity with RxBus as a subscriber.
        RxBus.get().register(this);

        title = getIntent().getStringExtra("title");
        // Missing id and type extras default to 0, and type 0 matches no case in initData, which
        // leaves the list without an adapter.
        moduleId = getIntent().getIntExtra("id",0);
        moduleType = getIntent().getIntExtra("type",0);
        tagIds = getIntent().getStringExtra("tag_ids");

        // Must follow the extras reads, because initView shows title and initData switches on
        // moduleType.
        initView();
    }

    /**
     * Builds the Dagger component, passing this activity to ProjectContentModule, and injects this
     * activity's dependencies.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent component) {
        DaggerProjectContentComponent
                .builder()
                .appComponent(component)
                .projectContentModule(new ProjectContentModule(this))
                .build()
                .inject(this);
    }

    private void initView() {

        viewTitleBarTitleTextview.setText(title);

        viewTitleBarRightTextview.setImageResource(R.drawable.icon_title_share);
        // The share icon is loaded but kept hidden.
        viewTitleBarRightTextview.setVisibility(View.GONE);

        dataRecycle.setLayoutManager(new LinearLayoutManager(this));

        initData();
    }

    private void initData() {

        // All six lists are created whatever the type, so none is null when a callback clears or
        // appends to it.
        moduleListData = new ArrayList<>();
        moduleTimeData = new ArrayList<>();
        moduleEventData = new ArrayList<>();
        moduleProjectData = new ArrayList<>();
        moduleCharacterData = new ArrayList<>();
        moduleTagData = new ArrayList<>();

        // Types with no case here (0, 3, 4, 6, 10 or any other value) leave dataRecycle without an
        // adapter.
        switch (moduleType){
            case TYPE_LIST:
                mListAdapter = new ProjectContentListAdapter(this);
                dataRecycle.setAdapter(mListAdapter);
                break;
            case TYPE_TIME:
                mTimeAdapter = new ProjectContentTimeAdapter(this,TYPE_TIME);
                dataRecycle.setAdapter(mTimeAdapter);
                break;
            case TYPE_TAG:
                mTagAdapter = new ProjectContentTagAdapter(this);
                dataRecycle.setAdapter(mTagAdapter);
                break;
            case TYPE_EVENT:
                mEventAdapter = new ProjectContentTimeAdapter(this,TYPE_EVENT);
                dataRecycle.setAdapter(mEventAdapter);
                break;
            case TYPE_PROJECT:
                mProjectAdapter = new ProjectContentProjectAdapter(this,TYPE_PROJECT);
                dataRecycle.setAdapter(mProjectAdapter);
                break;
            case TYPE_CHARACTER:
                mCharacterAdapter = new ProjectContentProjectAdapter(this,TYPE_CHARACTER);
                dataRecycle.setAdapter(mCharacterAdapter);
                break;
        }

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from the first page so the callback replaces the list instead
                // of appending.
                page = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so the callback's page == 1 test sees the page
                // it is answering.
                page ++;
                getData();
            }
        });

        // Fires the refresh listener after a 500 ms delay; that is what issues the first request.
        smartRefreshLayout.autoRefresh(500);
    }

    /**
     * Routes by type. TYPE_TAG (7) calls getAssociatedTag with tagIds, and every other type calls
     * getZhuantiModuleData with moduleId and moduleType. For example, type 5 on the second
     * load-more asks for page 3 with limit 50.
     */
    private void getData() {
        if(moduleType==TYPE_TAG){
            mPresenter.getAssociatedTag(tagIds, page, limit);
        }else{
            mPresenter.getZhuantiModuleData(moduleId,moduleType, page, limit);
        }
    }

    @OnClick({R.id.view_title_bar_back_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * On page 1, a count of 0 switches to the empty view and stops. Otherwise the content view
     * shows. Page 1 replaces moduleListData only when the returned list is non-empty, and later
     * pages append. The whole accumulated list goes to the adapter, so page 1 with 50 rows plus
     * page 2 with 20 hands it 70.
     */
    @Override
    public void showListData(ProjectModuleListBean data) {
        if(page==1 && data.getCount()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if(page==1){
            if(data.getList()!=null && data.getList().size()>0){
                moduleListData.clear();
                moduleListData.addAll(data.getList());
            }
        }else{
            moduleListData.addAll(data.getList());
        }
        mListAdapter.update(moduleListData);
        // First delivered page only: scrolls toward position 26, then clears the flag so later
        // pages and refreshes leave the scroll position alone.
        if(isFrist){
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    /**
     * Same replace-or-append flow as showListData, feeding moduleTimeData to mTimeAdapter.
     */
    @Override
    public void showTimeData(ProjectModuleTimeBean data) {
        if(page==1 && data.getCount()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if(page==1){
            if(data.getList()!=null && data.getList().size()>0){
                moduleTimeData.clear();
                moduleTimeData.addAll(data.getList());
            }
        }else{
            moduleTimeData.addAll(data.getList());
        }
        mTimeAdapter.update(moduleTimeData);
        if(isFrist){
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    /**
     * Same flow as showListData for the tag request, feeding mTagAdapter.
     */
    @Override
    public void showTagData(ProjectTagContentBean data) {
        if(page==1 && data.getCount()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if(page==1){
            if(data.getList()!=null && data.getList().size()>0){
                moduleTagData.clear();
                moduleTagData.addAll(data.getList());
            }
        }else{
            moduleTagData.addAll(data.getList());
        }
        mTagAdapter.update(moduleTagData);
        if(isFrist){
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    /**
     * Same flow as showListData; event data keeps its own list and adapter even though it shares
     * the time bean type.
     */
    @Override
    public void showEventData(ProjectModuleTimeBean data) {
        if(page==1 && data.getCount()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if(page==1){
            if(data.getList()!=null && data.getList().size()>0){
                moduleEventData.clear();
                moduleEventData.addAll(data.getList());
            }
        }else{
            moduleEventData.addAll(data.getList());
        }
        mEventAdapter.update(moduleEventData);
        if(isFrist){
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    /**
     * Same flow as showListData, feeding moduleProjectData to mProjectAdapter.
     */
    @Override
    public void showProjectData(ProjectModuleProjectBean data) {
        if(page==1 && data.getCount()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if(page==1){
            if(data.getList()!=null && data.getList().size()>0){
                moduleProjectData.clear();
                moduleProjectData.addAll(data.getList());
            }
        }else{
            moduleProjectData.addAll(data.getList());
        }
        mProjectAdapter.update(moduleProjectData);
        if(isFrist){
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    /**
     * Same flow as showListData; character data has its own list and adapter while sharing the
     * project bean type.
     */
    @Override
    public void showCharacterData(ProjectModuleProjectBean data) {
        if(page==1 && data.getCount()==0){
            showEmptyView();
            return;
        }
        showContentView();
        if(page==1){
            if(data.getList()!=null && data.getList().size()>0){
                moduleCharacterData.clear();
                moduleCharacterData.addAll(data.getList());
            }
        }else{
            moduleCharacterData.addAll(data.getList());
        }
        mCharacterAdapter.update(moduleCharacterData);
        if(isFrist){
            isFrist = false;
            dataRecycle.smoothScrollToPosition(26);
        }
    }

    @Override
    public void showQuickData(ProjectModuleQuickBean data) {

    }

    /**
     * Ends both the refresh and the load-more indicator, whichever one started the request. The
     * null check covers a call after unbind has cleared the views.
     */
    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onSelectShare() {

    }

    @Override
    public void haveDataNoNetWork() {
        // Shows the error view, whose retry button repeats the request for the current page.
        showErrorView();
    }

    @Override
    public void onShareComplete() {
        popupwindow.dismiss();
    }

    /**
     * The empty, error and refresh-layout states are mutually exclusive. Each of these three
     * helpers sets all three visibilities.
     */
    private void showEmptyView(){
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView(){
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        // The retry listener is set again each time the error view is shown. It calls getData
        // without changing page, so the same page is requested again.
        TextView reResdy = errorView.findViewById(R.id.tv_reSatrt);
        reResdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void showContentView(){
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }

}
