/*
 * A Dagger factory for MyFollowTagPresenter. get() takes a model and a view from the providers,
 * builds the presenter through its @Inject constructor, and then runs the members injector on it
 * before returning. create() packs the three collaborators into a new factory.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MyFollowTagsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFollowTagPresenter_Factory implements Factory<MyFollowTagPresenter> {
  /**
   * Applied to every presenter this factory builds, after construction.
   */
  private final MembersInjector<MyFollowTagPresenter> membersInjector;

  private final Provider<MyFollowTagsContract.IMyFollowTagsModel> iMyFollowTagsModelProvider;

  private final Provider<MyFollowTagsContract.IMyFollowTagsView> iMyFollowTagsViewProvider;

  public MyFollowTagPresenter_Factory(
      MembersInjector<MyFollowTagPresenter> membersInjector,
      Provider<MyFollowTagsContract.IMyFollowTagsModel> iMyFollowTagsModelProvider,
      Provider<MyFollowTagsContract.IMyFollowTagsView> iMyFollowTagsViewProvider) {
    this.membersInjector = membersInjector;
    this.iMyFollowTagsModelProvider = iMyFollowTagsModelProvider;
    this.iMyFollowTagsViewProvider = iMyFollowTagsViewProvider;
  }

  @Override
  public MyFollowTagPresenter get() {
    // The providers are asked again on each get(), so whether presenters share the model or view
    // depends on how those providers are scoped.
    MyFollowTagPresenter presenter =
        new MyFollowTagPresenter(
            iMyFollowTagsModelProvider.get(), iMyFollowTagsViewProvider.get());
    // Member injection needs a finished instance, so it runs after the constructor.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Dagger's generated code calls this static entry. It only stores references and resolves
   * nothing until get().
   */
  public static Factory<MyFollowTagPresenter> create(
      MembersInjector<MyFollowTagPresenter> membersInjector,
      Provider<MyFollowTagsContract.IMyFollowTagsModel> iMyFollowTagsModelProvider,
      Provider<MyFollowTagsContract.IMyFollowTagsView> iMyFollowTagsViewProvider) {
    return new MyFollowTagPresenter_Factory(
        membersInjector, iMyFollowTagsModelProvider, iMyFollowTagsViewProvider);
  }
}
