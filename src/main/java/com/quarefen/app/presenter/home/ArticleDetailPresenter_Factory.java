/*
 * Dagger Factory for ArticleDetailPresenter. It holds one provider for the model and one for the
 * view, and each get() asks both and builds a presenter through newInstance. create() returns a
 * factory from the providers, while newInstance() builds a presenter from values that are already
 * available.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.ArticleDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<ArticleDetailContract.IArticleDetailModel> iArticleDetailModelProvider;

  private final Provider<ArticleDetailContract.IArticleDetailView> iArticleDetailViewProvider;

  public ArticleDetailPresenter_Factory(
      Provider<ArticleDetailContract.IArticleDetailModel> iArticleDetailModelProvider,
      Provider<ArticleDetailContract.IArticleDetailView> iArticleDetailViewProvider) {
    this.iArticleDetailModelProvider = iArticleDetailModelProvider;
    this.iArticleDetailViewProvider = iArticleDetailViewProvider;
  }

  @Override
  public ArticleDetailPresenter get() {
    return newInstance(
        iArticleDetailModelProvider.get(), iArticleDetailViewProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(
      Provider<ArticleDetailContract.IArticleDetailModel> iArticleDetailModelProvider,
      Provider<ArticleDetailContract.IArticleDetailView> iArticleDetailViewProvider) {
    return new ArticleDetailPresenter_Factory(iArticleDetailModelProvider, iArticleDetailViewProvider);
  }

  public static ArticleDetailPresenter newInstance(
      ArticleDetailContract.IArticleDetailModel iArticleDetailModel,
      ArticleDetailContract.IArticleDetailView iArticleDetailView) {
    return new ArticleDetailPresenter(iArticleDetailModel, iArticleDetailView);
  }
}
