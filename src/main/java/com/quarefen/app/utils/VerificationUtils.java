/*
 * Checks phone numbers, passwords, nicknames and emails against fixed rules. checkPhone builds on
 * newMatcherPhoneNum, which uses matcherPhoneNum for mainland numbers.
 */
package com.quarefen.app.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号、密码、昵称、邮箱的格式校验
 */
public class VerificationUtils {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern CHINA_MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 其他地区：5-15 位数字 */
    private static final Pattern OTHER_MOBILE = Pattern.compile("^\\d{5,15}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean matcherPhoneNum(String phone) {
        // Null fails. 13800000000 passes, and 12800000000 fails on its second digit.
        return phone != null && CHINA_MOBILE.matcher(phone).matches();
    }

    /** 按区号校验：86 按大陆手机号，其余按 5-15 位数字 */
    public static boolean newMatcherPhoneNum(String areaCode, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // A missing area code is treated as mainland. Area code 44 with a 10-digit number goes to
        // the 5-15 digit rule.
        if (TextUtils.isEmpty(areaCode) || "86".equals(areaCode) || "+86".equals(areaCode)) {
            return matcherPhoneNum(phone);
        }
        return OTHER_MOBILE.matcher(phone).matches();
    }

    /** 返回错误提示，合法时返回空串 */
    public static String checkPhone(String areaCode, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "请输入手机号";
        }
        if (!newMatcherPhoneNum(areaCode, phone)) {
            return "请输入正确的手机号";
        }
        // An empty string means valid, so callers test for emptiness, not for null.
        return "";
    }

    /** 密码 8-24 位 */
    public static boolean checkPwd(String pwd) {
        // Counts chars only; any characters are allowed.
        return pwd != null && pwd.length() >= 8 && pwd.length() <= 24;
    }

    /** 昵称（及同一编辑页的其他字段）去掉首尾空白后不能为空 */
    public static boolean checkNickName(String name) {
        return name != null && name.trim().length() > 0;
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
