/*
 * Dagger factory for CommentReplyModel that holds a ServiceApi provider. Each get asks that
 * provider for a ServiceApi and builds a new model through newInstance. The static create and
 * newInstance let callers build the factory or a model directly.
 */
package com.quarefen.app.data;

import com.quarefen.app.network.ServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentReplyModel_Factory implements Factory<CommentReplyModel> {
  private final Provider<ServiceApi> apiServiceProvider;

  public CommentReplyModel_Factory(Provider<ServiceApi> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CommentReplyModel get() {
    // The provider is read on every get rather than once at construction, so the model receives
    // whatever ServiceApi the provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static CommentReplyModel_Factory create(Provider<ServiceApi> apiServiceProvider) {
    return new CommentReplyModel_Factory(apiServiceProvider);
  }

  public static CommentReplyModel newInstance(ServiceApi apiService) {
    return new CommentReplyModel(apiService);
  }
}
