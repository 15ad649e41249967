/*
 * Contract for a phone-number auth page: configure it, release it, and handle resume.
 */
package com.quarefen.app.view.login;

//手机号认证接口规范
public interface AuthPageConfig {

    void configAuthPage();

    void release();

    void onResume();
}
