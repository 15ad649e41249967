/*
 * Shows one paged list of tag-related items, built from the tag_type_id argument. That argument
 * picks one of four adapters and backing lists, so each instance fills only the list that matches
 * its tagTypeId. Pull-to-refresh and load-more both change page and call getData, which asks the
 * presenter for limit items. The presenter answers through showTypeData, which replaces the list
 * on page 1 and appends on later pages. Up and down votes from the live-item adapter go to the
 * presenter and come back through zanSuccess or zanError. The fragment is registered on RxBus from
 * init until onDestroy, and a share event earns points only if the adapter's share click set
 * isShare first.
 */
package com.quarefen.app.view.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerTagTypeComponent;
import com.quarefen.app.di.module.TagTypeModule;
import com.quarefen.app.listener.OnQuickShareClickListener;
import com.quarefen.app.listener.OnRecyclerViewItemUpClickListener;
import com.quarefen.app.model.NewPointActionBean;
import com.quarefen.app.model.PointActionBean;
import com.quarefen.app.model.event.QuickShareEvent;
import com.quarefen.app.model.home.CoinBean;
import com.quarefen.app.model.home.ExchangeBean;
import com.quarefen.app.model.home.Homebean;
import com.quarefen.app.model.quick.QuickListBean;
import com.quarefen.app.model.quick.ZanBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.contract.TagTypeContract;
import com.quarefen.app.presenter.home.TagTypePresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.utils.DeviceUtils;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.TagArticleAdapter;
import com.quarefen.app.view.home.adapter.TagCoinAdapter;
import com.quarefen.app.view.home.adapter.TagExchangeAdapter;
import com.quarefen.app.view.home.adapter.TagQuickListAdapter;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TagTypeFragment extends NewBaseFragment<TagTypePresenter> implements TagTypeContract.ITagTypeView {
    /**
     * Values expected in the tag_type_id argument; each one picks the adapter in initView and the
     * backing list in showTypeData.
     */
    public static final int TYPE_NEWS = 1;
    public static final int TYPE_LIVES = 2;
    public static final int TYPE_COIN = 3;
    public static final int TYPE_EXCHANGE = 4;

    /**
     * initView uses tagRecycle and smartRefreshLayout directly, so these must already be bound
     * from the layout when init runs.
     */
    RecyclerView tagRecycle;
    SmartRefreshLayout smartRefreshLayout;
    LinearLayout mRlmain;

    /**
     * Read once from the arguments in init and passed unchanged with every request.
     */
    private int tagId;
    private String type;
    private int tagTypeId;
    /**
     * Page size sent with every request. page starts at 1, is reset to 1 by refresh and goes up by
     * one on each load-more, so the second load-more after a refresh requests page 3 with limit
     * 20.
     */
    private int limit = 20;
    private int page = 1;
    /**
     * Set by the share click in the live-item adapter and cleared by the first QuickShareEvent
     * that follows, so a share event that this fragment did not start adds no points.
     */
    private boolean isShare;
    /**
     * Only the adapter that matches tagTypeId is created; the other three stay null.
     */
    private TagArticleAdapter mTopicAdapter;
    private TagQuickListAdapter mLiveAdapter;
    private TagCoinAdapter mCoinAdapter;
    private TagExchangeAdapter mExchangeAdapter;

    /**
     * Backing lists kept across pages; after every load, the one in use is handed whole to its
     * adapter.
     */
    private List<Homebean> homebeanList = new ArrayList<>();
    private List<QuickListBean> livesList = new ArrayList<>();
    private List<CoinBean> coinsList = new ArrayList<>();
    private List<ExchangeBean> exchangeList = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.tag_type_fragment;
    }

    @Override
    public void init() {
        // Registered before anything else so that shareQuick can receive events; the matching
        // unregister is in onDestroy.
        RxBus.get().register(this);
        // The arguments must carry all three keys; getInt returns 0 for a missing key, and 0
        // matches none of the TYPE_ constants.
        Bundle bundle = getArguments();
        type = bundle.getString("tag_type");
        tagId = bundle.getInt("tag_id");
        tagTypeId = bundle.getInt("tag_type_id");
        initView();
    }

    private void initView() {
        tagRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // tagTypeId picks the only adapter this fragment uses; a value outside 1 to 4 leaves the
        // RecyclerView with no adapter.
        switch (tagTypeId) {
            case TYPE_NEWS:
                mTopicAdapter = new TagArticleAdapter(getActivity(), true);
                tagRecycle.setAdapter(mTopicAdapter);
                break;
            case TYPE_LIVES:
                // Only the live list gets the vote and share listeners defined further down.
                mLiveAdapter = new TagQuickListAdapter(getContext(), onTagRecyclerViewItemUpClickListener, onQuickShareClickListener);
                tagRecycle.setAdapter(mLiveAdapter);
                break;
            case TYPE_COIN:
                mCoinAdapter = new TagCoinAdapter(getActivity());
                tagRecycle.setAdapter(mCoinAdapter);
                break;
            case TYPE_EXCHANGE:
                mExchangeAdapter = new TagExchangeAdapter(getActivity());
                tagRecycle.setAdapter(mExchangeAdapter);
        }
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts paging at 1, which makes showTypeData replace the list instead
                // of appending to it.
                page = 1;
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page goes up before the request is sent, so the response is appended as the next
                // page.
                page++;
                getData();
            }
        });
        // Fires the refresh listener for the first load, so the first request takes the same page
        // = 1 path as a manual refresh.
        smartRefreshLayout.autoRefresh();
    }

    private void getData() {
        // Sends the current paging state with a device id from DeviceUtils; the result comes back
        // in showTypeData or showDataError.
        mPresenter.requestData(tagTypeId, tagId, type, limit, page, DeviceUtils.getUniqueId(getContext()));
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger wiring that supplies mPresenter; TagTypeModule gets this fragment as the view the
        // presenter calls back.
        DaggerTagTypeComponent.builder().appComponent(appComponent).tagTypeModule(new TagTypeModule(this)).build().inject(this);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    /**
     * Takes one page as a raw List whose element type must match the list picked by tagTypeId.
     * Both the refresh and the load-more indicator are finished, whichever of them started the
     * request. On page 1 the list is cleared first, so a refresh after three pages of 20 leaves
     * only the 20 new items, and an empty page 1 clears the list. Later pages are appended.
     */
    @Override
    public void showTypeData(List list) {
        showContentView();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        switch (tagTypeId) {
            case TYPE_NEWS:
                if (page == 1) {
                    homebeanList.clear();
                    homebeanList.addAll(list);
                } else {
                    homebeanList.addAll(list);
                }
                mTopicAdapter.update(homebeanList);
                break;
            case TYPE_LIVES:
                if (page == 1) {
                    livesList.clear();
                    livesList.addAll(list);
                } else {
                    livesList.addAll(list);
                }
                mLiveAdapter.update(livesList);
                break;
            case TYPE_COIN:
                if (page == 1) {
                    coinsList.clear();
                    coinsList.addAll(list);
                } else {
                    coinsList.addAll(list);
                }
                mCoinAdapter.update(coinsList);
                break;
            case TYPE_EXCHANGE:
                if (page == 1) {
                    exchangeList.clear();
                    exchangeList.addAll(list);
                } else {
                    exchangeList.addAll(list);
                }
                mExchangeAdapter.update(exchangeList);
        }
    }

    /**
     * Swaps the content for the restart layout; the message s is not shown. A retry uses page as
     * it stands, so after a failed load-more the same page number is requested again.
     */
    @Override
    public void showDataError(String s) {
        showEmptyView(R.layout.restart_layout);
        // The restart button reloads the current page
        ((TextView) realContentView.findViewById(R.id.tv_reSatrt)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
    }

    @Override
    public void showError(String info) {
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void haveDataNoNetWork() {
    }

    private OnRecyclerViewItemUpClickListener onTagRecyclerViewItemUpClickListener = new OnRecyclerViewItemUpClickListener() {
        @Override
        public void onItemUpClick(View view, int postion, QuickListBean homeBean) {
            // Sends the vote direction with the item id and its adapter position; the answer comes
            // back in zanSuccess or zanError.
            mPresenter.zan(homeBean.getId(), "up", postion, DeviceUtils.getUniqueId(getContext()));
        }

        @Override
        public void onItemDownClick(View view, int postion, QuickListBean homeBean) {
            mPresenter.zan(homeBean.getId(), "down", postion, DeviceUtils.getUniqueId(getContext()));
        }
    };

    @Override
    public void zanSuccess(ZanBean zanBean) {
        // Points are shown only when status is 1, placed on the activity's decor view.
        NewPointActionBean point = zanBean.getPoint();
        if (point.getStatus() == 1) {
            BaseUtils.newShowPoint(getActivity(), point, getActivity().getWindow().getDecorView());
        }

    }

    @Override
    public void zanError(String s) {
        ToastUtils.showToast(getActivity(), s);
    }


    private OnQuickShareClickListener onQuickShareClickListener = new OnQuickShareClickListener() {
        @Override
        public void onQuickClick() {
            // Only records that a share has started; points are added later, when the
            // QuickShareEvent reaches shareQuick.
            isShare = true;
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Gets every QuickShareEvent posted on RxBus while registered, but acts only when isShare is
     * set. The flag is cleared before the request, so a repeated event for the same share adds no
     * second point. The event's url is sent as the id.
     */
    @Subscribe
    public void shareQuick(QuickShareEvent quickShareEvent) {
        if (isShare) {
            Logger.e("====share=" + quickShareEvent.url);
            isShare = false;
            addPoint(quickShareEvent.url, "share");
        }
    }

    /**
     * Sends the action through the application's API client without blocking. A null result or a
     * status other than 1 shows nothing, and errors are ignored. Points are shown on mRlmain.
     */
    public void addPoint(String id, String action) {
        AppApplication.getAppApplication().getApi().addPoint(id, action).enqueue(new ParsedObjectResponseCallBack<PointActionBean>() {
            @Override
            protected void onParsed(PointActionBean optimalBean) {
                if (null != optimalBean) {
                    if (optimalBean.getStatus() == 1) {
                        BaseUtils.showPoint(getActivity(), optimalBean, mRlmain);
                    }
                }
            }

            @Override
            protected void onError(Throwable t, String errorString) {

            }
        });
    }
}
