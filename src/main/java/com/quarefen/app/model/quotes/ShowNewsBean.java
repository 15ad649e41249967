/*
 * Holds a single private message string as a BaseEntity subtype.
 */
package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class ShowNewsBean extends BaseEntity {

    private String message;

}
