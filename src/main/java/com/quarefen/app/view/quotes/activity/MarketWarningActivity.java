/*
 * Price-alert screen for one market pair taken from the serialized "quotesListBean" extra; without
 * the extra it closes at once. init wires the title bar, the CNY/USD radio buttons, the alert list
 * and the two add buttons, then calls load. The injected presenter answers load with showData,
 * which fills the prices and refills the shared reminders list. Adding or deleting an alert
 * reports back through the success callbacks, which call load again. The list is therefore always
 * redrawn from a fresh server answer rather than edited locally.
 */
package com.quarefen.app.view.quotes.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseActivity;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerMarketWarningComponent;
import com.quarefen.app.di.module.MarketWarningModule;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.model.quotes.ReminderListBean;
import com.quarefen.app.model.quotes.ReminderResultBean;
import com.quarefen.app.presenter.contract.MarketWarningContract;
import com.quarefen.app.presenter.quotes.MarketWarningPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.me.WarningHistoryActivity;
import com.quarefen.app.view.quotes.adapter.MarketWarningAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格预警 of one market pair ("quotesListBean" extra): its price, its alerts (each can be
 * deleted), and new alerts when the price rises to or falls to a value, in CNY or USD.
 */
public class MarketWarningActivity extends NewBaseActivity<MarketWarningPresenter> implements MarketWarningContract.IMarketWarningView {

    LinearLayout rootLayout;
    ImageView viewTitleBarBackImageview;
    TextView viewTitleBarTitleTextview;
    TextView tvTitleName;
    ImageView ivSettingTextsize;
    TextView viewTitleBarRightTextview;
    RadioButton mainRadiobuttonWeixing;
    RadioButton mainRadiobuttonContacts;
    RadioGroup mainRadiogroup;
    TextView textUpWarning;
    TextView textUnitUp;
    ImageView btnAddUp;
    TextView textDownWarning;
    TextView textUnitDown;
    ImageView btnAddDown;
    EditText edPriceUp;
    EditText edPriceDown;
    TextView textPriceCny;
    TextView textPriceUsd;
    RecyclerView recycler_reminder;
    TextView textCurrencyNameW;
    TextView textExchangeNameW;

    private QuotesListBean quotesListBean;
    private MarketWarningAdapter adapter;
    private final List<ReminderListBean> reminders = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_market_warning;
    }

    /**
     * Dagger fills mPresenter, building MarketWarningModule with this activity as the view it
     * reports to. This must happen before init uses mPresenter.
     */
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMarketWarningComponent.builder()
                .appComponent(appComponent)
                .marketWarningModule(new MarketWarningModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(R.color.color_white).fitsSystemWindows(true).init();
        setImageView(viewTitleBarBackImageview);
        viewTitleBarTitleTextview.setText("价格预警");
        ivSettingTextsize.setVisibility(View.GONE);
        viewTitleBarRightTextview.setText("预警历史");
        viewTitleBarRightTextview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarketWarningActivity.this, WarningHistoryActivity.class));
            }
        });
        // The return matters: every step below reads quotesListBean, and finish alone does not
        // stop this method.
        quotesListBean = (QuotesListBean) getIntent().getSerializableExtra("quotesListBean");
        if (quotesListBean == null) {
            finish();
            return;
        }
        tvTitleName.setText(quotesListBean.getCurrency_type());
        textCurrencyNameW.setText(quotesListBean.getCurrency_type() + "/" + quotesListBean.getUnit());
        textExchangeNameW.setText(quotesListBean.getExchange_name());

        // CNY is the starting currency. showUnit runs once here because the change listener is
        // attached afterwards and does not fire for this first check.
        mainRadiobuttonWeixing.setChecked(true);
        showUnit();
        // Switching currency only relabels the unit beside both inputs. It does not reload the
        // prices or alerts; it changes the currency sent with later additions.
        mainRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showUnit();
            }
        });

        recycler_reminder.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MarketWarningAdapter(this);
        // showData refills this same list object in place and then notifies the adapter, rather
        // than passing it a new list.
        adapter.setReminderListBeanList(reminders);
        adapter.setOnItemClickListener(new MarketWarningAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ReminderListBean bean) {
                // A tap on an alert deletes it by id. The row stays until deleteSuccessWarning
                // reloads the list.
                mPresenter.deleteReminder(bean.getId());
            }
        });
        recycler_reminder.setAdapter(adapter);

        btnAddUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add("up", edPriceUp);
            }
        });
        btnAddDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add("down", edPriceDown);
            }
        });
        load();
    }

    /** 人民币 (first button) or 美元 */
    private String currency() {
        // The first radio button stands for CNY; anything else counts as USD.
        return mainRadiobuttonWeixing.isChecked() ? "CNY" : "USD";
    }

    private void showUnit() {
        String unit = "CNY".equals(currency()) ? getString(R.string.rmb) : getString(R.string.dollar);
        textUnitUp.setText(unit);
        textUnitDown.setText(unit);
    }

    private void load() {
        // The pair is identified by slug, coin, quote unit and exchange name. The answer arrives
        // in showData or an error callback.
        mPresenter.request(quotesListBean.getSlug(), quotesListBean.getCurrency_type(),
                quotesListBean.getUnit(), quotesListBean.getExchange_name());
    }

    /**
     * Parses the trimmed input before checking it. Worked cases: "" and "abc" throw and show the
     * prompt, "0" and "-5" parse but fail price <= 0, and "12.5" passes.
     */
    private void add(String direction, EditText input) {
        String value = input.getText().toString().trim();
        double price;
        try {
            price = Double.parseDouble(value);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this, "请输入价格");
            return;
        }
        if (TextUtils.isEmpty(value) || price <= 0) {
            ToastUtils.showToast(this, "请输入价格");
            return;
        }
        // Sends a "price" alert with direction "up" or "down" and the currently checked currency.
        mPresenter.addReminder(quotesListBean.getSlug(), quotesListBean.getCurrency_type(), quotesListBean.getUnit(),
                quotesListBean.getExchange_name(), "price", direction, currency(), price);
        // The input is cleared as soon as the request is sent. If the server then refuses it,
        // addErrorWarning only shows the message and the typed value is gone.
        input.setText("");
    }

    @Override
    public void showData(ReminderResultBean data) {
        textPriceCny.setText(data.getLast_cny());
        textPriceUsd.setText(data.getLast_usd());
        // The list is cleared first, so a response with null items leaves it empty instead of
        // keeping old alerts.
        reminders.clear();
        if (data.getItems() != null) {
            reminders.addAll(data.getItems());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void noNetWork() {
    }

    @Override
    public void addSuccessWarning(ReminderListBean bean) {
        ToastUtils.showToast(this, "添加成功");
        load();
    }

    @Override
    public void addErrorWarning(String error) {
        ToastUtils.showToast(this, error);
    }

    @Override
    public void deleteSuccessWarning() {
        // As with additions, the list is reloaded rather than edited locally.
        load();
    }

    @Override
    public void deleteErrorWarning(String error) {
        ToastUtils.showToast(this, error);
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
