/*
 * Declares a FragmentScope Dagger component that injects ExchangeGoodsDetailActivity, using
 * ExchangeGoodsDetailModule together with the AppComponent it depends on.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeGoodsDetailModule;
import com.quarefen.app.view.me.ExchangeGoodsDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeGoodsDetailModule.class)
public interface ExchangeGoodsDetailComponent {
    void inject(ExchangeGoodsDetailActivity activity);
}
