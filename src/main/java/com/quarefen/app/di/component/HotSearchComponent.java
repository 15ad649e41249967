/*
 * Declares the Dagger component that injects a HotSearchFragment from HotSearchModule and the
 * bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.HotSearchModule;
import com.quarefen.app.view.quotes.fragment.HotSearchFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HotSearchModule.class)
public interface HotSearchComponent {
    void inject(HotSearchFragment fragment);
}
