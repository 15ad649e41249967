/*
 * Stores an app language as a language tag in preferences, reads it back as a Locale, and applies
 * a Locale to a context's resources. An empty stored tag means the system locale is used.
 */
package com.quarefen.app.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.quarefen.app.view.AppApplication;

import java.util.Locale;

/**
 * App 内的语言设置：以 language tag（如 "zh-CN"、"en"）保存，未设置时跟随系统
 */
public class LanguageUtils {

    private static final String KEY_APP_LOCALE = "app_locale_language";

    public static Locale getCurrentAppLocale() {
        // Reads through the application instance, so the value is available without a caller
        // context.
        String tag = SharedPreferencesUtil.getInstance(AppApplication.getInstanceApplication()).getString(KEY_APP_LOCALE, "");
        if (TextUtils.isEmpty(tag)) {
            // Uses the system configuration, not the app's resources, so an override applied
            // earlier does not feed back as the system choice.
            return Resources.getSystem().getConfiguration().locale;
        }
        // For example, "zh-CN" gives language zh and country CN.
        return Locale.forLanguageTag(tag);
    }

    public static void saveAppLocaleLanguage(String languageTag) {
        SharedPreferencesUtil.getInstance(AppApplication.getInstanceApplication()).putString(KEY_APP_LOCALE, languageTag);
    }

    /** 把 locale 应用到该 context 的资源配置上 */
    public static void updateLanguage(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Also changes the default Locale for formatting elsewhere in the process.
        Locale.setDefault(locale);
        // Changes the configuration of this context's resources in place. Other contexts are
        // unaffected.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
