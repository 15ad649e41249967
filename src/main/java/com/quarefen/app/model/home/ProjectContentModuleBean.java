/*
 * Describes one content module of a project page: an id, an int type, a title, a time-display
 * flag, and optional payload slots plus currencyData, each with its own item type. The class does
 * not pick a slot from type; readers must decide which slots to use and null-check them, since
 * unset slots stay null. selectIndex and expandClick hold view state stored beside the payload.
 * Implementing Serializable directly means serialization succeeds only if every referenced item
 * type is serializable.
 */
package com.quarefen.app.model.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectContentModuleBean implements Serializable {
    private int id;
    private int type;
    private String title;
    /**
     * is_show_time is an int flag, 0 when unset; nothing here links it to the time lists in
     * data_2.
     */
    private int is_show_time;
    private ArrayList<ProjectContentListBean> data_1;// 基本信息
    private ArrayList<ProjectContentTimeBean> data_2;// 时间信息
    private ArrayList<ProjectContentImgBean> data_3;// 图片信息
    /**
     * data_4 is declared as List while the other list slots are ArrayList, so its setter accepts
     * any List implementation.
     */
    private List<ProjectContentCoinBean> data_4;// 市值或行情的信息
    private ArrayList<ProjectContentProjectBean> data_5;// 相关项目  白皮书 代码库 版本 官网 区块浏览器
    /**
     * data_7 and data_10 hold single wrapper beans rather than lists, so their content is reached
     * through ProjectContentTagHomeBean and ProjectContentQuickHomeBean.
     */
    private ProjectContentTagHomeBean data_7; // 相关标签和相关文章
    private ArrayList<ProjectContentProjectBean> data_8; // 交易信息
    private ArrayList<ProjectContentTimeBean> data_9; // 团队信息
    private ProjectContentQuickHomeBean data_10; // 快讯推荐
    private ArrayList<ProjectCurrencyListBean> currencyData; // 行情信息
    /**
     * selectIndex is not bounds-checked; it defaults to 0, the first item, and callers must keep
     * it below the size of the list it indexes in data_8 or data_9.
     */
    private int selectIndex;// 交易信息和团队信息中列表items的下标索引
    /**
     * expandClick defaults to 0, so a fresh module starts in the normal state; the setter accepts
     * any int, so values outside 0 to 2 are not rejected.
     */
    private int expandClick;// 0: 正常  1：收起 2：展开

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_show_time() {
        return is_show_time;
    }

    public void setIs_show_time(int is_show_time) {
        this.is_show_time = is_show_time;
    }

    public ArrayList<ProjectContentListBean> getData_1() {
        return data_1;
    }

    public void setData_1(ArrayList<ProjectContentListBean> data_1) {
        this.data_1 = data_1;
    }

    public ArrayList<ProjectContentTimeBean> getData_2() {
        return data_2;
    }

    public void setData_2(ArrayList<ProjectContentTimeBean> data_2) {
        this.data_2 = data_2;
    }

    public ArrayList<ProjectContentImgBean> getData_3() {
        return data_3;
    }

    public void setData_3(ArrayList<ProjectContentImgBean> data_3) {
        this.data_3 = data_3;
    }

    public List<ProjectContentCoinBean> getData_4() {
        return data_4;
    }

    public void setData_4(List<ProjectContentCoinBean> data_4) {
        this.data_4 = data_4;
    }

    public ArrayList<ProjectContentProjectBean> getData_5() {
        return data_5;
    }

    public void setData_5(ArrayList<ProjectContentProjectBean> data_5) {
        this.data_5 = data_5;
    }

    public ProjectContentTagHomeBean getData_7() {
        return data_7;
    }

    public void setData_7(ProjectContentTagHomeBean data_7) {
        this.data_7 = data_7;
    }

    public ArrayList<ProjectContentProjectBean> getData_8() {
        return data_8;
    }

    public void setData_8(ArrayList<ProjectContentProjectBean> data_8) {
        this.data_8 = data_8;
    }

    public ArrayList<ProjectContentTimeBean> getData_9() {
        return data_9;
    }

    public void setData_9(ArrayList<ProjectContentTimeBean> data_9) {
        this.data_9 = data_9;
    }

    public ProjectContentQuickHomeBean getData_10() {
        return data_10;
    }

    public void setData_10(ProjectContentQuickHomeBean data_10) {
        this.data_10 = data_10;
    }

    public ArrayList<ProjectCurrencyListBean> getCurrencyData() {
        return currencyData;
    }

    public void setCurrencyData(ArrayList<ProjectCurrencyListBean> currencyData) {
        this.currencyData = currencyData;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public int getExpandClick() {
        return expandClick;
    }

    public void setExpandClick(int expandClick) {
        this.expandClick = expandClick;
    }
}
