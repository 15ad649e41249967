/*
 * Opens each of three settings choice screens on its own, taps a radio button, and checks what the
 * choice writes through SharedPreferencesUtil and what it changes at once. The language choice
 * also switches the app locale and restarts the main screen. The price unit choice also swaps the
 * preview image.
 */
package com.quarefen.app.view.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quarefen.app.R;
import com.quarefen.app.utils.SharedPreferencesUtil;
import com.quarefen.app.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The language, quote colour and price unit choices, opened as the settings screens open them: a tapped choice is stored and takes effect. */
@RunWith(RobolectricTestRunner.class)
public class SettingChoicesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void choosingChineseStoresItAndRestartsTheMainScreen() {
        // setup takes the screen through create, start and resume, so its radio buttons are live
        // before the click.
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, new Intent(app, LanguageActivity.class)).setup().get();
        screen.findViewById(R.id.radio1).performClick();
        // The language tag is stored under app_locale_language; the empty default makes the check
        // fail if nothing was written.
        assertEquals("zh-CN", SharedPreferencesUtil.getInstance(app).getString("app_locale_language", ""));
        // The app's resources switch to Simplified Chinese immediately, not only after a restart.
        assertEquals(Locale.SIMPLIFIED_CHINESE, app.getResources().getConfiguration().getLocales().get(0));
        // The screen starts the main screen again once the choice is made.
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so the restart replaces the task instead of
        // stacking on it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void choosingGreenForRisesStoresTheColourScheme() {
        MeMarketColorActivity screen = Robolectric.buildActivity(MeMarketColorActivity.class, new Intent(app, MeMarketColorActivity.class)).setup().get();
        screen.findViewById(R.id.radio2).performClick();
        // radio2 stores 1; the default is 0, so a missing write cannot pass the check.
        assertEquals(1, SharedPreferencesUtil.getInstance(app).getInt("market_color_type", 0));
        screen.findViewById(R.id.radio1).performClick();
        // Going back to radio1 stores 0, and the default of 1 again rules out a pass without a
        // write.
        assertEquals(0, SharedPreferencesUtil.getInstance(app).getInt("market_color_type", 1));
    }

    @Test
    public void choosingUsdStoresThePriceUnitAndShowsItsPreview() {
        MeMarketPriceActivity screen = Robolectric.buildActivity(MeMarketPriceActivity.class, new Intent(app, MeMarketPriceActivity.class)).setup().get();
        screen.findViewById(R.id.radio_usd).performClick();
        // The USD choice stores 1 under market_price_type.
        assertEquals(1, SharedPreferencesUtil.getInstance(app).getInt("market_price_type", 0));
        // The preview image must come from the USD drawable resource.
        assertEquals(R.drawable.icon_usd_more_price,
                shadowOf(((android.widget.ImageView) screen.findViewById(R.id.image_review)).getDrawable()).getCreatedFromResId());
    }
}
