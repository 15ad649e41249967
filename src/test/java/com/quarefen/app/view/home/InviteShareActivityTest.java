/*
 * Robolectric tests of InviteShareActivity, opened through an img_path extra that holds either a
 * PNG written to the cache directory or a web address. The first test reads every label under the
 * window and checks for the full set of share options. It then waits until the poster has a height
 * and drives the QQ and copy-link targets through helpers from other test classes. The second test
 * shows that copying the link puts the img_path value itself on the clipboard.
 */
package com.quarefen.app.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.quarefen.app.R;
import com.quarefen.app.ScreenRule;
import com.quarefen.app.view.circle.CommunityScreensTest;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The invite poster, opened as an event's 邀请好友 button opens it: the share options sit side by side below it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InviteShareActivityTest {

    @Test
    public void invitePosterShowsItsShareOptions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The poster is a real file in the app's cache directory, so the activity can load it from
        // a local path.
        File poster = new File(app.getCacheDir(), "spring.png");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            // A blank 40 × 80 ARGB image saved as PNG; the quality of 100 makes no difference to
            // PNG output.
            Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, InviteShareActivity.class).putExtra("img_path", poster.getPath());
        InviteShareActivity invite = Robolectric.buildActivity(InviteShareActivity.class, intent).setup().get();
        List<TextView> views = new ArrayList<>();
        // Gathers every TextView under the decor view, so the check covers all the labels on
        // screen.
        MainQuickFragmentTest.collect(invite.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        views.forEach(v -> texts.add(v.getText().toString()));
        // On failure, the message lists the texts that were actually found.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("返回", "微信", "朋友圈", "QQ", "微博", "分享链接", "下载")));

        // With the poster loaded, 下载 saves it, QQ gets it, 分享链接 copies the link.
        for (int i = 0; i < 100 && invite.findViewById(R.id.image_share).getHeight() == 0; i++) {
            // Each wait on the already-shown 返回 gives the screen time to load, for up to 100
            // rounds, until image_share has a height.
            ScreenRule.waitFor(invite, "返回");
        }
        // The helper saves the poster and checks that it goes to the QQ package.
        CommunityScreensTest.savesAndShares(invite, "QQ", "com.tencent.mobileqq");
        CommunityScreensTest.tapTarget(invite, "分享链接");
        assertEquals("链接复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void copyLinkCopiesThePostersAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // Here img_path is a web address rather than a file, and it is the value that must reach
        // the clipboard unchanged.
        Intent intent = new Intent(app, InviteShareActivity.class).putExtra("img_path", "https://h5.example/poster/spring.png");
        InviteShareActivity invite = Robolectric.buildActivity(InviteShareActivity.class, intent).setup().get();
        CommunityScreensTest.tapTarget(invite, "分享链接");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://h5.example/poster/spring.png", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }
}
