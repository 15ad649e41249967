/*
 * Declares the Dagger component that injects an AuthorColumnActivity, taking shared bindings from
 * AppComponent and local ones from AuthorColumnModule.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.AuthorColumnModule;
import com.quarefen.app.view.article.AuthorColumnActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AuthorColumnModule.class)
public interface AuthorColumnComponent {
    void inject(AuthorColumnActivity activity);
}
