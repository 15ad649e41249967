/*
 * Creates MyTaskPresenter instances for Dagger: get() takes a model and a view from the stored
 * providers and hands them to the constructor, so every call yields a new presenter.
 */
package com.quarefen.app.presenter.me;

import com.quarefen.app.presenter.contract.MyTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskPresenter_Factory
        implements Factory<MyTaskPresenter> {
    /**
     * Both providers are stored once at construction and queried again on each get().
     */
    private final Provider<MyTaskContract.IMyTaskModel> iMyTaskModelProvider;

    private final Provider<MyTaskContract.IMyTaskView> iMyTaskViewProvider;

    public MyTaskPresenter_Factory(
            Provider<MyTaskContract.IMyTaskModel> iMyTaskModelProvider,
            Provider<MyTaskContract.IMyTaskView> iMyTaskViewProvider) {
        this.iMyTaskModelProvider = iMyTaskModelProvider;
        this.iMyTaskViewProvider = iMyTaskViewProvider;
    }

    @Override
    public MyTaskPresenter get() {
        return newInstance(iMyTaskModelProvider.get(), iMyTaskViewProvider.get());
    }

    public static MyTaskPresenter_Factory create(
            Provider<MyTaskContract.IMyTaskModel> iMyTaskModelProvider,
            Provider<MyTaskContract.IMyTaskView> iMyTaskViewProvider) {
        // The static entry point only wraps the two providers and calls neither of them.
        return new MyTaskPresenter_Factory(iMyTaskModelProvider, iMyTaskViewProvider);
    }

    public static MyTaskPresenter newInstance(
            MyTaskContract.IMyTaskModel modelish, MyTaskContract.IMyTaskView viewish) {
        return new MyTaskPresenter(modelish, viewish);
    }
}
