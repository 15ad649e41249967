package com.quarefen.app.model.circle;

/**
 * 热门圈子
 */
public class HotCircleBean {
}
