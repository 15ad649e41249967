// Stand-in for Umeng verify's UMAuthUIConfig: the look of the one-tap login page, kept by setting name.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {

    private final Map<String, Object> mSettings;

    /**
     * This stub keeps every setting only in the builder's own map, under the setter's name, and
     * reads it back through get(name), with both privacy links stored as one "name|url" string.
     * Later calls on the same builder therefore still change a config that has already been
     * created. The SDK's config instead copies each setting into its own field and has a typed
     * getter for each one.
     */
    private UMAuthUIConfig(Map<String, Object> settings) {
        mSettings = settings;
    }

    /** 按名字取设置，如 "NavText" */
    public Object get(String name) {
        return mSettings.get(name);
    }

    public static class Builder {

        private final Map<String, Object> mSettings = new HashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            mSettings.put("AppPrivacyOne", name + "|" + url);
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            mSettings.put("AppPrivacyTwo", name + "|" + url);
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            mSettings.put("AppPrivacyColor", new int[]{baseColor, protocolColor});
            return this;
        }

        public Builder setSwitchAccHidden(boolean v) {
            mSettings.put("SwitchAccHidden", v);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean v) {
            mSettings.put("LogBtnToastHidden", v);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            mSettings.put("StatusBarColor", v);
            return this;
        }

        public Builder setStatusBarUIFlag(int v) {
            mSettings.put("StatusBarUIFlag", v);
            return this;
        }

        public Builder setStatusBarHidden(boolean v) {
            mSettings.put("StatusBarHidden", v);
            return this;
        }

        public Builder setNavHidden(boolean v) {
            mSettings.put("NavHidden", v);
            return this;
        }

        public Builder setNavText(String v) {
            mSettings.put("NavText", v);
            return this;
        }

        public Builder setNavTextColor(int v) {
            mSettings.put("NavTextColor", v);
            return this;
        }

        public Builder setNavColor(int v) {
            mSettings.put("NavColor", v);
            return this;
        }

        public Builder setNavReturnImgDrawable(Drawable v) {
            mSettings.put("NavReturnImgDrawable", v);
            return this;
        }

        public Builder setLogoImgPath(String v) {
            mSettings.put("LogoImgPath", v);
            return this;
        }

        public Builder setLogoScaleType(ImageView.ScaleType v) {
            mSettings.put("LogoScaleType", v);
            return this;
        }

        public Builder setLogoWidth(int v) {
            mSettings.put("LogoWidth", v);
            return this;
        }

        public Builder setLogoHeight(int v) {
            mSettings.put("LogoHeight", v);
            return this;
        }

        public Builder setLogoOffsetY(int v) {
            mSettings.put("LogoOffsetY", v);
            return this;
        }

        public Builder setSloganTextColor(int v) {
            mSettings.put("SloganTextColor", v);
            return this;
        }

        public Builder setSloganTextSize(int v) {
            mSettings.put("SloganTextSize", v);
            return this;
        }

        public Builder setSloganOffsetY(int v) {
            mSettings.put("SloganOffsetY", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            mSettings.put("NumberColor", v);
            return this;
        }

        public Builder setNumFieldOffsetY(int v) {
            mSettings.put("NumFieldOffsetY", v);
            return this;
        }

        public Builder setNumberSize(int v) {
            mSettings.put("NumberSize", v);
            return this;
        }

        public Builder setPageBackgroundPath(String v) {
            mSettings.put("PageBackgroundPath", v);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String v) {
            mSettings.put("LogBtnBackgroundPath", v);
            return this;
        }

        public Builder setLogBtnText(String v) {
            mSettings.put("LogBtnText", v);
            return this;
        }

        public Builder setLogBtnTextColor(int v) {
            mSettings.put("LogBtnTextColor", v);
            return this;
        }

        public Builder setLogBtnTextSize(int v) {
            mSettings.put("LogBtnTextSize", v);
            return this;
        }

        public Builder setLogBtnOffsetY(int v) {
            mSettings.put("LogBtnOffsetY", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            mSettings.put("LightColor", v);
            return this;
        }

        public Builder setWebNavTextSize(int v) {
            mSettings.put("WebNavTextSize", v);
            return this;
        }

        public Builder setWebNavColor(int v) {
            mSettings.put("WebNavColor", v);
            return this;
        }

        public Builder setWebNavTextColor(int v) {
            mSettings.put("WebNavTextColor", v);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String v) {
            mSettings.put("VendorPrivacyPrefix", v);
            return this;
        }

        public Builder setVendorPrivacySuffix(String v) {
            mSettings.put("VendorPrivacySuffix", v);
            return this;
        }

        public Builder setUncheckedImgPath(String v) {
            mSettings.put("UncheckedImgPath", v);
            return this;
        }

        public Builder setCheckedImgPath(String v) {
            mSettings.put("CheckedImgPath", v);
            return this;
        }

        public Builder setPrivacyBefore(String v) {
            mSettings.put("PrivacyBefore", v);
            return this;
        }

        public Builder setScreenOrientation(int v) {
            mSettings.put("ScreenOrientation", v);
            return this;
        }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(mSettings);
        }
    }
}
