/*
 * Caps text length by weight: characters in the U+4E00 to U+9FA5 range count two and all others
 * count one. An edit is rejected when its whole insertion would push the total past MAX_EN.
 */
package com.quarefen.app.view.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//输入框限制中英文结合的字符长度是超出的输入部分的不会被回显
public class NameLengthFilter implements InputFilter {

    String regEx = "[\\u4e00-\\u9fa5]";

    int MAX_EN;

    public NameLengthFilter(int maxNumber) {
        MAX_EN = maxNumber;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        // This is the existing text with the range being replaced cut out.
        String kept = dest.toString().substring(0, dstart) + dest.toString().substring(dend);
        int destCount = kept.length() + getChineseCount(kept);
        int sourceCount = source.toString().length() + getChineseCount(source.toString());
        // The check is all or nothing. With MAX_EN 10 and kept text "ab中" weighing 4, inserting
        // "中文字" (6) is accepted at 10, but "中文字a" (7) is dropped whole.
        if (destCount + sourceCount > MAX_EN) {
            return "";
        } else {
            return source;
        }
    }

    private int getChineseCount(String str) {
        int count = 0;
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        while (m.find()) {
            // The pattern has no groups, so groupCount() is 0 and each match adds exactly one.
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count;
    }
}
