/*
 * FragmentScope Dagger component that injects CheckAllReplyActivity, using AllReplyModule bindings
 * together with the Application and ServiceApi from AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.AllReplyModule;
import com.quarefen.app.vassonic.CheckAllReplyActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AllReplyModule.class)
public interface AllReplyComponent {
    void inject(CheckAllReplyActivity activity);
}
