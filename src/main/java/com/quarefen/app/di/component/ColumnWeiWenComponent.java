/*
 * Injects three column fragments through one FragmentScope component, all sharing
 * ColumnWeiWenModule and the Application and ServiceApi that AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ColumnWeiWenModule;
import com.quarefen.app.view.live.fragment.ColumnWeiWenFragment;
import com.quarefen.app.view.live.fragment.NewColumnWeiWenFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnWeiWenFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ColumnWeiWenModule.class)
public interface ColumnWeiWenComponent {
    /**
     * Each fragment type has its own overload, chosen by the argument's compile-time type.
     */
    void inject(ColumnWeiWenFragment fragment);

    void inject(NewColumnWeiWenFragment fragment);

    void inject(SelectionColumnWeiWenFragment fragment);
}
