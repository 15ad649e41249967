/*
 * Dagger component under FragmentScope with two inject overloads, so SearchActivity and
 * SearchTypeFragment both draw on SearchModule and the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SearchModule;
import com.quarefen.app.view.home.SearchActivity;
import com.quarefen.app.view.home.fragment.SearchTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
    void inject(SearchTypeFragment fragment);
}
