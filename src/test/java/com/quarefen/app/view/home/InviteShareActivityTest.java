package com.quarefen.app.view.home;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The invite poster, opened as an event's 邀请好友 button opens it: the share options sit side by side below it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class InviteShareActivityTest {

    @Test
    public void invitePosterShowsItsShareOptions() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, InviteShareActivity.class).putExtra("img_path", "https://oss.example/invite/spring.png");
        InviteShareActivity invite = Robolectric.buildActivity(InviteShareActivity.class, intent).setup().get();
        List<TextView> views = new ArrayList<>();
        MainQuickFragmentTest.collect(invite.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        views.forEach(v -> texts.add(v.getText().toString()));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("返回", "微信", "朋友圈", "QQ", "微博")));
    }
}
