/*
 * Lists fired price alerts in pages of 20 through WarningHistoryPresenter, which answers through
 * the GetMessageListener methods. Refresh resets page to 1 and load-more increments it before each
 * request. getMessageData then clears the list for page 1, or appends for later pages, and passes
 * the same list to the adapter. deleteSuccess empties the list that is shown.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.WarningHistoryBean;
import com.quarefen.app.presenter.me.WarningHistoryPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.WarningHistoryAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 预警历史: the price alerts that fired, page by page; the title's right button clears them
 * (DeleteClickListener sends the newest id).
 */
public class WarningHistoryActivity extends BaseActivity implements WarningHistoryPresenter.GetMessageListener {

    private static final int PAGE_SIZE = 20;

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView rvMessage;
    SmartRefreshLayout srlRefresh;

    /**
     * Given to the adapter when it is created; every change goes into this list, which is then
     * passed again through setNewList.
     */
    List<WarningHistoryBean> listBean = new ArrayList<>();
    int last_id;
    WarningHistoryPresenter messagePresenter;
    private WarningHistoryAdapter adapter;
    /**
     * Page numbers start at 1: page 1 replaces the list and higher pages append to it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_history);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("预警历史");
        viewTitleBarRightTextview.setText("清空");
        viewTitleBarRightTextview.setOnClickListener(new DeleteClickListener(this));
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WarningHistoryAdapter(this, listBean);
        rvMessage.setAdapter(adapter);
        messagePresenter = new WarningHistoryPresenter(this);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so getMessageData clears the old rows.
                page = 1;
                messagePresenter.getData(WarningHistoryActivity.this, page, PAGE_SIZE);
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the response is appended. Example: after the
                // first page, load-more asks for page 2 with 20 rows.
                page++;
                messagePresenter.getData(WarningHistoryActivity.this, page, PAGE_SIZE);
            }
        });
        // Initial load of page 1.
        messagePresenter.getData(this, page, PAGE_SIZE);
    }

    @Override
    public void getMessageData(String s) {
        // Both are finished on every response, because one callback serves refresh and load-more
        // alike.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
        // The list is cleared only when the response arrives, so old rows stay visible while a
        // refresh loads.
        if (page == 1) {
            listBean.clear();
        }
        // An empty body or a missing "data" array adds nothing; on page 1 that leaves the list
        // empty.
        if (!TextUtils.isEmpty(s)) {
            JSONArray array = JSON.parseObject(s).getJSONArray("data");
            if (array != null) {
                listBean.addAll(array.toJavaList(WarningHistoryBean.class));
            }
        }
        adapter.setNewList(listBean);
    }

    @Override
    public void deleteError(String s) {
        ToastUtils.showToast(this, s);
    }

    @Override
    public void deleteSuccess() {
        // The list is cleared locally instead of reloaded from the server.
        listBean.clear();
        adapter.setNewList(listBean);
    }
}
