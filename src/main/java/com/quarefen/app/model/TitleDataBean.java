/*
 * Describes a title bar: a title, left and right flags, int left and right types, a right title,
 * and a PostShareBean as right-side data.
 */
package com.quarefen.app.model;

import com.quarefen.app.model.share.PostShareBean;

public class TitleDataBean extends BaseEntity {
    private String title;
    /**
     * Null until setRightData runs and independent of the right flag; setting right to true does
     * not fill it.
     */
    private PostShareBean rightData;
    /**
     * Both flags start false and both type ints start at 0, so an unfilled bean reports neither
     * side as set.
     */
    private boolean left;
    private boolean right;
    private int rightType;
    private String rightTitle;
    private int leftType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PostShareBean getRightData() {
        return rightData;
    }

    public void setRightData(PostShareBean rightData) {
        this.rightData = rightData;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }

    public int getRightType() {
        return rightType;
    }

    public void setRightType(int rightType) {
        this.rightType = rightType;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public int getLeftType() {
        return leftType;
    }

    public void setLeftType(int leftType) {
        this.leftType = leftType;
    }
}
