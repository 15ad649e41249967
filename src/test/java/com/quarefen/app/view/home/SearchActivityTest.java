/*
 * Seeds a stored history entry and a search-tab preference, then opens the search screen against a
 * backend that serves hot searches and one search result. It checks that both the old entry and
 * the hot search show. It then types a keyword and fires the keyboard's search action. Finally it
 * checks the result title, the exact query sent, and that the history now holds the old entry
 * followed by the new keyword.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.TestBackend;
import com.quarefen.app.dao.SearchHistory;
import com.quarefen.app.utils.DBUtils;
import com.quarefen.app.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The search screen: stored history and served hot searches, then a search's results and its history entry. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void showsHistoryAndHotThenSearchResultsAndStoresKeyword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/noah/v1/search/hot_search", "{\"status_code\":0,\"data\":[{\"title\":\"比特币减半\",\"name\":\"减半\"}]}");
        docs.put("/noah/v3/search", "{\"status_code\":0,\"data\":{\"topic\":[{\"id\":5,\"title\":\"比特币ETF获批\","
                + "\"author\":\"作者丁\",\"published_at\":1700000000}]}}");
        TestBackend backend = TestBackend.start(app, docs);
        // Stored before the screen is built so it is there during setup; the value is a JSON array
        // holding one tab name.
        SharedPreferencesUtil.getInstance(app).putString("search_tab", "[\"综合\"]");
        SearchHistory old = new SearchHistory();
        old.setContent("以太坊");
        // Inserted before the screen opens so the history list has an entry to show next to the
        // served hot search.
        DBUtils.getSearchHistoryDao().insert(old);
        try {
            // As the home tab's search bar starts it.
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup().get();
            List<String> texts = ScreenRule.waitFor(activity, "比特币减半");
            assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("以太坊", "比特币减半")));

            EditText edit = activity.findViewById(R.id.edt_search);
            edit.setText("比特币");
            // Calls the editor action directly with IME_ACTION_SEARCH, as the keyboard's search
            // key would, instead of clicking anything.
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            texts = ScreenRule.waitFor(activity, "比特币ETF获批");
            assertTrue(texts.toString(), texts.contains("比特币ETF获批"));
            // The keyword appears percent-encoded, followed by fixed order, rule and date
            // parameters; get(0) is the first search request the backend recorded.
            assertEquals("keyword=%E6%AF%94%E7%89%B9%E5%B8%81&order=3&rule=1&date=0",
                    backend.requests("/noah/v3/search").get(0).query);
            List<String> stored = new ArrayList<>();
            for (SearchHistory h : DBUtils.getSearchHistoryDao().loadAll()) {
                stored.add(h.getContent());
            }
            // The order matters: the earlier entry stays first, and the new keyword is appended
            // exactly once after it.
            assertEquals(java.util.Arrays.asList("以太坊", "比特币"), stored);
        } finally {
            backend.stop();
        }
    }
}
