/*
 * Text-watch callback that passes an int type, the EditText and a TextView named vote_word_number.
 */
package com.quarefen.app.listener;

import android.widget.EditText;
import android.widget.TextView;

//投票操作
public interface VoteSettingTextWatchListener {
    void toWatchText(int type, EditText editText, TextView vote_word_number);
}
