/*
 * Checks that NewQuickAdapter renders a day's flashes. It puts the adapter alone in a RecyclerView
 * inside a bare Activity, feeds it one QuickBean parsed with Gson, which holds today's date and
 * two flashes, and waits through ScreenRule until both titles are shown.
 */
package com.quarefen.app.view.quick;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.model.quick.QuickBean;
import com.quarefen.app.view.quick.adapter.NewQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The date-grouped flash list: each day's row lists that day's flashes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class NewQuickAdapterTest {

    @Test
    public void aDayRowListsItsFlashes() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        // Only the activity is supplied; the other five arguments are null, so the row binding
        // checked here must not depend on them.
        NewQuickAdapter adapter = new NewQuickAdapter(activity, null, null, null, null, null);
        list.setAdapter(adapter);
        long now = System.currentTimeMillis() / 1000;
        // The date is today in the default time zone, in the same yyyy-MM-dd form as the bean's
        // date field, and both flashes use the current second as created_at.
        QuickBean day = new Gson().fromJson("{\"date\":\"" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())
                + "\",\"lives\":[{\"id\":12,\"created_at\":" + now + ",\"content\":\"【比特币突破新高】行情快速上涨\",\"is_show_comment\":1},"
                + "{\"id\":11,\"created_at\":" + now + ",\"content\":\"【以太坊升级完成】网络运行平稳\",\"is_show_comment\":1}]}", QuickBean.class);
        adapter.update(Arrays.asList(day));
        // Runs the work the update posted before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = ScreenRule.waitFor(activity, "比特币突破新高", "以太坊升级完成");
        // The failure message lists the texts that ScreenRule returned.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("比特币突破新高", "以太坊升级完成")));
    }
}
