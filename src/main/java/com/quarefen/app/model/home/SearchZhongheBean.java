/*
 * Collects the parts of a mixed search result: an optional project, lists of topics, flashes and
 * features, a type code, a currency quote with its chart line, a tag and authors. Lists are null
 * until set, not empty, so callers check for both null and empty.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.util.ArrayList;

/**综合搜索返回解析模型*/
public class SearchZhongheBean extends BaseEntity {
    /**项目（触发跳转项目详情）*/
    private SimpleProjectBean project;//项目
    private ArrayList<SearchTopicItemBean> topic;//资讯栏目
    private ArrayList<SearchFlashListBean> new_flashes;//快讯栏目
    private ArrayList<SearchZhuantiListBean> features;//专题栏目

    /**
     * 0: '虚拟币',
     * 1: '币种代码',
     */
    private int type;
    /**
     * ProjectCurrencyListBean has its own lineData field, separate from this class's lineData;
     * setting one does not set the other.
     */
    private ProjectCurrencyListBean currencyBean;//币种走势图和实时报价对象
    /**
     * Null until set; the getter returns this same list, not a copy.
     */
    private ArrayList<ProjectChartLineData> lineData;  //历史走势折线

    /**标签详情*/
    private SearchTagDetailBean tag;

    /**搜索专栏作者*/
    private ArrayList<SearchAuthorListBean> authors;

    public SimpleProjectBean getProject() {
        return project;
    }

    public void setProject(SimpleProjectBean project) {
        this.project = project;
    }

    public ArrayList<SearchTopicItemBean> getTopic() {
        return topic;
    }

    public void setTopic(ArrayList<SearchTopicItemBean> topic) {
        this.topic = topic;
    }

    public ArrayList<SearchFlashListBean> getNew_flashes() {
        return new_flashes;
    }

    public void setNew_flashes(ArrayList<SearchFlashListBean> new_flashes) {
        this.new_flashes = new_flashes;
    }

    public ArrayList<SearchZhuantiListBean> getFeatures() {
        return features;
    }

    public void setFeatures(ArrayList<SearchZhuantiListBean> features) {
        this.features = features;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ProjectCurrencyListBean getCurrencyBean() {
        return currencyBean;
    }

    public void setCurrencyBean(ProjectCurrencyListBean currencyBean) {
        this.currencyBean = currencyBean;
    }

    public ArrayList<ProjectChartLineData> getLineData() {
        return lineData;
    }

    public void setLineData(ArrayList<ProjectChartLineData> lineData) {
        this.lineData = lineData;
    }

    public SearchTagDetailBean getTag() {
        return tag;
    }

    public void setTag(SearchTagDetailBean tag) {
        this.tag = tag;
    }

    /**
     * Returns the stored list itself, so edits through it change this object.
     */
    public ArrayList<SearchAuthorListBean> getAuthors() {
        return authors;
    }

    public void setAuthors(ArrayList<SearchAuthorListBean> authors) {
        this.authors = authors;
    }
}
