/*
 * Empty marker class whose instances carry no data beyond their type.
 */
package com.quarefen.app.model.event;

public class NextEvent {
}
