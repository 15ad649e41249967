/*
 * Supplies PhoneActionPresenter instances to Dagger by reading a model from one provider and a
 * view from the other and calling the presenter's constructor; each get() produces a new
 * presenter.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.PhoneActionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneActionPresenter_Factory
        implements Factory<PhoneActionPresenter> {
    private final Provider<PhoneActionContract.IPhoneActionModel> iPhoneActionModelProvider;

    /**
     * Both providers are kept as given and asked again on every get(), with no caching in this
     * class.
     */
    private final Provider<PhoneActionContract.PhoneActionView> phoneActionViewProvider;

    public PhoneActionPresenter_Factory(
            Provider<PhoneActionContract.IPhoneActionModel> iPhoneActionModelProvider,
            Provider<PhoneActionContract.PhoneActionView> phoneActionViewProvider) {
        this.iPhoneActionModelProvider = iPhoneActionModelProvider;
        this.phoneActionViewProvider = phoneActionViewProvider;
    }

    @Override
    public PhoneActionPresenter get() {
        return newInstance(iPhoneActionModelProvider.get(), phoneActionViewProvider.get());
    }

    public static PhoneActionPresenter_Factory create(
            Provider<PhoneActionContract.IPhoneActionModel> iPhoneActionModelProvider,
            Provider<PhoneActionContract.PhoneActionView> phoneActionViewProvider) {
        // create only stores the providers; no model or view is requested until get() runs.
        return new PhoneActionPresenter_Factory(iPhoneActionModelProvider, phoneActionViewProvider);
    }

    /**
     * Lets callers that already hold a model and a view build the presenter without providers;
     * get() also delegates here.
     */
    public static PhoneActionPresenter newInstance(
            PhoneActionContract.IPhoneActionModel modelish,
            PhoneActionContract.PhoneActionView viewish) {
        return new PhoneActionPresenter(modelish, viewish);
    }
}
