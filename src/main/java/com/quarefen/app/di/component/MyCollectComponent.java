/*
 * Dagger component under FragmentScope that fills MyCollectFragment's injected members from
 * MyCollectModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MyCollectModule;
import com.quarefen.app.view.me.fragment.MyCollectFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyCollectModule.class)
public interface MyCollectComponent {
    void inject(MyCollectFragment fragment);
}
