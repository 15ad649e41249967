/*
 * Holds the withdraw view supplied at construction and provides it, plus a new WithdrawModel over
 * the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.WithdrawModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.WithdrawContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawModule {
    /**
     * Set only by the constructor; provideView returns this same reference.
     */
    private WithdrawContract.IWithdrawView mView;

    public WithdrawModule(WithdrawContract.IWithdrawView view) {
        this.mView = view;
    }

    @Provides
    public WithdrawContract.IWithdrawView provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection builds a new WithdrawModel.
     */
    @Provides
    public WithdrawContract.IWithdrawModel provideModel(ServiceApi serviceApi) {
        return new WithdrawModel(serviceApi);
    }
}
