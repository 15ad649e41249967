package com.quarefen.app.model;

import java.io.Serializable;

/**
 * 基类
 */
public class BaseEntity implements Serializable {
}
