/*
 * Declares the Dagger component that injects a GoodsTypeFragment from GoodsTypeModule plus the
 * bindings its AppComponent dependency exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.GoodsTypeModule;
import com.quarefen.app.view.me.fragment.GoodsTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = GoodsTypeModule.class)
public interface GoodsTypeComponent {
    void inject(GoodsTypeFragment fragment);
}
