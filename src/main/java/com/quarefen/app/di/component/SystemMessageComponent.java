/*
 * Dagger component scoped with FragmentScope that injects SystemMessageActivity, drawing on
 * SystemMessageModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.SystemMessageModule;
import com.quarefen.app.view.circle.SystemMessageActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = SystemMessageModule.class)
public interface SystemMessageComponent {
    void inject(SystemMessageActivity activity);
}
