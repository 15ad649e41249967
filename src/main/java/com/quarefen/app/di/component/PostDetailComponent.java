/*
 * FragmentScope Dagger component that injects PostDetailActivity using PostDetailModule and the
 * bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.PostDetailModule;
import com.quarefen.app.view.article.PostDetailActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PostDetailModule.class)
public interface PostDetailComponent {
    void inject(PostDetailActivity activity);
}
