/*
 * Holds the fields of one project entry: two int values, several display strings, and a nested
 * BelongChainBean that carries just a cover string. It shares cover, css_style,
 * data_center_tvl_format, identifier, intro and name with DiscoverRankingListBean, and adds
 * back_img_id, belong_chain, safety_audit and specification. The two classes are unrelated by
 * type, so moving values between them means copying field by field.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

import java.io.Serializable;

public class DiscoverProjectBean extends BaseEntity {

    /**
     * back_img_id and css_style both default to 0 when never set, so 0 cannot be told from a real
     * value of 0.
     */
    private int back_img_id;
    /**
     * Null until set, so getBelong_chain() has to be checked for null before the chain's cover can
     * be read.
     */
    private BelongChainBean belong_chain;
    private String cover;
    private int css_style;
    /**
     * Kept as a ready-made string; nothing here parses or formats it.
     */
    private String data_center_tvl_format;
    private String identifier;
    private String intro;
    private String name;
    private String safety_audit;
    private String specification;

    public int getBack_img_id() {
        return back_img_id;
    }

    public void setBack_img_id(int back_img_id) {
        this.back_img_id = back_img_id;
    }

    public BelongChainBean getBelong_chain() {
        return belong_chain;
    }

    public void setBelong_chain(BelongChainBean belong_chain) {
        this.belong_chain = belong_chain;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCss_style() {
        return css_style;
    }

    public void setCss_style(int css_style) {
        this.css_style = css_style;
    }

    public String getData_center_tvl_format() {
        return data_center_tvl_format;
    }

    public void setData_center_tvl_format(String data_center_tvl_format) {
        this.data_center_tvl_format = data_center_tvl_format;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSafety_audit() {
        return safety_audit;
    }

    public void setSafety_audit(String safety_audit) {
        this.safety_audit = safety_audit;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    /**
     * Implements Serializable itself rather than extending BaseEntity like the outer class.
     */
    public static class BelongChainBean implements Serializable {

        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
