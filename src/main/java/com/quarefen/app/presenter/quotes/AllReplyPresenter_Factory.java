/*
 * Dagger factory that creates AllReplyPresenter from a model provider and a view provider. get()
 * resolves both providers on every call and delegates to newInstance. The static create() and
 * newInstance() let callers either wrap providers or construct a presenter straight from existing
 * values.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.AllReplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllReplyPresenter_Factory implements Factory<AllReplyPresenter> {
    private final Provider<AllReplyContract.IAllReplyModel> iAllReplyModelProvider;

    private final Provider<AllReplyContract.IAllReplyView> iAllReplyViewProvider;

    public AllReplyPresenter_Factory(Provider<AllReplyContract.IAllReplyModel> iAllReplyModelProvider, Provider<AllReplyContract.IAllReplyView> iAllReplyViewProvider) {
        this.iAllReplyModelProvider = iAllReplyModelProvider;
        this.iAllReplyViewProvider = iAllReplyViewProvider;
    }

    @Override
    public AllReplyPresenter get() {
        // The model is fetched before the view, and a new presenter is built on every call.
        return newInstance(iAllReplyModelProvider.get(), iAllReplyViewProvider.get());
    }

    public static AllReplyPresenter_Factory create(Provider<AllReplyContract.IAllReplyModel> iAllReplyModelProvider, Provider<AllReplyContract.IAllReplyView> iAllReplyViewProvider) {
        return new AllReplyPresenter_Factory(iAllReplyModelProvider, iAllReplyViewProvider);
    }

    public static AllReplyPresenter newInstance(AllReplyContract.IAllReplyModel model, AllReplyContract.IAllReplyView view) {
        return new AllReplyPresenter(model, view);
    }
}
