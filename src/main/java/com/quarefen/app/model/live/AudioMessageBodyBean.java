/*
 * Holds the state of one audio message: direction, attachment status and send status as NIM SDK
 * enum values, a client-side message id string and an AudioAttachBean. Each accessor reads or
 * replaces one field with no checks, so all five fields start as null until a setter runs.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;

public class AudioMessageBodyBean extends BaseEntity {
    private MsgDirectionEnum direct; // 消息方向
    private AttachStatusEnum attachStatus; // 附件状态
    private MsgStatusEnum status; // 消息状态
    private String msgidClient;
    /**
     * The setter stores the given reference itself, so later changes to that AudioAttachBean are
     * seen through getAttach().
     */
    private AudioAttachBean attach;

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public String getMsgidClient() {
        return msgidClient;
    }

    public void setMsgidClient(String msgidClient) {
        this.msgidClient = msgidClient;
    }

    public AudioAttachBean getAttach() {
        return attach;
    }

    public void setAttach(AudioAttachBean attach) {
        this.attach = attach;
    }
}
