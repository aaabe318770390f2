/*
 * Drives LoginActivity through each outcome. A good login stores the server's answer and starts
 * MainActivity, and a wrong password shows the server's message in an error dialog. An empty field
 * is refused with a snackbar, a closed port ends in a connection error, and a missing network
 * shows a toast. The empty-field and no-network cases stop before any dialog opens.
 */
package com.dradebex.myyrewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dradebex.myyrewards.utils.Endpoints;
import com.dradebex.myyrewards.utils.SessionData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

public class LoginTest extends AppTestBase {

    /**
     * Opens a fresh LoginActivity on every call and returns right after the click, without waiting
     * for a reply.
     */
    private LoginActivity typeAndSubmit(String username, String password) {
        LoginActivity login = open(LoginActivity.class, null);
        login.EditTextUsername.setText(username);
        login.EditTextPassword.setText(password);
        click(login.buttonLogin);
        return login;
    }

    @Test
    public void goodCredentialsStoreSessionAndOpenMain() throws Exception {
        final LoginActivity login = typeAndSubmit("alice", "alice123");
        // The reply comes back on OkHttp's threads, so the test polls until the activity is
        // finishing before it reads the stored session.
        waitFor(() -> login.isFinishing());
        // getUser parses the JSON the server returned for alice, so her ID comes from the server's
        // seed data.
        assertEquals("1001", SessionData.getUser(login).getID());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServersDescription() throws Exception {
        typeAndSubmit("alice", "wrong");
        assertEquals("Error!", answerTitle());
        // The content text is the server's own description, passed through unchanged.
        assertEquals("Invalid username or password.", dialog().getContentText());
    }

    @Test
    public void emptyFieldShowsSnackbarAndSendsNothing() {
        LoginActivity login = typeAndSubmit("alice", "");
        assertEquals("All fields are mandatory.", snackbar(login));
        assertNull(dialog());
    }

    @Test
    public void unreachableServerEndsInConnectionError() throws Exception {
        String url = Endpoints.getLogin;
        try (ServerSocket free = new ServerSocket(0)) {
            // Closing the socket leaves the port with no listener; the original address is
            // restored in finally because Endpoints is static.
            Endpoints.getLogin = "http://127.0.0.1:" + free.getLocalPort() + "/api/Login";
        }
        try {
            typeAndSubmit("alice", "alice123");
            assertEquals("Connection Error!", answerTitle());
        } finally {
            Endpoints.getLogin = url;
        }
    }

    @Test
    public void noNetworkShowsToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Shared.isNetworkAvailable return false, so the login stops
        // at the toast and no request is made.
        shadowOf(cm).setActiveNetworkInfo(null);
        typeAndSubmit("alice", "alice123");
        assertEquals("Sorry no internet connection.", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
    }
}
