/*
 * Wraps a single int certification_status that reads 0 until setCertification_status stores
 * another value, and any int is accepted.
 */
package com.quarefen.app.model.home;

import com.quarefen.app.model.BaseEntity;

public class VerifySubmitBean extends BaseEntity {
    private int certification_status;

    public int getCertification_status() {
        return certification_status;
    }

    public void setCertification_status(int certification_status) {
        this.certification_status = certification_status;
    }
}
