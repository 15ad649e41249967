/*
 * Shows a list of QuotesListBean rows for one currency type and subtype, both read from the
 * fragment's arguments. The list is fetched once through the injected ChooseCoinPresenter when the
 * fragment initializes. The presenter delivers the rows to showData, which appends them to a local
 * list and hands that list to CustomCoinAdapter. Tapping a row shows a toast with its position and
 * marks that row as selected in the adapter.
 */
package com.quarefen.app.view.quotes.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quarefen.app.R;
import com.quarefen.app.base.NewBaseFragment;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerChooseCoinComponent;
import com.quarefen.app.di.module.ChooseCoinModule;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.presenter.contract.ChooseCoinContract;
import com.quarefen.app.presenter.quotes.ChooseCoinPresenter;
import com.quarefen.app.utils.ToastUtils;
import com.quarefen.app.view.quotes.adapter.CustomCoinAdapter;
import com.quarefen.app.view.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择市场页面
 */
public class ChooseMarketFragment extends NewBaseFragment<ChooseCoinPresenter> implements ChooseCoinContract.IChooseCoinView {

    @BindView(R.id.fragment_custom_recyclerView)
    RecyclerView fragmentCustomRecyclerView;
    private String currency_type;//币种类型
    private CustomCoinAdapter customCoinAdapter;
    private LinearLayoutManager layoutManager;
    private List<QuotesListBean> list = new ArrayList<>();
    /**
     * This subtype is sent to the presenter together with currency_type.
     */
    private int type;//币种类型的子类型
    /**
     * This public list is cleared on each initView.
     */
    public List<String> exchangeNameList = new ArrayList<>();


    @Override
    public int setLayout() {
        return R.layout.fragment_choose_market;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showDataError(String msg) {

    }

    @Override
    public void init() {
        Bundle bundle = getArguments();
        // The arguments must be set before the fragment initializes; with a null bundle these
        // reads throw. A missing "type" key yields 0.
        currency_type = bundle.getString("currency_type");
        type = bundle.getInt("type");
        initView();
        // The request is sent with an empty string as its third argument.
        mPresenter.request(currency_type, type, "");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    private void initView() {
        // showData appends, so these lists are emptied first to keep rows from an earlier init
        // from being shown twice.
        list.clear();
        exchangeNameList.clear();
        layoutManager = new LinearLayoutManager(getActivity());
        fragmentCustomRecyclerView.setLayoutManager(layoutManager);
        // The divider draws a line of height dp_1 in color_line between rows.
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL,
                getResources().getDimensionPixelOffset(R.dimen.dp_1),
                getResources().getColor(R.color.color_line));
        fragmentCustomRecyclerView.addItemDecoration(divider);
        customCoinAdapter = new CustomCoinAdapter(getActivity());
        customCoinAdapter.setCurrency_type(currency_type);
        fragmentCustomRecyclerView.setAdapter(customCoinAdapter);
        customCoinAdapter.setItemClickListener(new CustomCoinAdapter.RecyclerViewOnItemClickListener() {
            @Override
            public void onItemClickListener(View itemView, int position) {
                ToastUtils.showToast(getActivity(), "If you are happy - " + position);
                // The adapter receives the tapped position as its selected item.
                customCoinAdapter.setSelectItem(position);
            }
        });

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChooseCoinComponent.builder()
                .appComponent(appComponent)
                .chooseCoinModule(new ChooseCoinModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showData(List<QuotesListBean> beanList) {
        showContentView();
        // Rows are appended, not replaced, so each showData call adds to what the adapter already
        // shows.
        list.addAll(beanList);
        customCoinAdapter.setLeftData(list);
    }
}
