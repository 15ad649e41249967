/*
 * Holds one system message entry: an int sub_type, a created_at string and a nested DataBean with
 * a title, date, invite_nickname, live_topic_id and url. sub_type is stored as received, and
 * nothing here maps it to a kind of message or checks its range.
 */
package com.quarefen.app.model.circle;

public class NewSystemMessageListBean {
    private int sub_type;
    /**
     * created_at here and date inside DataBean are separate unparsed strings, and nothing here
     * relates one to the other.
     */
    private String created_at;
    private DataBean data;

    public int getSub_type() {
        return sub_type;
    }

    public void setSub_type(int sub_type) {
        this.sub_type = sub_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Shares its simple name with DynamicHomeBean.DataBean, so write
     * NewSystemMessageListBean.DataBean where both are in scope. Fields left unset stay null, and
     * live_topic_id stays 0.
     */
    public static class DataBean {
        private String title;
        private String date;
        private String invite_nickname;
        private int live_topic_id;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getInvite_nickname() {
            return invite_nickname;
        }

        public void setInvite_nickname(String invite_nickname) {
            this.invite_nickname = invite_nickname;
        }

        public int getLive_topic_id() {
            return live_topic_id;
        }

        public void setLive_topic_id(int live_topic_id) {
            this.live_topic_id = live_topic_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
