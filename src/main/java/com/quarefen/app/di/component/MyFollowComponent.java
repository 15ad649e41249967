/*
 * FragmentScope Dagger component that injects MyFollowFragment, resolving dependencies through
 * MyFollowModule and the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MyFollowModule;
import com.quarefen.app.view.me.fragment.MyFollowFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyFollowModule.class)
public interface MyFollowComponent {
    void inject(MyFollowFragment fragment);
}
