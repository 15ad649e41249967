/*
 * FragmentScope Dagger component that injects CompanyVerifiedActivity with bindings from
 * VerifyModule and from the Application and ServiceApi AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.VerifyModule;
import com.quarefen.app.view.me.CompanyVerifiedActivity;

import dagger.Component;

/**
 * 企业认证
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = VerifyModule.class)
public interface CompanyMediaComponent {
    void inject(CompanyVerifiedActivity activity);
}
