package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The language chosen on the language screen, kept for the next start; the system's until one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageUtilsTest {

    @Test
    public void chosenLanguageIsKept() {
        assertEquals(Resources.getSystem().getConfiguration().locale, LanguageUtils.getCurrentAppLocale());
        LanguageUtils.saveAppLocaleLanguage(Locale.TRADITIONAL_CHINESE.toLanguageTag());
        assertEquals(Locale.TRADITIONAL_CHINESE, LanguageUtils.getCurrentAppLocale());
    }
}
