/*
 * Gives Dagger GitHubCodeCommitPresenter instances. The factory keeps a members injector and
 * providers for the code model and view, set once in its constructor. get() takes one value from
 * each provider, constructs the presenter, and then runs member injection on it. create is a
 * static alternative to the constructor, and every get() returns a new object.
 */
package com.quarefen.app.presenter.quotes;

import com.quarefen.app.presenter.contract.GitHubCodeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GitHubCodeCommitPresenter_Factory
    implements Factory<GitHubCodeCommitPresenter> {
  private final MembersInjector<GitHubCodeCommitPresenter> membersInjector;

  private final Provider<GitHubCodeContract.IGitHubCodeModel> iGitHubCodeModelProvider;

  private final Provider<GitHubCodeContract.IGitHubCodeView> iGitHubCodeViewProvider;

  public GitHubCodeCommitPresenter_Factory(
      MembersInjector<GitHubCodeCommitPresenter> membersInjector,
      Provider<GitHubCodeContract.IGitHubCodeModel> iGitHubCodeModelProvider,
      Provider<GitHubCodeContract.IGitHubCodeView> iGitHubCodeViewProvider) {
    this.membersInjector = membersInjector;
    this.iGitHubCodeModelProvider = iGitHubCodeModelProvider;
    this.iGitHubCodeViewProvider = iGitHubCodeViewProvider;
  }

  @Override
  public GitHubCodeCommitPresenter get() {
    // The constructor call precedes injectMembers because injection needs the instance. The model
    // is fetched before the view, in argument order.
    GitHubCodeCommitPresenter instance =
        new GitHubCodeCommitPresenter(
            iGitHubCodeModelProvider.get(), iGitHubCodeViewProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GitHubCodeCommitPresenter> create(
      MembersInjector<GitHubCodeCommitPresenter> membersInjector,
      Provider<GitHubCodeContract.IGitHubCodeModel> iGitHubCodeModelProvider,
      Provider<GitHubCodeContract.IGitHubCodeView> iGitHubCodeViewProvider) {
    return new GitHubCodeCommitPresenter_Factory(
        membersInjector, iGitHubCodeModelProvider, iGitHubCodeViewProvider);
  }
}
