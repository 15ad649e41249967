/*
 * Dagger members injector for NewBaseFragment: each injectMembers call takes one presenter from
 * the stored Provider and writes it straight into the public mPresenter field through the static
 * injectMPresenter. create wraps a provider in a new injector; whether presenters are shared
 * follows the provider's binding.
 */
package com.quarefen.app.base;

import com.quarefen.app.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<NewBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public NewBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<NewBaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new NewBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(NewBaseFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
