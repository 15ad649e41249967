package com.quarefen.app.model.event;

import com.quarefen.app.model.BaseEntity;

/**
 * @description: 分享快讯
 */

public class ShareQuickEvent extends BaseEntity {
}
