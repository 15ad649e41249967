package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseBean;

/**
 * 验证码接口的返回
 */
public class VerifyCodeBean extends BaseBean<Object> {
}
