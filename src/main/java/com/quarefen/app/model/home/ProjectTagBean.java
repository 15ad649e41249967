/*
 * Declares no members of its own, so it adds nothing to BaseEntity.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class ProjectTagBean extends BaseEntity {
}
