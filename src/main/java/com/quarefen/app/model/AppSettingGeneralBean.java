/*
 * Holds an int cancellationAccount value and a qrcode string. AppSettingBean uses this type, while
 * AppAllSettingDataBean uses the identically shaped AppAllSettingGeneralBean.
 */
package com.quarefen.app.model;

public class AppSettingGeneralBean extends BaseEntity {

    private int cancellationAccount;
    private String qrcode;

    public int getCancellationAccount() {
        return cancellationAccount;
    }

    public void setCancellationAccount(int cancellationAccount) {
        this.cancellationAccount = cancellationAccount;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
