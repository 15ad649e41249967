package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class UnReadMessageBean extends BaseEntity {
}
