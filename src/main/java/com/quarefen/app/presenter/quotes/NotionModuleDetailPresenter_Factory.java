/*
 * Supplies NotionModuleDetailPresenter instances to the injection graph. It keeps a members
 * injector and two providers, one for the model and one for the view. On each request it builds a
 * fresh presenter from them and then completes member injection. No instance is stored between
 * calls.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.NotionModuleDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotionModuleDetailPresenter_Factory implements Factory<NotionModuleDetailPresenter> {
  /**
   * Applied after construction to fill any injectable members of the new presenter.
   */
  private final MembersInjector<NotionModuleDetailPresenter> membersInjector;

  /**
   * Queried once per get() call for the model argument.
   */
  private final Provider<NotionModuleDetailContract.INotionModuleDetailModel>
      iNotionModuleDetailModelProvider;

  private final Provider<NotionModuleDetailContract.INotionModuleDetailView>
      iNotionModuleDetailViewProvider;

  public NotionModuleDetailPresenter_Factory(
      MembersInjector<NotionModuleDetailPresenter> membersInjector,
      Provider<NotionModuleDetailContract.INotionModuleDetailModel>
          iNotionModuleDetailModelProvider,
      Provider<NotionModuleDetailContract.INotionModuleDetailView>
          iNotionModuleDetailViewProvider) {
    this.membersInjector = membersInjector;
    this.iNotionModuleDetailModelProvider = iNotionModuleDetailModelProvider;
    this.iNotionModuleDetailViewProvider = iNotionModuleDetailViewProvider;
  }

  /**
   * Order matters: both providers are asked before construction, and injectMembers runs only on
   * the fully built object.
   */
  @Override
  public NotionModuleDetailPresenter get() {
    NotionModuleDetailPresenter instance =
        new NotionModuleDetailPresenter(
            iNotionModuleDetailModelProvider.get(), iNotionModuleDetailViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the three dependencies in a new factory.
   */
  public static Factory<NotionModuleDetailPresenter> create(
      MembersInjector<NotionModuleDetailPresenter> membersInjector,
      Provider<NotionModuleDetailContract.INotionModuleDetailModel>
          iNotionModuleDetailModelProvider,
      Provider<NotionModuleDetailContract.INotionModuleDetailView>
          iNotionModuleDetailViewProvider) {
    return new NotionModuleDetailPresenter_Factory(
        membersInjector, iNotionModuleDetailModelProvider, iNotionModuleDetailViewProvider);
  }
}
