/*
 * Supplies CapitalFlowPresenter instances to dependency injection. The factory stores a members
 * injector plus providers for the capital-flow model and view. get constructs a presenter from
 * freshly provided dependencies and then applies member injection before returning it. The static
 * create method is equivalent to calling the constructor directly. Since no instance is kept,
 * every get call produces a distinct presenter.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.CapitalFlowContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CapitalFlowPresenter_Factory implements Factory<CapitalFlowPresenter> {
  private final MembersInjector<CapitalFlowPresenter> membersInjector;

  private final Provider<CapitalFlowContract.ICapitalFlowModel> iCapitalFlowModelProvider;

  private final Provider<CapitalFlowContract.ICapitalFlowView> iCapitalFlowViewProvider;

  public CapitalFlowPresenter_Factory(
      MembersInjector<CapitalFlowPresenter> membersInjector,
      Provider<CapitalFlowContract.ICapitalFlowModel> iCapitalFlowModelProvider,
      Provider<CapitalFlowContract.ICapitalFlowView> iCapitalFlowViewProvider) {
    this.membersInjector = membersInjector;
    this.iCapitalFlowModelProvider = iCapitalFlowModelProvider;
    this.iCapitalFlowViewProvider = iCapitalFlowViewProvider;
  }

  @Override
  public CapitalFlowPresenter get() {
    CapitalFlowPresenter instance = new CapitalFlowPresenter(iCapitalFlowModelProvider.get(), iCapitalFlowViewProvider.get());
    // Member injection is applied to the finished instance, after constructor injection has
    // already set the model and view.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CapitalFlowPresenter> create(
      MembersInjector<CapitalFlowPresenter> membersInjector,
      Provider<CapitalFlowContract.ICapitalFlowModel> iCapitalFlowModelProvider,
      Provider<CapitalFlowContract.ICapitalFlowView> iCapitalFlowViewProvider) {  
    return new CapitalFlowPresenter_Factory(membersInjector, iCapitalFlowModelProvider, iCapitalFlowViewProvider);
  }
}
