/*
 * Dagger component under FragmentScope that injects UpdatePhoneActivity using UpdatePhoneModule
 * plus AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.UpdatePhoneModule;
import com.quarefen.app.view.login.UpdatePhoneActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = UpdatePhoneModule.class)
public interface UpdatePhoneComponent {
    void inject(UpdatePhoneActivity activity);
}
