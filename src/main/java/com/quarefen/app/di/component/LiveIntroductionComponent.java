/*
 * FragmentScope Dagger component with one inject overload per target, so LiveIntroductionFragment
 * and NewLiveIntroductionFragment both draw on LiveIntroductionModule and AppComponent's exposed
 * bindings.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.LiveIntroductionModule;
import com.quarefen.app.view.live.fragment.LiveIntroductionFragment;
import com.quarefen.app.view.live.fragment.NewLiveIntroductionFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveIntroductionModule.class)
public interface LiveIntroductionComponent {
    void inject(LiveIntroductionFragment fragment);
    void inject(NewLiveIntroductionFragment fragment);
}
