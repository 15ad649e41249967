/*
 * Shows the signed-in user's follow list, either followed authors or followed tags, chosen once
 * from the fragment arguments, with pull-to-refresh and load-more paging. The refresh layout's
 * listeners call the presenter with a last_id cursor and a page size. The presenter answers
 * through the view callbacks, which merge rows into the list for the active mode and push it to
 * that mode's adapter. Follow buttons disable their TextView until the presenter reports success
 * or failure. A bus "refresh" event reloads the first page, and the bus registration and presenter
 * calls are released in onDestroy.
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
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.quarefen.app.R;
import com.quarefen.app.base.ItemClickHelper;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMyFollowComponent;
import com.quarefen.app.di.module.MyFollowModule;
import com.quarefen.app.model.CommonResultBean;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.find.TagsBean;
import com.quarefen.app.model.user.FollowBean;
import com.quarefen.app.model.user.MyFollowBean;
import com.quarefen.app.model.user.MyFollowTagsBean;
import com.quarefen.app.presenter.contract.MyFollowContract;
import com.quarefen.app.presenter.me.MyFollowPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;
import com.quarefen.app.view.me.RecommendActivity;
import com.quarefen.app.view.me.adapter.FollowAdapter;
import com.quarefen.app.view.me.adapter.FollowTagsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFollowFragment extends NewBaseFragment<MyFollowPresenter> implements MyFollowContract.IMyFollowView {
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    private LinearLayoutManager layoutManager;
    LinearLayout llData;
    private FollowAdapter mAdapter;
    /**
     * Page size sent with every list request.
     */
    private int limit = 20;
    /**
     * Paging cursor shared by both modes. A value of 0 asks for the first page and makes the next
     * result replace the list. Otherwise it holds the id of the last row received.
     */
    private int last_id = 0;
    private FollowTagsAdapter mATagsAdapter;
    TextView txtRefreshComplete;
    RelativeLayout rlRefreshComplete;
    private List<FollowBean> followBeanList;
    private List<TagsBean> tagsBeans;
    /**
     * Set from the "my_follow_type_key" argument in init. Only TYPE_AUTHOR and TYPE_TAGS build a
     * list; any other value leaves the screen without an adapter or listeners.
     */
    private int tag = 0;//关注类型 TYPE_AUTHOR / TYPE_TAGS
    private final static int TYPE_AUTHOR = 1001;
    private final static int TYPE_TAGS = 1002;
    View root_view;
    /**
     * Follow button of the row whose request is pending. It is disabled on click and made
     * clickable again by whichever success or failure callback ends that request.
     */
    private TextView textViewCurrent;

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
    public int setLayout() {
        return R.layout.fragment_weibo_quick;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyFollowComponent
                .builder()
                .appComponent(appComponent)
                .myFollowModule(new MyFollowModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showFollowData(MyFollowBean bean) {
        // A page starting from last_id 0 clears the old rows before appending, so a refresh
        // replaces the list. Otherwise the rows are appended. The id of the new last row becomes
        // the cursor for the next load-more. For example, a refresh returning ids 50 down to 31
        // empties the list, adds 20 rows and sets last_id to 31.
        showContentView();
        List<FollowBean> list = bean.getList();
        if (followBeanList.size() > 0 && last_id == 0) {
            followBeanList.clear();
        }
        followBeanList.addAll(list);
        last_id = followBeanList.get(followBeanList.size() - 1).getId();
        mAdapter.update(followBeanList);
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
        // The mode is checked first, so the list that belongs to the other mode is never read; it
        // stays null. The empty layout appears only when the active list has no rows.
        if (tag == TYPE_AUTHOR && followBeanList.isEmpty()) {
            showEmptyView(R.layout.layout_empty_follow);
        }
        if (tag == TYPE_TAGS && tagsBeans.isEmpty()) {
            showEmptyView(R.layout.layout_empty_follow);
        }
    }


    @Override
    public void showDataError(String errorMsg) {
        // Skips the toast once the fragment is detached and has no activity.
        if (getActivity() == null) return;
        ToastUtils.showToast(getActivity(), errorMsg);

    }

    @Override
    public void doFollowSuccess(int doFollowType, int position, NewPointActionBean point) {
        textViewCurrent.setClickable(true);
        // Flips the follow state the request was sent with: 0 becomes 1, and any other value
        // becomes 0. For example, unfollowing a row sent with is_follow 1 stores 0. The adapter is
        // then refreshed and any points popup is shown.
        int followType = 0;
        if (doFollowType == 0) {
            followType = 1;
        }
        followBeanList.get(position).setIs_follow(followType);
        mAdapter.update(followBeanList);
        showPopView(point);
    }

    @Override
    public void doFollowFailure(String msg) {
        textViewCurrent.setClickable(true);
        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void addFollowTagsSuccess(int doFollowType, int position, CommonResultBean bean) {
        textViewCurrent.setClickable(true);
        int followType = 0;
        if (doFollowType == 0) {
            followType = 1;
        }
        tagsBeans.get(position).setIs_follow(followType);
        mATagsAdapter.update(tagsBeans);
        showPopView(bean);
    }

    @Override
    public void followTagsFailure(String failure) {
        textViewCurrent.setClickable(true);
        ToastUtils.showToast(getActivity(), failure);

    }

    @Override
    public void showFollowTagsData(MyFollowTagsBean bean) {
        showContentView();
        List<TagsBean> list = bean.getList();
        if (tagsBeans.size() > 0 && last_id == 0) {
            tagsBeans.clear();
        }
        tagsBeans.addAll(list);
        last_id = tagsBeans.get(tagsBeans.size() - 1).getId();
        mATagsAdapter.update(tagsBeans);
    }

    @Override
    public void init() {
        // The arguments must hold "my_follow_type_key". initView runs first because both mode
        // setups need the layout manager and the bus registration it provides.
        tag = getArguments().getInt("my_follow_type_key");
        initView();
        switch (tag) {
            case TYPE_AUTHOR:
                initAuthorView();
                break;
            case TYPE_TAGS:
                initTagsView();
                break;
            default:

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        mPresenter.cancleCall();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        RxBus.get().register(this);
    }

    /**
     * Resets the cursor so the response is treated as a fresh first page, then asks for the list
     * that matches the mode.
     */
    private void initData() {
        last_id = 0;
        switch (tag) {
            case TYPE_AUTHOR:
                mPresenter.getMyFollowData(last_id, limit);
                break;
            case TYPE_TAGS:
                mPresenter.getMyFollowTagData(last_id, limit);
                break;
            default:

                break;
        }
    }

    /**
     * Runs on the main thread when a String is posted on the "refresh" tag; the string itself is
     * ignored.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void refreshData(String key) {
        initData();
    }

    @Override
    public void showEmptyView(int emptyViewLayoutId) {
        // The empty layout may have no go-follow button. The lookup then returns null, and the
        // exception that follows is caught so the empty view is still shown, only without a click
        // handler. When the button exists it opens RecommendActivity.
        super.showEmptyView(emptyViewLayoutId);
        if (realContentView == null) return;
        try {
            TextView btnGoFollow = (TextView) realContentView.findViewById(R.id.btn_go_follow);
            btnGoFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContext(), RecommendActivity.class);
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            return;
        }

    }

    private void initAuthorView() {
        followBeanList = new ArrayList<>();
        mAdapter = new FollowAdapter(getActivity());
        recyclerview.setAdapter(mAdapter);
        // Starts a refresh after a 500 ms delay. It reaches the refresh listener set just below
        // and loads the first page.
        refreshLayout.autoRefresh(500);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Without a network the refresh indicator is closed and the current rows are kept.
                if (NetUtil.isNetworkAvailable(getContext())) {
                    last_id = 0;
                    mPresenter.getMyFollowData(last_id, limit);
                } else {
                    refreshLayout.finishRefresh(true);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getContext())) {
                    mPresenter.getMyFollowData(last_id, limit);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        mAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Templates 0 and 1 open the featured author page and template 2 opens the
                // selection author page, each given the row's user_id. Any other template ignores
                // the tap.
                if (followBeanList.get(position).getExt().getTemplate() == 0
                        || followBeanList.get(position).getExt().getTemplate() == 1) {
                    Intent intent = new Intent(getActivity(), FeaturedPersonalDetailActivity.class);
                    intent.putExtra("author_id", followBeanList.get(position).getUser_id());
                    startActivity(intent);
                } else if (followBeanList.get(position).getExt().getTemplate() == 2) {
                    Intent intent = new Intent(getActivity(), SelectionPersonalDetailActivity.class);
                    intent.putExtra("author_id", followBeanList.get(position).getUser_id());
                    startActivity(intent);
                }
            }
        });
        mAdapter.set_OnFollowBtnClickListener(new FollowAdapter.OnFollowBtnClickListener() {
            @Override
            public void _onFollowBtnClickListener(int position, FollowBean followBean, TextView textView) {
                // Keeps the button so the result callback can re-enable it, and blocks double taps
                // while the request is in flight. The current is_follow value is sent so the
                // presenter knows which way to toggle.
                textViewCurrent = textView;
                textView.setClickable(false);
                mPresenter.followAction(followBean.getIs_follow(), position, followBean.getUser_id());
            }
        });
    }

    private void initTagsView() {
        tagsBeans = new ArrayList<>();
        mATagsAdapter = new FollowTagsAdapter(getActivity());
        recyclerview.setAdapter(mATagsAdapter);
        refreshLayout.autoRefresh(500);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getContext())) {
                    // initData resets last_id to 0 before requesting, the same as the author
                    // refresh does inline.
                    initData();
                } else {
                    refreshLayout.finishRefresh(true);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(getContext())) {
                    mPresenter.getMyFollowTagData(last_id, limit);
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        mATagsAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        mATagsAdapter.set_OnFollowBtnClickListener(new FollowTagsAdapter.OnFollowTagsBtnClickListener() {
            @Override
            public void _onFollowBtnClickListener(int position, TagsBean tagBean, TextView textView) {
                textViewCurrent = textView;
                textView.setClickable(false);
                mPresenter.doAddFollowTag(tagBean.getIs_follow(), position, tagBean.getTag_id());
            }
        });
    }

    private void showPopView(NewPointActionBean bean) {
        // The popup appears only for a non-null result whose status is 1; other statuses show
        // nothing.
        if (bean != null && bean.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), bean, getActivity().getWindow().getDecorView());
        }
    }

    private void showPopView(CommonResultBean bean) {
        // Reads the point nested in the result and shows it only when its status is 1.
        if (bean.getPoint() != null && bean.getPoint().getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), bean.getPoint(), getActivity().getWindow().getDecorView());
        }
    }
}
