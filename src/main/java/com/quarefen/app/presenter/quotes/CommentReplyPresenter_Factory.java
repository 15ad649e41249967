/*
 * Supplies CommentReplyPresenter instances to Dagger. The factory holds one provider for the model
 * and one for the view. Each get() call asks both providers for their current values and
 * constructs a new presenter from them.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CommentReplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentReplyPresenter_Factory implements Factory<CommentReplyPresenter> {
    private final Provider<CommentReplyContract.ICommentReplyModel> iCommentReplyModelProvider;

    private final Provider<CommentReplyContract.ICommentReplyView> iCommentReplyViewProvider;

    public CommentReplyPresenter_Factory(Provider<CommentReplyContract.ICommentReplyModel> iCommentReplyModelProvider, Provider<CommentReplyContract.ICommentReplyView> iCommentReplyViewProvider) {
        this.iCommentReplyModelProvider = iCommentReplyModelProvider;
        this.iCommentReplyViewProvider = iCommentReplyViewProvider;
    }

    @Override
    public CommentReplyPresenter get() {
        return newInstance(iCommentReplyModelProvider.get(), iCommentReplyViewProvider.get());
    }

    /**
     * Only wraps the two providers; nothing is resolved until get() runs.
     */
    public static CommentReplyPresenter_Factory create(Provider<CommentReplyContract.ICommentReplyModel> iCommentReplyModelProvider, Provider<CommentReplyContract.ICommentReplyView> iCommentReplyViewProvider) {
        return new CommentReplyPresenter_Factory(iCommentReplyModelProvider, iCommentReplyViewProvider);
    }

    /**
     * Builds a presenter directly from an already-resolved model and view. get() uses it, and it
     * can be called without a factory instance.
     */
    public static CommentReplyPresenter newInstance(CommentReplyContract.ICommentReplyModel iCommentReplyModel, CommentReplyContract.ICommentReplyView iCommentReplyView) {
        return new CommentReplyPresenter(iCommentReplyModel, iCommentReplyView);
    }
}
