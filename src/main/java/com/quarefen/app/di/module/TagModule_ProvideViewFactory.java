/*
 * Hands out the TagContract.ITagView held by a TagModule, calling provideView() on each get();
 * create() simply wraps the constructor.
 */
package com.quarefen.app.di.module;

import com.quarefen.app.presenter.contract.TagContract;

import dagger.internal.Factory;

public final class TagModule_ProvideViewFactory implements Factory<TagContract.ITagView> {
    private final TagModule module;

    public TagModule_ProvideViewFactory(TagModule module) {
        this.module = module;
    }

    @Override
    public TagContract.ITagView get() {
        TagContract.ITagView view = module.provideView();
        // A null view fails here at lookup time with a NullPointerException instead of being
        // passed on to whatever asked for it.
        if (view == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return view;
    }

    public static Factory<TagContract.ITagView> create(TagModule module) {
        return new TagModule_ProvideViewFactory(module);
    }
}
