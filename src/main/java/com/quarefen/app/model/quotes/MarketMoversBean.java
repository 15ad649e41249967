/*
 * Nests the rise and fall counts two levels deep. The outer bean holds status_code, message and a
 * DataBeanX, and the DataBeanX holds a DataBean with the two ints. Reading a count takes
 * getData().getData().getRise(), and either getData can return null if that level was never set.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

/**
 * 涨跌分布：rise and fall are the counts of coins that rose and fell.
 */
public class MarketMoversBean extends BaseEntity {
    private int status_code;
    private String message;
    private DataBeanX data;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX extends BaseEntity {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean extends BaseEntity {
            /**
             * Both counts are ints that read 0 until set. No check ties them to each other or
             * keeps them non-negative.
             */
            private int rise;
            private int fall;

            public int getRise() {
                return rise;
            }

            public void setRise(int rise) {
                this.rise = rise;
            }

            public int getFall() {
                return fall;
            }

            public void setFall(int fall) {
                this.fall = fall;
            }
        }
    }
}
