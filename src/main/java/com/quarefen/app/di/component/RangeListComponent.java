/*
 * Dagger component under FragmentScope that fills RangeListFragment's injected members from
 * RangeListModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.RangeListModule;
import com.quarefen.app.view.quotes.fragment.RangeListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RangeListModule.class)
public interface RangeListComponent {
    void inject(RangeListFragment fragment);
}
