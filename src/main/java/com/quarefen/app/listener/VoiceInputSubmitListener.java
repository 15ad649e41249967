/*
 * Submit passes a File, a long named sec and a base64 string.
 */
package com.quarefen.app.listener;

import java.io.File;

public interface VoiceInputSubmitListener {
    void toSubmit(File file, long sec, String base64);
}
