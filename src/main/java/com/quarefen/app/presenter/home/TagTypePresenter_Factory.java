/*
 * Supplies TagTypePresenter instances for injection: the factory keeps a model provider and a view
 * provider, and get() passes one value from each to newInstance, which calls the injected
 * constructor.
 */
package com.quarefen.app.presenter.home;

import com.quarefen.app.presenter.contract.TagTypeContract.ITagTypeModel;
import com.quarefen.app.presenter.contract.TagTypeContract.ITagTypeView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagTypePresenter_Factory implements Factory<TagTypePresenter> {
  private final Provider<ITagTypeModel> iTagModelProvider;

  private final Provider<ITagTypeView> iTagViewProvider;

  public TagTypePresenter_Factory(Provider<ITagTypeModel> iTagModelProvider,
      Provider<ITagTypeView> iTagViewProvider) {
    this.iTagModelProvider = iTagModelProvider;
    this.iTagViewProvider = iTagViewProvider;
  }

  @Override
  public TagTypePresenter get() {
    // Both providers are queried on every get(), so two calls may build presenters over different
    // model or view objects.
    return newInstance(iTagModelProvider.get(), iTagViewProvider.get());
  }

  public static TagTypePresenter_Factory create(Provider<ITagTypeModel> iTagModelProvider,
      Provider<ITagTypeView> iTagViewProvider) {
    return new TagTypePresenter_Factory(iTagModelProvider, iTagViewProvider);
  }

  public static TagTypePresenter newInstance(ITagTypeModel iTagModel, ITagTypeView iTagTypeView) {
    return new TagTypePresenter(iTagModel, iTagTypeView);
  }
}
