/*
 * FragmentScope Dagger component that injects AttentionLiveFragment, drawing on
 * AttentionLiveModule and on the Application and ServiceApi exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.AttentionLiveModule;
import com.quarefen.app.view.live.fragment.AttentionLiveFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AttentionLiveModule.class)
public interface AttentionLiveComponent {
    void inject(AttentionLiveFragment fragment);
}
