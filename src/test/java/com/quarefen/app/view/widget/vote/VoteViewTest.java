/*
 * Checks VoteView's result rows in a real Activity. Options go in as a keyed map whose insertion
 * order gives the rows, and notifyUpdateEndChildren switches the rows to results. One second of
 * main-looper idling lets posted or delayed updates finish before a bar's progress or a title's
 * text is read.
 */
package com.quarefen.app.view.widget.vote;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.model.live.VoteActionOptionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/** The flash-news vote: after voting, each option's bar fills to its share of the votes, rounded up. */
@RunWith(RobolectricTestRunner.class)
public class VoteViewTest {

    /**
     * Builds an option whose count and total string carry the same number, so each option needs
     * one value.
     */
    private static VoteActionOptionBean option(String title, int count) {
        VoteActionOptionBean bean = new VoteActionOptionBean();
        bean.setTitle(title);
        bean.setCount(count);
        bean.setTotal(String.valueOf(count));
        return bean;
    }

    /**
     * Reads the progress of the given row; rows are the view's direct children in option order.
     */
    private static int bar(VoteView view, int row) {
        return ((ProgressBar) view.getChildAt(row).findViewById(R.id.progress_view)).getProgress();
    }

    @Test
    public void barsShowShares() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoteView view = new VoteView(activity);
        activity.setContentView(view);
        LinkedHashMap<String, VoteActionOptionBean> options = new LinkedHashMap<>();
        options.put("1", option("涨", 3));
        options.put("2", option("跌", 5));
        view.initVote(options);

        // 3 and 5 votes of 8: 3/8 is 37.5 and 5/8 is 62.5, each rounded up to 38 and 63, so the
        // two bars add to 101, not 100.
        view.notifyUpdateEndChildren();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(38, bar(view, 0));
        assertEquals(63, bar(view, 1));

        // New counts arrive as ints with their totals as strings; 4 of 8 is exactly 50, so
        // rounding up changes nothing here.
        view.updateVote(Arrays.asList(4, 4), Arrays.asList("4", "4"));
        view.notifyUpdateEndChildren();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(50, bar(view, 0));
        assertEquals(50, bar(view, 1));
    }

    @Test
    public void titleKeepsItsTextOverRepeatedResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VoteView view = new VoteView(activity);
        activity.setContentView(view);
        LinkedHashMap<String, VoteActionOptionBean> options = new LinkedHashMap<>();
        options.put("1", option("涨", 3));
        options.put("2", option("跌", 5));
        view.initVote(options);
        // Idled once before the title is looked up, so the rows made by initVote exist and are
        // laid out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView title = view.getChildAt(0).findViewById(R.id.name_text_view);

        view.notifyUpdateEndChildren();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String once = title.getText().toString();
        // The result is applied a second time; the title must read the same as after the first,
        // still just the option name once trimmed, not grow on each update.
        view.notifyUpdateEndChildren();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("涨", once.trim());
        assertEquals(once, title.getText().toString());
    }
}
