package com.quarefen.app.model.user;

/**
 * 签到信息接口的返回
 */
public class SignListBean {
    private int sign_days;
    private int tomorrow_point;
    private boolean is_sign;

    public int getSign_days() {
        return sign_days;
    }

    public void setSign_days(int sign_days) {
        this.sign_days = sign_days;
    }

    public int getTomorrow_point() {
        return tomorrow_point;
    }

    public void setTomorrow_point(int tomorrow_point) {
        this.tomorrow_point = tomorrow_point;
    }

    public boolean isIs_sign() {
        return is_sign;
    }

    public void setIs_sign(boolean is_sign) {
        this.is_sign = is_sign;
    }
}
