package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.quarefen.app.ScreenRule;
import com.quarefen.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The manual verification form, opened for a passport as the verification screen opens it: the country row shows, the back photo does not. */
@RunWith(RobolectricTestRunner.class)
public class PersonalVerifiedActivityTest {

    @Rule
    public final ScreenRule screens = new ScreenRule();

    @Test
    public void passportFormOpensWithItsCountryRowAndLoadsTheCountries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The country list comes as a bare array (the presenter parses the body as a list).
        screens.docs.put("/v5/country/getList", "[{\"key\":\"CN\",\"name\":\"中国\"},{\"key\":\"US\",\"name\":\"美国\"},{\"key\":\"JP\",\"name\":\"日本\"}]");
        Intent intent = new Intent(app, PersonalVerifiedActivity.class).putExtra("cardType", "4");
        PersonalVerifiedActivity form = screens.start(PersonalVerifiedActivity.class, intent);
        for (int i = 0; i < 100 && screens.backend.requests("/v5/country/getList").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(1, screens.backend.requests("/v5/country/getList").size());
        List<String> texts = new ArrayList<>();
        ScreenRule.collect(form.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("个人认证", "上传证件正面照片", "提交")));
        assertTrue(form.findViewById(R.id.et_idcard_where).isShown());
        assertFalse(form.findViewById(R.id.tv_tag_per_back).isShown());
        // The country row opens a picker listing the served countries by name (reopened until they have come).
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 100 && !rows.contains("中国"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            form.findViewById(R.id.et_idcard_where_view).performClick();
            rows = OnlyVerifiedActivityTest.rows(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals(Arrays.asList("中国", "美国", "日本"), rows);
    }

    /** Company verification (level 2): the project-only fields stay hidden and 下一步 lies in the scrolling page. */
    @Test
    public void companyFormHidesTheProjectFieldsAndScrollsToNext() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyVerifiedActivity.class).putExtra("level", 2);
        CompanyVerifiedActivity form = screens.start(CompanyVerifiedActivity.class, intent);
        assertFalse(form.findViewById(R.id.et_contact_phone).isShown());
        ScreenRule.assertScrollingReaches(form, R.id.sv_company_infor, "下一步");
    }
}
