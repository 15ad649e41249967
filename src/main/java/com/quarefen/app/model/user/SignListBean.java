package com.quarefen.app.model.user;

/**
 * 签到信息接口的返回
 */
public class SignListBean {
}
