/*
 * Declares an empty BaseEntity subclass that adds no fields or methods of its own.
 */
package com.quarefen.app.model;

public class MeActionHomeBean extends BaseEntity {
}
