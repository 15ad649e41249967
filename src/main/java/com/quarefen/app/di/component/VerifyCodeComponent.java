/*
 * Dagger component scoped with FragmentScope that fills VerifyCodeActivity's injected fields from
 * VerifyCodeModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.VerifyCodeModule;
import com.quarefen.app.view.login.VerifyCodeActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VerifyCodeModule.class)
public interface VerifyCodeComponent {
    void inject(VerifyCodeActivity activity);
}
