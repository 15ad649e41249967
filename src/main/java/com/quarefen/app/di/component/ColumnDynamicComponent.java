/*
 * FragmentScope Dagger component that injects four column-dynamic fragments, all served by one
 * ColumnDynamicModule plus the Application and ServiceApi exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ColumnDynamicModule;
import com.quarefen.app.view.live.fragment.ColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.MyColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.NewColumnDynamicFragment;
import com.quarefen.app.view.live.fragment.SelectionColumnDynamicFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ColumnDynamicModule.class)
public interface ColumnDynamicComponent {
    /**
     * One overload per fragment type; Java picks it from the argument's compile-time type, so
     * callers should pass their concrete fragment class.
     */
    void inject(MyColumnDynamicFragment fragment);

    void inject(NewColumnDynamicFragment fragment);

    void inject(ColumnDynamicFragment fragment);

    void inject(SelectionColumnDynamicFragment fragment);
}
