/*
 * Holds one public int position, left at zero until assigned.
 */
package com.quarefen.app.model.event;

/**
 * 同意隐私政策
 */
public class AgreePrivacyEvent {
    public int pos;

}
