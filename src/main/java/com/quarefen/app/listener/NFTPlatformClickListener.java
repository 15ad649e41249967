/*
 * Reports a click by passing the platform's link string.
 */
package com.quarefen.app.listener;

//平台点击
public interface NFTPlatformClickListener {

    void toClick(String link);
}
