/*
 * Reports a click on an item by its list position.
 */
package com.quarefen.app.listener;

//数字藏品
public interface NFTDigitalCollectionClickListener {
    void toClick(int pos);
}
