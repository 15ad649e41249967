/*
 * Shows one menu's article list in a RecyclerView, filled page by page from a network call keyed
 * by the fragment's menu_key argument. A pull-to-refresh sends the first shown item's id with flag
 * "up", and the page that comes back is put in front of the list. A load-more sends the last
 * item's id with flag "down", and the page is added at the end. Each usable response is cached in
 * shared preferences under the menu key, and that cache is shown when a request fails or returns
 * nothing usable. An EventBus message of type "other" scrolls to the top and starts a refresh.
 */
package com.quarefen.app.view.home.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseFragment;
import com.quarefen.app.common.FastJsonTool;
import com.quarefen.app.model.EventBusMsgBean;
import com.quarefen.app.model.home.HomeItembean;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.home.adapter.ArticleListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherFragment extends BaseFragment {
    @BindView(R.id.fragment_other_recylerview)
    RecyclerView recylerview;
    @BindView(R.id.fragment_other_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_refresh_complete)
    RelativeLayout mRLRefreshComplete;
    @BindView(R.id.txt_refresh_complete)
    TextView mTxtRefreshComplete;
    Unbinder unbinder;

    /**
     * The direction sent with each request, "up" or "down". The response callback reads the
     * current value, not the one captured when the call was made, to choose between putting the
     * page in front and adding it at the end.
     */
    private String flag = "down";
    /**
     * The page size passed to every request.
     */
    private static final int LIMIT = 20;
    private Context context;
    /**
     * The most recently parsed page, either from the network or from the cache.
     */
    private List<HomeItembean> homebeenList;
    /**
     * Every item on screen. This is the list passed to the adapter, so changes are shown only
     * after adapter.update.
     */
    private List<HomeItembean> list;
    private ArticleListAdapter adapter;
    private String menuKey;
    /**
     * The id sent with the request. With flag "down", a value of 0 makes the callback replace the
     * list instead of adding to it.
     */
    private int topic_id;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initView() {
        context = getActivity();
        // Throws if the fragment was created without arguments. The key selects both the API menu
        // and the cache entry.
        menuKey = getArguments().getString("menu_key");
        linearLayoutManager = new LinearLayoutManager(context);
        recylerview.setLayoutManager(linearLayoutManager);
        adapter = new ArticleListAdapter(context);
        recylerview.setAdapter(adapter);
        // Registered here and unregistered in onDestroy, so events arrive only while the fragment
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(context)) {
                    // When items are on screen, the refresh sends flag "up" with the first item's
                    // id. When the list is empty, it sends flag "down" with id 0, which gives a
                    // full first-page load.
                    if (list != null && list.size() > 0) {
                        flag = "up";
                        topic_id = list.get(0).getId();
                    } else {
                        flag = "down";
                        topic_id = 0;
                    }
                    getData();
                } else {
                    // When offline, no request is made. The spinner stops at once and a failure
                    // tip is shown.
                    refreshLayout.finishRefresh(true);
                    String txt = "刷新失败,请检查网络配置";
                    showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, txt);
                }
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetUtil.isNetworkAvailable(context)) {
                    flag = "down";
                    // an empty list loads the first page
                    topic_id = list.size() > 0 ? list.get(list.size() - 1).getId() : 0;
                    getData();
                } else {
                    // Stops the load-more spinner so it does not keep spinning when no request was
                    // sent.
                    refreshlayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        homebeenList = new ArrayList<>();
        list = new ArrayList<>();
        // Id 0 means the first request starts from the beginning of the list.
        topic_id = 0;
        getData();
    }

    private void getData() {
        // menuKey, LIMIT, topic_id and flag are read now, so they must be set before getData is
        // called.
        @SuppressWarnings("unchecked") Call<ResponseBody> getarticlebeanCall
                = AppApplication.getInstanceApplication().getApi().getInformation(menuKey, LIMIT, topic_id, flag);
        getarticlebeanCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only HTTP 200 is parsed. Any other status falls back to the cached page.
                if (response.code() == 200) {
                    try {
                        String json = response.body().string();
                        if (!TextUtils.isEmpty(json)) {
                            homebeenList = FastJsonTool.createJsonToListBean(json, HomeItembean.class);
                            // An empty "[]" page is not cached, so it never overwrites an earlier
                            // non-empty cache entry.
                            if (!json.equals("[]")) {
                                SharedPreferencesUtil.getInstance(context).putString("home_save_other_list_data" + menuKey, json);
                            }
                            if (flag.equals("up")) {
                                String txt;
                                if (homebeenList.size() > 0) {
                                    // Inserting at index 0 puts new items on top. For example, 3
                                    // new items give the tip "+3" followed by the new-content
                                    // text.
                                    list.addAll(0, homebeenList);
                                    txt = "+" + String.valueOf(homebeenList.size()) + " 篇新内容";
                                } else {
                                    txt = "已经是新内容";
                                }
                                showRefreshFinishedTips(refreshLayout, mRLRefreshComplete, mTxtRefreshComplete, txt);
                                adapter.update(list);
                            } else {
                                // A "down" request with id 0 is a fresh first page, so the old
                                // items are dropped instead of being repeated.
                                if (topic_id == 0) {
                                    list.clear();
                                }
                                list.addAll(homebeenList);
                                adapter.update(list);
                            }
                        } else {
                            showSaveData(menuKey);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showSaveData(menuKey);
                    }
                } else {
                    showSaveData(menuKey);
                }
                // unbind sets refreshLayout to null, so a response that arrives after the views
                // are released skips this step. Both finish calls run because either gesture may
                // have started the request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadmore(true);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadmore(true);
                }
                showSaveData(menuKey);
            }
        });
    }

    /**
     * Replaces the whole list with the cached page. When nothing is cached for this menu key, the
     * list on screen is left as it is.
     */
    private void showSaveData(String menuKey) {
        String data = SharedPreferencesUtil.getInstance(context).getString("home_save_other_list_data" + menuKey, "");
        if (!TextUtils.isEmpty(data)) {
            homebeenList = FastJsonTool.createJsonToListBean(data, HomeItembean.class);
            list.clear();
            list.addAll(homebeenList);
            adapter.update(list);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again and the last page was empty, everything is reloaded
        // from id 0.
        if (!hidden && homebeenList.size() == 0) {
            initData();
        }
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_other;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusMsgBean event) {
        // Events of any other type are ignored.
        if ("other".equals(event.getType())) {
            mainToRefresh();
        }
    }

    public void mainToRefresh() {
        // Scrolls to the top first, then schedules a refresh with a 500 ms delay. The refresh runs
        // the onRefresh listener set in setListener.
        moveToPosition(linearLayoutManager, 0);
        refreshLayout.autoRefresh(500);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
