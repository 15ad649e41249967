/*
 * Shows the account's notifications with pull-to-refresh and load-more. The page field is shared
 * state: the refresh listener resets it to 1 and load-more increments it. When the presenter
 * replies through getMessageData, that value decides whether rows are replaced or appended in the
 * list the adapter shares.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.user.MessageBean;
import com.quarefen.app.presenter.me.MessagePresenter;
import com.quarefen.app.view.me.adapter.MessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知: the account's notifications ("data" of v2/account/notifications), page by page.
 */
public class MessageActivity extends BaseActivity implements MessagePresenter.GetMessageListener {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView rvMessage;
    SmartRefreshLayout srlRefresh;

    /**
     * Handed to the adapter by reference, so changes here show after notifyDataSetChanged; it is
     * only cleared and refilled, never replaced.
     */
    private final List<MessageBean> list = new ArrayList<>();
    private MessageAdapter adapter;
    private MessagePresenter presenter;
    /**
     * The page the last request asked for, starting at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        ButterKnife.bind(this);
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("消息通知");
        viewTitleBarRightTextview.setVisibility(View.GONE);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(this, list);
        rvMessage.setAdapter(adapter);
        presenter = new MessagePresenter(this);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                presenter.getData(MessageActivity.this, page);
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so the reply is appended: from page 1, the first
                // load-more asks for page 2.
                page++;
                presenter.getData(MessageActivity.this, page);
            }
        });
        presenter.getData(this, page);
    }

    @Override
    public void getMessageData(String data) {
        // Both are finished because the reply does not say which gesture asked for it.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
        // Page 1 means a fresh list, so the old rows go first; an empty reply on page 1 therefore
        // leaves the list empty.
        if (page == 1) {
            list.clear();
        }
        // The raw JSON string is parsed here; a missing "data" array adds nothing.
        if (!TextUtils.isEmpty(data)) {
            JSONArray array = JSON.parseObject(data).getJSONArray("data");
            if (array != null) {
                list.addAll(array.toJavaList(MessageBean.class));
            }
        }
        adapter.notifyDataSetChanged();
    }
}
