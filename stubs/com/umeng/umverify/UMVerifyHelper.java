// Stand-in for Umeng's UMVerifyHelper (one-tap phone login): keeps the login page's configuration; no carrier service is reachable here, so no page is shown and no login token is ever given.
package com.umeng.umverify;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class UMVerifyHelper {

    private UMAuthUIControlClickListener mUIClickListener;
    private final List<UMAuthRegisterXmlConfig> mXmlConfigs = new ArrayList<>();
    private final Map<String, UMAuthRegisterViewConfig> mViewConfigs = new LinkedHashMap<>();
    private UMAuthUIConfig mAuthUIConfig;

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        mUIClickListener = listener;
    }


    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        mXmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        mXmlConfigs.clear();
    }


    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        mViewConfigs.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        mViewConfigs.clear();
    }


    public void setAuthUIConfig(UMAuthUIConfig config) {
        mAuthUIConfig = config;
    }


    /** 没有显示登录页，无事可做 */
    public void quitLoginPage() {
    }
}
