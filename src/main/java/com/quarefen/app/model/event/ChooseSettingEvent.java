/*
 * Carries no data, so only the event's type conveys anything.
 */
package com.quarefen.app.model.event;

public class ChooseSettingEvent {
}
