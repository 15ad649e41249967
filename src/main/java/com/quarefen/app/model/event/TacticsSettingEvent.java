/*
 * Event carrying one int id. The no-argument constructor leaves the id at 0 until setIdTactics is
 * called.
 */
package com.quarefen.app.model.event;

public class TacticsSettingEvent {
    private int idTactics;

    public TacticsSettingEvent(int idTactics) {
        this.idTactics = idTactics;
    }

    public TacticsSettingEvent() {
    }

    public int getIdTactics() {
        return idTactics;
    }

    public void setIdTactics(int idTactics) {
        this.idTactics = idTactics;
    }
}
