/*
 * Checks that the manifest's launcher entry is LoginActivity and that it opens showing "Log in".
 * Also checks that several screens set up without finishing at once.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void launcherFromManifestIsLoginAndOpens() {
        // If the manifest had no launcher activity, this would return null and the next line would
        // fail with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dradebex.myyrewards");
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        Activity login = open(LoginActivity.class, launch);
        assertEquals(true, texts(login.getWindow().getDecorView()).contains("Log in"));
    }

    @Test
    public void plainScreensOpen() {
        for (Class<? extends Activity> screen : new Class[] {BillPaymentDetailsActivity.class,
                BillPaymentHistoryActivity.class, FlexiDetailsActivity.class, SoftPinDetailsActivity.class,
                Main3Activity.class}) {
            // Robolectric's setup() takes each activity through create, start and resume.
            // isFinishing stays false unless the screen called finish() during those steps.
            assertFalse(Robolectric.buildActivity(screen).setup().get().isFinishing());
        }
    }
}
