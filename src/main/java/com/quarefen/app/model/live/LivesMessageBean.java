/*
 * Implements the NIM SDK IMMessage interface as a holder for a live-room message. It stores only
 * five values: the audio attachment, the attachment status, the client message id, the message
 * status and the direction. Every other interface getter returns a constant (null, false or 0),
 * and every other setter ignores its argument. Code that reads content, sender, session or time
 * from this object therefore gets no data back. The audio attachment lives in its own typed field
 * rather than behind getAttachment, so callers must use getAttach to reach it.
 */
package com.quarefen.app.model.live;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption;

import java.util.Map;

public class LivesMessageBean implements IMMessage {

    /**
     * Returns false for every argument, including this same instance, so SDK sameness checks never
     * match two instances of this class.
     */
    @Override
    public boolean isTheSame(IMMessage imMessage) {
        return false;
    }

    @Override
    public boolean hasSendAck() {
        return false;
    }

    @Override
    public boolean isRemoteRead() {
        return false;
    }

    @Override
    public boolean needMsgAck() {
        return false;
    }

    @Override
    public boolean isInBlackList() {
        return false;
    }

    /**
     * The anti-spam, force-upload and ack setters change nothing, so hasSendAck and needMsgAck
     * stay false after they are called.
     */
    @Override
    public void setClientAntiSpam(boolean b) {

    }

    @Override
    public void setForceUploadFile(boolean b) {

    }

    @Override
    public void setMsgAck() {

    }

    /**
     * Push payload, remote extension and local extension maps are not stored; each getter returns
     * null whatever its matching setter received.
     */
    @Override
    public Map<String, Object> getPushPayload() {
        return null;
    }

    @Override
    public void setPushPayload(Map<String, Object> map) {

    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return null;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> map) {

    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return null;
    }

    @Override
    public void setLocalExtension(Map<String, Object> map) {

    }

    /**
     * Typed accessor for the audio attachment, kept apart from getAttachment, which always returns
     * null.
     */
    public AudioAttachBean getAttach() {
        return attach;
    }

    public void setAttach(AudioAttachBean attach) {
        this.attach = attach;
    }

    private AudioAttachBean attach;

    @Override
    public AttachStatusEnum  getAttachStatus() {
        return attachStatus;
    }

    /**
     * Stores the status as given; a null is accepted and is later returned unchanged by
     * getAttachStatus.
     */
    @Override
    public void setAttachStatus(AttachStatusEnum attachStatusEnum) {
        this.attachStatus = attachStatusEnum;
    }

    private AttachStatusEnum  attachStatus;
    /**
     * The client-side message id is held only here; getUuid does not read it and returns null.
     */
    private String  msgidClient;

    public String getMsgidClient() {
        return msgidClient;
    }

    public void setMsgidClient(String msgidClient) {
        this.msgidClient = msgidClient;
    }

    /**
     * Returns null rather than a message type, so a switch on this value throws a
     * NullPointerException unless null is checked first.
     */
    @Override
    public MsgTypeEnum getMsgType() {
        return null;
    }

    private MsgStatusEnum status;

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum msgStatusEnum) {
        this.status=msgStatusEnum;
    }

    /**
     * Uuid and session id are not stored; both getters return null.
     */
    @Override
    public String getUuid() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public Boolean isChecked() {
        return null;
    }

    @Override
    public void setChecked(Boolean aBoolean) {

    }

    @Override
    public SessionTypeEnum getSessionType() {
        return null;
    }

    private MsgDirectionEnum direct;
    @Override
    public void setDirect(MsgDirectionEnum msgDirectionEnum) {
        this.direct=msgDirectionEnum;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public String getFromAccount() {
        return null;
    }

    @Override
    public void setFromAccount(String s) {

    }

    @Override
    public String getFromNick() {
        return null;
    }

    @Override
    public int getFromClientType() {
        return 0;
    }

    @Override
    public String getContent() {
        return null;
    }

    @Override
    public void setContent(String s) {

    }

    @Override
    public MsgAttachment getAttachment() {
        return null;
    }

    @Override
    public void setAttachment(MsgAttachment msgAttachment) {

    }

    @Override
    public String getAttachStr() {
        return null;
    }

    /**
     * Time and server id both return 0, so sorting by either treats every instance as equal.
     */
    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public CustomMessageConfig getConfig() {
        return null;
    }

    @Override
    public void setConfig(CustomMessageConfig customMessageConfig) {

    }

    @Override
    public MemberPushOption getMemberPushOption() {
        return null;
    }

    @Override
    public void setMemberPushOption(MemberPushOption memberPushOption) {

    }

    @Override
    public String getPushContent() {
        return null;
    }

    @Override
    public void setPushContent(String s) {

    }

    @Override
    public long getServerId() {
        return 0;
    }

    @Override
    public NIMAntiSpamOption getNIMAntiSpamOption() {
        return null;
    }

    @Override
    public void setNIMAntiSpamOption(NIMAntiSpamOption nimAntiSpamOption) {

    }

    @Override
    public int getTeamMsgUnAckCount() {
        return 0;
    }

    @Override
    public int getTeamMsgAckCount() {
        return 0;
    }
}
