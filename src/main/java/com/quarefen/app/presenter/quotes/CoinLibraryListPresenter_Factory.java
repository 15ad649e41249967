/*
 * Dagger factory for CoinLibraryListPresenter. It keeps a provider for the model and one for the
 * view, and get() resolves both on each call before handing them to newInstance, which runs the
 * @Inject constructor.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CoinLibraryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinLibraryListPresenter_Factory implements Factory<CoinLibraryListPresenter> {
    private final Provider<CoinLibraryListContract.ICoinLibraryListModel> iCoinLibraryListModelProvider;

    private final Provider<CoinLibraryListContract.ICoinLibraryListView> iCoinLibraryListViewProvider;

    public CoinLibraryListPresenter_Factory(Provider<CoinLibraryListContract.ICoinLibraryListModel> iCoinLibraryListModelProvider, Provider<CoinLibraryListContract.ICoinLibraryListView> iCoinLibraryListViewProvider) {
        this.iCoinLibraryListModelProvider = iCoinLibraryListModelProvider;
        this.iCoinLibraryListViewProvider = iCoinLibraryListViewProvider;
    }

    @Override
    public CoinLibraryListPresenter get() {
        // The model is resolved before the view, and each call yields a new presenter.
        return newInstance(iCoinLibraryListModelProvider.get(), iCoinLibraryListViewProvider.get());
    }

    /**
     * Wraps the two providers without calling them, so nothing is resolved until get() runs.
     */
    public static CoinLibraryListPresenter_Factory create(Provider<CoinLibraryListContract.ICoinLibraryListModel> iCoinLibraryListModelProvider, Provider<CoinLibraryListContract.ICoinLibraryListView> iCoinLibraryListViewProvider) {
        return new CoinLibraryListPresenter_Factory(iCoinLibraryListModelProvider, iCoinLibraryListViewProvider);
    }

    /**
     * Builds a presenter straight from already resolved values and bypasses both providers.
     */
    public static CoinLibraryListPresenter newInstance(CoinLibraryListContract.ICoinLibraryListModel coinLibraryListContractICoinLibraryListModel, CoinLibraryListContract.ICoinLibraryListView coinLibraryListContractICoinLibraryListView) {
        return new CoinLibraryListPresenter(coinLibraryListContractICoinLibraryListModel, coinLibraryListContractICoinLibraryListView);
    }
}
