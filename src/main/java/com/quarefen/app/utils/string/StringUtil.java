/*
 * String helpers that accept null: a blank check, whitespace removal, and a length count in which
 * two ASCII chars make one.
 */
package com.quarefen.app.utils.string;

public class StringUtil {

    public static boolean isEmpty(String s) {
        // Strings of only whitespace count as empty.
        return s == null || s.trim().length() == 0;
    }

    /** 去掉所有空白字符（空格、制表、换行等） */
    public static String removeBlanks(String s) {
        // \\s matches only ASCII whitespace here, so a full-width space stays.
        return s == null ? "" : s.replaceAll("\\s", "");
    }

    /** 字数：汉字等非 ASCII 字符算 1 个，ASCII 字符两个算 1 个（向上取整） */
    public static int counterChars(String s) {
        if (s == null) {
            return 0;
        }
        int ascii = 0;
        int other = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) < 128) {
                ascii++;
            } else {
                other++;
            }
        }
        // For "ab中", ascii 2 and other 1 give 1 + 3/2 = 2, and "abc" gives 4/2 = 2. Each half of a
        // surrogate pair counts as one non-ASCII char.
        return other + (ascii + 1) / 2;
    }
}
