/*
 * Reports a coin tab switch with its type, its position and its display name.
 */
package com.quarefen.app.listener;

//币种的切换栏目点击接口实现
public interface OnClickCoinDataListener {
    void tochange(int cointype, int position, String typename);
}
