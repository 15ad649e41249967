/*
 * Shows the live streams of followed broadcasters in a two-column grid with pull-to-refresh and
 * page-by-page load-more. When there are none, or the user is not logged in, it falls back to a
 * panel of recommended broadcasters. The refresh listeners set page and call getData, which asks
 * the presenter; the presenter answers through the view methods here, which fill liveListBeans or
 * switch panels. The recommendation panel shows the full list in batches of five, lets each item
 * be toggled, and its follow button sends the selected user ids, after which a fresh refresh runs.
 * Login and logout events, and becoming visible with an empty list, restart from page one.
 */
package com.quarefen.app.view.live.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAttentionLiveComponent;
import com.quarefen.app.di.module.AttentionLiveModule;
import com.quarefen.app.model.event.LoadFinishEvent;
import com.quarefen.app.model.live.BroadcasterListBean;
import com.quarefen.app.model.live.LivesTypeBean;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.model.user.LoginBean;
import com.quarefen.app.model.user.UnLoginBean;
import com.quarefen.app.presenter.contract.AttentionLiveContract;
import com.quarefen.app.presenter.live.AttentionLivePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.adapter.AttentionBroadcasterListAdapter;
import com.quarefen.app.view.live.adapter.NewLivesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttentionLiveFragment extends NewBaseFragment<AttentionLivePresenter>  implements AttentionLiveContract.IAttentionLiveView {

    LinearLayout dataView;
    RelativeLayout noDataView;
    RelativeLayout restartView;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerViewLives;
    RecyclerView recyclerViewBroadcaster;
    TextView tv_data_desc;
    TextView tv_list_desc;
    private LinearLayoutManager linearLayoutManager2;


    private NewLivesListAdapter newLivesListAdapter;
    private AttentionBroadcasterListAdapter broadcasterListAdapter;

    private ArrayList<LivesTypeListBean> liveListBeans;
    /**
     * Page for the next request: refresh sets it to 1, load-more adds one, and each error callback
     * takes one back off so the same page is asked for again.
     */
    private int page = 1;

    private int limit = 20;

    /**
     * Set once init has built the views; the event handlers and setUserVisibleHint only fetch when
     * it is true.
     */
    private boolean isCreate;

    TextView text_rec_follpw;
    TextView text_change;

    /**
     * Half-open window [fromIndex, toIndex) into allBroadcasterList for the batch on screen, at
     * most five items wide.
     */
    private int fromIndex = 0;
    private int toIndex = 5;
    public ArrayList<BroadcasterListBean> allBroadcasterList = new ArrayList<>();
    /**
     * A subList view of allBroadcasterList for the current batch, so its items are the same
     * objects the follow button scans.
     */
    public List<BroadcasterListBean> broadcasterList = new ArrayList<>();

    /**
     * Buffer reused for each one-key follow request and cleared before it is filled.
     */
    private ArrayList<Integer> ids;
    private String current_from_tag = "type_live_attention";
    @Override
    public void init() {
        // Registered here and unregistered in onDestroy, so login and logout events reach getUser
        // and unLoginBean.
        RxBus.get().register(this);
        liveListBeans = new ArrayList<>();
        ids = new ArrayList<>();
        isCreate = true;
        initView();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_attention_lives;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttentionLiveComponent.builder()
                .appComponent(appComponent)
                .attentionLiveModule(new AttentionLiveModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showToast(getActivity(), msg);
        // A failed load-more of page 3 steps back to 2, so the next load-more asks for page 3
        // again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void refreshSuccess() {
        if (smartRefreshLayout!=null){
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }

    }

    @Override
    public void showAttentionLives(LivesTypeBean bean) {
        showContentView();
        // An empty first page means there is nothing to show. is_follow picks the message for
        // following people who are not live versus following nobody, and then the recommendation
        // panel loads.
        if (page == 1 && bean.getList().size() == 0) {
            liveListBeans.clear();
            if (bean.isIs_follow()){
                tv_data_desc.setText("关注的人暂无直播");
                tv_list_desc.setText("去关注其他主播吧");
            }else {
                tv_data_desc.setText("暂无关注");
                tv_list_desc.setText("大家都关注了这些主播");
            }

            onNoData();
        } else {
            showDataView();
            //判断是否是刷新数据，如果是刷新数据，数据清空
            if (page == 1){
                if (liveListBeans != null && liveListBeans.size() > 0){
                    liveListBeans.clear();
                }
                // A fresh first page resets the adapter's bottom count to 0 and turns load-more
                // back on, in case an earlier empty page had turned it off.
                newLivesListAdapter.setmBottomCount(0);
                smartRefreshLayout.setEnableLoadmore(true);
            }
            if (bean.getList()!=null){
                // An empty later page marks the end of the list: the bottom count becomes 1 and
                // load-more is disabled.
                if (bean.getList().isEmpty()) {
                    newLivesListAdapter.setmBottomCount(1);
                    smartRefreshLayout.setEnableLoadmore(false);
                }
            }

            if (bean.getList() != null){
                if (bean.getList().size() > 0) {
                    liveListBeans.addAll(bean.getList());
                    newLivesListAdapter.update(liveListBeans);
                }
            }
        }
    }

    @Override
    public void showBroadcasterData(ArrayList<BroadcasterListBean> beans) {
        allBroadcasterList.clear();
        allBroadcasterList.addAll(beans);
        // 列表不足当前一批时从头开始
        if (toIndex > allBroadcasterList.size()) {
            // For example, 3 broadcasters with toIndex 5 give the batch [0, 3).
            fromIndex = 0;
            toIndex = Math.min(5, allBroadcasterList.size());
        }
        // When the list is long enough the previous window is kept, so the same positions show
        // after a reload.
        broadcasterList = allBroadcasterList.subList(fromIndex, toIndex);
        fixBroadcasterData();
        broadcasterListAdapter.update(broadcasterList);
    }
    /**
     * Marks every broadcaster in the current batch as selected, so a newly shown batch starts
     * fully chosen for one-key follow.
     */
    private void fixBroadcasterData(){
        for (int i=0;i<broadcasterList.size();i++){
            broadcasterList.get(i).setSelect(true);
        }
    }
    @Override
    public void noNetWork() {
            onErrorData();
    }

    @Override
    public void showDataError(String msg) {
        // Besides the toast and the page rollback, this posts a LoadFinishEvent on the EventBus
        // default bus for other subscribers.
        LoadFinishEvent loadFinishEvent = new LoadFinishEvent();
        EventBus.getDefault().post(loadFinishEvent);
        ToastUtils.showToast(getContext(), msg);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void oneKeyFollowSuccess() {
        // Reloads after 200 ms through the refresh listener, so the newly followed broadcasters'
        // lives can appear.
        smartRefreshLayout.autoRefresh(200);
    }

    @Override
    public void oneKeyFollowFail() {
        ToastUtils.showToast(getContext(),"关注失败，稍后再试");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending presenter calls are cancelled before the RxBus registration from init is
        // removed.
        mPresenter.cancleCall();
        RxBus.get().unregister(this);
    }

    private void initView() {
        linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerViewBroadcaster.setLayoutManager(linearLayoutManager2);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2,LinearLayoutManager.VERTICAL,false);
        recyclerViewLives.setLayoutManager(gridLayoutManager);

        //直播列表适配器
        newLivesListAdapter = new NewLivesListAdapter(getActivity());
        //推荐主播适配器
        broadcasterListAdapter = new AttentionBroadcasterListAdapter(getActivity());
        recyclerViewBroadcaster.setAdapter(broadcasterListAdapter);
        // Tapping a recommended broadcaster flips its selection and redraws the whole batch.
        broadcasterListAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    if (broadcasterList.get(position).isSelect()) {//已选中
                        broadcasterList.get(position).setSelect(false);
                    } else {//未选中
                        broadcasterList.get(position).setSelect(true);
                    }
                    broadcasterListAdapter.notifyDataSetChanged();
            }
        });
        recyclerViewLives.setAdapter(newLivesListAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, and load-more moves to the next page before
                // fetching.
                page = 1;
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
        // Starts the first refresh 300 ms after setup, which runs the refresh listener and loads
        // page 1.
        smartRefreshLayout.autoRefresh(300);
    }

    /**
     * Shows the recommendation panel. It clears the lives list and requests broadcasters with the
     * current page and limit; the reply arrives in showBroadcasterData.
     */
    private void onNoData() {
        showContentView();
        liveListBeans.clear();
        mPresenter.getBroadcasters(page,limit,1);
        dataView.setVisibility(View.GONE);
        restartView.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
    }



    private void getData() {
        // A logged-out user gets the recommendation panel directly, and no lives request is made.
        if (UserUtils.isNotLogin(getContext())){
            //未登录
            onNoData();
        }else {
            //登录
            mPresenter.getAttentionLives(page,limit);
        }

    }

    public void onClick(View v) {
        switch (v.getId()) {
            // When logged out, the follow button opens login with current_from_tag. When logged
            // in, it collects the user ids of selected entries across the whole list, not just the
            // batch, and asks for a choice if none are selected.
            case R.id.text_rec_follpw:
                //一键关注
                if (UserUtils.isNotLogin(getActivity())){
                    //未登录
                    BaseUtils.getOnePassLogin(getActivity(),current_from_tag);
                }else {
                    //已登录
                    ids.clear();
                    for (int i=0;i<allBroadcasterList.size();i++){
                        if (allBroadcasterList.get(i).isSelect()){
                            ids.add(allBroadcasterList.get(i).getUser_id());
                        }
                    }
                    if (ids.size()>0){
                        mPresenter.oneKeyFollow(ids);
                    }else {
                        ToastUtils.showToast(getContext(),"请选择要关注的主播");
                    }
                }

                break;
            case R.id.text_change:
                //换一批
                for (int j=0;j<broadcasterList.size();j++){
                    broadcasterList.get(j).setSelect(false);
                }
                int size = allBroadcasterList.size();
                //  判断list是否滑动到头
                if (toIndex == size - 1 || toIndex == size) {
                    if (toIndex == size) {
                        fromIndex = 0;
                        toIndex = Math.min(5, size);
                    } else {
                        fromIndex = toIndex;
                        toIndex = size;
                    }
                } else {
                    fromIndex = toIndex;
                    toIndex = Math.min(fromIndex + 5, size);
                }
                broadcasterList = allBroadcasterList.subList(fromIndex, toIndex);
                fixBroadcasterData();
                broadcasterListAdapter.update(broadcasterList);
                break;
            default:
                break;
        }
    }

    private void showDataView() {
        dataView.setVisibility(View.VISIBLE);
        restartView.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);
    }

    /**
     * Swaps in the restart layout through the base class; its retry button reruns getData with the
     * current page.
     */
    private void onErrorData() {
        showEmptyView(R.layout.restart_layout);
        TextView tv_reSatrt =  realContentView.findViewById(R.id.tv_reSatrt);
        tv_reSatrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }
    /**
     * Scrolls the given layout manager back to its first item.
     */
    public void moveToPosition(LinearLayoutManager manager) {
        manager.scrollToPosition(0);
    }

    @Subscribe
    public void getUser(LoginBean loginBean) {
        if (isCreate) {
            page = 1;
            getData();
        }
    }

    @Subscribe
    public void unLoginBean(UnLoginBean unLoginBean) {
        if (isCreate) {
            page = 1;
            getData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again with no lives loaded, it reloads from page 1.
        if (!hidden) {
            if (liveListBeans.size() == 0) {
                Log.d("yyy", "11111111");
                page = 1;
                getData();

            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Also requires isCreate, so nothing is fetched before init has built the views.
        if (isVisibleToUser && isCreate) {
            if (liveListBeans.size() == 0) {
                Log.d("yyy", "2222222222");
                page = 1;
                getData();
            }

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

}
