/*
 * Singleton root Dagger component built from AppModule and HttpModule; dependent components can
 * reach only what it exposes here, the Application and ServiceApi.
 */
package com.quarefen.app.di.component;

import android.app.Application;

import com.quarefen.app.di.module.AppModule;
import com.quarefen.app.di.module.HttpModule;
import com.quarefen.app.network.ServiceApi;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 提供父组件，子组建继承
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    Application getApplication();//提供App的Context

    ServiceApi getApiService();//提供http的服务
}
