/*
 * Holds an int cancellationAccount value and a qrcode string. It has the same fields as
 * AppSettingGeneralBean but is a separate type.
 */
package com.quarefen.app.model;

public class AppAllSettingGeneralBean extends BaseEntity {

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
