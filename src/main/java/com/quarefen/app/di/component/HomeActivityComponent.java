/*
 * Declares one Dagger component with two inject methods, so ActivityFragment and
 * ActivityListActivity are both filled from the same HomeActivityModule and AppComponent bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.HomeActivityModule;
import com.quarefen.app.view.home.ActivityListActivity;
import com.quarefen.app.view.home.fragment.ActivityFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeActivityModule.class)
public interface HomeActivityComponent {
    void inject(ActivityFragment fragment);
    void inject(ActivityListActivity activity);
}
