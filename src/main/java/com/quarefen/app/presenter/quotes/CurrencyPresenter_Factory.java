/*
 * Creates CurrencyPresenter instances for Dagger by resolving a model and a view from the two
 * stored providers on every get() call, so each call yields a new presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CurrencyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyPresenter_Factory implements Factory<CurrencyPresenter> {
    private final Provider<CurrencyContract.ICurrencyModel> iCurrencyModelProvider;

    private final Provider<CurrencyContract.ICurrencyView> iCurrencyViewProvider;

    public CurrencyPresenter_Factory(Provider<CurrencyContract.ICurrencyModel> iCurrencyModelProvider, Provider<CurrencyContract.ICurrencyView> iCurrencyViewProvider) {
        this.iCurrencyModelProvider = iCurrencyModelProvider;
        this.iCurrencyViewProvider = iCurrencyViewProvider;
    }

    @Override
    public CurrencyPresenter get() {
        return newInstance(iCurrencyModelProvider.get(), iCurrencyViewProvider.get());
    }

    /**
     * Static creator that only wraps the providers; nothing is resolved until get() runs.
     */
    public static CurrencyPresenter_Factory create(Provider<CurrencyContract.ICurrencyModel> iCurrencyModelProvider, Provider<CurrencyContract.ICurrencyView> iCurrencyViewProvider) {
        return new CurrencyPresenter_Factory(iCurrencyModelProvider, iCurrencyViewProvider);
    }

    /**
     * Builds a presenter from already-resolved arguments without going through the providers;
     * get() delegates here.
     */
    public static CurrencyPresenter newInstance(CurrencyContract.ICurrencyModel iCurrencyModel, CurrencyContract.ICurrencyView iCurrencyView) {
        return new CurrencyPresenter(iCurrencyModel, iCurrencyView);
    }
}
