/*
 * Describes one level: its int number, a list of LevelPermissionBean entries and a list of
 * LevelUpgradeDescBean entries, each behind a plain getter and setter over BaseEntity. Both lists
 * are null until set, and the setters keep the caller's own list objects rather than copies.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

import java.util.List;

public class LevelDataBean extends BaseEntity {

    private int level;
    private List<LevelPermissionBean> permission;
    private List<LevelUpgradeDescBean> upgrade_desc;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<LevelPermissionBean> getPermission() {
        return permission;
    }

    public void setPermission(List<LevelPermissionBean> permission) {
        this.permission = permission;
    }

    public List<LevelUpgradeDescBean> getUpgrade_desc() {
        return upgrade_desc;
    }

    public void setUpgrade_desc(List<LevelUpgradeDescBean> upgrade_desc) {
        this.upgrade_desc = upgrade_desc;
    }
}
