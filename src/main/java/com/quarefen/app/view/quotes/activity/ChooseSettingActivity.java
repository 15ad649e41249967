/*
 * Lets the user pick signal types and exchanges in two grids, plus a switch for showing only their
 * own markets, and saves after every change. init() sets up both grids and asks the presenter for
 * the current settings. showChooseSettingData fills the signals and exchanges lists, which the
 * click handlers toggle in place and save() reads. The switch listener is attached only after the
 * loaded state has been applied, so loading does not itself trigger a save. Save results come back
 * through saveMarketStareSuccess or saveMarketStareError.
 */
package com.quarefen.app.view.quotes.activity;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChooseSettingComponent;
import com.quarefen.app.di.module.ChooseSettingModule;
import com.quarefen.app.model.event.ChooseSettingEvent;
import com.quarefen.app.model.quotes.ChooseSettingBean;
import com.quarefen.app.presenter.contract.ChooseSettingContract;
import com.quarefen.app.presenter.quotes.ChooseSettingPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.ChooseExchangeAdapter;
import com.quarefen.app.view.quotes.adapter.ChooseSignalsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 盯盘设置: which signals and which exchanges the market-stare list shows, or only the user's own
 * markets. Every change is saved at once; the list reloads on ChooseSettingEvent.
 */
public class ChooseSettingActivity extends NewBaseActivity<ChooseSettingPresenter> implements ChooseSettingContract.IChooseSettingView {

    SwitchCompat cbSelectImportant;
    TextView tvMsg;
    GridView titleGridView;
    LinearLayout llCategory;
    TextView tvChangeChoose;
    GridView titleGridViewChange;
    LinearLayout llCategoryChange;
    RelativeLayout rl_exchange;
    ImageView view_title_bar_back_imageview;
    TextView tv_title_name;

    private ChooseSignalsAdapter signalsAdapter;
    private ChooseExchangeAdapter exchangeAdapter;
    /**
     * Both lists start empty so save() and the click handlers work on empty lists before data
     * arrives; showChooseSettingData replaces them with the server's lists.
     */
    private List<ChooseSettingBean.SignalsBean> signals = new ArrayList<>();
    private List<ChooseSettingBean.ExchangesBean> exchanges = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_choose_setting;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerChooseSettingComponent.builder()
                .appComponent(appComponent)
                .chooseSettingModule(new ChooseSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(view_title_bar_back_imageview);
        tv_title_name.setText("盯盘设置");
        signalsAdapter = new ChooseSignalsAdapter(this);
        titleGridView.setAdapter(signalsAdapter);
        exchangeAdapter = new ChooseExchangeAdapter(this);
        titleGridViewChange.setAdapter(exchangeAdapter);
        titleGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the activity's list, so grid positions must match the order handed to
                // the adapter in showChooseSettingData.
                ChooseSettingBean.SignalsBean bean = signals.get(position);
                bean.setChecked(!bean.isChecked());
                signalsAdapter.notifyDataSetChanged();
                // Each toggle saves the whole selection at once rather than only the changed item.
                save();
            }
        });
        titleGridViewChange.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChooseSettingBean.ExchangesBean bean = exchanges.get(position);
                bean.setChecked(!bean.isChecked());
                exchangeAdapter.notifyDataSetChanged();
                save();
            }
        });
        mPresenter.getChooseSettingData();
    }

    private void listenSwitch() {
        cbSelectImportant.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Own-markets mode hides the exchange grid, but save() still sends the checked
                // exchange ids.
                rl_exchange.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                save();
            }
        });
    }

    /** signals and exchanges go as comma-separated ids of the checked ones. */
    private void save() {
        StringBuilder signalIds = new StringBuilder();
        for (ChooseSettingBean.SignalsBean bean : signals) {
            if (bean.isChecked()) {
                // A comma goes before each id except the first: checked ids 3 and 7 give "3,7",
                // and none checked gives an empty string.
                signalIds.append(signalIds.length() > 0 ? "," : "").append(bean.getId());
            }
        }
        StringBuilder exchangeIds = new StringBuilder();
        for (ChooseSettingBean.ExchangesBean bean : exchanges) {
            if (bean.isChecked()) {
                exchangeIds.append(exchangeIds.length() > 0 ? "," : "").append(bean.getId());
            }
        }
        // All three values are sent together on every save, so each request carries the full
        // selection.
        mPresenter.saveMarketStare(cbSelectImportant.isChecked() ? 1 : 0, signalIds.toString(), exchangeIds.toString());
    }

    @Override
    public void showChooseSettingData(ChooseSettingBean dataList) {
        // A null list from the server keeps the current one instead of replacing it with null.
        if (dataList.getSignals() != null) {
            signals = dataList.getSignals();
        }
        if (dataList.getExchanges() != null) {
            exchanges = dataList.getExchanges();
        }
        signalsAdapter.update(signals);
        exchangeAdapter.update(exchanges);
        // Only a value of 1 counts as own markets; any other value leaves the switch off and the
        // exchange grid visible.
        boolean own = dataList.getIs_user_market() == 1;
        cbSelectImportant.setChecked(own);
        rl_exchange.setVisibility(own ? View.GONE : View.VISIBLE);
        // Attached after setChecked so applying the loaded state does not fire onCheckedChanged
        // and save it straight back.
        listenSwitch();
    }

    @Override
    public void showDataError() {
    }

    @Override
    public void refreshSuccess() {
    }

    @Override
    public void failure(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void saveMarketStareError(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void saveMarketStareSuccess() {
        // Posted only after the presenter reports the save succeeded.
        RxBus.get().post(new ChooseSettingEvent());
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
