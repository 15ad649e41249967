package com.quarefen.app.utils.audioplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The length in seconds shown on a voice message in the live room. */
public class TimeUtilTest {

    @Test
    public void secondsOfVoiceMessage() {
        assertEquals(0, TimeUtil.getSecondsByMilliseconds(0));
        assertEquals(1, TimeUtil.getSecondsByMilliseconds(200));
        assertEquals(2, TimeUtil.getSecondsByMilliseconds(1500));
        assertEquals(1, TimeUtil.getSecondsByMilliseconds(1499));
    }
}
