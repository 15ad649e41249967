/*
 * Dagger component scoped with FragmentScope that fills ZhuanTiDetailActivity's injected members
 * from ZhuanTiDetailModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ZhuanTiDetailModule;
import com.quarefen.app.view.article.ZhuanTiDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ZhuanTiDetailModule.class)
public interface ZhuanTiDetailComponent {
    void inject(ZhuanTiDetailActivity activity);
}
