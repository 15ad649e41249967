package com.quarefen.app.view;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.IBinder;

import com.quarefen.app.dao.DaoMaster;
import com.quarefen.app.dao.DaoSession;
import com.quarefen.app.di.component.AppComponent;
import com.quarefen.app.di.component.DaggerAppComponent;
import com.quarefen.app.di.module.AppModule;
import com.quarefen.app.di.module.HttpModule;
import com.quarefen.app.model.quotes.QuotesListBean;
import com.quarefen.app.network.ServiceApi;
import com.quarefen.app.service.KWebSocketClientService;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.widget.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: builds the AppComponent, the database session and the domains from the stored
 * settings; after the user agrees to the terms, init() starts the parts that need that consent.
 */
public class AppApplication extends Application {

    private static AppApplication instance;
    public static IWXAPI mWxApi;
    /** The picture a market share hands to the share screen. */
    public static Bitmap shareMarketBitmap;
    /** The screen captured before switching day/night mode. */
    public static Bitmap nightModeBitmap;

    public List<Activity> mActivityList = new ArrayList<>();
    /** The user's own quotes, kept for the market lists to mark. */
    public List<QuotesListBean> myQuotesListBean = new ArrayList<>();
    public KWebSocketClientService mKWebSocketClientService;

    private AppComponent mAppComponent;
    private DaoSession mDaoSession;
    private String baseUrl;
    private String h5Url;
    private String mUrl;
    private String ossUrl;
    private boolean initialized;

    private final ServiceConnection mSocketConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mKWebSocketClientService = ((KWebSocketClientService.KWebSocketClientBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mKWebSocketClientService = null;
        }
    };

    static {
        // Every refresh layout gets the app's header, which the base fragments' refresh tips read.
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new CustomHeader(context);
            }
        });
    }

    public static AppApplication getAppApplication() {
        return instance;
    }

    public static AppApplication getInstanceApplication() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initBaseUrl();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "quarefen.db").getWritableDb()).newSession();
        if (SharedPreferencesUtil.getInstance(this).getBoolean("terms_agreement", false)) {
            init();
        }
    }

    /**
     * What needs the user's consent: the WeChat API and the market socket. Runs once.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        mWxApi = WXAPIFactory.createWXAPI(this, null);
        bindService(new Intent(this, KWebSocketClientService.class), mSocketConnection, Context.BIND_AUTO_CREATE);
    }

    /** Reads the domains from the stored settings, which the domain configuration keeps up to date. */
    public void initBaseUrl() {
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(this);
        baseUrl = sp.getString("base_api", "https://app-api.news.example/");
        h5Url = sp.getString("h5_api", "https://h5.news.example/");
        mUrl = sp.getString("m_api", "https://m.news.example/");
        ossUrl = sp.getString("oss_api", "https://app.news.example/");
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getMUrl() {
        return mUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public ServiceApi getApi() {
        return mAppComponent.getApiService();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /** 1 regular, 2 bold, 3 italic. */
    public Typeface getTypeface(int type) {
        return Typeface.defaultFromStyle(type - 1);
    }

    /** The figures of prices: 1 regular, 2 bold. */
    public Typeface getDigitalTypeface(int type) {
        return Typeface.create(Typeface.MONOSPACE, type - 1);
    }
}
