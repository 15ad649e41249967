/*
 * Groups QuickBean entries, each holding its own date and list of QuickListBean items, with a
 * showHeadCount flag and bottom_id and top_id integers.
 */
package com.quarefen.app.model.quick;

import java.util.List;

public class OneSelfQuickBean {
    /**
     * The list reference is stored and returned as given, not copied, so changes made through it
     * are seen by every holder.
     */
    private List<QuickBean> list;
    private boolean showHeadCount;
    private int bottom_id;
    private int top_id;

    public List<QuickBean> getList() {
        return list;
    }

    public void setList(List<QuickBean> list) {
        this.list = list;
    }

    public boolean isShowHeadCount() {
        return showHeadCount;
    }

    public void setShowHeadCount(boolean showHeadCount) {
        this.showHeadCount = showHeadCount;
    }

    public int getBottom_id() {
        return bottom_id;
    }

    public void setBottom_id(int bottom_id) {
        this.bottom_id = bottom_id;
    }

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }
}
