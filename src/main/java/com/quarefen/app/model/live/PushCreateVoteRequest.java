/*
 * Holds the fields of a vote to be created: a title, a list of option texts, int flags
 * is_limit_time and is_multiple, a source_type and source_id, and an end_time string. The setters
 * only store values, and no field is checked against another here.
 */
package com.quarefen.app.model.live;

import java.util.List;

public class PushCreateVoteRequest {
    private String title;
    /**
     * These flags are ints rather than booleans, so any int value is accepted. Nothing in this
     * class links is_limit_time to whether end_time is set.
     */
    private int is_limit_time;
    private String end_time;
    private int is_multiple;
    private int source_type;
    private int source_id;
    /**
     * The option texts as a List of Strings, kept as the same reference passed to setOption and
     * null until it is called.
     */
    private List<String> option;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_limit_time() {
        return is_limit_time;
    }

    public void setIs_limit_time(int is_limit_time) {
        this.is_limit_time = is_limit_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getIs_multiple() {
        return is_multiple;
    }

    public void setIs_multiple(int is_multiple) {
        this.is_multiple = is_multiple;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }

    public List<String> getOption() {
        return option;
    }

    public void setOption(List<String> option) {
        this.option = option;
    }
}
