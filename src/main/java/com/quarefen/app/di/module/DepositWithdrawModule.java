/*
 * Keeps the deposit/withdraw view it was built with, and supplies it along with a new
 * DepositWithdrawModel over the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.DepositWithdrawModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.DepositWthdrawContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DepositWithdrawModule {
    /**
     * Written only by the constructor; provideView always hands out this reference.
     */
    private DepositWthdrawContract.IDepositWthdrawView mView;

    public DepositWithdrawModule(DepositWthdrawContract.IDepositWthdrawView view) {
        this.mView = view;
    }

    @Provides
    public DepositWthdrawContract.IDepositWthdrawView provideView() {
        return mView;
    }

    /**
     * Unscoped provider: each request constructs a new model.
     */
    @Provides
    public DepositWthdrawContract.IDepositWthdrawModel privodeModel(ServiceApi serviceApi) {
        return new DepositWithdrawModel(serviceApi);
    }
}
