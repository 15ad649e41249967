/*
 * Shows a paged list of the users who follow the current user, and lets each row be followed back
 * or opened. The presenter loads pages on pull-to-refresh and load-more and replies through
 * showFollowMeListData and refreshSuccess, with since_id carrying the paging cursor between those
 * calls. Follow taps go to the presenter one at a time and come back through doFollowSuccess or
 * doFollowFailure, which make the button clickable again. Each of the three show methods leaves
 * one of the list, empty and error layouts visible and hides the other two.
 */
package com.quarefen.app.view.circle;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerFollowMeComponent;
import com.quarefen.app.di.module.FollowMeModule;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.circle.FollowMeBean;
import com.quarefen.app.model.circle.FollowMeListBean;
import com.quarefen.app.model.event.UnReadMsgBean;
import com.quarefen.app.presenter.circle.FollowMePresenter;
import com.quarefen.app.presenter.contract.FollowMeContract;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.circle.adapter.FollowMeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FollowMeActivity extends NewBaseActivity<FollowMePresenter> implements FollowMeContract.IFollowMeView {
    View emptyView;
    View errorView;
    View root_view;
    ImageView viewTitleBarBackImageview;//返回
    TextView viewTitleBarTitleTextview;
    SmartRefreshLayout refreshCircleFollowMe;
    RecyclerView recycleRecommendCircleFollowMe;
    /**
     * since_id is the paging cursor: 0 asks for the first page, and after each non-empty page it
     * holds the id of that page's last item. limit is the page size sent with every request.
     */
    private int since_id = 0, limit = 20;
    private LinearLayoutManager followMelayoutManager;
    /**
     * Backing list that item clicks and follow results index by adapter position; the whole list
     * is handed to the adapter on every update.
     */
    private ArrayList<FollowMeBean> followMeList;
    private FollowMeAdapter followMeAdapter;
    private String current_from_tag = "type_follow_me_fragment";
    /**
     * Current user's id, read once in initView and sent with every list request.
     */
    private int id;
    /**
     * currentPosition, mCurrentTv and tempBean hold the follow tap whose result is pending. While
     * followPending is set, other taps are ignored, so a result is applied to the tap that sent it.
     */
    private boolean followPending;
    private int currentPosition;
    private TextView mCurrentTv;
    FollowMeBean tempBean;
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_circle_follow_me_list;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("关注我的");
        // Registered for RxBus events here and unregistered in onDestroy.
        RxBus.get().register(this);
        ButterKnife.bind(this);
        followMelayoutManager = new LinearLayoutManager(getApplicationContext());
        recycleRecommendCircleFollowMe.setLayoutManager(followMelayoutManager);
        id = UserUtils.getQuarefenUserId(getApplicationContext());
        followMeList = new ArrayList<>();
        followMeAdapter = new FollowMeAdapter(getApplicationContext());
        recycleRecommendCircleFollowMe.setAdapter(followMeAdapter);
        refreshCircleFollowMe.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the cursor makes showFollowMeListData clear the list and treat the
                // reply as a first page.
                since_id = 0;
                mPresenter.getFollowMeList(id, since_id, limit);
            }
        });
        refreshCircleFollowMe.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Reuses the cursor left by the last page, so the request continues after the last
                // loaded item.
                mPresenter.getFollowMeList(id, since_id, limit);

            }
        });
        followMeAdapter.set_OnFollowBtnClickListener(new FollowMeAdapter.OnFollowBtnClickListener() {
            @Override
            public void _onFollowBtnClickListener(int position, FollowMeBean followMeBean, TextView tv) {
                // Only a logged-in user can follow; otherwise the tap goes to
                // BaseUtils.getOnePassLogin instead.
                if (!UserUtils.isNotLogin(getApplicationContext())) {
                    if (followPending) {
                        return;
                    }
                    followPending = true;
                    mCurrentTv = tv;
                    // The tapped button stays unclickable until doFollowSuccess or doFollowFailure
                    // restores it.
                    mCurrentTv.setClickable(false);
                    tempBean = followMeBean;
                    currentPosition = position;
                    // Passes the row's current follow state with its position and id; the result
                    // comes back through doFollowSuccess or doFollowFailure.
                    mPresenter.followAction(tempBean.isIs_follow(), currentPosition, tempBean.getId(), "1");
                } else {
                    BaseUtils.getOnePassLogin(getApplicationContext(), "");
                }
            }
        });

        followMeAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Template 0 or 1 opens FeaturedPersonalDetailActivity and template 2 opens
                // SelectionPersonalDetailActivity, both with the row's id as author_id; any other
                // template ignores the click.
                if (followMeList.get(postion).getExt().getTemplate() == 0 ||
                        followMeList.get(postion).getExt().getTemplate() == 1) {

                    Intent intent = new Intent(getApplicationContext(), FeaturedPersonalDetailActivity.class);

                    intent.putExtra("author_id", followMeList.get(postion).getId());
                    startActivity(intent);
                } else if (followMeList.get(postion).getExt().getTemplate() == 2) {

                    Intent intent = new Intent(getApplicationContext(), SelectionPersonalDetailActivity.class);

                    intent.putExtra("author_id", followMeList.get(postion).getId());
                    startActivity(intent);
                }
            }
        });
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the first load after 500 ms through the refresh listener, which resets since_id
        // to 0.
        refreshCircleFollowMe.autoRefresh(500);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showFollowMeListData(FollowMeListBean followMeListBean) {
        // The list is shown first and is replaced by the empty view only when a first-page reply
        // comes back empty.
        showContentView();
        List<FollowMeBean> followMeBeans = followMeListBean.getData();
        // A cursor of 0 marks a first-page reply, so the earlier rows are dropped before the new
        // ones are added.
        if (since_id == 0) {
            followMeList.clear();
        }
        if (since_id == 0 && followMeBeans.size() == 0) {
            showEmptyView();
        } else if (followMeBeans.size() > 0) {
            // Example: a page whose last item has id 345 sets since_id to 345, which the next
            // load-more sends; an empty later page leaves the cursor unchanged.
            since_id = followMeBeans.get(followMeBeans.size() - 1).getId();
        }
        followMeList.addAll(followMeBeans);
        followMeAdapter.update(followMeList);
        // Posted after every list load, including empty pages.
        UnReadMsgBean msg = new UnReadMsgBean();
        msg.setType("Follow");
        RxBus.get().post(msg);

    }

    @Override
    public void refreshSuccess() {
        // Both indicators are finished, so the same call works after either a refresh or a
        // load-more.
        refreshCircleFollowMe.finishRefresh(true);
        refreshCircleFollowMe.finishLoadmore(true);
    }

    @Override
    public void doFollowSuccess(boolean isFollow, int position, NewPointActionBean newPointActionBean, String message) {
        // Clearing the pending flag and reopening the button lets the next follow tap through.
        followPending = false;
        mCurrentTv.setClickable(true);
        // The stored position of the pending tap picks the row to update, and the whole list is
        // then pushed to the adapter again.
        followMeList.get(currentPosition).setIs_follow(isFollow);
        followMeAdapter.update(followMeList);
        showPopView(newPointActionBean);
    }

    @Override
    public void doFollowFailure(String message) {
        // The row's follow state is left unchanged; only the message is shown.
        followPending = false;
        mCurrentTv.setClickable(true);
        ToastUtils.showToast(getApplicationContext(), message);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects into this activity.
        DaggerFollowMeComponent.builder()
                .appComponent(appComponent)
                .followMeModule(new FollowMeModule(this))
                .build().inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void haveDataNoNetWork() {
        // Shows the error layout in place of the list.
        showErrorView();
    }

    public void showContentView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        recycleRecommendCircleFollowMe.setVisibility(View.VISIBLE);
    }

    /**
     * 空布局
     */
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        recycleRecommendCircleFollowMe.setVisibility(View.GONE);
    }

    /**
     * 错误布局
     */
    private void showErrorView() {
        emptyView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        recycleRecommendCircleFollowMe.setVisibility(View.GONE);
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(getApplicationContext(), msg);
    }

    @Override
    public void onDestroy() {
        // Any exception from unregistering is swallowed so that super.onDestroy still runs.
        try {
            RxBus.get().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroy();

    }

    /**
     * Calls BaseUtils.newShowPoint over the window's decor view only when the bean is non-null
     * with status 1; otherwise nothing is shown.
     */
    private void showPopView(NewPointActionBean bean) {
        if (bean != null && bean.getStatus() == 1) {
            BaseUtils.newShowPoint(FollowMeActivity.this, bean, getWindow().getDecorView());
        }
    }

}
