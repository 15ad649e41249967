/*
 * Dagger component scoped with FragmentScope that injects HistoryActivity from MyHistoryModule
 * plus AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MyHistoryModule;
import com.quarefen.app.view.me.HistoryActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyHistoryModule.class)
public interface MyHistoryComponent {
    void inject(HistoryActivity activity);
}
