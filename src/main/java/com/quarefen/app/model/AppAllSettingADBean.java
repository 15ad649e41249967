/*
 * Declares no fields of its own; everything it holds comes from BaseEntity.
 */
package com.quarefen.app.model;

public class AppAllSettingADBean extends BaseEntity {
}
