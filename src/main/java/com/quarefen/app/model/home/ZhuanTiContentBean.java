/*
 * Describes one content section: an id, a title, an int type, five numbered lists of different
 * element types, a coin list, and two extra fields, isExpand and expandClick, that hold
 * per-instance state alongside the data. The list fields are declared as List, and each has a
 * setter taking List, while data_1 through data_4 and coin also have a second setter taking
 * ArrayList, and both overloads assign the same field.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.quotes.MarketPopularBean;

import java.util.ArrayList;
import java.util.List;

public class ZhuanTiContentBean extends BaseEntity {
    private int id;
    private String title;
    private int type;
    private List<ZhuanTiContentListBean> data_1;
    private List<ZhuanTiContentTimeBean> data_2;
    private List<ZhuanTiContentImgBean> data_3;
    private List<ZhuanTiContentCoinBean> data_4;
    private List<ZhuanTiContentProjectBean> data_5;
    private List<MarketPopularBean> coin;
    /**
     * The accessors are isExpand and setExpand, so JavaBeans tools see a property named expand
     * even though the field is called isExpand, and it starts false.
     */
    private boolean isExpand;
    /**
     * An int with no bounds that starts at 0 and changes only through setExpandClick.
     */
    private int expandClick;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<ZhuanTiContentListBean> getData_1() {
        return data_1;
    }

    /**
     * When the argument's static type is ArrayList, Java picks this overload over setData_1(List)
     * as the more specific one, and the result is the same assignment.
     */
    public void setData_1(ArrayList<ZhuanTiContentListBean> data_1) {
        this.data_1 = data_1;
    }

    public List<ZhuanTiContentTimeBean> getData_2() {
        return data_2;
    }

    public void setData_2(ArrayList<ZhuanTiContentTimeBean> data_2) {
        this.data_2 = data_2;
    }

    public List<ZhuanTiContentImgBean> getData_3() {
        return data_3;
    }

    public void setData_3(ArrayList<ZhuanTiContentImgBean> data_3) {
        this.data_3 = data_3;
    }

    public List<ZhuanTiContentCoinBean> getData_4() {
        return data_4;
    }

    public void setData_4(ArrayList<ZhuanTiContentCoinBean> data_4) {
        this.data_4 = data_4;
    }

    public List<MarketPopularBean> getCoin() {
        return coin;
    }

    public void setCoin(ArrayList<MarketPopularBean> coin) {
        this.coin = coin;
    }

    public void setData_1(List<ZhuanTiContentListBean> data_1) {
        this.data_1 = data_1;
    }

    public void setData_2(List<ZhuanTiContentTimeBean> data_2) {
        this.data_2 = data_2;
    }

    public void setData_3(List<ZhuanTiContentImgBean> data_3) {
        this.data_3 = data_3;
    }

    public void setData_4(List<ZhuanTiContentCoinBean> data_4) {
        this.data_4 = data_4;
    }

    public List<ZhuanTiContentProjectBean> getData_5() {
        return data_5;
    }

    public void setData_5(List<ZhuanTiContentProjectBean> data_5) {
        this.data_5 = data_5;
    }

    public void setCoin(List<MarketPopularBean> coin) {
        this.coin = coin;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getExpandClick() {
        return expandClick;
    }

    public void setExpandClick(int expandClick) {
        this.expandClick = expandClick;
    }
}
