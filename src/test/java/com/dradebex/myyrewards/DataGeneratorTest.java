/*
 * Checks DataGenerator's sample-content helpers: month list size, non-empty text and date lists,
 * and image lists without -1 entries. It also checks the range of randInt and the two formats
 * formatTime picks by a time's age.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dradebex.myyrewards.data.DataGenerator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DataGeneratorTest extends AppTestBase {

    @Test
    public void templateHelpersReturnTheirLists() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(ctx.getResources().getStringArray(R.array.month).length, DataGenerator.getStringsMonth(ctx).size());
        assertFalse(DataGenerator.getStringsShort(ctx).isEmpty());
        assertFalse(DataGenerator.getStringsMedium(ctx).isEmpty());
        assertFalse(DataGenerator.getFullDate(ctx).isEmpty());
        assertFalse(DataGenerator.getAllImages(ctx).contains(-1));
        assertFalse(DataGenerator.getNatureImages(ctx).contains(-1));
        // Fifty draws of randInt(2) must all fall from 0 to 2 inclusive, so the bound itself is an
        // allowed result.
        for (int i = 0; i < 50; i++) {
            int n = DataGenerator.randInt(2);
            assertTrue(n >= 0 && n <= 2);
        }
    }

    @Test
    public void formatTimeChoosesFormatByAge() {
        long now = System.currentTimeMillis();
        assertTrue(DataGenerator.formatTime(now).matches("\\d{1,2}:\\d{2} [AP]M"));
        // 400 days back is over a year, so a month-and-year form is expected. The current time
        // instead gives clock time with AM or PM.
        assertTrue(DataGenerator.formatTime(now - 400L * 24 * 3600 * 1000).matches("[A-Z][a-z]{2} \\d{4}"));
    }
}
