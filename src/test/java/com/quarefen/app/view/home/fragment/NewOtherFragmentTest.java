package com.quarefen.app.view.home.fragment;

import static com.quarefen.app.Screen.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quarefen.app.R;
import com.quarefen.app.TestBackend;
import com.quarefen.app.view.me.MyRedBagActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A menu's article list, hosted with the "menu_key" its screen gives it: it asks for its menu's pages and shows them. */
@RunWith(RobolectricTestRunner.class)
public class NewOtherFragmentTest {

    private static final String ITEM = "{\"type\":1,\"title\":\"%s\",\"short_title\":\"%s\",\"extra\":{\"topic_id\":%d,\"topic_type\":1,\"thumbnail_type\":1}}";

    @Test
    public void firstPageAsksFromTheTopForTwentyItems() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        docs.put("/v7/information/list?catelogue_key=policy&information_id=0&limit=20&flag=up", "{\"top_id\":30,\"bottom_id\":29,\"list\":["
                + String.format(ITEM, "政策一", "政策一", 30) + "," + String.format(ITEM, "政策二", "政策二", 29) + "]}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            View screen = host("policy");
            assertNotNull(shown(screen, "政策二"));
            assertEquals("catelogue_key=policy&information_id=0&limit=20&flag=up", backend.requests("/v7/information/list").get(0).query);
        } finally {
            backend.stop();
        }
    }

    /** Each load-more goes on from the last page's bottom_id, also when the reply carries no head count. */
    @Test
    public void loadMoreGoesOnFromTheLastPagesBottom() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> docs = new HashMap<>();
        String list = "/v7/information/list?catelogue_key=policy&information_id=";
        docs.put(list + "0&limit=20&flag=up", "{\"top_id\":30,\"bottom_id\":29,\"news\":2,\"showHeadCount\":true,\"list\":["
                + String.format(ITEM, "政策一", "政策一", 30) + "," + String.format(ITEM, "政策二", "政策二", 29) + "]}");
        docs.put(list + "29&limit=20&flag=down", "{\"bottom_id\":27,\"list\":["
                + String.format(ITEM, "政策三", "政策三", 28) + "," + String.format(ITEM, "政策四", "政策四", 27) + "]}");
        docs.put(list + "27&limit=20&flag=down", "{\"bottom_id\":25,\"list\":["
                + String.format(ITEM, "政策五", "政策五", 26) + "," + String.format(ITEM, "政策六", "政策六", 25) + "]}");
        TestBackend backend = TestBackend.start(app, docs);
        try {
            View screen = host("policy");
            assertNotNull(shown(screen, "政策二"));
            pullUpAtTheEnd(screen);
            pullUpAtTheEnd(screen);
            assertEquals("catelogue_key=policy&information_id=27&limit=20&flag=down", backend.requests("/v7/information/list").get(2).query);
        } finally {
            backend.stop();
        }
    }

    /** Scrolls the list to its last row and pulls it up past its end, as a user reading on does, until the next page's rows are added. */
    private static void pullUpAtTheEnd(View screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.fragment_other_recylerview);
        int rows = list.getAdapter().getItemCount();
        list.scrollToPosition(rows - 1);
        MyRedBagActivityTest.loop();
        MyRedBagActivityTest.pullUp(screen.findViewById(R.id.fragment_other_refreshlayout));
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == rows; i++) {
            MyRedBagActivityTest.loop();
        }
    }

    /** Adds the fragment for {@code menuKey} to a plain activity, as a screen showing it would; returns the screen. */
    static View host(String menuKey) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle bundle = new Bundle();
        bundle.putString("menu_key", menuKey);
        NewOtherFragment fragment = new NewOtherFragment();
        fragment.setArguments(bundle);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }
}
