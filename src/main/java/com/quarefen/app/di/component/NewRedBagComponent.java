/*
 * FragmentScope Dagger component that fills NewRedBagFragment's injected fields from
 * NewRedBagModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewRedBagModule;
import com.quarefen.app.view.redbag.fragment.NewRedBagFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewRedBagModule.class)
public interface NewRedBagComponent {
    void inject(NewRedBagFragment fragment);
}
