package com.quarefen.app.model.user;

/**
 * 签到接口的返回
 */
public class SignResultBean {
}
