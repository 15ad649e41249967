/*
 * Produces NotionModulePresenter objects on demand. get() fetches a model and a view from their
 * providers, passes them to the constructor, and then applies member injection. Every call yields
 * a separate presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.NotionModuleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotionModulePresenter_Factory implements Factory<NotionModulePresenter> {
  /**
   * Runs after construction to set any members the constructor did not receive.
   */
  private final MembersInjector<NotionModulePresenter> membersInjector;

  private final Provider<NotionModuleContract.InotionModuleModel> inotionModuleModelProvider;

  private final Provider<NotionModuleContract.InotionModuleView> inotionModuleViewProvider;

  public NotionModulePresenter_Factory(
      MembersInjector<NotionModulePresenter> membersInjector,
      Provider<NotionModuleContract.InotionModuleModel> inotionModuleModelProvider,
      Provider<NotionModuleContract.InotionModuleView> inotionModuleViewProvider) {
    this.membersInjector = membersInjector;
    this.inotionModuleModelProvider = inotionModuleModelProvider;
    this.inotionModuleViewProvider = inotionModuleViewProvider;
  }

  /**
   * Both providers are read before construction, and member injection comes only after, so the
   * returned object is fully wired.
   */
  @Override
  public NotionModulePresenter get() {
    NotionModulePresenter instance =
        new NotionModulePresenter(
            inotionModuleModelProvider.get(), inotionModuleViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point with the same effect as the public constructor.
   */
  public static Factory<NotionModulePresenter> create(
      MembersInjector<NotionModulePresenter> membersInjector,
      Provider<NotionModuleContract.InotionModuleModel> inotionModuleModelProvider,
      Provider<NotionModuleContract.InotionModuleView> inotionModuleViewProvider) {
    return new NotionModulePresenter_Factory(
        membersInjector, inotionModuleModelProvider, inotionModuleViewProvider);
  }
}
