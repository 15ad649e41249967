/*
 * Holds count and completed_num totals with a list of lists of NewTaskBean, so the tasks arrive
 * already split into groups.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

public class NewTaskListBean extends BaseEntity {

    private int count;
    private int completed_num;
    /**
     * The list is two levels deep: the outer list is null until set, and each inner list is one
     * group. Either level may be empty.
     */
    private ArrayList<ArrayList<NewTaskBean>> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCompleted_num() {
        return completed_num;
    }

    public void setCompleted_num(int completed_num) {
        this.completed_num = completed_num;
    }

    public ArrayList<ArrayList<NewTaskBean>> getList() {
        return list;
    }

    public void setList(ArrayList<ArrayList<NewTaskBean>> list) {
        this.list = list;
    }

}
