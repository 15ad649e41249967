/*
 * Adds no fields or methods to BaseEntity, so it carries only what BaseEntity defines.
 */
package com.quarefen.app.model.user;

import com.quarefen.app.model.BaseEntity;

public class UnLoginBean extends BaseEntity {
}
