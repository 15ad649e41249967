/*
 * Loads deposit and withdrawal statistics through the presenter and shows them twice: the whole
 * bean feeds a pie chart and its list data feeds a RecyclerView of rows. init() prepares the list
 * and fires the request. showData is the presenter's callback for a result, and showDataError or
 * showError show a toast.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerDepositWithdrawComponent;
import com.quarefen.app.di.module.DepositWithdrawModule;
import com.quarefen.app.model.quotes.DepositWithdrawBean;
import com.quarefen.app.presenter.contract.DepositWthdrawContract;
import com.quarefen.app.presenter.quotes.DepositWithdrawPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.DepositWithdrawAdapter;
import com.quarefen.app.view.widget.PieChat;

/**
 * 充提统计: deposits against withdrawals in a pie, and the per-exchange rows below it.
 */
public class DepositWithdrawActivity extends NewBaseActivity<DepositWithdrawPresenter> implements DepositWthdrawContract.IDepositWthdrawView {

    PieChat circle_pie_view;
    RecyclerView c_t_recycler;
    TextView viewTitleBarTitleTextview;
    ImageView viewTitleBarBackImageview;

    private DepositWithdrawAdapter adapter;

    @Override
    public int setLayout() {
        return R.layout.activity_deposit_withdraw;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerDepositWithdrawComponent.builder()
                .appComponent(appComponent)
                .depositWithdrawModule(new DepositWithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("充提统计");
        // The layout manager and adapter are set before the request so showData has an adapter to
        // fill.
        c_t_recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DepositWithdrawAdapter(this);
        c_t_recycler.setAdapter(adapter);
        // The request is fired once here; nothing in this class requests it again.
        mPresenter.request();
    }

    @Override
    public void showData(DepositWithdrawBean data) {
        // The pie gets the whole bean while the list gets only getListData(), so both views come
        // from one response.
        circle_pie_view.setData(data);
        adapter.setData(data.getListData());
    }

    @Override
    public void showDataError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void haveDataNoNetWork() {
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
