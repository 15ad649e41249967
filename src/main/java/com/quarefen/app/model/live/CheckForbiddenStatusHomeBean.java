/*
 * Wraps a status code and a nested DataBean that holds a single int status, so a caller reads the
 * result as getData().getStatus() after checking that data is not null.
 */
package com.quarefen.app.model.live;

public class CheckForbiddenStatusHomeBean {
    private int status_code;
    private DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
