/*
 * Fills the mPresenter field of a NewBaseActivity for Dagger: injectMembers calls get() on the
 * stored Provider once per call and assigns the result directly to the field through
 * injectMPresenter. Whether the presenter is new or shared depends on the provider's binding, and
 * create only wraps a provider.
 */
package com.quarefen.app.base;

import com.quarefen.app.presenter.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<NewBaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public NewBaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<NewBaseActivity<T>> create(Provider<T> mPresenterProvider) {
    return new NewBaseActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewBaseActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(NewBaseActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
