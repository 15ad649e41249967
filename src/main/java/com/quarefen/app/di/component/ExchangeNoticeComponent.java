/*
 * Declares a FragmentScope Dagger component that injects ExchangeNoticeFragment from
 * ExchangeNoticeModule and its AppComponent dependency.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ExchangeNoticeModule;
import com.quarefen.app.view.quotes.fragment.ExchangeNoticeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ExchangeNoticeModule.class)
public interface ExchangeNoticeComponent {
    void inject(ExchangeNoticeFragment activity);
}
