/*
 * Dagger component under FragmentScope that fills NewMessageActivity's injected members from
 * NewMessageModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewMessageModule;
import com.quarefen.app.view.circle.NewMessageActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewMessageModule.class)
public interface NewMessageComponent {
    void inject(NewMessageActivity activity);
}
