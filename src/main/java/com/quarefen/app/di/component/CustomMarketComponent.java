/*
 * FragmentScope Dagger component that injects NewCustomMarketFragment, drawing on
 * CustomMarketModule and on the Application and ServiceApi exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CustomMarketModule;
import com.quarefen.app.view.quotes.fragment.NewCustomMarketFragment;

import dagger.Component;

/**
 * 自选币种
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CustomMarketModule.class)
public interface CustomMarketComponent {
    void inject(NewCustomMarketFragment fragment);
}
