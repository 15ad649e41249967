/*
 * Lets Dagger build NewsPresenter. The model and view providers stored at construction are read on
 * each get(), and newInstance passes the two values to the @Inject constructor. create() only
 * wraps the providers, so each get() produces a new presenter and nothing is built before then.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.NewsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<NewsContract.INewsModel> iNewsModelProvider;

  private final Provider<NewsContract.INewsView> iNewsViewProvider;

  public NewsPresenter_Factory(Provider<NewsContract.INewsModel> iNewsModelProvider,
      Provider<NewsContract.INewsView> iNewsViewProvider) {
    this.iNewsModelProvider = iNewsModelProvider;
    this.iNewsViewProvider = iNewsViewProvider;
  }

  @Override
  public NewsPresenter get() {
    return newInstance(iNewsModelProvider.get(), iNewsViewProvider.get());
  }

  public static NewsPresenter_Factory create(Provider<NewsContract.INewsModel> iNewsModelProvider,
      Provider<NewsContract.INewsView> iNewsViewProvider) {
    return new NewsPresenter_Factory(iNewsModelProvider, iNewsViewProvider);
  }

  /**
   * Usable without providers when both values are already known.
   */
  public static NewsPresenter newInstance(NewsContract.INewsModel iNewsModel,
      NewsContract.INewsView iNewsView) {
    return new NewsPresenter(iNewsModel, iNewsView);
  }
}
