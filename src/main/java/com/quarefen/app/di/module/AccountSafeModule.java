/*
 * Hands the account-safe screen's view and model to a Dagger graph; the view is the single
 * instance passed to the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.AccountSafeModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.AccountSafeContract;

import dagger.Provides;

@dagger.Module
public class AccountSafeModule {

    private AccountSafeContract.IAccountSafeView mView;

    public AccountSafeModule(AccountSafeContract.IAccountSafeView view) {
        this.mView = view;
    }

    @Provides
    public AccountSafeContract.IAccountSafeView provideView(){
        return mView;
    }

    @Provides
    public AccountSafeContract.IAccountSafeModel privodeModel(ServiceApi api){
        // Runs once per model request, so each request gets a new AccountSafeModel built on the
        // ServiceApi that the graph resolves.
        return new AccountSafeModel(api);
    }
}
