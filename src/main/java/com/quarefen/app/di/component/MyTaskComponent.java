/*
 * Dagger component under FragmentScope that injects MyTaskFragment using MyTaskModule and
 * AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MyTaskModule;
import com.quarefen.app.view.me.fragment.MyTaskFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyTaskModule.class)
public interface MyTaskComponent {
    void inject(MyTaskFragment fragment);
}
