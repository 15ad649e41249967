/*
 * Dagger component under FragmentScope that combines QuotesDataModule with AppComponent's bindings
 * to inject the members of a DataFragment.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.QuotesDataModule;
import com.quarefen.app.view.quotes.fragment.DataFragment;

import dagger.Component;

@FragmentScope
@Component(modules = QuotesDataModule.class, dependencies = AppComponent.class)
public interface QuotesDataComponent {
    void inject(DataFragment dataFragment);
}
