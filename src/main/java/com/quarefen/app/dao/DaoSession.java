/*
 * Holds the seven DAOs for one session. The constructor clones each config that DaoMaster
 * registered, gives each clone an identity scope of the requested type, builds the DAO on that
 * clone and registers it under its entity class. Registration lets the base session's generic
 * insert, load and delete methods find the right DAO for an object. The getters return these same
 * instances for the whole life of the session.
 */
package com.quarefen.app.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned per session, so each session's identity scope, its cache of loaded objects, stays
     * separate from other sessions'.
     */
    private final DaoConfig articleContentCacheDaoConfig;
    private final DaoConfig historyDaoConfig;
    private final DaoConfig historyFeedBackDaoConfig;
    private final DaoConfig livesGustDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig searchCoinHistoryDaoConfig;
    private final DaoConfig titleManangerDaoConfig;

    private final ArticleContentCacheDao articleContentCacheDao;
    private final HistoryDao historyDao;
    private final HistoryFeedBackDao historyFeedBackDao;
    private final LivesGustDao livesGustDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SearchCoinHistoryDao searchCoinHistoryDao;
    private final TitleManangerDao titleManangerDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a class that DaoMaster did not register, and clone would then fail.
        // This list must therefore match DaoMaster's registerDaoClass calls.
        articleContentCacheDaoConfig = daoConfigMap.get(ArticleContentCacheDao.class).clone();
        // With IdentityScopeType.Session this sets up the object cache; with None no cache is
        // kept.
        articleContentCacheDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        historyFeedBackDaoConfig = daoConfigMap.get(HistoryFeedBackDao.class).clone();
        historyFeedBackDaoConfig.initIdentityScope(type);

        livesGustDaoConfig = daoConfigMap.get(LivesGustDao.class).clone();
        livesGustDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        searchCoinHistoryDaoConfig = daoConfigMap.get(SearchCoinHistoryDao.class).clone();
        searchCoinHistoryDaoConfig.initIdentityScope(type);

        titleManangerDaoConfig = daoConfigMap.get(TitleManangerDao.class).clone();
        titleManangerDaoConfig.initIdentityScope(type);

        // The DAOs are built after all configs are ready, and each one gets this session.
        articleContentCacheDao = new ArticleContentCacheDao(articleContentCacheDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);
        historyFeedBackDao = new HistoryFeedBackDao(historyFeedBackDaoConfig, this);
        livesGustDao = new LivesGustDao(livesGustDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        searchCoinHistoryDao = new SearchCoinHistoryDao(searchCoinHistoryDaoConfig, this);
        titleManangerDao = new TitleManangerDao(titleManangerDaoConfig, this);

        // Keyed by entity class: for example, a generic insert of a History object looks up
        // History.class and reaches historyDao.
        registerDao(ArticleContentCache.class, articleContentCacheDao);
        registerDao(History.class, historyDao);
        registerDao(HistoryFeedBack.class, historyFeedBackDao);
        registerDao(LivesGust.class, livesGustDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SearchCoinHistory.class, searchCoinHistoryDao);
        registerDao(TitleMananger.class, titleManangerDao);
    }

    public ArticleContentCacheDao getArticleContentCacheDao() {
        return articleContentCacheDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public HistoryFeedBackDao getHistoryFeedBackDao() {
        return historyFeedBackDao;
    }

    public LivesGustDao getLivesGustDao() {
        return livesGustDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SearchCoinHistoryDao getSearchCoinHistoryDao() {
        return searchCoinHistoryDao;
    }

    public TitleManangerDao getTitleManangerDao() {
        return titleManangerDao;
    }
}
