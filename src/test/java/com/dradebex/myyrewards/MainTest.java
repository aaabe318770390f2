/*
 * Tests MainActivity after logging in as alice. The first test checks the three balances shown on
 * the screen. The second checks the snackbar shown for the scan button. The third checks that each
 * service button starts its own screen with the expected WALLET_TYPE extra. The @Before method
 * runs before every test, so each test gets a newly opened main screen.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;

public class MainTest extends AppTestBase {

    private MainActivity main;

    @Before
    public void openLoggedIn() throws Exception {
        // The login runs before open, so MainActivity is created after it. The credentials match
        // the alice account seeded in ApiServer.
        logIn("alice", "alice123");
        main = open(MainActivity.class, null);
    }

    @Test
    public void balancesOfLoggedInUserAppear() throws Exception {
        // The wait ends as soon as the points view has any text. The expected 120, 45 and 1500 are
        // alice's seeded cp, mp and points in ApiServer.
        waitFor(() -> main.tvPoints.getText().length() > 0);
        assertEquals("CP: 120", main.tvCP.getText().toString());
        assertEquals("MP: 45", main.tvMP.getText().toString());
        assertEquals("PTS: 1500", main.tvPoints.getText().toString());
    }

    @Test
    public void featureNotOfferedShowsSnackbar() {
        click(main.findViewById(R.id.scan_button));
        assertEquals("This feature is not available at the moment.", snackbar(main));
    }

    @Test
    public void serviceButtonsStartTheirScreens() {
        // Each row holds a view id, the activity it must start and the expected WALLET_TYPE extra.
        // A null in the third column means the intent must carry no such extra, because
        // getStringExtra returns null for a missing key. ApiServer records "32" for flexi topups
        // and "33" for softpin purchases.
        Object[][] buttons = {
                {R.id.flexi_button, FlexiActivity.class, null},
                {R.id.international_button, IntlActivity.class, null},
                {R.id.softpin_button, SoftPinActivity.class, null},
                {R.id.games_button, GameCenterActivity.class, null},
                {R.id.bills_button, BillPaymentActivity.class, null},
                {R.id.flexi_history_button, FlexiHistoryActivity.class, "32"},
                {R.id.softpin_history_button, SoftPinHistoryActivity.class, "33"}};
        for (Object[] button : buttons) {
            click(main.findViewById((Integer) button[0]));
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass of
            // the loop checks only the intent its own click started.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            assertEquals(button[2], started.getStringExtra("WALLET_TYPE"));
        }
    }
}
