package com.dradebex.myyrewards;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the manifest's launcher activity against the API stand-in and prints what
 * it shows. Run it with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        // The activity to launch comes from the manifest's launcher entry, so this follows
        // whatever is declared there.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // open runs the full lifecycle, so the texts printed are those of a resumed screen.
        Activity activity = open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        System.out.println("API stand-in: " + System.getProperty("rewards.api"));
        System.out.println(activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
