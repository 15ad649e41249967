/*
 * Shows one category of messages as a paged list, with the category read from the launching
 * intent's "type" extra and used to set the title and whether the sub-type filter is offered.
 * Pull-to-refresh clears the paging cursor end_message_id, and load-more sets it to the message id
 * of the last loaded item; both then ask the presenter for up to 20 messages of the current type
 * and subType after that cursor. The presenter answers through showMessageList, which replaces the
 * list for a first page and appends otherwise, and through refreshSuccess, which stops both the
 * refresh and load-more animations. For the interactive category the title is clickable and opens
 * a dialog that changes subType and starts a fresh refresh.
 */
package com.quarefen.app.view.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMessageLsitComponent;
import com.quarefen.app.di.module.MessageListModule;
import com.quarefen.app.listener.ChangeHudongTypeListener;
import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.presenter.contract.MessageListContract;
import com.quarefen.app.presenter.home.MessageListPresenter;
import com.quarefen.app.utils.BaseUtils;
import com.quarefen.app.view.home.adapter.NewMessageTypeListAdapter;
import com.quarefen.app.view.widget.popwindow.HuDongMessageTypeDialLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 类型消息列表界面（互动消息 系统消息 金色精选消息等）
 */
public class MessageTypeListActivity extends NewBaseActivity<MessageListPresenter> implements MessageListContract.IMessageListView {


    RecyclerView recyce_data;
    SmartRefreshLayout smartRefreshLayout;
    ImageView viewTitleBarBackImageview;
    TextView tv_title_name;
    ImageView iv_more_select;
    ImageView iv_read;
    RelativeLayout rl_no_data;
    private int type;//10000 系统消息 20000金色精选 30000互动消息 50000意见反馈
    private int subType = 0;//0 全部 30100关注我 30200点赞我 30300评论我 30400回复我
    /**
     * Page size sent with every request.
     */
    private int limit = 20;
    private ArrayList<NewMessageListItemBean> list;
    /**
     * Paging cursor: null or empty asks for the first page, otherwise the id of the last message
     * already shown.
     */
    private String end_message_id;
    /**
     * 消息类型
     */
    private static final int TYPE_MESSAGE_SYSTEM = 10000;
    private static final int TYPE_MESSAGE_JINGXUAN = 20000;
    private static final int TYPE_MESSAGE_HUDONG = 30000;
    private static final int TYPE_MESSAGE_FEEDBACK = 50000;

    private static final int TYPE_ALL = 0;
    private static final int TYPE_FOLLOW = 30100;
    private static final int TYPE_ZAN = 30200;
    private static final int TYPE_COMMENT = 30300;
    private static final int TYPE_REPLY = 30400;

    private NewMessageTypeListAdapter mAdapter;

    @Override
    public void init() {
        RxBus.get().register(this);
        // Without a "type" extra the screen opens as the 20000 category.
        type = getIntent().getIntExtra("type", 20000);
        list = new ArrayList<>();
        initView();
    }

