/*
 * FragmentScope Dagger component that injects AuthorAttentionFragment, combining AttentionModule
 * with the Application and ServiceApi that AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.AttentionModule;
import com.quarefen.app.view.main.AuthorAttentionFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AttentionModule.class)
public interface AttentionComponent {
    void inject(AuthorAttentionFragment fragment);
}
