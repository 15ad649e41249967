/*
 * FragmentScope Dagger component that injects DetailCommentReplyActivity, combining
 * CommentReplyModule with the Application and ServiceApi that AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.CommentReplyModule;
import com.quarefen.app.view.quick.DetailCommentReplyActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CommentReplyModule.class)
public interface CommentReplyComponent {
    void inject(DetailCommentReplyActivity activity);
}
