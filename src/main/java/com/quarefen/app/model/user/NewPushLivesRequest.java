/*
 * Wraps the nimlib SDK's IMMessage inside a nested DataBean, so the message is reached as
 * getData().getMessage(); no status code is kept here.
 */
package com.quarefen.app.model.user;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NewPushLivesRequest {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private IMMessage message;

        public IMMessage getMessage() {
            return message;
        }

        public void setMessage(IMMessage message) {
            this.message = message;
        }
    }
}
