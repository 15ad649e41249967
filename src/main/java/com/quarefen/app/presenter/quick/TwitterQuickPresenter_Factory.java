/*
 * Supplies TwitterQuickPresenter instances to dependency injection. The constructor keeps one
 * members injector and two providers. get takes a model and a view from the providers, constructs
 * the presenter, runs member injection on it and returns it. create is a static shortcut to the
 * constructor. Nothing is cached, so each get call yields a new presenter with freshly provided
 * model and view.
 */
package com.quarefen.app.presenter.quick;

import com.quarefen.app.presenter.contract.TwitterQuickContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TwitterQuickPresenter_Factory implements Factory<TwitterQuickPresenter> {
  /**
   * Applies field and method injection to each presenter after it has been constructed.
   */
  private final MembersInjector<TwitterQuickPresenter> membersInjector;

  private final Provider<TwitterQuickContract.ITwitterQuickModel> iTwitterQuickModelProvider;

  private final Provider<TwitterQuickContract.ITwitterQuickView> iTwitterQuickViewProvider;

  public TwitterQuickPresenter_Factory(
      MembersInjector<TwitterQuickPresenter> membersInjector,
      Provider<TwitterQuickContract.ITwitterQuickModel> iTwitterQuickModelProvider,
      Provider<TwitterQuickContract.ITwitterQuickView> iTwitterQuickViewProvider) {
    this.membersInjector = membersInjector;
    this.iTwitterQuickModelProvider = iTwitterQuickModelProvider;
    this.iTwitterQuickViewProvider = iTwitterQuickViewProvider;
  }

  @Override
  public TwitterQuickPresenter get() {
    // The constructor runs before injectMembers, so members injected that way are still unset
    // inside the constructor.
    TwitterQuickPresenter instance = new TwitterQuickPresenter(iTwitterQuickModelProvider.get(), iTwitterQuickViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TwitterQuickPresenter> create(
      MembersInjector<TwitterQuickPresenter> membersInjector,
      Provider<TwitterQuickContract.ITwitterQuickModel> iTwitterQuickModelProvider,
      Provider<TwitterQuickContract.ITwitterQuickView> iTwitterQuickViewProvider) {  
    return new TwitterQuickPresenter_Factory(membersInjector, iTwitterQuickModelProvider, iTwitterQuickViewProvider);
  }
}
