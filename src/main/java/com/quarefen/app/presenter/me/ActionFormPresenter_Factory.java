/*
 * Produces ActionFormPresenter instances from a stored model provider and view provider. The get
 * method resolves both providers every time and delegates to the static newInstance, so no
 * presenter is shared between calls. The static create gives the same factory as the public
 * constructor.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.ActionFormContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionFormPresenter_Factory implements Factory<ActionFormPresenter> {
  private final Provider<ActionFormContract.IActionFormModel> iActionFormModelProvider;

  private final Provider<ActionFormContract.IActionFormView> iActionFormViewProvider;

  public ActionFormPresenter_Factory(
      Provider<ActionFormContract.IActionFormModel> iActionFormModelProvider,
      Provider<ActionFormContract.IActionFormView> iActionFormViewProvider) {
    this.iActionFormModelProvider = iActionFormModelProvider;
    this.iActionFormViewProvider = iActionFormViewProvider;
  }

  @Override
  public ActionFormPresenter get() {
    // Both dependencies are resolved here rather than at factory construction, so each presenter
    // gets fresh provider values.
    return newInstance(iActionFormModelProvider.get(), iActionFormViewProvider.get());
  }

  public static ActionFormPresenter_Factory create(
      Provider<ActionFormContract.IActionFormModel> iActionFormModelProvider,
      Provider<ActionFormContract.IActionFormView> iActionFormViewProvider) {
    return new ActionFormPresenter_Factory(iActionFormModelProvider, iActionFormViewProvider);
  }

  public static ActionFormPresenter newInstance(ActionFormContract.IActionFormModel model,
      ActionFormContract.IActionFormView view) {
    return new ActionFormPresenter(model, view);
  }
}
