/*
 * Describes one record with a created_at string, a sender and a receiver, a gcoin_num string, an
 * int state and an order number. Sender and receiver both use the nested UserBean, which carries
 * only a nickname.
 */
package com.quarefen.app.model;

public class RedBagListBean extends BaseEntity {
    private String created_at;
    /**
     * Either party may be null until set, so reading getSender().getNickname() needs the sender to
     * be present first.
     */
    private UserBean sender;
    private String gcoin_num;
    private UserBean receiver;
    private int state;
    private String order_no;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public UserBean getSender() {
        return sender;
    }

    public void setSender(UserBean sender) {
        this.sender = sender;
    }

    public String getGcoin_num() {
        return gcoin_num;
    }

    public void setGcoin_num(String gcoin_num) {
        this.gcoin_num = gcoin_num;
    }

    public UserBean getReceiver() {
        return receiver;
    }

    public void setReceiver(UserBean receiver) {
        this.receiver = receiver;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    /**
     * Static nested type holding just a nickname, shared by both the sender and receiver fields.
     */
    public static class UserBean extends BaseEntity {
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
