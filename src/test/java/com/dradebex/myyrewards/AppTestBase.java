package com.dradebex.myyrewards;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apistub.ApiServer;
import com.dradebex.myyrewards.utils.SessionData;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Runs the app under Robolectric against the API stand-in, started once on a free port before
 * the app reads its rewards.api setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startApi() throws Exception {
        if (System.getProperty("rewards.api") == null) {
            System.setProperty("rewards.api", ApiServer.start().baseUrl());
        }
    }

    /** Logs the given seeded user in through the API and keeps the answer as LoginActivity does. */
    static void logIn(String username, String password) throws Exception {
        // Credentials go in unescaped, so they must not contain quotes or backslashes. The keys
        // match what LoginRequest produces.
        String body = "{\"Username\":\"" + username + "\",\"Password\":\"" + password + "\"}";
        String json = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("rewards.api") + "Login")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build())
                .execute().body().string();
        // The answer is stored unchecked, so a rejected login stores the server's error answer.
        SessionData.setUser(RuntimeEnvironment.getApplication(), json);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives create, start, postCreate, resume and visible, so views are laid out on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that the given one started last. */
    static Activity next(Activity from) throws Exception {
        // getNextStartedActivity consumes the intent, so each call moves on to the next one. When
        // nothing was started the intent is null, and this throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Runs the main looper until the condition holds, while OkHttp answers on its own threads. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls every 20 ms for up to 10 s. The final call gives one last check after the
        // deadline.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            // Idling delivers the callbacks that OkHttp posted to the main thread from its own
            // threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
        }
        assertTrue("timed out", condition.call());
    }

    /** Clicks and lets ButterKnife's debouncer, static across tests, take clicks again. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SweetAlertDialog dialog() {
        // Null when no dialog has been shown. The cast fails if the latest dialog is of another
        // kind.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the progress dialog to turn into its answer, and gives the answer's title. */
    static String answerTitle() throws Exception {
        // This also holds if the answer comes in a new dialog, since only the progress title is
        // excluded.
        waitFor(() -> dialog() != null && !"Loading ...".equals(dialog().getTitleText()));
        return dialog().getTitleText();
    }

    static String snackbar(Activity activity) {
        // Idle first so that a snackbar posted by the click is attached before the lookup. Null
        // means none was shown.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Every text and hint shown below the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            TextView tv = (TextView) view;
            // Empty texts are skipped so rows compare by what is shown, and hints are bracketed to
            // tell them apart from text.
            if (tv.getText().length() > 0) out.add(tv.getText().toString());
            if (tv.getHint() != null) out.add("[" + tv.getHint() + "]");
        }
        // A TextInputLayout holds its EditText's hint itself, so the hint is read from the layout.
        if (view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null) {
            out.add("[" + ((TextInputLayout) view).getHint() + "]");
        }
        // Groups are descended whatever their visibility, so only a TextView's own visibility
        // hides its text.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the list row that shows the given name. */
    static void tap(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView binds holders only for laid-out positions. Without the scroll and idle,
            // findViewHolderForAdapterPosition gives null.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Needs an exact match with any text in the row, and the first matching row wins.
            if (texts(row).contains(name)) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
