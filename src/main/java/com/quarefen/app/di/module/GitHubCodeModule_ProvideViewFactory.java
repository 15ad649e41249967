/*
 * Exposes the GitHub code view stored in a GitHubCodeModule to Dagger; each get() returns that
 * same reference.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.GitHubCodeContract;

import dagger.internal.Factory;

public final class GitHubCodeModule_ProvideViewFactory implements Factory<GitHubCodeContract.IGitHubCodeView> {
  private final GitHubCodeModule module;

  public GitHubCodeModule_ProvideViewFactory(GitHubCodeModule module) {
    this.module = module;
  }

  @Override
  public GitHubCodeContract.IGitHubCodeView get() {
    GitHubCodeContract.IGitHubCodeView provided = module.provideView();
    // A GitHubCodeModule created with a null view makes injection fail at this point with a
    // NullPointerException rather than passing null on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GitHubCodeContract.IGitHubCodeView> create(GitHubCodeModule module) {
    return new GitHubCodeModule_ProvideViewFactory(module);
  }
}
