package com.quarefen.app.utils.string;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The word count the comment and chat inputs cap, and the blank check on server messages. */
public class StringUtilTest {

    @Test
    public void wordCount() {
        assertEquals(0, StringUtil.counterChars(null));
        assertEquals(2, StringUtil.counterChars("比特"));
        assertEquals(2, StringUtil.counterChars("btc"));
        assertEquals(4, StringUtil.counterChars("比特btc"));
    }

    @Test
    public void blankIsEmpty() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(" \n\t"));
        assertFalse(StringUtil.isEmpty(" ok "));
    }
}
