/*
 * Dagger component under FragmentScope that injects WinningFloorListActivity, resolving
 * dependencies through WinningFloorModule and the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.WinningFloorModule;
import com.quarefen.app.view.article.WinningFloorListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = WinningFloorModule.class)
public interface WinningFloorComponent {
    void inject(WinningFloorListActivity activity);
}
