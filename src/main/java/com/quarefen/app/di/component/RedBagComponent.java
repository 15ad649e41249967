/*
 * FragmentScope Dagger component that injects RedBagFragment from RedBagModule plus the bindings
 * exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.RedBagModule;
import com.quarefen.app.view.redbag.fragment.RedBagFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RedBagModule.class)
public interface RedBagComponent {
    void inject(RedBagFragment fragment);
}
