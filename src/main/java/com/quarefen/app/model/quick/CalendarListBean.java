/*
 * Carries one calendar entry: int codes (id, star, state, related_type), text fields, a long
 * started_at, three nested objects for exchange, currency and project side, the bull_num and
 * bear_num counters, and a list of WordBlockBean items. Each method is a plain getter or setter
 * over a private field, so nothing is validated, converted or computed, and no call order is
 * needed. Unset int and long fields read as 0, and unset object fields read as null.
 */
package com.quarefen.app.model.quick;

import com.quarefen.app.model.BaseEntity;
import com.quarefen.app.model.home.WordBlockBean;

import java.util.ArrayList;

public class CalendarListBean extends BaseEntity {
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getRelated_type() {
        return related_type;
    }

    public void setRelated_type(int related_type) {
        this.related_type = related_type;
    }

    public String getShow_source_link() {
        return show_source_link;
    }

    public void setShow_source_link(String show_source_link) {
        this.show_source_link = show_source_link;
    }

    public long getStarted_at() {
        return started_at;
    }

    public void setStarted_at(long started_at) {
        this.started_at = started_at;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    /**
     * Nested objects are returned by reference, so a change a caller makes to the returned
     * CalendarExchange also shows up in this bean.
     */
    public CalendarExchange getExchange() {
        return exchange;
    }

    public void setExchange(CalendarExchange exchange) {
        this.exchange = exchange;
    }

    public CalendarCurrency getCurrency() {
        return currency;
    }

    public void setCurrency(CalendarCurrency currency) {
        this.currency = currency;
    }

    public CalendarProject getProject_side() {
        return project_side;
    }

    public void setProject_side(CalendarProject project_side) {
        this.project_side = project_side;
    }

    /**
     * zan_status is kept as a String here, unlike the boolean of the same name in CommentBean, so
     * checks against it must compare text rather than test a flag.
     */
    public String getZan_status() {
        return zan_status;
    }

    public void setZan_status(String zan_status) {
        this.zan_status = zan_status;
    }

    public int getBull_num() {
        return bull_num;
    }

    public void setBull_num(int bull_num) {
        this.bull_num = bull_num;
    }

    public int getBear_num() {
        return bear_num;
    }

    public void setBear_num(int bear_num) {
        this.bear_num = bear_num;
    }

    private int id;
    private String title;
    private String content;
    private int star;
    private int state;
    private int related_type;
    private String show_source_link;
    /**
     * started_at is a long while id and the counters are int, so its value can exceed the int
     * range; narrowing it to int would drop the high bits.
     */
    private long started_at;
    private String type_name;
    private CalendarExchange exchange;
    private CalendarCurrency currency;
    private CalendarProject project_side;
    private String zan_status;
    private int bull_num;// 看多
    private int bear_num;// 看空

    /**
     * The getter returns the stored list itself and the setter keeps the caller's list, so both
     * sides share one ArrayList and edits made through either are seen by the other; a null list
     * stays null.
     */
    public ArrayList<WordBlockBean> getWord_blocks() {
        return word_blocks;
    }

    public void setWord_blocks(ArrayList<WordBlockBean> word_blocks) {
        this.word_blocks = word_blocks;
    }

    private ArrayList<WordBlockBean> word_blocks;
}