    private HuDongMessageTypeDialLog messageTypeDialLog;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMessageLsitComponent.builder().appComponent(appComponent)
                .messageListModule(new MessageListModule(this)).build().inject(this);
    }

    private void initView() {
        switch (type) {
            case TYPE_MESSAGE_SYSTEM:
                tv_title_name.setText("系统消息");
                tv_title_name.setClickable(false);
                iv_more_select.setVisibility(View.GONE);
                break;
            case TYPE_MESSAGE_JINGXUAN:
                tv_title_name.setText("金色精选");
                tv_title_name.setClickable(false);
                iv_more_select.setVisibility(View.GONE);
                break;
            case TYPE_MESSAGE_HUDONG:
                tv_title_name.setText("互动消息");
                tv_title_name.setClickable(true);
                iv_more_select.setVisibility(View.VISIBLE);
                break;
            case TYPE_MESSAGE_FEEDBACK:
                tv_title_name.setText("意见反馈");
                tv_title_name.setClickable(false);
                iv_more_select.setVisibility(View.GONE);
                break;
        }
        iv_read.setVisibility(View.GONE);
        recyce_data.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        mAdapter = new NewMessageTypeListAdapter(this);
        recyce_data.setAdapter(mAdapter);
        initData();
    }

    /**
     * 设置刷新事件
     */
    private void initData() {
        // A refresh always restarts from the first page, so the response replaces the list in
        // showMessageList.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                end_message_id = "";
                getData();
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // With 20 items loaded the cursor becomes the 20th item's message id; with an
                // empty list it becomes "", so load-more then acts like a refresh.
                end_message_id = list.isEmpty() ? "" : list.get(list.size() - 1).getMessage_id();
                getData();
            }
        });
        //开始就刷新下
        smartRefreshLayout.autoRefresh(500);
    }

    /**
     * 默认请求数据
     */
    private void getData() {
        // mPresenter is the presenter injected in setupAcitivtyComponent; type and subType select
        // the messages, end_message_id the page.
        mPresenter.getMessageByType(type, subType, limit, end_message_id);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_type_list;
    }


    /**
     * Called by the binding class for the back arrow, the title and the more-arrow.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                onBackPressed();
                break;
            case R.id.iv_more_select:
            case R.id.tv_title_name:
                showChangeTypeDialog();
                break;
        }
    }


    /**
     * 选择类型
     */
    private void showChangeTypeDialog() {
        // The dialog is built once and reused; only the listener and selected sub-type are set on
        // each call.
        if (messageTypeDialLog == null) {
            messageTypeDialLog = BaseUtils.showChangeTypeDialog(this);
        }
        messageTypeDialLog.setData(subType);
        messageTypeDialLog.setChangeHudongTypeListener(new ChangeHudongTypeListener() {
            @Override
            public void toChangeType(int type) {
                messageTypeDialLog.dismiss();
                MessageTypeListActivity.this.subType = type;
                // A value not listed here keeps the previous title but still becomes the filter.
                switch (subType) {
                    case TYPE_ALL:
                        tv_title_name.setText("互动消息");
                        break;
                    case TYPE_FOLLOW:
                        tv_title_name.setText("关注我");
                        break;
                    case TYPE_ZAN:
                        tv_title_name.setText("点赞我");
                        break;
                    case TYPE_COMMENT:
                        tv_title_name.setText("评论我");
                        break;
                    case TYPE_REPLY:
                        tv_title_name.setText("回复我");
                        break;
                }
                // The refresh resets the cursor, so the filtered result replaces the whole list.
                smartRefreshLayout.autoRefresh(500);
            }
        });
    }

    /**
     * 设置返回的消息列表
     *
     * @param beans
     */
    @Override
    public void showMessageList(ArrayList<NewMessageListItemBean> beans) {
        // Only an empty first page shows the no-data view; an empty later page falls to the else
        // branch and leaves the list as it was.
        if ((TextUtils.isEmpty(end_message_id)) && beans.size() == 0) {
            list.clear();
            recyce_data.setVisibility(View.GONE);
            rl_no_data.setVisibility(View.VISIBLE);
        } else {
            recyce_data.setVisibility(View.VISIBLE);
            rl_no_data.setVisibility(View.GONE);
            // Example: cursor "" with 20 beans makes the list those 20; a cursor set by load-more
            // with 5 beans grows it to 25.
            if (TextUtils.isEmpty(end_message_id)) {
                if (beans != null && beans.size() > 0) {
                    this.list.clear();
                    list.addAll(beans);
                }
            } else
                list.addAll(beans);
            mAdapter.update(list);
        }
    }

    /**
     * The loading and error callbacks of the contract are left empty, so this screen shows nothing
     * for them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void haveDataNoNetWork() {

    }

    /**
     * 刷新成功
     */
    @Override
    public void refreshSuccess() {
        // The null check covers a callback arriving after unbind has cleared the view fields; both
        // finish calls run because either a refresh or a load-more may be in progress.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadmore();
        }
    }
}
