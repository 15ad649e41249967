// Stand-in for NetEase IM's MsgTypeEnum: a message's type and the label the code switches on.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    image("图片"),
    audio("语音"),
    custom("自定义消息");

    private final String mSendMessageTip;

    MsgTypeEnum(String sendMessageTip) {
        mSendMessageTip = sendMessageTip;
    }

    public String getSendMessageTip() {
        return mSendMessageTip;
    }
}
