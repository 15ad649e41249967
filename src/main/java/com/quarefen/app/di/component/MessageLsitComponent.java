/*
 * FragmentScope Dagger component that injects MessageTypeListActivity using MessageListModule
 * together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MessageListModule;
import com.quarefen.app.view.home.MessageTypeListActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MessageListModule.class)
public interface MessageLsitComponent {
    void inject(MessageTypeListActivity activity);
}
