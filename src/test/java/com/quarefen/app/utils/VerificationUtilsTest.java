/*
 * Checks checkPhone, which returns an empty string for an accepted number and a message otherwise,
 * and checkPwd's length bounds.
 */
package com.quarefen.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checks the login, register and password screens make before they send anything. */
@RunWith(RobolectricTestRunner.class)
public class VerificationUtilsTest {

    @Test
    public void phoneByAreaCode() {
        assertEquals("", VerificationUtils.checkPhone("86", "13812345678"));
        // Under area code 86 a number starting 12 is rejected while one starting 138 passes.
        assertEquals("请输入正确的手机号", VerificationUtils.checkPhone("86", "12812345678"));
        // With +86 a ten-digit number is still rejected.
        assertEquals("请输入正确的手机号", VerificationUtils.checkPhone("+86", "1381234567"));
        // Area code 852 accepts an eight-digit number, so the rule depends on the code.
        assertEquals("", VerificationUtils.checkPhone("852", "91234567"));
        // An empty number gets its own message, different from the invalid one.
        assertEquals("请输入手机号", VerificationUtils.checkPhone("86", ""));
    }

    @Test
    public void passwordLength() {
        // Eight to 24 characters pass: 7 and 25 fail, 8 and 24 pass.
        assertFalse(VerificationUtils.checkPwd("1234567"));
        assertTrue(VerificationUtils.checkPwd("12345678"));
        assertTrue(VerificationUtils.checkPwd("123456789012345678901234"));
        assertFalse(VerificationUtils.checkPwd("1234567890123456789012345"));
    }
}
