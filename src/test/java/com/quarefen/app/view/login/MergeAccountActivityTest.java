package com.quarefen.app.view.login;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.quarefen.app.TestBackend;
import com.quarefen.app.view.quick.MainQuickFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The merge prompt, opened as the code screen opens it for a WeChat account: 取消 closes the login screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MergeAccountActivityTest {

    @Test
    public void cancelClosesTheMergePrompt() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MergeAccountActivity.class).putExtra("actionType", 1)
                .putExtra("phone", "13800138000").putExtra("area_code", "86").putExtra("code", "5821").putExtra("weChatKey", "wx-key");
        TestBackend.resetClickDebouncing(); // no stand-in here to do it, and 取消 is a ButterKnife click
        MergeAccountActivity merge = Robolectric.buildActivity(MergeAccountActivity.class, intent).setup().get();
        List<TextView> views = new ArrayList<>();
        MainQuickFragmentTest.collect(merge.getWindow().getDecorView(), views);
        MainQuickFragmentTest.tap(MainQuickFragmentTest.find(views, "取消"));
        assertTrue(merge.isFinishing());
    }
}
