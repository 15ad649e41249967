/*
 * Groups a list of ModuleBean items with one jump_url string. getList returns the stored List
 * itself, which is null rather than empty until set.
 */
package com.quarefen.app.model.live;

import java.util.List;

public class ModuleDataBean {
    private List<ModuleBean> list;
    private String jump_url;

    public List<ModuleBean> getList() {
        return list;
    }

    public void setList(List<ModuleBean> list) {
        this.list = list;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
