/*
 * Builds the GitHub code model for Dagger. Each get() obtains a ServiceApi from serviceApiProvider
 * and calls GitHubCodeModule.provideModel with it. Since that method always constructs a new
 * GitHubCodeModel, each call produces a distinct model, while the shared or fresh state of the
 * ServiceApi is left to its provider.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.presenter.contract.GitHubCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GitHubCodeModule_ProvideModelFactory implements Factory<GitHubCodeContract.IGitHubCodeModel> {
  private final GitHubCodeModule module;

  private final Provider<ServiceApi> serviceApiProvider;

  public GitHubCodeModule_ProvideModelFactory(GitHubCodeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    this.module = module;
    this.serviceApiProvider = serviceApiProvider;
  }

  @Override
  public GitHubCodeContract.IGitHubCodeModel get() {
    // The ServiceApi is taken at call time rather than stored at construction, so this class keeps
    // no API object of its own.
    GitHubCodeContract.IGitHubCodeModel provided = module.provideModel(serviceApiProvider.get());
    // The module shown never returns null here, so this check is a safeguard on the non-null
    // binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GitHubCodeContract.IGitHubCodeModel> create(GitHubCodeModule module,
      Provider<ServiceApi> serviceApiProvider) {
    return new GitHubCodeModule_ProvideModelFactory(module, serviceApiProvider);
  }
}
