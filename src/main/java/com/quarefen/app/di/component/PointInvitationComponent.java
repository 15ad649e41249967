/*
 * Dagger component under FragmentScope that fills InvitationFragment's injected members from
 * PointInvitationModule together with the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.PointInvitationModule;
import com.quarefen.app.view.me.fragment.InvitationFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PointInvitationModule.class)
public interface PointInvitationComponent {
    void inject(InvitationFragment fragment);
}
