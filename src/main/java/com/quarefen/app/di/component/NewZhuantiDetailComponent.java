/*
 * FragmentScope Dagger component with three inject overloads, so ZhuantiDetailATemplateActivity,
 * ZhuantiDetailBTemplateActivity and ZhuantiDetailCTemplateActivity all receive bindings from
 * NewZhuantiDetailModule plus those AppComponent exposes; Dagger picks the overload by the static
 * type of the argument passed.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.NewZhuantiDetailModule;
import com.quarefen.app.view.home.ZhuantiDetailATemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailBTemplateActivity;
import com.quarefen.app.view.home.ZhuantiDetailCTemplateActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = NewZhuantiDetailModule.class)
public interface NewZhuantiDetailComponent {
    void inject(ZhuantiDetailBTemplateActivity activity);
    void inject(ZhuantiDetailATemplateActivity activity);
    void inject(ZhuantiDetailCTemplateActivity activity);
}
