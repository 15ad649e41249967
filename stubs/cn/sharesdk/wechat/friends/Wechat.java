// Stand-in for ShareSDK's Wechat: the platform's name.
package cn.sharesdk.wechat.friends;

public class Wechat {

    public static final String NAME = "Wechat";
}
