/*
 * Declares a FragmentScope Dagger component whose one FeaturedPersonalDetailModule and
 * AppComponent serve two activities. The overloaded inject methods, chosen by argument type, fill
 * FeaturedPersonalDetailActivity and SelectionPersonalDetailActivity.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.FeaturedPersonalDetailModule;
import com.quarefen.app.view.circle.FeaturedPersonalDetailActivity;
import com.quarefen.app.view.circle.SelectionPersonalDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = FeaturedPersonalDetailModule.class)
public interface FeaturedPersonalDetailComponent {
    void inject(FeaturedPersonalDetailActivity activity);
    void inject(SelectionPersonalDetailActivity activity);
}
