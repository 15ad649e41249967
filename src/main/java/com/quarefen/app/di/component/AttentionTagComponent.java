/*
 * Declares the Dagger component that injects a TagAttentionFragment, taking shared bindings from
 * AppComponent and local ones from AttentionTagModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.AttentionTagModule;
import com.quarefen.app.view.main.TagAttentionFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AttentionTagModule.class)
public interface AttentionTagComponent {
    void inject(TagAttentionFragment fragment);
}
