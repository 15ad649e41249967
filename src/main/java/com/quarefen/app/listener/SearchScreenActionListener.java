/*
 * Applies filters given as three ints: problem, period and coin type.
 */
package com.quarefen.app.listener;

//搜索筛选操作
public interface SearchScreenActionListener {
    void toScreen(int problem, int period,int cointype);
}
