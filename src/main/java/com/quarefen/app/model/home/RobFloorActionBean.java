/*
 * Holds one floor-grabbing campaign record: the content it belongs to, how it ends, how rewards
 * are given, a notice with a link, and the user's state. The int codes listed on the fields are
 * not enforced, so any int can be set, and an unset code reads 0. For state, 0 is itself a listed
 * value, so a freshly created object already reads as that state.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

/**抢楼活动返回参数解析*/
public class RobFloorActionBean extends BaseEntity{

    private int id;
    /**
     * 内容类型
     * Enum{ 1: "专栏",2: "直播",3: "话题", }
     */
    private int content_type;

    /**
     * Read together with content_type: the same id number can point at different content under
     * different types.
     */
    private int content_id;//专栏 直播 文章（资讯）ID

    /**
     * 活动结束类型
     * Enum{ 1: '楼层',2: '时间',}
     */
    private int end_type;

    /**结束时间*/
    private long end_at;

    /**结束楼层*/
    private int end_floor;

    /**
     * 奖品类型
     * Enum{ 1: '楼层奖品',2: '连续发帖',}
     */
    private int reward_floor_type;

    /**奖品楼层*/
    private String reward_floor;

    /**奖品楼层的位数*/
    private int reward_floor_mantissa;

    /**消息提示*/
    private String message_notice;

    /**消息提示跳转url*/
    private String message_notice_url;

    /**
     * 抢楼状态
     * Enum{ 0: '未抢楼',1: '未抢中',2: '已领取',3: '未领取',}
     */
    private int state;

    /**
     * id is an int, so an unset id reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public int getContent_id() {
        return content_id;
    }

    public void setContent_id(int content_id) {
        this.content_id = content_id;
    }

    public int getEnd_type() {
        return end_type;
    }

    public void setEnd_type(int end_type) {
        this.end_type = end_type;
    }

    public long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(long end_at) {
        this.end_at = end_at;
    }

    public int getEnd_floor() {
        return end_floor;
    }

    public void setEnd_floor(int end_floor) {
        this.end_floor = end_floor;
    }

    public int getReward_floor_type() {
        return reward_floor_type;
    }

    public void setReward_floor_type(int reward_floor_type) {
        this.reward_floor_type = reward_floor_type;
    }

    public String getReward_floor() {
        return reward_floor;
    }

    public void setReward_floor(String reward_floor) {
        this.reward_floor = reward_floor;
    }

    public int getReward_floor_mantissa() {
        return reward_floor_mantissa;
    }

    public void setReward_floor_mantissa(int reward_floor_mantissa) {
        this.reward_floor_mantissa = reward_floor_mantissa;
    }

    public String getMessage_notice() {
        return message_notice;
    }

    public void setMessage_notice(String message_notice) {
        this.message_notice = message_notice;
    }

    public String getMessage_notice_url() {
        return message_notice_url;
    }

    public void setMessage_notice_url(String message_notice_url) {
        this.message_notice_url = message_notice_url;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
