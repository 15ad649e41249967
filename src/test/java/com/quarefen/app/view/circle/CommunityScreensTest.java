/*
 * Covers the community screens, with documents served through ScreenRule on a phone-sized screen
 * unless a test asks for a taller one. The square tests put feed documents under keys that include
 * the request query, then wait for the rows' texts. The card tests build an author bean from JSON
 * and start a card activity through card(), which also stores it in shown. The follow-up helpers
 * then tap it or share it. savesAndShares and tapTarget are public and static, so other screen
 * tests can check saving and sharing on any share card.
 */
package com.quarefen.app.view.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.gson.Gson;
import com.lcw.library.imagepicker.ImagePickerActivity;
import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.model.circle.NewColumnDetailBean;
import com.quarefen.app.model.user.QuarefenNewUserBean;
import com.quarefen.app.utils.UserUtils;
import com.quarefen.app.view.home.NewUserCardActivity;
import com.quarefen.app.view.home.SelectionShareUserCardActivity;
import com.quarefen.app.view.home.SelectionUserCardActivity;
import com.quarefen.app.view.home.ShareUserCardActivity;
import com.quarefen.app.view.home.UserCardActivity;
import com.quarefen.app.view.home.SquareDetailActivity;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The community square with its feed, posting with pictures, a post's share card, and the author cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CommunityScreensTest {

    /**
     * The rule is declared before docs, so screens already exists when the docs field is set from
     * it.
     */
    @Rule
    public final ScreenRule screens = new ScreenRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * docs is an alias of the rule's map, so documents put here are what the started screens get.
     */
    private final Map<String, String> docs = screens.docs;

    /** Tall: on a phone the square's feed pager shares its room with the vote block and the forum list. */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void squareShowsForumsAndLivePosts() throws Exception {
        // The key includes the query the square requests, page 1 with a limit of 3.
        docs.put("/noah/v1/forums?page=1&limit=3", "{\"status_code\":0,\"data\":{\"list\":[{\"id\":9,\"title\":\"这轮牛市还能走多远\",\"comment_count\":12},"
                + "{\"id\":10,\"title\":\"你最看好哪条公链\",\"comment_count\":8}]}}");
        docs.put("/noah/v3/carousels?position=square_top", "{\"status_code\":0,\"data\":[{\"id\":81,\"name\":\"社区活动\"}]}");
        // Both entries are of object_type 8, with item states 1 and 3, and both titles must show.
        docs.put("/noah/v1/square/recommends?page=1&limit=20", "{\"status_code\":0,\"data\":{\"list\":["
                + "{\"object_type\":8,\"item\":{\"id\":701,\"title\":\"BTC夜盘直播\",\"state\":1},\"user\":{\"id\":31,\"nickname\":\"链上老王\",\"ext\":{}}},"
                + "{\"object_type\":8,\"item\":{\"id\":702,\"title\":\"以太坊升级答疑\",\"state\":3},\"user\":{\"id\":32,\"nickname\":\"区块小李\",\"ext\":{}}}]}}");
        List<String> texts = ScreenRule.waitFor(screens.start(SquareDetailActivity.class, new Intent(app, SquareDetailActivity.class)), "这轮牛市还能走多远", "你最看好哪条公链", "BTC夜盘直播", "链上老王", "以太坊升级答疑");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("这轮牛市还能走多远", "你最看好哪条公链", "BTC夜盘直播", "链上老王", "以太坊升级答疑")));
    }

    /** An entry of a type the feed doesn't know gets an empty row; the rows around it still show. */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void squareSkipsAnUnknownEntryType() throws Exception {
        // Object type 6 is the entry type the feed does not know; the entry after it must still
        // show its title and nickname.
        docs.put("/noah/v1/square/recommends?page=1&limit=20", "{\"status_code\":0,\"data\":{\"list\":[{\"object_type\":6,\"user\":{\"id\":33}},"
                + "{\"object_type\":8,\"item\":{\"id\":701,\"title\":\"BTC夜盘直播\",\"state\":1},\"user\":{\"id\":31,\"nickname\":\"链上老王\",\"ext\":{}}}]}}");
        List<String> texts = ScreenRule.waitFor(screens.start(SquareDetailActivity.class, new Intent(app, SquareDetailActivity.class)), "BTC夜盘直播", "链上老王");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC夜盘直播", "链上老王")));
    }

    /** Logged in, another author's entry without an item is collapsed; the next row still shows. */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void squareCollapsesAnEntryWithoutItemWhenLoggedIn() throws Exception {
        // Saving the token logs the user in, which is the condition for collapsing an entry.
        UserUtils.saveToken(app, "t0k3n");
        // This first entry, object_type 1 from user 33, has no item.
        docs.put("/noah/v1/square/recommends?page=1&limit=20", "{\"status_code\":0,\"data\":{\"list\":[{\"object_type\":1,\"user\":{\"id\":33,\"nickname\":\"币圈小王\",\"ext\":{}}},"
                + "{\"object_type\":8,\"item\":{\"id\":701,\"title\":\"BTC夜盘直播\",\"state\":1},\"user\":{\"id\":31,\"nickname\":\"链上老王\",\"ext\":{}}}]}}");
        List<String> texts = ScreenRule.waitFor(screens.start(SquareDetailActivity.class, new Intent(app, SquareDetailActivity.class)), "BTC夜盘直播", "链上老王");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("BTC夜盘直播", "链上老王")));
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    public void postShareCardShowsThePost() throws Exception {
        // The created_at value is in epoch seconds.
        docs.put("/noah/v1/square/recommends?page=1&limit=20", "{\"status_code\":0,\"data\":{\"list\":[{\"object_type\":12,\"created_at\":1765000000,"
                + "\"item\":{\"id\":801,\"title\":\"今天加仓了一点\",\"covers\":[]},\"user\":{\"id\":31,\"nickname\":\"链上老王\",\"ext\":{}}}]}}");
        Activity square = screens.start(SquareDetailActivity.class, new Intent(app, SquareDetailActivity.class));
        ScreenRule.waitFor(square, "今天加仓了一点");
        // Sharing a post starts the share card activity, which is read back from the recorded
        // started intent and built by hand.
        square.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(square).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(DynamicShareActivity.class, share).setup().get();
        List<String> texts = ScreenRule.waitFor(card, "今天加仓了一点", "链上老王");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("今天加仓了一点", "链上老王")));
        // The same save-and-send check the author share cards use.
        savesAndShares(card, "QQ", "com.tencent.mobileqq");
    }

    @Test
    public void postingShowsThePickedPictures() throws Exception {
        Activity send = screens.start(SendDynamicActivity.class, new Intent(app, SendDynamicActivity.class));
        GridView grid = send.findViewById(R.id.select_img_grid);
        // Idling the looper lets the grid lay out its add tile before child 0 is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The add tile shows its add art on the screen, and a tap on it opens the picker (it was a blank square).
        View add = ((ViewGroup) grid.getChildAt(0).findViewById(R.id.rl_add)).getChildAt(0);
        assertTrue(add.getGlobalVisibleRect(new Rect()));
        MainQuickFragmentTest.tap(add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent picker = shadowOf(send).getNextStartedActivity();
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's result lists two file paths under "selectItems".
        Intent picked = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg")));
        // The result is delivered against the picker's own intent, so the screen handles it as
        // that request's answer.
        shadowOf(send).receiveResult(picker, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
        // Two pictures give three children, so one tile besides the pictures stays in the grid.
        assertEquals(3, grid.getChildCount());
    }

    @Test
    public void authorCardShowsTheAuthorAndMedals() throws Exception {
        List<String> texts = card(NewUserCardActivity.class);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块老张", "早期布道者", "数据达人")));
        // shown is the activity that card() just started.
        tapOnTheCardKeepsIt(shown);
    }

    @Test
    public void selectionAuthorCardShowsTheAuthorAndMedals() throws Exception {
        List<String> texts = card(SelectionUserCardActivity.class);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块老张", "早期布道者", "数据达人")));
        tapOnTheCardKeepsIt(shown);
    }

    @Test
    public void authorShareCardShowsTheAuthorAndMedals() throws Exception {
        List<String> texts = card(ShareUserCardActivity.class);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块老张", "以太坊升级前瞻", "早期布道者", "数据达人")));
        savesAndShares(shown, "QQ", "com.tencent.mobileqq");
    }

    @Test
    public void selectionAuthorShareCardShowsTheAuthorAndMedals() throws Exception {
        List<String> texts = card(SelectionShareUserCardActivity.class);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块老张", "以太坊升级前瞻", "早期布道者", "数据达人")));
        savesAndShares(shown, "QQ", "com.tencent.mobileqq");
    }

    @Test
    public void columnCardShowsTheAuthorsCounts() throws Exception {
        // The JSON fields give the texts expected below: 12, 3456 and 120 for the counts and lz37
        // from ext.wechat.
        QuarefenNewUserBean author = new Gson().fromJson("{\"user_id\":37,\"nickname\":\"区块老张\",\"totalCountNumber\":12,\"totalReadNumber\":3456,"
                + "\"followers\":120,\"ext\":{\"wechat\":\"lz37\"}}", QuarefenNewUserBean.class);
        shown = screens.start(UserCardActivity.class, new Intent(app, UserCardActivity.class).putExtra("columnInfoBean", author));
        // The counts are checked as plain number strings.
        List<String> texts = ScreenRule.waitFor(shown, "区块老张", "12", "3456", "120", "lz37");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("区块老张", "12", "3456", "120", "lz37")));
    }

    /**
     * Taps 下载 on a share card, then {@code target} with its app ({@code pkg}) installed: the card
     * is saved, and the share sheet gets the card's image file (which a screen may delete once the
     * share is done).
     */
    public static void savesAndShares(Activity card, String target, String pkg) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Saving writes to external storage, so the permission is granted first.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Installing pkg lets the target that reads target act on the share.
        shadowOf(app.getPackageManager()).installPackage(info);
        // Resetting the toasts means showedToast only sees toasts shown from here on.
        ShadowToast.reset();
        tapTarget(card, "下载");
        // the tap saves; the screen below may still toast a failed load of its own after it
        assertTrue(ShadowToast.showedToast("图片保存成功>手机相册"));
        tapTarget(card, target);
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(String.valueOf(send.getExtras()), send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("file:/"));
    }

    /** Scrolls the share targets of {@code card} to the one that reads {@code word} and taps it. */
    public static void tapTarget(Activity card, String word) {
        RecyclerView targets = card.findViewById(R.id.view_share_recyclerview);
        ArrayList<View> found = new ArrayList<>();
        // The loop stops at the first position whose item holds the word, or after the last item.
        for (int i = 0; i < targets.getAdapter().getItemCount() && found.isEmpty(); i++) {
            // Scrolling and idling make sure position i has a laid-out view holder before it is
            // looked up.
            targets.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // findViewsWithText matches any view in the item whose text contains the word.
            targets.findViewHolderForAdapterPosition(i).itemView.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                targets.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // If no item held the word, the test fails naming that word.
        assertTrue("no " + word, !found.isEmpty());
        // Idling after the tap runs the work the click queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * This holds the last activity started by card() or by columnCardShowsTheAuthorsCounts, for
     * the helpers called after them.
     */
    private Activity shown;

    /** The card's views lie in rl_data, the bounds the card checks a touch against: a tap on the name leaves the card open. */
    private static void tapOnTheCardKeepsIt(Activity card) {
        MainQuickFragmentTest.tap(card.findViewById(R.id.tv_user_nick_name));
        assertFalse(card.isFinishing());
    }

    /** Opens {@code card} as the author pages do: with the served profile, and the latest article for the share cards. */
    private List<String> card(Class<? extends Activity> card) throws Exception {
        // followers is served as the string "120", and the two medals are the texts the card tests
        // expect.
        NewColumnDetailBean author = new Gson().fromJson("{\"user_id\":37,\"nickname\":\"区块老张\",\"followers\":\"120\",\"user_permission\":{\"is_talk\":0},\"user_ext\":{},"
                + "\"medals\":[{\"name\":\"早期布道者\"},{\"name\":\"数据达人\"}]}", NewColumnDetailBean.class);
        // The title and time extras (epoch seconds) stand for the latest article that the share
        // cards show.
        Intent intent = new Intent(app, card).putExtra("columnInfoBean", author).putExtra("author_id", 37)
                .putExtra("title", "以太坊升级前瞻").putExtra("time", 1765000000L);
        // The activity is stored in shown so the calling test can tap it or share it afterwards.
        shown = screens.start(card, intent);
        // The wait is for the second medal, 数据达人.
        return ScreenRule.waitFor(shown, "数据达人");
    }
}
