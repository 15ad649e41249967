package com.quarefen.app.view.circle;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewMessageComponent;
import com.quarefen.app.di.module.NewMessageModule;
import com.quarefen.app.model.event.UnReadMsgBean;
import com.quarefen.app.model.home.NewMessageDataBean;
import com.quarefen.app.model.home.NewMessageListBean;
import com.quarefen.app.presenter.circle.NewMessagePresenter;
import com.quarefen.app.presenter.contract.NewMessageContract;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.circle.adapter.NewMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新消息 回复我的  赞过我的
 */
public class NewMessageActivity extends NewBaseActivity<NewMessagePresenter> implements NewMessageContract.INewMessageView {
    private LinearLayoutManager layoutManager;
    private NewMessageAdapter newMessageAdapter;
    /**
     * Paging cursor taken from the server. 0 means a first-page request, and each response
     * replaces it with the value the server returns.
     */
    private long next_start_primary_key;
    /**
     * The Intent extra "type" picks the list: 1 for likes, 2 for replies.
     */
    private static int TYPE_LIKE = 1;
    private static int TYPE_REPLY = 2;
    private List<NewMessageListBean> messageBeans;
    private Context context;
    private int type;
    SmartRefreshLayout refreshLayout;
    RecyclerView replyRecyclerView;
    View empty_view;
    View errorView;
    ImageView viewTitleBarBackImageview;//返回
    TextView viewTitleBarTitleTextview;
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNewMessageComponent.builder()
                .appComponent(appComponent)
                .newMessageModule(new NewMessageModule(this))
                .build().inject(this);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reply;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        RxBus.get().register(this);
        context = this;
        messageBeans = new ArrayList<>();
        // A missing extra defaults to 1, the likes list.
        type = getIntent().getIntExtra("type", 1);
        initView();
    }

    private void initView() {

        if (type == TYPE_REPLY) {
            viewTitleBarTitleTextview.setText("回复我的");
        } else if (type == TYPE_LIKE) {
            viewTitleBarTitleTextview.setText("赞过我的");
        }
        layoutManager = new LinearLayoutManager(context);
        replyRecyclerView.setLayoutManager(layoutManager);
        newMessageAdapter = new NewMessageAdapter(this);
        replyRecyclerView.setAdapter(newMessageAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes showMsgData clear the old messages before adding the first
                // page.
                next_start_primary_key = 0;
                mPresenter.getMessage(type, 20, String.valueOf(next_start_primary_key));
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.getMessage(type, 20, String.valueOf(next_start_primary_key));
            }
        });
        refreshLayout.autoRefresh(500);
        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {
        showErrorView();
    }

    @Override
    public void refreshSuccess() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void showMsgData(NewMessageDataBean messageDataBean) {
        showContentView();
        // The cursor still holds the value that was sent, so 0 means this response answers a
        // first-page request.
        if (next_start_primary_key == 0) {
            messageBeans.clear();
        }
        messageBeans.addAll(messageDataBean.getList());
        newMessageAdapter.update(messageBeans);
        // The server's value is stored even when it is 0. In that case the next load-more requests
        // from 0, and its response clears the list.
        next_start_primary_key = messageDataBean.getNext_start_primary_key();
        // The empty view appears only when the returned cursor is 0 and the list is empty.
        if (next_start_primary_key == 0 && messageDataBean.getList().size() == 0) {
            showEmptyView();
        }
        // Posts "Zan" for the likes list and "Reply" for the replies list. Any other type posts
        // nothing.
        if (type == TYPE_LIKE) {
            UnReadMsgBean msg = new UnReadMsgBean();
            msg.setType("Zan");
            RxBus.get().post(msg);

        } else if (type == TYPE_REPLY) {
            UnReadMsgBean msg = new UnReadMsgBean();
            msg.setType("Reply");
            RxBus.get().post(msg);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showDataError(String msg) {

    }

    private void showContentView() {
        empty_view.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        // Toggles the whole refresh layout rather than only the RecyclerView.
        refreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 空布局
     */
    private void showEmptyView() {
        empty_view.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.GONE);
    }

    /**
     * 错误布局
     */
    private void showErrorView() {
        empty_view.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

}
