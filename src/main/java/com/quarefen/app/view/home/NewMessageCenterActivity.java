/*
 * Shows four message boxes with unread dots, the latest selected-message title, and a paged list
 * of private sessions, all fetched through the presenter, which answers through the view
 * callbacks. A pull to refresh reloads everything from page one, while loading more asks only for
 * the next session page. Tapping a box hides its dot and opens the list for that box's type. "Read
 * all" clears the dots once the server confirms.
 */
package com.quarefen.app.view.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerNewMessageCenterComponent;
import com.quarefen.app.di.module.NewMessageCenterModule;
import com.quarefen.app.model.home.NewMessageListItemBean;
import com.quarefen.app.model.home.SessionBean;
import com.quarefen.app.model.home.UnReadMessageBean;
import com.quarefen.app.presenter.contract.NewMessageCenterContract;
import com.quarefen.app.presenter.home.NewMessageCenterPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.home.adapter.MyChatListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 消息中心: the four message boxes (系统 10000, 精选 20000 with its latest title, 互动 30000,
 * 意见反馈 50000) with their unread dots, "read all", and the private chats below.
 */
public class NewMessageCenterActivity extends NewBaseActivity<NewMessageCenterPresenter> implements NewMessageCenterContract.INewMessageCenterView, View.OnClickListener {

    private static final int PAGE_SIZE = 20;
    /**
     * TYPES, ROWS and POINTS are parallel: the same index ties a message type to its row and its
     * dot, so all three must keep the same length and order.
     */
    private static final int[] TYPES = {10000, 20000, 30000, 50000};
    private static final int[] ROWS = {R.id.rl_system_msg, R.id.rl_jingxuan_msg, R.id.rl_hudong_msg, R.id.rl_feedback_msg};
    private static final int[] POINTS = {R.id.iv_system_point, R.id.iv_jingxuan_point, R.id.iv_hudong_point, R.id.iv_feedback_point};

    private TextView tvJingxuanContent;
    private SmartRefreshLayout srlRefresh;
    private MyChatListAdapter adapter;
    private final ArrayList<SessionBean> sessions = new ArrayList<>();
    /**
     * Session page last requested; at 1 the next session reply replaces the list instead of
     * extending it.
     */
    private int page = 1;

    @Override
    public int setLayout() {
        return R.layout.activity_new_message_center;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNewMessageCenterComponent.builder()
                .appComponent(appComponent)
                .newMessageCenterModule(new NewMessageCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView((ImageView) findViewById(R.id.view_title_bar_back_imageview));
        ((TextView) findViewById(R.id.view_title_bar_title_textview)).setText("消息中心");
        findViewById(R.id.tv_read_all).setOnClickListener(this);
        for (int row : ROWS) {
            findViewById(row).setOnClickListener(this);
        }
        tvJingxuanContent = findViewById(R.id.tv_jingxuan_content);
        RecyclerView rvSession = findViewById(R.id.rv_session);
        rvSession.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyChatListAdapter(this);
        rvSession.setAdapter(adapter);
        srlRefresh = findViewById(R.id.srl_refresh);
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting the page makes the next session reply replace the list.
                page = 1;
                load();
            }
        });
        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so showSession appends the reply.
                page++;
                mPresenter.getSession(page, PAGE_SIZE);
            }
        });
        load();
    }

    private void load() {
        // This type list matches TYPES; a type added to one needs adding to the other.
        mPresenter.getUnRead("10000,20000,30000,50000");
        mPresenter.getLastJingXunaMsg();
        mPresenter.getSession(page, PAGE_SIZE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_read_all) {
            mPresenter.readAll();
            return;
        }
        for (int i = 0; i < ROWS.length; i++) {
            if (v.getId() == ROWS[i]) {
                // The dot is hidden locally at once; it comes back only if a later unread reply
                // lists that type again.
                findViewById(POINTS[i]).setVisibility(View.GONE);
                Intent intent = new Intent(this, MessageTypeListActivity.class);
                intent.putExtra("type", TYPES[i]);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showSession(ArrayList<SessionBean> list) {
        // A first-page reply replaces the old sessions; a null list adds nothing but still
        // refreshes the adapter.
        if (page == 1) {
            sessions.clear();
        }
        if (list != null) {
            sessions.addAll(list);
        }
        adapter.update(sessions);
    }

    @Override
    public void showUnReadStatus(ArrayList<UnReadMessageBean> list) {
        // Every dot is hidden first, so a type that is missing from the reply or not unread shows
        // none, and reply types outside TYPES are ignored; a reply with only 20000 unread lights
        // just the 精选 dot.
        for (int point : POINTS) {
            findViewById(point).setVisibility(View.GONE);
        }
        if (list == null) {
            return;
        }
        for (UnReadMessageBean bean : list) {
            for (int i = 0; i < TYPES.length; i++) {
                if (bean.getType() == TYPES[i] && bean.isIs_unread()) {
                    findViewById(POINTS[i]).setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showLastJingXuan(NewMessageListItemBean bean) {
        tvJingxuanContent.setText(bean.getTitle());
    }

    @Override
    public void readAllSuccess() {
        // Dots are cleared only after the server confirms; on failure they stay as they were.
        for (int point : POINTS) {
            findViewById(point).setVisibility(View.GONE);
        }
        ToastUtils.showToast(this, "已全部标为已读");
    }

    @Override
    public void readAllError() {
        ToastUtils.showToast(this, "操作失败");
    }

    @Override
    public void refreshSuccess() {
        // Refresh and load-more share this callback, so both indicators are stopped.
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
    }

    @Override
    public void haveDataNoNetWork() {
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void dismissLoading() {
    }
}
