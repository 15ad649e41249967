/*
 * Dagger component under FragmentScope that injects LastestNewsFragment using NewsModule and
 * AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewsModule;
import com.quarefen.app.view.home.fragment.LastestNewsFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewsModule.class)
public interface NewsComponent {
    void inject(LastestNewsFragment fragment);
}
