/*
 * Holds a single int isShowAnalysis setting, which is 0 until its setter runs.
 */
package com.quarefen.app.model;

public class FlashSettingBean extends BaseEntity {

    private int isShowAnalysis;

    public int getIsShowAnalysis() {
        return isShowAnalysis;
    }

    public void setIsShowAnalysis(int isShowAnalysis) {
        this.isShowAnalysis = isShowAnalysis;
    }
}
