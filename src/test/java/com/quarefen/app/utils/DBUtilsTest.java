/*
 * Checks a search-history row through the DAO that DBUtils supplies. Insert returns the new key,
 * load and a content query both find the row, and deleting by that key leaves the table empty.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarefen.app.dao.SearchHistory;
import com.quarefen.app.dao.SearchHistoryDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history the search screen keeps, through the app's DaoSession. */
@RunWith(RobolectricTestRunner.class)
public class DBUtilsTest {

    @Test
    public void searchHistoryRoundTrip() {
        SearchHistoryDao dao = DBUtils.getSearchHistoryDao();
        // A null id lets the DAO assign the key, which insert returns.
        long id = dao.insert(new SearchHistory(null, "btc"));
        assertEquals("btc", dao.load(id).getContent());
        assertEquals(1, dao.queryBuilder().where(SearchHistoryDao.Properties.Content.eq("btc")).list().size());
        dao.deleteByKey(id);
        assertTrue(dao.loadAll().isEmpty());
    }
}
