/*
 * Keeps the ZhuanTi-detail view passed to its constructor and supplies it, plus a new
 * ZhuanTiDetailModel built on the injected ServiceApi.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ZhuanTiDetailModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ZhuanTiDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ZhuanTiDetailModule {
    /**
     * Written once by the constructor; provideView always returns it.
     */
    private ZhuanTiDetailContract.IZhuanTiDetailView mView;

    public ZhuanTiDetailModule(ZhuanTiDetailContract.IZhuanTiDetailView view) {
        this.mView = view;
    }

    @Provides
    public ZhuanTiDetailContract.IZhuanTiDetailView provideView() {
        return mView;
    }

    /**
     * No scope, so every request gets its own model.
     */
    @Provides
    public ZhuanTiDetailContract.IZhuanTiDetailModel privodeModel(ServiceApi serviceApi) {
        return new ZhuanTiDetailModel(serviceApi);
    }
}
