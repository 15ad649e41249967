/*
 * Dagger factory for PostDetailPresenter that keeps one provider for the model and one for the
 * view. Each get() asks both providers for a value and builds a new presenter, so this class
 * caches no instance. create only wraps the two providers, and newInstance calls the constructor
 * with objects the caller already has.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.PostDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostDetailPresenter_Factory implements Factory<PostDetailPresenter> {
  private final Provider<PostDetailContract.IPostDetailModel> iPostDetailModelProvider;

  private final Provider<PostDetailContract.IPostDetailView> iPostDetailViewProvider;

  public PostDetailPresenter_Factory(
      Provider<PostDetailContract.IPostDetailModel> iPostDetailModelProvider,
      Provider<PostDetailContract.IPostDetailView> iPostDetailViewProvider) {
    this.iPostDetailModelProvider = iPostDetailModelProvider;
    this.iPostDetailViewProvider = iPostDetailViewProvider;
  }

  @Override
  public PostDetailPresenter get() {
    // The model provider is asked first, matching the constructor's parameter order.
    return new PostDetailPresenter(iPostDetailModelProvider.get(), iPostDetailViewProvider.get());
  }

  public static PostDetailPresenter_Factory create(
      Provider<PostDetailContract.IPostDetailModel> iPostDetailModelProvider,
      Provider<PostDetailContract.IPostDetailView> iPostDetailViewProvider) {
    return new PostDetailPresenter_Factory(iPostDetailModelProvider, iPostDetailViewProvider);
  }

  /** Proxies {@link PostDetailPresenter#PostDetailPresenter(PostDetailContract.IPostDetailModel, PostDetailContract.IPostDetailView)}. */
  public static PostDetailPresenter newInstance(
      PostDetailContract.IPostDetailModel model, PostDetailContract.IPostDetailView view) {
    return new PostDetailPresenter(model, view);
  }
}
