/*
 * Lists three layout choices as constants that carry no data or behavior.
 */
package com.quarefen.app.common;

public enum  LayoutManagerType {
    LIEAR_LAYOUT,GRID_LAYOUT,SCA_LAYOUT
}
