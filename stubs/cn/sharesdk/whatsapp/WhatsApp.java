// Stand-in for ShareSDK's WhatsApp: the platform's name.
package cn.sharesdk.whatsapp;

public class WhatsApp {

    public static final String NAME = "WhatsApp";
}
