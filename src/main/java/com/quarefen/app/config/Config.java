/*
 * Static string constants: two service keys and the privacy page's address.
 */
package com.quarefen.app.config;

public class Config {

    /** Bugly 与友盟的 app key：本仓库没有，留空 */
    public static final String BUGLYKey = "";
    public static final String UMKey = "";

    /** 隐私条款页面 */
    public static final String protocol_agreement = "https://h5.news.example/privacy.html";
}
