/*
 * Dagger factory for ChartCoinPresenter that holds a model provider and a view provider. get()
 * pulls one value from each provider per call and passes them to newInstance, which calls the
 * @Inject constructor. create() only stores the providers. newInstance() can also be used with
 * already resolved values.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.ChartCoinContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartCoinPresenter_Factory implements Factory<ChartCoinPresenter> {
    private final Provider<ChartCoinContract.IChartCoinModel> iChartCoinModelProvider;

    private final Provider<ChartCoinContract.IChartCoinView> iChartCoinViewProvider;

    public ChartCoinPresenter_Factory(Provider<ChartCoinContract.IChartCoinModel> iChartCoinModelProvider, Provider<ChartCoinContract.IChartCoinView> iChartCoinViewProvider) {
        this.iChartCoinModelProvider = iChartCoinModelProvider;
        this.iChartCoinViewProvider = iChartCoinViewProvider;
    }

    @Override
    public ChartCoinPresenter get() {
        // The model provider is read first and then the view provider. No instance is cached, so
        // each call returns a new presenter.
        return newInstance(iChartCoinModelProvider.get(), iChartCoinViewProvider.get());
    }

    public static ChartCoinPresenter_Factory create(Provider<ChartCoinContract.IChartCoinModel> iChartCoinModelProvider, Provider<ChartCoinContract.IChartCoinView> iChartCoinViewProvider) {
        return new ChartCoinPresenter_Factory(iChartCoinModelProvider, iChartCoinViewProvider);
    }

    public static ChartCoinPresenter newInstance(ChartCoinContract.IChartCoinModel chartCoinContractIChartCoinModel, ChartCoinContract.IChartCoinView chartCoinContractIChartCoinView) {
        return new ChartCoinPresenter(chartCoinContractIChartCoinModel, chartCoinContractIChartCoinView);
    }
}
