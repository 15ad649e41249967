package com.quarefen.app.model.user;

/**
 * 验证码接口的返回
 */
public class VerifyCodeBean {
}
