/*
 * FragmentScope Dagger component with two inject overloads, so MyPointsDetailActivity and
 * PointsCenterActivity both draw on PointModule and AppComponent's exposed bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.PointModule;
import com.quarefen.app.view.me.MyPointsDetailActivity;
import com.quarefen.app.view.me.PointsCenterActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = PointModule.class)
public interface PointComponent {
    void inject(MyPointsDetailActivity activity);
    void inject(PointsCenterActivity activity);
}
