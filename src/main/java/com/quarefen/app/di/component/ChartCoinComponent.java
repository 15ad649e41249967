/*
 * FragmentScope Dagger component that injects ChartCoinActivity, drawing on ChartCoinModule and on
 * the Application and ServiceApi exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChartCoinModule;
import com.quarefen.app.view.kline.ChartCoinActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = ChartCoinModule.class)
public interface ChartCoinComponent {
    void inject(ChartCoinActivity activity);
}
