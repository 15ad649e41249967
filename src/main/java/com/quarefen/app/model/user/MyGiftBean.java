/*
 * Holds three strings for one gift entry: a sender name, a gift name and a gift picture. Each is
 * null until set and returned exactly as stored.
 */
package com.quarefen.app.model.user;

public class MyGiftBean {
    private String senderName;
    private String giftName;
    private String giftPic;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public void setGiftPic(String giftPic) {
        this.giftPic = giftPic;
    }
}
