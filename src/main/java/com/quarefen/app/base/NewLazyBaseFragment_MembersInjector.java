/*
 * Dagger members injector for NewLazyBaseFragment: injectMembers draws one presenter from the
 * stored Provider per call and assigns it directly to the fragment's public mPresenter through the
 * static injectMPresenter, which can also be called alone. create only wraps a provider, and
 * whether the presenter is shared follows its binding.
 */
package com.quarefen.app.base;

import com.quarefen.app.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewLazyBaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<NewLazyBaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public NewLazyBaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<NewLazyBaseFragment<T>> create(Provider<T> mPresenterProvider) {
    return new NewLazyBaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewLazyBaseFragment<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(NewLazyBaseFragment<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
