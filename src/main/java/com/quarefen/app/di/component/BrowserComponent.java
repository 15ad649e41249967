/*
 * FragmentScope Dagger component that injects BrowserActivity; its bindings come from
 * ArticleDetailModule plus AppComponent's Application and ServiceApi.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.ArticleDetailModule;
import com.quarefen.app.view.article.BrowserActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ArticleDetailModule.class)
public interface BrowserComponent {
    void inject(BrowserActivity activity);
}
