/*
 * BaseEntity subclass with no fields; its constructor body is empty.
 */
package com.quarefen.app.model.event;

import com.quarefen.app.model.BaseEntity;

public class SearchCleanEvent extends BaseEntity {

    public SearchCleanEvent() {

    }
}
