/*
 * Dagger factory for the comment reply view; get() goes through the static provideView, which
 * returns the single view the CommentReplyModule holds.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.CommentReplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentReplyModule_ProvideViewFactory implements Factory<CommentReplyContract.ICommentReplyView> {
  private final CommentReplyModule module;

  public CommentReplyModule_ProvideViewFactory(CommentReplyModule module) {
    this.module = module;
  }

  @Override
  public CommentReplyContract.ICommentReplyView get() {
    return provideView(module);
  }

  public static CommentReplyModule_ProvideViewFactory create(CommentReplyModule module) {
    return new CommentReplyModule_ProvideViewFactory(module);
  }

  /**
   * Because the module only returns what its constructor stored, a module built with null makes
   * this throw NullPointerException.
   */
  public static CommentReplyContract.ICommentReplyView provideView(CommentReplyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
