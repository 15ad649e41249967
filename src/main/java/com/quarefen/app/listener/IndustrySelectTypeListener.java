/*
 * Reports the chosen option by its integer position.
 */
package com.quarefen.app.listener;

/**
 * 行业页面，切换机构选项
 */

public interface IndustrySelectTypeListener {

    void toSelect(int pos);
}
