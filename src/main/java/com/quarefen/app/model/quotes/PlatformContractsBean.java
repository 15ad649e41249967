/*
 * Describes one contracts platform entry as plain fields, each with a getter and a setter, and
 * adds no logic. Open interest is held in several forms: a raw int, double amounts in usd and cny,
 * and three BaseDataUnitBean forms, and nothing keeps these in step. Two rank and score pairs sit
 * side by side, one general and one for contracts, each a plain int.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class PlatformContractsBean extends BaseEntity {

    private int id;
    private String code;
    private String name;
    /**
     * A second name string beside name; the two are independent, and either may be null.
     */
    private String name_cn;
    /**
     * A plain int, so values above Integer.MAX_VALUE (2147483647) cannot be held here, unlike the
     * double usd and cny amounts below.
     */
    private int openInterest;
    private String icon;
    private int rank_no;
    private int score;
    /**
     * Doubles, so these amounts carry binary floating-point rounding; for example, 0.1 plus 0.2
     * reads as 0.30000000000000004.
     */
    private double openInterest_usd;
    private double openInterest_cny;
    /**
     * The format fields are null until set and are not derived from the numeric fields.
     */
    private BaseDataUnitBean openInterest_usd_format;
    private BaseDataUnitBean openInterest_cny_format;
    /**
     * Separate from rank_no and score; setting one pair leaves the other as it was, which is zero
     * by default.
     */
    private int contracts_rank;
    private int contracts_score;
    private BaseDataUnitBean openInterest_format;
    /**
     * Defaults to false, so an entry never given this flag reads as disabled.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public BaseDataUnitBean getOpenInterest_format() {
        return openInterest_format;
    }

    public void setOpenInterest_format(BaseDataUnitBean openInterest_format) {
        this.openInterest_format = openInterest_format;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_cn() {
        return name_cn;
    }

    public void setName_cn(String name_cn) {
        this.name_cn = name_cn;
    }

    public int getOpenInterest() {
        return openInterest;
    }

    public void setOpenInterest(int openInterest) {
        this.openInterest = openInterest;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getRank_no() {
        return rank_no;
    }

    public void setRank_no(int rank_no) {
        this.rank_no = rank_no;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public double getOpenInterest_usd() {
        return openInterest_usd;
    }

    public void setOpenInterest_usd(double openInterest_usd) {
        this.openInterest_usd = openInterest_usd;
    }

    public double getOpenInterest_cny() {
        return openInterest_cny;
    }

    public void setOpenInterest_cny(double openInterest_cny) {
        this.openInterest_cny = openInterest_cny;
    }

    public BaseDataUnitBean getOpenInterest_usd_format() {
        return openInterest_usd_format;
    }

    public void setOpenInterest_usd_format(BaseDataUnitBean openInterest_usd_format) {
        this.openInterest_usd_format = openInterest_usd_format;
    }

    public BaseDataUnitBean getOpenInterest_cny_format() {
        return openInterest_cny_format;
    }

    public void setOpenInterest_cny_format(BaseDataUnitBean openInterest_cny_format) {
        this.openInterest_cny_format = openInterest_cny_format;
    }

    public int getContracts_rank() {
        return contracts_rank;
    }

    public void setContracts_rank(int contracts_rank) {
        this.contracts_rank = contracts_rank;
    }

    public int getContracts_score() {
        return contracts_score;
    }

    public void setContracts_score(int contracts_score) {
        this.contracts_score = contracts_score;
    }
}
