/*
 * Keeps the AppApplication handed to its constructor and serves it as the Application binding,
 * alongside a Gson; both provider methods are Singleton-scoped, so each component instance keeps
 * one of each.
 */
package com.quarefen.app.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.quarefen.app.view.AppApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供 Application 与 Gson，供 HttpModule 和依赖 AppComponent 的组件使用
 */
@Module
public class AppModule {
    private AppApplication mApplication;

    public AppModule(AppApplication application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // A default Gson with no custom type adapters or settings, so any special serialization
        // rules must be configured elsewhere.
        return new Gson();
    }
}
