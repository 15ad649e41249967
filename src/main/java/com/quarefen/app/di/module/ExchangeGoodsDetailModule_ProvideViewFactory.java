/*
 * Exposes the view stored in an ExchangeGoodsDetailModule through Dagger's Factory interface.
 * get() calls the static provideView, which reads the module's view and throws if it is null, so
 * each call yields that same object.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.ExchangeGoodsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExchangeGoodsDetailModule_ProvideViewFactory implements Factory<ExchangeGoodsDetailContract.IExchangeGoodsDetailView> {
    private final ExchangeGoodsDetailModule module;

    public ExchangeGoodsDetailModule_ProvideViewFactory(ExchangeGoodsDetailModule module) {
        this.module = module;
    }

    @Override
    public ExchangeGoodsDetailContract.IExchangeGoodsDetailView get() {
        return provideView(this.module);
    }

    public static ExchangeGoodsDetailModule_ProvideViewFactory create(ExchangeGoodsDetailModule module) {
        // The static creator simply wraps the constructor and adds no validation.
        return new ExchangeGoodsDetailModule_ProvideViewFactory(module);
    }

    public static ExchangeGoodsDetailContract.IExchangeGoodsDetailView provideView(ExchangeGoodsDetailModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideView());
    }
}
