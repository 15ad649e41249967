/*
 * Holds one follower's profile: id, nickname, follow flag, community type code and name,
 * certification text and level, avatar URL and an ExtBean of extra attributes. Every field is a
 * plain getter and setter pair with no logic, so values stay exactly as set; unset strings and ext
 * are null, ints 0 and the flag false.
 */
package com.quarefen.app.model.circle;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.user.ExtBean;

public class FollowMeBean extends BaseEntity {


    /**
     * id : 7555
     * nickname :
     * is_follow : true
     * community_type : 1
     * certification_description :
     * community_type_name :
     * avatar_url :
     * ext : {"sex":1}
     * certification_level : 0
     */

    private int id;
    private String nickname;
    /**
     * A boolean, matching CommunityInfoBean but not the int is_follow in ColumnInfoBean.
     */
    private boolean is_follow;
    private int community_type;
    private String certification_description;
    private String community_type_name;
    private String avatar_url;
    /**
     * In the sample ext carries only a sex value as an int.
     */
    private ExtBean ext;
    private int certification_level;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public int getCommunity_type() {
        return community_type;
    }

    public void setCommunity_type(int community_type) {
        this.community_type = community_type;
    }

    public String getCertification_description() {
        return certification_description;
    }

    public void setCertification_description(String certification_description) {
        this.certification_description = certification_description;
    }

    public String getCommunity_type_name() {
        return community_type_name;
    }

    public void setCommunity_type_name(String community_type_name) {
        this.community_type_name = community_type_name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public ExtBean getExt() {
        return ext;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public int getCertification_level() {
        return certification_level;
    }

    public void setCertification_level(int certification_level) {
        this.certification_level = certification_level;
    }
}
