/*
 * Supplies the zhuanti content screen's dependencies: the view passed in at construction, and a
 * model built around the ServiceApi that the rest of the graph injects.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.ZhuantiContentModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.ZhuantiContentContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ZhuantiContentModule {
    private ZhuantiContentContract.IZhuantiContentView mView;

    public ZhuantiContentModule(ZhuantiContentContract.IZhuantiContentView view) {
        this.mView = view;
    }

    @Provides
    public ZhuantiContentContract.IZhuantiContentView provideView() {
        // Returns the same view object on every call, so everything injected with it shares one
        // instance.
        return mView;
    }

    @Provides
    public ZhuantiContentContract.IZhuantiContentModel provideModel(ServiceApi serviceApi) {
        // Creates a new model on each call and passes it the injected ServiceApi.
        return new ZhuantiContentModel(serviceApi);
    }
}
