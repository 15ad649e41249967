/*
 * Shows the feedback history replies for this device's client id. onCreate reads a FeedBackBean
 * from the "feedback_bean" intent extra and the client id from shared preferences. When that bean
 * reports renew > 0, it marks the news as read and shows the bean's own list; otherwise it asks
 * the presenter for the list, which comes back through getHistoryList. In both paths a null bean
 * or an empty result list shows noDataLayout instead of rows.
 */
package com.quarefen.app.view.me;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.dao.HistoryFeedBackDao;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerFeedBackHistoryComponent;
import com.quarefen.app.di.module.FeedBackHistoryModule;
import com.quarefen.app.model.user.FeedBackBean;
import com.quarefen.app.model.user.FeedListBean;
import com.quarefen.app.presenter.contract.FeedBackHistoryContract;
import com.quarefen.app.presenter.me.FeedBackHistoryPresenter;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.me.adapter.FeedbackAdapter;

import java.util.List;

/**
 * 历史反馈
 */
public class HistoryFeedBackActivity extends NewBaseActivity<FeedBackHistoryPresenter> implements FeedBackHistoryContract.IFeedBackHistoryView {
    RelativeLayout mActivityHistoryFeedBack;
    ImageView mViewTitleBarBackImageview;
    TextView mViewTitleBarTitleTextview;
    TextView mViewTitleBarRightTextview;
    RecyclerView mHistoryFeedbackRecycleView;
    LinearLayout noDataLayout;

    /**
     * The list now on screen, either from the intent or replaced by the presenter's reply.
     */
    private FeedBackBean mFeedBackBean;
    private FeedbackAdapter mFeedbackAdapter;
    /**
     * Read from the "clientid" preference, or an empty string if it is unset.
     */
    private String client_id;
    private HistoryFeedBackDao mHistoryFeedBackDao;

    TextView button;

    @Override
    public int setLayout() {
        return R.layout.activity_history_feed_back;
    }

    @Override
    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFeedBackBean = (FeedBackBean) getIntent().getSerializableExtra("feedback_bean");

        client_id = SharedPreferencesUtil.getInstance(this).getString("clientid", "");
        initView();
        // With unread replies, the bean from the intent is shown as is and no list request is
        // made; the read-marking callbacks do nothing.
        if (mFeedBackBean != null && mFeedBackBean.getRenew() > 0) {
            mPresenter.setNewsRead(client_id);
            initData();
        } else {
            mPresenter.getHistoryList(client_id);
        }
    }

    private void initView() {
        mViewTitleBarTitleTextview.setText("历史反馈");
        mHistoryFeedbackRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mHistoryFeedbackRecycleView.setItemAnimator(new DefaultItemAnimator());
        // The adapter is created only once and is reused if initView runs again.
        if (mFeedbackAdapter == null) {
            mFeedbackAdapter = new FeedbackAdapter(this);
        }
        mHistoryFeedbackRecycleView.setAdapter(mFeedbackAdapter);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerFeedBackHistoryComponent.builder()
                .appComponent(appComponent)
                .feedBackHistoryModule(new FeedBackHistoryModule(this))
                .build()
                .inject(this);
    }

    private void initData() {
        if (mFeedBackBean != null) {
            //判断是否有数据
            List<FeedListBean> result = mFeedBackBean.getResult();
            // Rows are shown only for a non-null, non-empty result; otherwise the no-data layout
            // covers the screen.
            if (result != null && result.size() > 0) {
                //加载历史回复列表
                noDataLayout.setVisibility(View.GONE);
                mFeedbackAdapter.setFeedBackList(result);
                mFeedbackAdapter.notifyDataSetChanged();
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Closes the screen.
     */
    public void btnRight() {
        //关闭当前页面
        finish();
    }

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
    public void failure(String errorMsg) {

    }

    @Override
    public void setNewsReadSuccess() {

    }

    @Override
    public void setNewsReadFailure() {

    }


    @Override
    public void getHistoryList(FeedBackBean feedBackBean) {
        // The reply is stored even when it is null, replacing the intent's bean.
        this.mFeedBackBean = feedBackBean;
        if (feedBackBean != null) {
            List<FeedListBean> result = feedBackBean.getResult();
            if (result != null && result.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
                mFeedbackAdapter.setFeedBackList(result);
                mFeedbackAdapter.notifyDataSetChanged();
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }

        } else {
            noDataLayout.setVisibility(View.VISIBLE);
        }

    }
}
