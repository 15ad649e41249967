/*
 * A Dagger factory for MySignPresenter. get() pulls a model and a view from the providers, calls
 * the @Inject constructor, and runs the members injector on the new presenter before returning it.
 * create() is the static way to build the factory.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MySignContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySignPresenter_Factory implements Factory<MySignPresenter> {
  /**
   * Fills injected members after the constructor runs.
   */
  private final MembersInjector<MySignPresenter> membersInjector;

  private final Provider<MySignContract.IMySignModel> iMySignModelProvider;

  private final Provider<MySignContract.IMySignView> iMySignViewProvider;

  public MySignPresenter_Factory(
      MembersInjector<MySignPresenter> membersInjector,
      Provider<MySignContract.IMySignModel> iMySignModelProvider,
      Provider<MySignContract.IMySignView> iMySignViewProvider) {
    this.membersInjector = membersInjector;
    this.iMySignModelProvider = iMySignModelProvider;
    this.iMySignViewProvider = iMySignViewProvider;
  }

  @Override
  public MySignPresenter get() {
    // The providers are asked afresh on every get(), so each presenter gets what they supply at
    // that moment.
    MySignPresenter presenter =
        new MySignPresenter(iMySignModelProvider.get(), iMySignViewProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MySignPresenter> create(
      MembersInjector<MySignPresenter> membersInjector,
      Provider<MySignContract.IMySignModel> iMySignModelProvider,
      Provider<MySignContract.IMySignView> iMySignViewProvider) {
    // This only stores the three collaborators. Nothing is resolved until get() is called.
    return new MySignPresenter_Factory(membersInjector, iMySignModelProvider, iMySignViewProvider);
  }
}
