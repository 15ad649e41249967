/*
 * Holds a name and an int id and implements ItemTitle from the draggridview widget package, so
 * code typed against that interface can read a title from it.
 */
package com.quarefen.app.model.live;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.view.widget.draggridview.ItemTitle;

public class LivesCategorysBean extends BaseEntity implements ItemTitle {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * 拖动排序弹窗显示的标题：分类名
     */
    @Override
    public String getTitle() {
        // Returns name as is, so a null name gives a null title.
        return name;
    }
}
