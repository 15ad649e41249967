/*
 * FragmentScope Dagger component that injects NewMessageCenterActivity from NewMessageCenterModule
 * together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewMessageCenterModule;
import com.quarefen.app.view.home.NewMessageCenterActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewMessageCenterModule.class)
public interface NewMessageCenterComponent {
    void inject(NewMessageCenterActivity activity);
}
