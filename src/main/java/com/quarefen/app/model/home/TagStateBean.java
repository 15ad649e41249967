/*
 * Wraps a nested ResultBean that carries a single int success value; the reference is null until
 * setResult.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;

public class TagStateBean extends BaseEntity {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so it keeps no link to an outer TagStateBean and can be built alone.
     */
    public static class ResultBean implements Serializable {

        private int success;

        public int getSuccess() {
            return success;
        }

        public void setSuccess(int success) {
            this.success = success;
        }
    }
}
