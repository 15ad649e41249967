/*
 * Shows the system-message list in a pull-to-refresh list and pages through it with a cursor key
 * held by the activity. The presenter fetches each page and calls back into showSystemMessageData.
 * Before each request, the refresh and load-more listeners set flag, which decides whether that
 * result replaces the list or is appended to it. Each delivered page also posts an unread-message
 * event on RxBus. A button click in a list item triggers a separate request for share data, and a
 * qualifying result opens BroadcasterShareTopListActivity.
 */
package com.quarefen.app.view.circle;

import android.content.Context;
import android.content.Intent;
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
import com.quarefen.app.di.component.DaggerSystemMessageComponent;
import com.quarefen.app.di.module.SystemMessageModule;
import com.quarefen.app.model.circle.NewSystemMessageHomeBean;
import com.quarefen.app.model.circle.NewSystemMessageHomeDataBean;
import com.quarefen.app.model.circle.NewSystemMessageListBean;
import com.quarefen.app.model.event.UnReadMsgBean;
import com.quarefen.app.model.live.BroadcasterShareHomeBean;
import com.quarefen.app.network.ParsedObjectResponseCallBack;
import com.quarefen.app.presenter.circle.SystemMessagePresenter;
import com.quarefen.app.presenter.contract.SystemMessageContract;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.AppApplication;
import com.quarefen.app.view.circle.adapter.NewSystemMessageAdapter;
import com.quarefen.app.view.live.activity.BroadcasterShareTopListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends NewBaseActivity<SystemMessagePresenter> implements SystemMessageContract.ISystemMessageView {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    SmartRefreshLayout systemMessageRefreshLayout;
    RecyclerView systemMessageRecyclerview;
    View empty_view;
    View errorView;
    private LinearLayoutManager layoutManager;
    private List<NewSystemMessageListBean> MessageBeanList;
    private NewSystemMessageAdapter replyAdapter;
    /**
     * Cursor from the last delivered page. Null or empty means there are no more pages, so
     * load-more ends without a request.
     */
    private String nextKey;
    private Context context;
    /**
     * "up" makes the next result replace the list and "down" makes it append. Both listeners set
     * it before requesting, so the initial value only matters if a result arrives without either
     * listener firing.
     */
    private String flag = "down";

    @Override
    public int setLayout() {
        return R.layout.activity_system_message;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSystemMessageComponent.builder()
                .appComponent(appComponent)
                .systemMessageModule(new SystemMessageModule(this))
                .build().inject(this);
    }

    @Override
    public void init() {
        // Views must be bound before initView runs, because initView calls methods on all of them
        // right away.
        ButterKnife.bind(this);
        RxBus.get().register(this);
        context = this;
        // The one list that keeps every page loaded so far; the adapter is refreshed from it after
        // each response.
        MessageBeanList = new ArrayList();
        initView();
    }

    private void initView() {
        viewTitleBarTitleTextview.setText("系统消息");
        layoutManager = new LinearLayoutManager(context);
        systemMessageRecyclerview.setLayoutManager(layoutManager);
        replyAdapter = new NewSystemMessageAdapter(this);
        replyAdapter.setOnBtnClickListener(new NewSystemMessageAdapter.OnBtnClickListener() {
            @Override
            public void onBtnClick(String content, int date_type) {
                getBroadcasetData(content, date_type);
            }
        });
        systemMessageRecyclerview.setAdapter(replyAdapter);

        systemMessageRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                flag = "up";
                // An empty key with a page size of 20 asks for the first page, and the "up" flag
                // then discards everything already shown.
                mPresenter.getSystemMessageData("", 20);
            }
        });
        systemMessageRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                flag = "down";
                // Without a cursor, refreshSuccess just stops the load-more indicator, so the user
                // sees no change instead of a repeated request.
                if (nextKey == null || nextKey.equals("")) {
                    refreshSuccess();
                } else {
                    mPresenter.getSystemMessageData(nextKey, 20);
                }
            }
        });
        // The first load goes through this delayed automatic refresh, which runs the refresh
        // listener above.
        systemMessageRefreshLayout.autoRefresh(500);

        viewTitleBarBackImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void showSystemMessageData(NewSystemMessageHomeBean systemMessageHomeBean) {
        NewSystemMessageHomeDataBean systemMessageHomeDataBean = systemMessageHomeBean.getData();
        showContentView();
        // Example: with 40 items from two pages, a pull-to-refresh clears the list, and the new
        // first page leaves 20 items.
        if (flag.equals("up")) {
            MessageBeanList.clear();
        }
        // Every response overwrites the cursor, so a refresh also resets paging to follow the new
        // first page.
        nextKey = systemMessageHomeDataBean.getNext_start_primary_key();
        MessageBeanList.addAll(systemMessageHomeDataBean.getList());
        replyAdapter.update(MessageBeanList);
        // The empty view depends on the accumulated list. A load-more page with zero items keeps
        // the earlier items on screen.
        if (MessageBeanList.size() == 0) {
            showEmptyView();
        }
        //通知未读消息刷新
        UnReadMsgBean unReadMsgBean = new UnReadMsgBean();
        unReadMsgBean.setType("Message");
        RxBus.get().post(unReadMsgBean);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {
        // The error view hides the refresh layout, so the user cannot pull to retry from this
        // state.
        showErrorView();
    }

    @Override
    public void refreshSuccess() {
        systemMessageRefreshLayout.finishRefresh();
        systemMessageRefreshLayout.finishLoadmore();
    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(context, msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * The three views are mutually exclusive, and each of the show methods makes exactly one of
     * them visible.
     */
    private void showContentView() {
        empty_view.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        systemMessageRefreshLayout.setVisibility(View.VISIBLE);

    }

    private void showEmptyView() {
        empty_view.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        systemMessageRefreshLayout.setVisibility(View.GONE);
    }

    private void showErrorView() {
        empty_view.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        systemMessageRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * The adapter's content string is sent as the request's cursor key, and date_type is both sent
     * with the request and passed on to the next screen.
     */
    private void getBroadcasetData(String next_start_primary_key,int date_type) {
        AppApplication.getInstanceApplication().getApi()
                .getAnchorShareData(next_start_primary_key,date_type)
                .enqueue(new ParsedObjectResponseCallBack<BroadcasterShareHomeBean>() {
                    @Override
                    protected void onParsed(BroadcasterShareHomeBean broadcasterShareHomeBean) {
                        // With status 0, the top-list screen opens only when data is present and
                        // high_rank is above 0. Otherwise nothing happens and no message is shown.
                        if (broadcasterShareHomeBean.getStatus_code() == 0){
                            if (broadcasterShareHomeBean.getData()!= null && broadcasterShareHomeBean.getData().getHigh_rank() > 0){
                                Intent intent = new Intent(SystemMessageActivity.this, BroadcasterShareTopListActivity.class);
                                intent.putExtra("data",broadcasterShareHomeBean.getData());
                                intent.putExtra("date_type",date_type);
                                startActivity(intent);
                            }
                        }else {
                            ToastUtils.showToast(SystemMessageActivity.this,"分享失败，稍后再试");
                        }
                    }

                    @Override
                    protected void onError(Throwable throwable, String message) {
                        // Network or parse failures show the same toast as a non-zero status code.
                        ToastUtils.showToast(SystemMessageActivity.this,"分享失败，稍后再试");
                    }
                });
    }
}
