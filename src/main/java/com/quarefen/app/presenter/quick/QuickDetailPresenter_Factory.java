/*
 * Builds QuickDetailPresenter instances for a Dagger graph from two providers, one for the model
 * and one for the view. get() asks each provider for a value on every call and passes both to
 * newInstance. create() only wraps the providers. newInstance() builds a presenter directly from
 * ready values without touching any provider.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.presenter.contract.QuickDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickDetailPresenter_Factory implements Factory<QuickDetailPresenter> {
    private final Provider<QuickDetailContract.IQuickDetailModel> iQuickDetailModelProvider;

    private final Provider<QuickDetailContract.IQuickDetailView> iQuickDetailViewProvider;

    public QuickDetailPresenter_Factory(Provider<QuickDetailContract.IQuickDetailModel> iQuickDetailModelProvider, Provider<QuickDetailContract.IQuickDetailView> iQuickDetailViewProvider) {
        this.iQuickDetailModelProvider = iQuickDetailModelProvider;
        this.iQuickDetailViewProvider = iQuickDetailViewProvider;
    }

    @Override
    public QuickDetailPresenter get() {
        // The model provider is queried before the view provider, and each call constructs a new
        // presenter.
        return newInstance(iQuickDetailModelProvider.get(), iQuickDetailViewProvider.get());
    }

    public static QuickDetailPresenter_Factory create(Provider<QuickDetailContract.IQuickDetailModel> iQuickDetailModelProvider, Provider<QuickDetailContract.IQuickDetailView> iQuickDetailViewProvider) {
        return new QuickDetailPresenter_Factory(iQuickDetailModelProvider, iQuickDetailViewProvider);
    }

    public static QuickDetailPresenter newInstance(QuickDetailContract.IQuickDetailModel model, QuickDetailContract.IQuickDetailView view) {
        return new QuickDetailPresenter(model, view);
    }
}
