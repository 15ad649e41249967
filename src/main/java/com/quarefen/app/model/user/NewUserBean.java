/*
 * Holds an int sex code and a nickname string; LoginBean carries one of these as its user field.
 */
package com.quarefen.app.model.user;

public class NewUserBean {
    private int sex;
    private String nickname;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
