package com.quarefen.app.model.quotes;

import com.quarefen.app.model.BaseEntity;

public class BaseDataUnitBean extends BaseEntity {
}
