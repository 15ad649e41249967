/*
 * Builds the network stack as singletons: a default OkHttpClient, a Retrofit on top of it, a
 * ServiceApi proxy created from that Retrofit, and an RxErrorHandler. Retrofit reads its base URL
 * from the AppApplication once, when the singleton is first built, so that URL stays fixed for the
 * life of the component.
 */
package com.quarefen.app.di.module;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quarefen.app.common.rx.RxErrorHandler;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.view.AppApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

/**
 * 网络模块：OkHttpClient、Retrofit（域名取自存储的 base_api）和 ServiceApi
 */
@Module
public class HttpModule {

    /**
     * Singleton scope keeps one client, and so one connection pool, shared by every request.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(Application application, Gson gson) {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Application application, OkHttpClient okHttpClient, Gson gson) {
        // The cast throws ClassCastException unless the bound Application is an AppApplication;
        // Retrofit also throws IllegalArgumentException when the base URL path does not end in
        // '/'.
        return new Retrofit.Builder()
                .baseUrl(((AppApplication) application).getBaseUrl())
                .client(okHttpClient)
                // Callbacks run on the main thread, where the screens they update live.
                .callbackExecutor(new Executor() {
                    // One Handler per Retrofit instance, tied to the main looper.
                    private final Handler mainHandler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        // post only queues the command, so execute returns at once and the
                        // callback runs later on the main thread.
                        mainHandler.post(command);
                    }
                })
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * retrofit.create returns a proxy implementing ServiceApi; the singleton scope keeps that one
     * proxy.
     */
    @Provides
    @Singleton
    public ServiceApi provideApiService(Retrofit retrofit) {
        return retrofit.create(ServiceApi.class);
    }

    /**
     * One RxErrorHandler per component, built from the Application.
     */
    @Provides
    @Singleton
    public RxErrorHandler provideErrorHandlder(Application application) {
        return new RxErrorHandler(application);
    }
}
