/*
 * Response holder with a status code, a NewPointActionBean, a nested result carrying an image URL
 * string, and a message.
 */
package com.quarefen.app.model;

public class CommonResultBean extends BaseEntity {
    private int status_code;
    /**
     * Null until it is set.
     */
    private NewPointActionBean point;
    private ResultBean result;
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public NewPointActionBean getPoint() {
        return point;
    }

    public void setPoint(NewPointActionBean point) {
        this.point = point;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class holding a single image_url string.
     */
    public static class ResultBean extends BaseEntity {
        private String image_url;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }
    }
}
