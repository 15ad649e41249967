/*
 * Represents one item in a live session's content stream with its kind, message type, text,
 * images, author, reply parent, likes and vote data. It can also carry a NIM SDK IMMessage, an
 * audio body and the text from a voice-to-text conversion. Two items are equal by id, or by
 * wyy_msg_id when both have id 0, and hashCode follows the same split, so items with no id yet can
 * still be matched in collections.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.PhotoInfo;
import com.quarefen.app.model.user.UserInfoBean;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class LivesContentsBean extends BaseEntity {
    /**
     * isVoiceTurn and voice_words are set independently; nothing here clears the text when the
     * flag is reset.
     */
    private boolean isVoiceTurn;
    private String voice_words;
    /**
     * The setter stores the IMMessage reference given; none of the other fields are filled from it
     * here.
     */
    private IMMessage message;
    private LivesMessageBean audio_body;

    /**
     * Starts at 0, which is none of the listed kinds, so a bean built without setType matches no
     * kind until set.
     */
    private int type = 0; // 1 消息，2优惠券，3投票
    private String title; // 标题
    private String introduction; // 简介
    /**
     * msg_type is independent of type; nothing here keeps the two consistent.
     */
    private int msg_type; // 0文字、1图片、2音频、3礼物、4回复、5点赞、6系统通知、7进场、8离开聊天室
    /**
     * When id is 0, equals and hashCode use this string as identity; with both ids 0, equals calls
     * wyy_msg_id.equals, so it must be non-null on the receiving bean.
     */
    private String wyy_msg_id; // 网易云信返回的messageID
    /**
     * 0 means the item is matched by wyy_msg_id instead; any nonzero value is the identity and is
     * also the hash code.
     */
    private int id;
    private String content;
    private List<PhotoInfo> images;
    private long created_at;
    private UserInfoBean author;
    /**
     * Refers to another LivesContentsBean, so replies can nest to any depth; the setter does no
     * cycle check.
     */
    private LivesContentsBean parent;
    private String question_content;
    private int question_id;
    /**
     * A reply's parent can be given three ways: the parent object, parent_msgid_client and
     * parent_id; nothing here keeps them in agreement.
     */
    private String parent_msgid_client;
    private int parent_id;//父id
    private String nickname;
    private String icon;
    private String gift_name;

    private int vote_id;//投票id
    /**
     * vote_id and vote are stored separately; the id is not read from the VoteActionBean.
     */
    private VoteActionBean vote;

    private String link;
    private String link_iframe;

    /**
     * 点赞
     */
    private int zan_count;
    /**
     * zan_status and zan_count are independent; setting the status does not change the count.
     */
    private boolean zan_status;
    private int person_type;//角色 0：普通用户 1：嘉宾
    /**
     * guest is a UserInfoBean like author; person_type is a separate int and is not derived from
     * whether guest is set.
     */
    private UserInfoBean guest;
    private int live_room_id;//直播间id
    private int live_topic_id;//专题id

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The getter is isVoiceTurn() and the setter setVoiceTurn(), dropping the is prefix of the
     * field name.
     */
    public boolean isVoiceTurn() {
        return isVoiceTurn;
    }

    public void setVoiceTurn(boolean voiceTurn) {
        isVoiceTurn = voiceTurn;
    }

    public String getVoice_words() {
        return voice_words;
    }

    public void setVoice_words(String voice_words) {
        this.voice_words = voice_words;
    }

    public IMMessage getMessage() {
        return message;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }

    public LivesMessageBean getAudio_body() {
        return audio_body;
    }

    public void setAudio_body(LivesMessageBean audio_body) {
        this.audio_body = audio_body;
    }

    public int getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(int msg_type) {
        this.msg_type = msg_type;
    }

    public String getWyy_msg_id() {
        return wyy_msg_id;
    }

    public void setWyy_msg_id(String wyy_msg_id) {
        this.wyy_msg_id = wyy_msg_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PhotoInfo> getImages() {
        return images;
    }

    public void setImages(List<PhotoInfo> images) {
        this.images = images;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public LivesContentsBean getParent() {
        return parent;
    }

    public void setParent(LivesContentsBean parent) {
        this.parent = parent;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public int getZan_count() {
        return zan_count;
    }

    public void setZan_count(int zan_count) {
        this.zan_count = zan_count;
    }

    public boolean isZan_status() {
        return zan_status;
    }

    public void setZan_status(boolean zan_status) {
        this.zan_status = zan_status;
    }

    public int getPerson_type() {
        return person_type;
    }

    public void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    public UserInfoBean getGuest() {
        return guest;
    }

    public void setGuest(UserInfoBean guest) {
        this.guest = guest;
    }

    public int getLive_room_id() {
        return live_room_id;
    }

    public void setLive_room_id(int live_room_id) {
        this.live_room_id = live_room_id;
    }

    public int getLive_topic_id() {
        return live_topic_id;
    }

    public void setLive_topic_id(int live_topic_id) {
        this.live_topic_id = live_topic_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getParent_msgid_client() {
        return parent_msgid_client;
    }

    public void setParent_msgid_client(String parent_msgid_client) {
        this.parent_msgid_client = parent_msgid_client;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getVote_id() {
        return vote_id;
    }

    public void setVote_id(int vote_id) {
        this.vote_id = vote_id;
    }

    public VoteActionBean getVote() {
        return vote;
    }

    public void setVote(VoteActionBean vote) {
        this.vote = vote;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink_iframe() {
        return link_iframe;
    }

    public void setLink_iframe(String link_iframe) {
        this.link_iframe = link_iframe;
    }

    /**
     * When both ids are 0, wyy_msg_id is compared; otherwise ids are compared. For example,
     * this.id 5 against other.id 0 is false, in either direction. The argument is cast without
     * a type check: any other type throws ClassCastException, null throws NullPointerException,
     * and both ids 0 with a null wyy_msg_id here throws NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        LivesContentsBean interactivesBean = ((LivesContentsBean) obj);
        // Example: ids 0 and 0 with wyy_msg_id "a" and "a" are equal; ids 7 and 7 are equal
        // whatever their wyy_msg_id.
        if (id == 0 && interactivesBean.id == 0)
            return wyy_msg_id.equals(interactivesBean.wyy_msg_id);
        else
            return id == interactivesBean.id;
    }

    /**
     * A nonzero id hashes as the id itself; id 0 hashes wyy_msg_id as text. A null wyy_msg_id
     * becomes "null" rather than throwing.
     */
    @Override
    public int hashCode() {
        // Matches equals: equal ids give the same hash, and two id-0 beans with equal wyy_msg_id
        // share its string hash. Since id and wyy_msg_id have public setters, changing either
        // while the bean is a HashSet element or HashMap key leaves it filed under its old hash.
        return id == 0 ? String.valueOf(wyy_msg_id).hashCode() : id;
    }
}
