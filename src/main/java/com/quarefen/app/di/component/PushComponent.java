/*
 * Dagger component under FragmentScope that injects both AuthorPushManagerActivity and
 * PushManagerActivity from PushModule plus the bindings AppComponent makes available.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.PushModule;
import com.quarefen.app.view.me.AuthorPushManagerActivity;
import com.quarefen.app.view.me.PushManagerActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PushModule.class)
public interface PushComponent {
    void inject(AuthorPushManagerActivity activity);
    void inject(PushManagerActivity activity);
}
