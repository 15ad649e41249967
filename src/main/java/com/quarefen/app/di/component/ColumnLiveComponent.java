/*
 * Injects three column-live fragments through one FragmentScope component, sharing
 * ColumnLiveModule and the Application and ServiceApi that AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ColumnLiveModule;
import com.quarefen.app.view.live.fragment.ColumnLiveFragment;
import com.quarefen.app.view.live.fragment.NewColumnLiveFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnLiveFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ColumnLiveModule.class)
public interface ColumnLiveComponent {
    /**
     * Each fragment type has its own overload, chosen by the argument's compile-time type.
     */
    void inject(ColumnLiveFragment fragment);

    void inject(NewColumnLiveFragment fragment);

    void inject(SelectionColumnLiveFragment fragment);
}
