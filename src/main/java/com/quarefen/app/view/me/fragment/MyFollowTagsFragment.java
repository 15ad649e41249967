/*
 * Shows tags in a two-column grid with pull-to-refresh and load-more paging, and lets a logged-in
 * user toggle following a tag. Refresh resets page to 1 and asks the presenter for limit items.
 * Load-more bumps page and asks for the next slice. The presenter answers through showTagsData,
 * refreshSuccess, haveDataNoNetWork or showDataError. mtagsBeans is the list shared by the adapter
 * and the follow callbacks. A follow tap disables the tapped icon and keeps it in textViewCurrent,
 * and addFollowTagsSuccess or followTagsFailure re-enables it.
 */
package com.quarefen.app.view.me.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMyFollowTagComponent;
import com.quarefen.app.di.module.MyFollowTagModule;
import com.quarefen.app.listener.OnTagFollowChangeListener;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.presenter.contract.MyFollowTagsContract;
import com.quarefen.app.presenter.me.MyFollowTagPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.find.adapter.FindTagsAdapter;
import com.quarefen.app.view.login.PhoneActionActivity;
import com.quarefen.app.view.me.RecommendActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFollowTagsFragment extends NewBaseFragment<MyFollowTagPresenter> implements MyFollowTagsContract.IMyFollowTagsView, OnTagFollowChangeListener{

    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.root_view_my_follow_tags_fragment)
    View root_view;
    @BindView(R.id.txt_refresh_complete)
    TextView txtRefreshComplete;
    /**
     * Page size sent with every request; page counts from 1 and is set back to 1 on each refresh.
     */
    private int limit = 40;
    private int page = 1;

    @BindView(R.id.rl_refresh_complete)
    RelativeLayout rlRefreshComplete;
    @Override
    public int setLayout() {
        return R.layout.fragment_tag_follow;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void noNetWork() {

    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout_q)
    SmartRefreshLayout refreshLayout;
    private FindTagsAdapter mAdapter;
    private List<TagsBean> mtagsBeans;
    @Override
    public void showTagsData(List<TagsBean> tagsBeans) {
        showContentView();
        // A null or empty result changes nothing, so the grid keeps what it showed. The list is
        // cleared only for page 1. For example, a refresh after pages 1 and 2 drops those 80 items
        // before adding the new first page, while page 3 is appended.
        if(tagsBeans!=null && tagsBeans.size()>0){
            if (mtagsBeans.size()>0&&page==1){
                mtagsBeans.clear();
            }
            mtagsBeans.addAll(tagsBeans);
            mAdapter.updateData(mtagsBeans);
        }
    }

    @Override
    public void refreshSuccess() {
        if (refreshLayout!=null){
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadmore(true);
        }
    }

    @Override
    public void haveDataNoNetWork() {
        showEmptyView(R.layout.layout_empty_follow);
    }

    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(getActivity(),error);
    }

    @Override
    public void addFollowTagsSuccess(int followState,int position, CommonResultBean commonResultBean) {
        textViewCurrent.setClickable(true);
        // The state passed in is the one from before the tap, so it is flipped here: 0 (not
        // followed) becomes 1, and 1 becomes 0, before it is stored on the item at position.
        followState = followState ==0 ? 1:0;//0是没有关注  1是已经关注
        showPopView(commonResultBean);
        mtagsBeans.get(position).setIs_follow(followState);
        mAdapter.updateData(mtagsBeans);
    }

    @Override
    public void followTagsFailure(String error) {
        textViewCurrent.setClickable(true);
        ToastUtils.showToast(getActivity(),error);
    }

    @Override
    public void init() {
        initView();
        // The list and adapter are built before any refresh is requested, because showTagsData
        // writes into both.
        mtagsBeans = new ArrayList<>();
        mAdapter = new FindTagsAdapter(getActivity(),this);
        recyclerview.setAdapter(mAdapter);
        // Auto refresh is requested with a 500 delay before its listener is attached below; that
        // listener is what calls initData.
        refreshLayout.autoRefresh(500);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getContext())){
                    initData();
                }else {
                    // Offline, the spinner is closed and nothing is requested, so page and data
                    // stay as they were.
                    refreshLayout.finishRefresh(true);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getContext())){
                    // page advances only when a request is actually sent; offline load-more leaves
                    // it unchanged.
                    page = page +1;
                    mPresenter.getRecommendTagData(limit,page);
                }else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injector with a module that wraps this fragment as the view, then injects
        // this fragment's fields, including the mPresenter that init's listeners use.
        DaggerMyFollowTagComponent
                .builder()
                .appComponent(appComponent)
                .myFollowTagModule(new MyFollowTagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending presenter calls, and the unregister pairs with the RxBus registration
        // made in initView.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        recyclerview.setLayoutManager(layoutManager);
        RxBus.get().register(this);
    }

    private void initData() {
        page =1;
        mPresenter.getRecommendTagData(limit,page);
    }

    @Override
    public void showEmptyView(int resId) {
        super.showEmptyView(resId);
        // The base call may leave realContentView null; then there is no button to wire.
        if(realContentView == null){
            return;
        }
        // Any failure to find or wire btn_go_follow is ignored, and the empty layout stays on
        // screen without that action.
        try{
            TextView button = realContentView.findViewById(R.id.btn_go_follow);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The enter and exit calls bracket the click for event tracing; the handler
                    // itself only opens RecommendActivity.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Intent intent = new Intent(getContext(), RecommendActivity.class);
                    startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }catch (Exception e){
        }
    }

    @Override
    public void _onFollowBtnClickListener(int position, int tagid, int followState,ImageView textViewtag) {
        // isNotLogin is negated, so this branch is for a logged-in user; anyone else goes to the
        // login screen with current_from_tag as an extra.
        if (!UserUtils.isNotLogin(getActivity())) {
            textViewCurrent = textViewtag;
            textViewtag.setClickable(false);
            mPresenter.doAddFollowTag(tagid,position,followState);
        } else {
            //跳转到登录页
            Intent intent = new Intent(getActivity(), PhoneActionActivity.class);
            intent.putExtra("from_tag_skip",current_from_tag);
            startActivity(intent);
        }
    }
    private ImageView textViewCurrent;
    private String current_from_tag = "type_recommend_activity";

    private void showPopView(CommonResultBean commonResultBean) {
        BaseUtils.showFollow(getActivity(),root_view,commonResultBean);
    }
}
