/*
 * Holds one area code with its display name and numeric country id, through plain getters and
 * setters.
 */
package com.quarefen.app.model.user;

public class AreaCodeCategoryBean {

    private String area_code;
    private String name_cn;
    private int country_id;

    public String getArea_code() {
        return area_code;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public int getCountry_id() {
        return country_id;
    }

    public void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    /**
     * The text form is just the display name, and it is null until that name is set.
     */
    @Override
    public String toString() {
        return name_cn;
    }
}
