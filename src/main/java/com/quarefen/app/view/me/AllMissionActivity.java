/*
 * Lists tasks in a pull-to-refresh list. onCreate binds views, sets the title and creates the
 * backing list, then wires the adapter before the refresh listeners, because the first automatic
 * refresh ends in getData, which pushes rows into the adapter. Refresh resets page to 1 and
 * load-more increments it. Both call getData with the page, which builds four entries locally,
 * with no network request, and replaces the list with them.
 */
package com.quarefen.app.view.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.app.R;
import com.quarefen.app.base.BaseActivity;
import com.quarefen.app.model.HomeMissionBean;
import com.quarefen.app.utils.NetUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.HomeMissionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class AllMissionActivity extends BaseActivity {

    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView viewTitleBarRightTextview;
    RecyclerView recyclerView;
    SmartRefreshLayout srlRefresh;

    private Context context;
    /**
     * Reused on every load; getData clears it before adding, so after any load it holds exactly
     * the four built entries.
     */
    private ArrayList<HomeMissionBean> missionBeans;
    private HomeMissionAdapter homeMissionAdapter;
    /**
     * Set back to 1 by each refresh and raised by one on each load-more that passes the network
     * check.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission);
        ButterKnife.bind(this);
        this.context = this;
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("全部任务");
        missionBeans = new ArrayList<>();
        initView();
        initRefresh();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Keeps the list out of nested scrolling with any enclosing scrolling view.
        recyclerView.setNestedScrollingEnabled(false);
        homeMissionAdapter = new HomeMissionAdapter(this);
        recyclerView.setAdapter(homeMissionAdapter);
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no connection, only a toast is shown and the refresh animation is ended so
                // the header does not keep spinning; page keeps its value.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishRefresh();
                } else {
                    page = 1;
                    getData(page);
                }
            }
        });

        srlRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The same guard for load-more; the counter advances only when getData is actually
                // going to run.
                if (!NetUtil.isNetworkAvailable(context)) {
                    ToastUtils.showToast(context, "网络异常");
                    srlRefresh.finishLoadmore();
                } else {
                    page++;
                    getData(page);
                }

            }
        });
        // Starts a refresh after 500 ms, which runs the refresh listener above; the listeners are
        // set first so this initial load goes through them.
        srlRefresh.autoRefresh(500);
    }


    /**
     * 获取数据
     *
     * @param page 页码
     */
    private void getData(int page) {
        // Clearing first makes each call replace rather than append: after three load-mores the
        // list still holds four rows, not sixteen.
        missionBeans.clear();
        HomeMissionBean homeMissionBean = new HomeMissionBean();
        homeMissionBean.setType(1);
        homeMissionBean.setContent("邀请好友立赚 50TRX，多邀多得");
        homeMissionBean.setReward("50TRX");
        homeMissionBean.setStatus(0);
        homeMissionBean.setDescription("6.18孙宇晨壕赠1亿TRX，邀请好友限时限量；邀请1位好友得50个TRX；邀请满5人，额外再得50个TRX；多邀多得。");

        HomeMissionBean homeMissionBean1 = new HomeMissionBean();
        homeMissionBean1.setType(2);
        homeMissionBean1.setContent("今日阅读 (1/3) +600HT积分");
        homeMissionBean1.setReward("600HT");
        homeMissionBean1.setStatus(0);
        homeMissionBean1.setDescription("6.18孙宇晨壕赠1亿TRX，邀请好友限时限量；邀请1位好友得50个TRX；邀请满5人，额外再得50个TRX；多邀多得。");

        HomeMissionBean homeMissionBean2 = new HomeMissionBean();
        homeMissionBean2.setType(3);
        homeMissionBean2.setContent("今日分享 (1/3) +600HT积分");
        homeMissionBean2.setReward("600HT");
        homeMissionBean2.setStatus(0);
        homeMissionBean2.setDescription("6.18孙宇晨壕赠1亿TRX，邀请好友限时限量；邀请1位好友得50个TRX；邀请满5人，额外再得50个TRX；多邀多得。");

        HomeMissionBean homeMissionBean3 = new HomeMissionBean();
        homeMissionBean3.setType(3);
        homeMissionBean3.setContent("邀请好友立赚 50TRX，多邀多得还等什么？");
        homeMissionBean3.setReward("50TRX");
        homeMissionBean3.setStatus(0);
        homeMissionBean3.setDescription("6.18孙宇晨壕赠1亿TRX，邀请好友限时限量；邀请1位好友得50个TRX；邀请满5人，额外再得50个TRX；多邀多得。");

        missionBeans.add(homeMissionBean);
        missionBeans.add(homeMissionBean1);
        missionBeans.add(homeMissionBean2);
        missionBeans.add(homeMissionBean3);
        // Both animations are ended after the update, since this method serves refresh and
        // load-more alike.
        homeMissionAdapter.update(missionBeans);
        srlRefresh.finishRefresh();
        srlRefresh.finishLoadmore();
    }
}
