/*
 * Declares a FragmentScope Dagger component that injects ExchangeOrPrizeRecordFragment, using
 * ExchangeRecordModule and the AppComponent it depends on.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeRecordModule;
import com.quarefen.app.view.me.fragment.ExchangeOrPrizeRecordFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeRecordModule.class)
public interface ExchangeRecordComponent {
    void inject(ExchangeOrPrizeRecordFragment activity);
}
