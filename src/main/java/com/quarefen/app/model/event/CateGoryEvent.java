/*
 * Bundles sort and grade strings with a reading flag; the constructor sets all three.
 */
package com.quarefen.app.model.event;

public class CateGoryEvent {
    public String sort;
    public String grade;
    public boolean reading;

    public CateGoryEvent(String sort, String grade, boolean reading) {
        this.sort = sort;
        this.grade = grade;
        this.reading = reading;
    }
}
