/*
 * FragmentScope Dagger component that injects ChatDetailActivity, using ChatDetailModule bindings
 * together with the Application and ServiceApi from AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ChatDetailModule;
import com.quarefen.app.view.home.ChatDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ChatDetailModule.class)
public interface ChatDetailComponent {
    void inject(ChatDetailActivity activity);
}
