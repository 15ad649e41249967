/*
 * Callback that reports which column was picked, identified only by its position.
 */
package com.quarefen.app.listener;

//切换专题栏目
public interface ChangeZhuantiColumnListener {

    void changeColumn(int position);
}
