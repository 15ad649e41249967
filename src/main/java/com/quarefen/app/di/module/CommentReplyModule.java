/*
 * Dagger module for the comment reply screen that hands out the view given at construction and
 * makes a new CommentReplyModel around the injected ServiceApi on each privodeModel call.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.CommentReplyModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.CommentReplyContract;

import dagger.Provides;

@dagger.Module
public class CommentReplyModule {
    private CommentReplyContract.ICommentReplyView mView;

    public CommentReplyModule(CommentReplyContract.ICommentReplyView mView) {
        this.mView = mView;
    }

    @Provides
    public CommentReplyContract.ICommentReplyView provideView() {
        return mView;
    }

    @Provides
    public CommentReplyContract.ICommentReplyModel privodeModel(ServiceApi apiService) {
        return new CommentReplyModel(apiService);
    }
}
