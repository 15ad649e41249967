/*
 * Shows a paged list of recommended authors inside a SmartRefreshLayout and lets a logged-in user
 * follow or unfollow each one. init sets up the adapter and the refresh and load-more listeners.
 * Pull-to-refresh resets page to 1, and load-more increments it; both ask RecommendListPresenter
 * for limit rows. The view callbacks showRecommendListData and refreshSuccess take the results. A
 * follow tap disables the tapped TextView until doFollowSuccess or doFollowFailure re-enables it.
 * On success the row's is_follow flag is flipped and a points popup may appear. Dagger injects the
 * fragment through setupFragmentComponent.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerRecommendListComponent;
import com.quarefen.app.di.module.RecommendListModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.event.PopCentEvent;
import com.quarefen.app.model.user.FollowBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.presenter.contract.RecommendContract;
import com.quarefen.app.presenter.me.RecommendListPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.me.adapter.FollowAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐列表页面
 */
public class SubScribeCenterAuthorFragment extends NewBaseFragment<RecommendListPresenter> implements RecommendContract.IRecommendView {
    View root_view;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerview;
    private LinearLayoutManager layoutManager;
    private FollowAdapter recommendAdapter;
    /**
     * 1-based page number; init and initData reset it to 1, and load-more increments it before
     * each request.
     */
    private int page = 1;
    /**
     * Passed to the one-pass login and compared with PopCentEvent.from_type, so getPopCent only
     * shows points events that carry this tag.
     */
    private String current_from_tag = "type_recommend_activity";
    /**
     * Backing list handed whole to the adapter on every update; adapter row positions index
     * straight into it.
     */
    private List<FollowBean> followBeanList;
    private int limit = 20;
    /**
     * Follow button of the last tapped row; it is disabled while its request is pending and
     * re-enabled by doFollowSuccess or doFollowFailure.
     */
    private TextView mCurrentTv;
    int currentChangePosition;

    public SubScribeCenterAuthorFragment() {
    }
    @Override
    public int setLayout() {
        return R.layout.activity_recommend;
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
    public void haveDataNoNetWork() {
    }

    @Override
    public void showError(String s) {
        ToastUtils.showToast(getActivity(), s);
    }

    @Override
    public void showDataError(String msg) {
    }

    @Override
    public void showRecommendListData(MyFollowBean followBean) {
        showContentView();
        List<FollowBean> followList = followBean.getList();
        // Page 1 always clears the list, even when the response has no items, so an empty first
        // page blanks the earlier rows.
        if (page == 1) {
            followBeanList.clear();
        }
        followBeanList.addAll(followList);
        recommendAdapter.update(followBeanList);
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void doFollowFailure(String error_msg) {
        mCurrentTv.setClickable(true);
        ToastUtils.showToast(getActivity(), error_msg);
    }

    /**
     * 点击关注或者非关注之后做操作
     *
     * @param isFollow 0 非关注 1 关注
     */
    @Override
    public void doFollowSuccess(int isFollow, int position, NewPointActionBean bean) {
        mCurrentTv.setClickable(true);
        if (isFollow == 0) {
            // 执行了关注，自动关注成功，那就改为1
            isFollow = 1;
        } else {
            //执行了取消关注，那就改为0
            isFollow = 0;
        }
        followBeanList.get(position).setIs_follow(isFollow);
        recommendAdapter.update(followBeanList);
        showPopView(bean);
    }


    @Override
    public void init() {
        initView();
        // The list is created before the first load is triggered below, so showRecommendListData
        // always has a list to clear or append to.
        followBeanList = new ArrayList<>();
        page = 1;
        recommendAdapter = new FollowAdapter(getActivity());
        recyclerview.setAdapter(recommendAdapter);
        // Starts the first load after a 500 ms delay; onRefresh below then calls initData, which
        // requests page 1.
        refreshLayout.autoRefresh(500);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getActivity())) {
                    initData();
                } else {
                    // Without a network the refresh is ended at once and the current rows stay as
                    // they are.
                    refreshLayout.finishRefresh(true);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getActivity())) {
                    // The page advances before the request, from 1 to 2 on the first load-more; a
                    // later refresh sets it back to 1.
                    page++;
                    mPresenter.getRecommendList(page, limit);
                } else {
                    refreshLayout.finishLoadmore(true);
                }
            }
        });
        recommendAdapter.set_OnFollowBtnClickListener(new FollowAdapter.OnFollowBtnClickListener() {
            @Override
            public void _onFollowBtnClickListener(int currentChangePosition, FollowBean book_id, TextView mCurrentTv) {
                if (UserUtils.isNotLogin(getActivity())) {
                    //没有登录执行登录操作
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                } else {
                    //已经登录了，执行关注取消关注操作
                    SubScribeCenterAuthorFragment.this.mCurrentTv = mCurrentTv;
                    SubScribeCenterAuthorFragment.this.currentChangePosition = currentChangePosition;
                    // Disabling the button blocks repeat taps until the presenter reports success
                    // or failure.
                    SubScribeCenterAuthorFragment.this.mCurrentTv.setClickable(false);
                    mPresenter.followAction(book_id.getIs_follow(), currentChangePosition, book_id.getUser_id());
                }
            }
        });
        recommendAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent detailIntent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                // The detail screen receives the tapped author's user_id under the "author_id"
                // extra.
                detailIntent.putExtra("author_id", followBeanList.get(position).getUser_id());
                startActivity(detailIntent);
            }
        });
    }

    /**
     * 依赖注入的入口
     *
     * @param appComponent
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view given to RecommendListModule,
        // then injects the fragment.
        DaggerRecommendListComponent.builder()
                .appComponent(appComponent)
                .recommendListModule(new RecommendListModule(this))
                .build().inject(this);
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
    }

    private void initData() {
        // Resetting to 1 makes showRecommendListData clear the old rows when the response arrives.
        page = 1;
        mPresenter.getRecommendList(page, limit);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel its pending calls once the fragment is destroyed.
        mPresenter.cancleCall();
    }

    /**
     * Shows the points prompt over the activity's decor view only when the bean's status is 1; a
     * null bean does nothing.
     */
    private void showPopView(NewPointActionBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), bean, getActivity().getWindow().getDecorView());
        }
    }

    @Subscribe
    public void getPopCent(PopCentEvent popCent) {
        if (!current_from_tag.equals(popCent.from_type)) {
            return;
        }
        if (popCent.change.getStatus() == 1) {
            //成功获得积分提示
            BaseUtils.newShowPoint(getActivity(), popCent.change, getActivity().getWindow().getDecorView());
        }
    }
}
