/*
 * Shows one of two lists, chosen by the intent's "type" extra. Type 1 loads recommended items page
 * by page from the presenter, with pull-to-refresh and load-more. Type 2 shows an author list
 * passed in the intent under "data", with paging switched off and a follow button on each row.
 * init reads the type before initView because initView and initData branch on it to set the title,
 * create the matching adapter and configure the refresh layout. For type 1, page decides in
 * showHomeRecommendData whether results replace or extend recommendItemBeanList. For type 2,
 * follow results return through doFollowSuccess, which flips the flag stored in columnList.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerIndexMoudleListComponent;
import com.quarefen.app.di.module.IndexMoudleListModule;
import com.quarefen.app.model.home.AuthorBean;
import com.quarefen.app.model.home.HomeRecommendBean;
import com.quarefen.app.model.home.HomeRecommendItemBean;
import com.quarefen.app.presenter.contract.IndexMoudleListContract;
import com.quarefen.app.presenter.home.IndexMoudleListPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.adapter.IndexMoudleColumnAdapter;
import com.quarefen.app.view.home.adapter.IndexMoudleRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 首页推荐栏目和热门专栏列表
 **/
public class IndexMoudleListActivity extends NewBaseActivity<IndexMoudleListPresenter> implements IndexMoudleListContract.IIndexMoudleListView{
    RelativeLayout mRlmain;
    View emptyView;
    View errorView;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ImageView viewTitleBarBackImageview;
    ImageView ivTitleIcon;
    TextView tvTitle;
    /**
     * Created only for type 1 and null otherwise.
     */
    private List<HomeRecommendItemBean> recommendItemBeanList;
    /**
     * Set only for type 2, from the intent. The adapter is given this same list, and
     * doFollowSuccess changes its elements in place.
     */
    private List<AuthorBean> columnList;
    private int page=1;
    private int limit=20;
    private IndexMoudleRecommendAdapter recommendAdapter;
    private IndexMoudleColumnAdapter columnAdapter;
    /**
     * Passed to BaseUtils.getOnePassLogin when a signed-out user taps follow.
     */
    private String current_from_tag="index_moudle_activity";

    private int type;
    @Override
    public int setLayout() {
        return R.layout.activity_index_moudle;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // Defaults to 1 when the extra is absent. A value other than 1 or 2 matches neither branch
        // in initView or initData, so no adapter is set.
        type = getIntent().getIntExtra("type", 1);
        if (type==2){
            // The unchecked cast relies on the caller having put a serializable List of AuthorBean
            // under "data".
            columnList = (List<AuthorBean>) getIntent().getSerializableExtra("data");
        }
        initView();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerIndexMoudleListComponent.builder()
                .appComponent(appComponent)
                .indexMoudleListModule(new IndexMoudleListModule(this)).build().inject(this);
    }

    private void initView() {
        // Type 1 shows the icon title and type 2 shows the text title.
        if (type==1){
            tvTitle.setVisibility(View.GONE);
            ivTitleIcon.setVisibility(View.VISIBLE);
            recommendItemBeanList = new ArrayList<>();
        }else if(type==2){
            tvTitle.setText("热门专栏");
            tvTitle.setVisibility(View.VISIBLE);
            ivTitleIcon.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initData();
    }

    private void initData() {
        if (type==1){
            recommendAdapter=new IndexMoudleRecommendAdapter(this);
            recyclerView.setAdapter(recommendAdapter);
            // Only type 1 pages through server data, so only it turns on refresh and load-more.
            smartRefreshLayout.setEnableRefresh(true);
            smartRefreshLayout.setEnableLoadmore(true);
        }else if (type==2){
            columnAdapter = new IndexMoudleColumnAdapter(this);
            columnAdapter.set_OnFollowBtnClickListener(new IndexMoudleColumnAdapter.OnFollowBtnClickListener() {
                @Override
                public void _onFollowBtnClickListener(int position, AuthorBean authorBean) {
                    // A logged-in user's tap sends the row's current follow flag, position and id.
                    // A signed-out user is sent to login instead, and no request is made.
                    if (!UserUtils.isNotLogin(IndexMoudleListActivity.this)) {
                        mPresenter.followAction(authorBean.getIs_follow(), position , authorBean.getId());
                    } else {
                        BaseUtils.getOnePassLogin(IndexMoudleListActivity.this, current_from_tag);
                    }
                }
            });
            recyclerView.setAdapter(columnAdapter);
            // Type 2 data is already in hand, so it is shown at once and both refresh and
            // load-more are disabled.
            columnAdapter.update(columnList);
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.setEnableLoadmore(false);
        }

        // Both listeners are registered for either type, and both go through getData.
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
                // Incremented before the request so showHomeRecommendData sees page greater than 1
                // and appends.
                page=page+1;
                 getData();
            }
        });
        // Requests a refresh after 500 ms. For type 1, with refresh enabled, this runs onRefresh
        // and loads page 1.
        smartRefreshLayout.autoRefresh(500);
    }

    /**
     * Does not touch page, so each caller sets it first. The error view's retry reuses whatever
     * page is current.
     */
    private void getData() {
        mPresenter.requestRecommend(page, limit);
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
    public void showDataError(String msg) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
               onBackPressed();
                break;
        }
    }

    @Override
    public void showHomeRecommendData(HomeRecommendBean homeRecommendBean) {
        // A null or empty first page shows the empty view and keeps the previous list. A null or
        // empty later page appends nothing.
        if (page == 1 && (homeRecommendBean.getList() == null || homeRecommendBean.getList().size()==0)) {
            showEmptyView();
            return;
        }
        showContentView();
        // Page 1 replaces the list. For example, after two pages (40 items), a refresh returning
        // 20 leaves 20.
        if (page == 1) {
            if (homeRecommendBean.getList() != null && homeRecommendBean.getList().size()>0) {
                recommendItemBeanList.clear();
                recommendItemBeanList.addAll(homeRecommendBean.getList());
            }
        } else if (homeRecommendBean.getList() != null) {
            recommendItemBeanList.addAll(homeRecommendBean.getList());
        }
        recommendAdapter.update(recommendItemBeanList);
    }

    @Override
    public void doFollowSuccess(int isFollow, int position) {
        // isFollow is the state sent with the request, so the stored flag becomes its opposite: 0
        // becomes 1, and any non-zero value becomes 0.
        int newFollowState= isFollow==0?1:0;
        columnList.get(position).setIs_follow(newFollowState);
        // Rebinds the whole list so the changed row shows its new follow state.
        columnAdapter.update(columnList);
    }

    @Override
    public void doFollowFailure(String msg) {
        ToastUtils.showToast(this, msg);
    }


    @Override
    public void refreshSuccess() {
        // Ends both animations, whichever one was running. The check skips this if the bound field
        // has been cleared.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void haveDataNoNetWork() {
        // Replaces the content with the error view, whose retry button reissues the request for
        // the current page.
        showErrorView();
    }


    @Override
    public void showError(String msg) {

    }

    private void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        smartRefreshLayout.setVisibility(View.GONE);
        // The retry listener is attached again each time the error view is shown.
        TextView  restart = (TextView) errorView.findViewById(R.id.tv_reSatrt);
        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
    }

    private void showContentView() {
        // Unlike EarlyPaperActivity's version, this one does not null-check the views.
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.VISIBLE);
    }
}
