package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class RedBagMsgBean extends BaseEntity {
    private DataBean data;
    private long created_at;
    private String order_no;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public static class DataBean extends BaseEntity {
        private String title;
        private String action_desc;
        private int gcoin_num;
        private List<KeyValueBean> content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAction_desc() {
            return action_desc;
        }

        public void setAction_desc(String action_desc) {
            this.action_desc = action_desc;
        }

        public int getGcoin_num() {
            return gcoin_num;
        }

        public void setGcoin_num(int gcoin_num) {
            this.gcoin_num = gcoin_num;
        }

        public List<KeyValueBean> getContent() {
            return content;
        }

        public void setContent(List<KeyValueBean> content) {
            this.content = content;
        }
    }
}
