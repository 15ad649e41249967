/*
 * Builds TagDetailPresenter instances for dependency injection: get() pulls a model and a view
 * from the two stored providers and passes them to newInstance, while create() wraps the given
 * providers in a new factory.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.TagDetailContract.ITagDetailModel;
import com.quarefen.app.presenter.contract.TagDetailContract.ITagDetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagDetailPresenter_Factory implements Factory<TagDetailPresenter> {
  private final Provider<ITagDetailModel> iTagDetailModelProvider;

  private final Provider<ITagDetailView> iTagDetailViewProvider;

  public TagDetailPresenter_Factory(Provider<ITagDetailModel> iTagDetailModelProvider,
      Provider<ITagDetailView> iTagDetailViewProvider) {
    this.iTagDetailModelProvider = iTagDetailModelProvider;
    this.iTagDetailViewProvider = iTagDetailViewProvider;
  }

  @Override
  public TagDetailPresenter get() {
    // Both providers are asked again on every call, so whether model and view objects are shared
    // between presenters depends on how those providers scope them.
    return newInstance(iTagDetailModelProvider.get(), iTagDetailViewProvider.get());
  }

  public static TagDetailPresenter_Factory create(
      Provider<ITagDetailModel> iTagDetailModelProvider,
      Provider<ITagDetailView> iTagDetailViewProvider) {
    return new TagDetailPresenter_Factory(iTagDetailModelProvider, iTagDetailViewProvider);
  }

  /**
   * newInstance skips the providers and calls the constructor directly with ready instances.
   */
  public static TagDetailPresenter newInstance(ITagDetailModel iTagDetailModel,
      ITagDetailView iTagDetailView) {
    return new TagDetailPresenter(iTagDetailModel, iTagDetailView);
  }
}
