/*
 * Supplies the TagTypeContract.ITagTypeView from a TagTypeModule, reading it through
 * TagTypeModule.provideView on each get.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TagTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TagTypeModule_ProvideViewFactory
    implements Factory<TagTypeContract.ITagTypeView> {
  private final TagTypeModule module;

  public TagTypeModule_ProvideViewFactory(TagTypeModule module) {
    this.module = module;
  }

  @Override
  public TagTypeContract.ITagTypeView get() {
    return provideView(module);
  }

  public static TagTypeModule_ProvideViewFactory create(TagTypeModule module) {
    return new TagTypeModule_ProvideViewFactory(module);
  }

  public static TagTypeContract.ITagTypeView provideView(TagTypeModule instance) {
    // A null from the module's provideView is turned into a NullPointerException here, so whatever
    // the module returns must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
