/*
 * Holds twelve independent values, eleven as Strings and one as a long, each with a plain getter
 * and setter and no checks or conversions between them.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class StatisticsBean extends BaseEntity {

    /**
     * Each String field stays null until its setter runs, so a reader cannot tell an unset value
     * from one explicitly set to null.
     */
    private String c;
    private String d;
    private String e;
    private String i;
    private String m;
    /**
     * p1 to p4 are four separate fields rather than an array, so adding a fifth needs a new field
     * plus its own getter and setter.
     */
    private String p1;
    private String p2;
    private String p3;
    private String p4;
    /**
     * The only numeric field; as a long it holds 0 until set, so an unset value reads the same as
     * an explicit zero.
     */
    private long t;
    private String u;
    private String v;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getE() {
        return e;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getP1() {
        return p1;
    }

    public void setP1(String p1) {
        this.p1 = p1;
    }

    public String getP2() {
        return p2;
    }

    public void setP2(String p2) {
        this.p2 = p2;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getP4() {
        return p4;
    }

    public void setP4(String p4) {
        this.p4 = p4;
    }

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
