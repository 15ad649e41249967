package com.quarefen.app.model.event;

/**
 * 检测权限
 */
public class CheckPremissionEvent {
}
