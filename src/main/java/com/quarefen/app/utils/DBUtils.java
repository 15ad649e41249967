/*
 * Static shortcuts to the app's data-access objects: each getter asks the application singleton
 * for its DaoSession and returns one DAO from it. Nothing is cached here, so every call goes
 * through AppApplication.getInstanceApplication() and needs that instance to exist at that moment.
 */
package com.quarefen.app.utils;

import com.quarefen.app.dao.DaoSession;
import com.quarefen.app.dao.HistoryDao;
import com.quarefen.app.dao.HistoryFeedBackDao;
import com.quarefen.app.dao.LivesGustDao;
import com.quarefen.app.dao.SearchCoinHistoryDao;
import com.quarefen.app.dao.SearchHistoryDao;
import com.quarefen.app.dao.TitleManangerDao;
import com.quarefen.app.view.AppApplication;

public class DBUtils {

    private HistoryFeedBackDao mHistoryFeedBackDao;

    /**
     * Every DAO getter below routes through this method, so a change in how the session is
     * obtained applies to all of them.
     */
    public static DaoSession getDaoSession(){
       return AppApplication.getInstanceApplication().getDaoSession();
    }

    public static HistoryFeedBackDao getHistoryFeedBackDao(){
        return getDaoSession().getHistoryFeedBackDao();
    }

    public static SearchHistoryDao getSearchHistoryDao(){
        return getDaoSession().getSearchHistoryDao();
    }
    public static LivesGustDao getLivesGustDao(){
        return getDaoSession().getLivesGustDao();
    }
    public static HistoryDao getHistoryDao(){
        return getDaoSession().getHistoryDao();
    }

    public static TitleManangerDao getTitleDao(){
        return getDaoSession().getTitleManangerDao();
    }
    public static SearchCoinHistoryDao getCoinDao(){
        return getDaoSession().getSearchCoinHistoryDao();
    }
}
