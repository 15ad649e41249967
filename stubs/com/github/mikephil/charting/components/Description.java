// Stand-in for MPAndroidChart's Description: the chart's description text and where it goes.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";
    private float[] mPosition;

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }

    /** 位置（像素） */
    public void setPosition(float x, float y) {
        mPosition = new float[]{x, y};
    }

    /** 未设置时为 null */
    public float[] getPosition() {
        return mPosition;
    }
}
