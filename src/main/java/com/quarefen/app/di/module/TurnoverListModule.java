/*
 * Dagger module for TurnoverListContract: provideView returns the view given to the constructor,
 * and provideModel constructs a new TurnoverListModel around the injected ServiceApi every time it
 * is called, so models are not shared between callers.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.data.TurnoverListModel;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.TurnoverListContract;

import dagger.Provides;

@dagger.Module
public class TurnoverListModule {
  private TurnoverListContract.ITurnoverListView mView;

  public TurnoverListModule(TurnoverListContract.ITurnoverListView mView) {
    this.mView = mView;
  }

  @Provides
  public TurnoverListContract.ITurnoverListView provideView() {
    return mView;
  }

  @Provides
  public TurnoverListContract.ITurnoverListModel provideModel(ServiceApi serviceApi) {
    return new TurnoverListModel(serviceApi);
  }
}
