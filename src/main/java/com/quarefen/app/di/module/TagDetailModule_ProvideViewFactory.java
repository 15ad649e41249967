/*
 * Supplies the tag detail view stored in a TagDetailModule. get forwards to the static
 * provideView, which reads the module's view.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TagDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagDetailModule_ProvideViewFactory implements Factory<TagDetailContract.ITagDetailView> {
  private final TagDetailModule module;

  public TagDetailModule_ProvideViewFactory(TagDetailModule module) {
    this.module = module;
  }

  @Override
  public TagDetailContract.ITagDetailView get() {
    return provideView(module);
  }

  public static TagDetailModule_ProvideViewFactory create(TagDetailModule module) {
    return new TagDetailModule_ProvideViewFactory(module);
  }

  public static TagDetailContract.ITagDetailView provideView(TagDetailModule instance) {
    // If the module holds null, checkNotNullFromProvides throws a NullPointerException instead of
    // injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
