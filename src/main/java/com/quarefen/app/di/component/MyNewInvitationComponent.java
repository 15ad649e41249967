/*
 * FragmentScope Dagger component that fills MyNewInvitationActivity's injected fields from
 * MyNewInvitationModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.MyNewInvitationModule;
import com.quarefen.app.view.me.MyNewInvitationActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyNewInvitationModule.class)
public interface MyNewInvitationComponent {
    void inject(MyNewInvitationActivity activity);
}
