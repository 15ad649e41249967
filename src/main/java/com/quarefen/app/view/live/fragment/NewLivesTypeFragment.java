/*
 * Shows one tab of live streams for a category picked by the "type" argument: a strip of top
 * columns, a hot section and an ad banner for the featured type only, and a paged two-column grid
 * of lives. A pull-to-refresh resets page to 1, and initData asks the presenter for each section.
 * The presenter answers through the show and error callbacks, which fill the fragment's lists and
 * hand them to the adapters. The hot section is built in two steps: showHotAnchors, or its error
 * callback, always goes on to request hot lives, and showHotLives appends behind whatever the
 * anchors produced. fetchData starts the first refresh lazily, and only while the grid is still
 * empty.
 */
package com.quarefen.app.view.live.fragment;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewLazyBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewLivesTypeComponent;
import com.quarefen.app.di.module.NewLivesTypeModule;
import com.quarefen.app.listener.OnLivesFollowListener;
import com.quarefen.app.model.live.LivesADBannerListBean;
import com.quarefen.app.model.live.LivesTypeHotBean;
import com.quarefen.app.model.live.LivesTypeHotBroadcasterListBean;
import com.quarefen.app.model.live.LivesTypeListBean;
import com.quarefen.app.model.live.LivesTypeTopListBean;
import com.quarefen.app.presenter.contract.NewLivesTypeContract;
import com.quarefen.app.presenter.live.NewLivesTypePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.GlideUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.live.adapter.LivesHotDataAdapter;
import com.quarefen.app.view.live.adapter.LivesTypeTopAdapter;
import com.quarefen.app.view.live.adapter.NewLivesListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class NewLivesTypeFragment extends NewLazyBaseFragment<NewLivesTypePresenter> implements NewLivesTypeContract.INewLivesTypeView {

    /**
     * View fields are package-private so the binding class can assign them; they are null after
     * unbind.
     */
    LinearLayout ll_top_column;
    RecyclerView recyclerTop;
    LinearLayout ll_hot_data;
    RecyclerView recyclerHot;
    RelativeLayout rl_banner;
    ImageView iv_banner;
    RecyclerView recyclerViewLives;
    SmartRefreshLayout refreshLayout;
    TextView tvLiveType;

    private LivesTypeTopAdapter typeTopAdapter;
    private LivesHotDataAdapter hotDataAdapter;
    private NewLivesListAdapter  newLivesListAdapter;

    private Context mContext;
    /**
     * Column key sent to getTopColumnData. It stays null when type matches none of the three
     * constants, because init's switch has no default.
     */
    private String columnType;
    public final static int TYPE_HOT = 1;
    public final static int TYPE_MARKET = 2;
    public final static int TYPE_ACTIVITY = 3;
    /**
     * Read from the arguments in init. It decides the title, which sections show and which
     * requests initData makes.
     */
    private int type;
    /**
     * 1-based page of the lives grid. It is raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * Passed to the login flow when a logged-out user taps follow.
     */
    private String current_from_tag = "new_type_lives_fragment";
    private ArrayList<LivesTypeTopListBean> mTopData;
    /**
     * Rows of the hot section. After an anchors-then-lives cycle it holds at most one type-1 row
     * wrapping mHotBroadcaster, then at most one type-2 row wrapping mHotLives.
     */
    private ArrayList<LivesTypeHotBean> mHotData;
    private ArrayList<LivesTypeHotBroadcasterListBean> mHotBroadcaster;
    private ArrayList<LivesTypeListBean> mHotLives;
    private ArrayList<LivesADBannerListBean> mAdList;
    /**
     * These three fields carry the follow request from the tap in the hot adapter to the
     * presenter's answer: the tapped button, its bean and its position in the broadcaster list.
     */
    private TextView mCurrentTv;
    private LivesTypeHotBroadcasterListBean tempAuthorBean;
    private int currentCoinParentPosition;
    /**
     * Grid items gathered over all loaded pages. The adapter is always updated with this same
     * list.
     */
    private ArrayList<LivesTypeListBean> mCurlives;

    @Override
    public int setLayout() {
        return R.layout.fragment_type_live;
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        // Throws if the fragment has no arguments. A missing "type" key yields 0, which matches no
        // case, so the title is left as it is and columnType stays null.
        type = getArguments().getInt("type");
        switch (type){
            case TYPE_HOT:
                tvLiveType.setText("精选直播");
                columnType = "hot_top_column";
                break;
            case TYPE_MARKET:
                tvLiveType.setText("行情直播");
                columnType = "market_top_column";
                break;
            case TYPE_ACTIVITY:
                tvLiveType.setText("活动直播");
                columnType = "activity_top_column";
                break;
        }
        // The lists are created before initView wires any listener, because every presenter
        // callback clears or appends to them.
        mContext = getActivity();
        mTopData = new ArrayList<>();
        mHotData = new ArrayList<>();
        mHotBroadcaster = new ArrayList<>();
        mHotLives = new ArrayList<>();
        mAdList = new ArrayList<>();
        mCurlives = new ArrayList<>();
        initView();
    }

    private void initView() {
        // The top and hot strips scroll horizontally and each gets its own manager, because a
        // LayoutManager can serve only one RecyclerView. The lives grid uses 2 vertical columns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL,false);

        recyclerTop.setLayoutManager(linearLayoutManager);
        recyclerHot.setLayoutManager(linearLayoutManager1);
        recyclerViewLives.setLayoutManager(gridLayoutManager);

        recyclerTop.setNestedScrollingEnabled(false);
        recyclerHot.setNestedScrollingEnabled(false);
        recyclerViewLives.setNestedScrollingEnabled(false);

        typeTopAdapter = new LivesTypeTopAdapter(getActivity());
        hotDataAdapter = new LivesHotDataAdapter(getActivity(), new OnLivesFollowListener() {
            @Override
            public void onFollowBtnClickListener(int position, LivesTypeHotBroadcasterListBean bean, TextView textView) {
                // A logged-in tap disables the button until doFollowSuccess or doFollowFailure
                // re-enables it, so no second request goes out meanwhile. The current follow flag
                // and the broadcaster id go to the presenter. A logged-out user is sent to login
                // and no request is made.
                mCurrentTv = textView;
                if (!UserUtils.isNotLogin(getContext())) {
                    mCurrentTv.setClickable(false);
                    tempAuthorBean = bean;
                    currentCoinParentPosition = position;
                    mPresenter.followAction(tempAuthorBean.isIs_follow(), tempAuthorBean.getId());
                } else {
                    BaseUtils.getOnePassLogin(getActivity(), current_from_tag);
                }
            }
        });
        newLivesListAdapter = new NewLivesListAdapter(getActivity());
        recyclerTop.setAdapter(typeTopAdapter);
        recyclerHot.setAdapter(hotDataAdapter);
        recyclerViewLives.setAdapter(newLivesListAdapter);

        // Only the featured type shows the hot section and banner at first. Market and activity
        // keep them hidden, since initData never requests them for those types.
        switch (type){
            case TYPE_HOT:
                ll_hot_data.setVisibility(View.VISIBLE);
                rl_banner.setVisibility(View.VISIBLE);
                break;
            case TYPE_MARKET:
            case TYPE_ACTIVITY:
                ll_hot_data.setVisibility(View.GONE);
                rl_banner.setVisibility(View.GONE);
                break;
        }

        // Refresh restarts at page 1 and reloads every section. showTypeLives then clears the grid
        // because page is 1.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        // Load-more requests only the next grid page. If it fails, getTypeLivesDataError steps
        // page back: page 3 failing returns it to 2, so the next load-more asks for 3 again.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page ++;
                mPresenter.getTypeLives(type, page, limit);
            }
        });
    }

    private void initData(){
        mPresenter.getTopColumnData(columnType);
        // Hot anchors and the ad banner only exist in the featured tab
        if (type == TYPE_HOT) {
            mPresenter.getHotAnchors();
            mPresenter.getLivesAd();
        }
        mPresenter.getTypeLives(type, page, limit);

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this fragment as the view, then
        // injects into this fragment.
        DaggerNewLivesTypeComponent.builder()
                .appComponent(appComponent)
                .newLivesTypeModule(new NewLivesTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void getHotAnchorsDataError() {
        // When anchors fail, hot lives are still requested; the rows are reset first, so only a
        // lives row can appear.
        mHotData.clear();
        mPresenter.getHotLives();
    }

    @Override
    public void getHotLivesDataError() {

    }

    @Override
    public void getTopDataError() {

    }

    @Override
    public void getTypeLivesDataError() {
        // Undoes the increment from load-more. Page 1 is never lowered, so the counter stays at 1
        // or above.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void haveDataNoNetWork() {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showTopColumnData(ArrayList<LivesTypeTopListBean> bean) {
        // Market and activity hide the column strip and title when the list is empty. The featured
        // type keeps them visible even then.
        if (type == TYPE_MARKET || type == TYPE_ACTIVITY) {
            if (bean.size() > 0) {
                ll_top_column.setVisibility(View.VISIBLE);
                tvLiveType.setVisibility(View.VISIBLE);
            } else {
                ll_top_column.setVisibility(View.GONE);
                tvLiveType.setVisibility(View.GONE);
            }
        } else if (type == TYPE_HOT) {
            ll_top_column.setVisibility(View.VISIBLE);
            tvLiveType.setVisibility(View.VISIBLE);
        }

        // Items are copied into mTopData so the adapter always receives the same list instance.
        mTopData.clear();
        mTopData.addAll(bean);
        typeTopAdapter.update(mTopData);
    }

    @Override
    public void showHotAnchors(ArrayList<LivesTypeHotBroadcasterListBean> beans) {
        // Resetting both lists here starts a new hot section. The adapter is not updated in this
        // method; both branches defer the redraw to showHotLives.
        mHotData.clear();
        mHotBroadcaster.clear();
        // Hot lives are requested after the anchors so they are appended behind them
        if (beans != null && beans.size() > 0) {
            mHotBroadcaster.addAll(beans);
            LivesTypeHotBean livesTypeHotBean = new LivesTypeHotBean();
            livesTypeHotBean.setType(1);
            livesTypeHotBean.setHotBroadcaster(mHotBroadcaster);
            mHotData.add(livesTypeHotBean);
            mPresenter.getHotLives();
        } else {
            mPresenter.getHotLives();
        }
    }

    @Override
    public void showHotLives(ArrayList<LivesTypeListBean> beans) {
        mHotLives.clear();
        // Non-empty lives add a type-2 row after any anchors row. With no lives, the section stays
        // visible only if an anchors row exists: 3 anchors and 0 lives show one row, while 0 and 0
        // hide the section.
        if (beans != null && beans.size() > 0) {
            mHotLives.addAll(beans);
            LivesTypeHotBean livesTypeHotBean = new LivesTypeHotBean();
            livesTypeHotBean.setType(2);
            livesTypeHotBean.setHotLives(mHotLives);
            mHotData.add(livesTypeHotBean);
            ll_hot_data.setVisibility(View.VISIBLE);
            hotDataAdapter.update(mHotData);
        } else {
            if (mHotData != null && mHotData.size() > 0) {
                ll_hot_data.setVisibility(View.VISIBLE);
                hotDataAdapter.update(mHotData);
            } else {
                ll_hot_data.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLivesAD(ArrayList<LivesADBannerListBean> beans) {
        // A null or empty ad list hides the banner. Otherwise the first ad is drawn through
        // setBannerData.
        mAdList.clear();
        if (beans != null && beans.size() > 0) {
            mAdList.addAll(beans);
            setBannerData();
            rl_banner.setVisibility(View.VISIBLE);
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getLivesAdDataError() {
        rl_banner.setVisibility(View.GONE);
    }

    @Override
    public void showTypeLives(ArrayList<LivesTypeListBean> beans) {
        showContentView();

        // Page 1 drops the old items, clears the footer count and re-enables load-more before the
        // new items are appended.
        if (page == 1) {
            if (mCurlives != null && mCurlives.size() > 0) {
                mCurlives.clear();
            }
            newLivesListAdapter.update(mCurlives);
            newLivesListAdapter.setmBottomCount(0);
            refreshLayout.setEnableLoadmore(true);
        }
        // A non-null empty page marks the end, setting the footer count to 1 and turning load-more
        // off. For example, if refresh returns 20 items and page 2 returns 0, the grid keeps 20
        // items, shows the footer and stops loading more.
        if (beans != null && beans.isEmpty()) {
            newLivesListAdapter.setmBottomCount(1);
            refreshLayout.setEnableLoadmore(false);
        }

        if (beans != null && beans.size() > 0) {
            mCurlives.addAll(beans);
            newLivesListAdapter.update(mCurlives);

        }
    }

    @Override
    public void doFollowFailure(String msg) {
        mCurrentTv.setClickable(true);
    }

    @Override
    public void doFollowSuccess(boolean isFollow) {
        mCurrentTv.setClickable(true);
        // Sets the new state on the tapped bean and on the entry at currentCoinParentPosition in
        // the first hot row's broadcaster list, then redraws the whole hot adapter.
        tempAuthorBean.setIs_follow(isFollow);
        mHotData.get(0).getHotBroadcaster().get(currentCoinParentPosition).setIs_follow(isFollow);
        hotDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSuccess() {
        // Ends both the refresh and load-more indicators. The null check covers a call that
        // arrives after the views were unbound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }


    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    private void setBannerData() {
        // Only the first ad is shown and opened. The click reads mAdList at click time, so it
        // follows any later showLivesAD.
        if (mAdList.size() > 0) {
            rl_banner.setVisibility(View.VISIBLE);
            GlideUtils.loadIndexADImageView(getActivity(), mAdList.get(0).getCover(), iv_banner, 0);
            iv_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LivesADBannerListBean livesADBannerListBean = mAdList.get(0);
                    if (!TextUtils.isEmpty(livesADBannerListBean.getJump_url())) {
                        // The space parameter is joined with "&" when the URL already has a query
                        // and with "?" otherwise, e.g. "a?x=1" becomes
                        // "a?x=1&space=quick_bottom_ad" and "a" becomes "a?space=quick_bottom_ad".
                        if (livesADBannerListBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(getActivity(), livesADBannerListBean.getJump_type(), livesADBannerListBean.getJump_url() + "&space=quick_bottom_ad", "");
                        } else if (!livesADBannerListBean.getJump_url().contains("?")) {
                            BaseUtils.jumpNative(getActivity(), livesADBannerListBean.getJump_type(), livesADBannerListBean.getJump_url() + "?space=quick_bottom_ad", "");
                        }
                    }
                }
            });
        } else {
            rl_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void fetchData() {
        // Runs the refresh only while no lives are loaded, so coming back to a filled tab does not
        // reload it. autoRefresh with a 200 ms delay enters the same onRefresh path as a pull.
        if (mCurlives.isEmpty()) {
            refreshLayout.autoRefresh(200);
        }
    }

}
