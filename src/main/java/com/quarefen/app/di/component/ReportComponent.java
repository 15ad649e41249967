/*
 * Dagger component scoped with FragmentScope that fills ReportActivity's injected members from
 * ReportModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ReportModule;
import com.quarefen.app.view.live.activity.ReportActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ReportModule.class)
public interface ReportComponent {
    void inject(ReportActivity activity);
}
