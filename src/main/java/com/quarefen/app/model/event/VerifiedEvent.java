/*
 * Empty class declaring no fields, methods or constructors.
 */
package com.quarefen.app.model.event;

public class VerifiedEvent {
}
