/*
 * Shows one coin's balance for withdrawal and lists its past withdrawals. The coin comes from the
 * serialized AccountCoinBean under the "data" extra, and the history goes through
 * WithdrawHistoryListAdapter. Dagger wires in a WithdrawPresenter that reports back to this
 * activity as its view. Each onResume asks it for history, which returns through getHistoryList.
 * The market_price_type preference decides whether the CNY or the USD value is shown, and the
 * throttled withdraw button checks that an address was entered.
 */
package com.quarefen.app.view.me;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.jakewharton.rxbinding.view.RxView;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerWithdrawComponent;
import com.quarefen.app.di.module.WithdrawModule;
import com.quarefen.app.model.AccountCoinBean;
import com.quarefen.app.model.WithdrawHistoryBean;
import com.quarefen.app.presenter.contract.WithdrawContract;
import com.quarefen.app.presenter.me.WithdrawPresenter;
import com.quarefen.app.utils.KeyBroadUtil;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.utils.SoftHideKeyBoardUtil;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.adapter.WithdrawHistoryListAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class WithdrawActivity extends NewBaseActivity<WithdrawPresenter> implements WithdrawContract.IWithdrawView{


    @BindView(R.id.view_title_bar_back_imageview)
    ImageView backImageview;
    @BindView(R.id.view_title_bar_title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.tv_coin_value)
    TextView tvCoinValue;
    @BindView(R.id.ed_withdraw_address)
    EditText addressEdit;
    @BindView(R.id.tv_to_withdraw)
    TextView withdrawButton;
    @BindView(R.id.withdraw_history_view)
    LinearLayout historyView;
    @BindView(R.id.rv_withdraw_history)
    RecyclerView historuRecycle;

    /**
     * Created in initData; every getHistoryList reply replaces its whole contents.
     */
    private WithdrawHistoryListAdapter historyListAdapter;
    private AccountCoinBean accountCoinBean;
    /**
     * Holds the trimmed text of the address field from the most recent button press.
     */
    private String address;

    @Override
    public int setLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component on top of the app-wide one and injects this activity;
        // WithdrawModule receives this activity so the presenter can call back into it.
        DaggerWithdrawComponent.builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        RxBus.get().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        initData();
    }

    private void initData(){
        // The starting intent must carry an AccountCoinBean under "data", as
        // AccountCoinListAdapter supplies; without it the next line throws a NullPointerException.
        accountCoinBean = (AccountCoinBean) getIntent().getSerializableExtra("data");
        titleTextview.setText(accountCoinBean.getCoin_name() + "糖果提现");
        tvCoinNum.setText(accountCoinBean.getCount() + " " + accountCoinBean.getCoin_name());
        // A stored market_price_type of 0 (also the default when unset) selects CNY, and any other
        // value selects USD; the figure shown is the bean's precomputed value for that currency.
        String currency = SharedPreferencesUtil.getInstance(this).getInt("market_price_type", 0) == 0 ? "CNY" : "USD";
        // currency always holds one of the two string literals above, so this reference comparison
        // matches exactly when CNY was chosen.
        if (currency == "CNY"){
            tvCoinValue.setText("≈" + accountCoinBean.getCny_value() + " CNY");
        } else {
            tvCoinValue.setText("≈" + accountCoinBean.getUsd_value() + " USD");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        historuRecycle.setLayoutManager(manager);
        // With nested scrolling off, the history list does not run its own nested scroll inside
        // the screen.
        historuRecycle.setNestedScrollingEnabled(false);
        historyListAdapter = new WithdrawHistoryListAdapter(this);
        historuRecycle.setAdapter(historyListAdapter);


        // throttleFirst lets the first click through and drops any further clicks for 2 seconds,
        // so a quick double tap runs withdraw() once.
        RxView.clicks(withdrawButton)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        withdraw();
                    }
                });
    }


    @OnClick({R.id.view_title_bar_back_imageview})
    public void onViewClicked(View view) {
        // Only the back button is routed here by the binding, so this just closes the screen.
        switch (view.getId()) {
            case R.id.view_title_bar_back_imageview:
                this.finish();
                break;
        }
    }

    private void withdraw(){
        // Trimming makes an address of only spaces count as empty, which shows the toast and
        // stops.
        address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtils.showToast(this, "请填写提币地址");
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard from the address field whenever the activity pauses.
        KeyBroadUtil.closeKeybord(addressEdit, this);
    }

    @Override
    public void withdrawSuccess() {
        ToastUtils.showToast(this, "提交成功");
        this.finish();
    }

    @Override
    public void getHistoryList(ArrayList<WithdrawHistoryBean> historyList) {
        // Hands the presenter's list to the adapter, replacing what was shown.
        historyListAdapter.update(historyList);
    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.cancleCall();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // History is reloaded on every resume, so the list refreshes each time the screen comes
        // back into view.
        mPresenter.getHistory();
    }
}
