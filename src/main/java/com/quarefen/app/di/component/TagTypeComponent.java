/*
 * Dagger component under FragmentScope that fills TagTypeFragment's injected fields from
 * TagTypeModule plus the bindings AppComponent exposes.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.TagTypeModule;
import com.quarefen.app.view.home.fragment.TagTypeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = TagTypeModule.class)
public interface TagTypeComponent {
    void inject(TagTypeFragment fragment);
}
