/*
 * FragmentScope Dagger component whose two inject overloads let NewLivesRoomFragment and
 * VideoLivesRoomFragment share LivesRoomModule and the bindings exposed by AppComponent.
 */
package com.quarefen.app.di.component;

import com.quarefen.app.di.FragmentScope;
import com.quarefen.app.di.module.LivesRoomModule;
import com.quarefen.app.view.live.fragment.NewLivesRoomFragment;
import com.quarefen.app.view.live.fragment.VideoLivesRoomFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LivesRoomModule.class)
public interface LivesRoomComponent {
    void inject(NewLivesRoomFragment fragment);
    void inject(VideoLivesRoomFragment fragment);
}
