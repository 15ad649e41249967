/*
 * Declares no members; it only adds a distinct type under BaseEntity and inherits Serializable
 * from it.
 */
package com.quarefen.app.model;

public class ChangePriceBean extends BaseEntity {
}
