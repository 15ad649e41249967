// Stand-in for ShareSDK's Telegram: the platform's name.
package cn.sharesdk.telegram;

public class Telegram {

    public static final String NAME = "Telegram";
}
