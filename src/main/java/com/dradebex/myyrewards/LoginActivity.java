/*
 * Shows the login form and, on a tap of the login button, checks the network and that both fields
 * are filled, then posts the trimmed username and password as JSON to the login endpoint. OkHttp
 * delivers the answer on its own thread, and each callback hops back to the UI thread before
 * touching the progress dialog. A 200 reply whose result status code is "0" stores the raw JSON
 * through SessionData, where MainActivity reads it back as the logged-in user, then opens
 * MainActivity and finishes this screen. Any other outcome turns the dialog into an error.
 */
package com.dradebex.myyrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradebex.myyrewards.model.LoginRequest;
import com.dradebex.myyrewards.model.LoginResponse;
import com.dradebex.myyrewards.utils.Endpoints;
import com.dradebex.myyrewards.utils.SessionData;
import com.dradebex.myyrewards.utils.Shared;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.sdsmdg.tastytoast.TastyToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginActivity extends AppCompatActivity {

    private String TAG = LoginActivity.class.getName();

    @BindView(R.id.username)
    TextInputEditText EditTextUsername;
    @BindView(R.id.password)
    TextInputEditText EditTextPassword;
    @BindView(R.id.login_button)
    Button buttonLogin;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    /**
     * Replaced on each attempt; both callbacks reach the dialog through this field rather than a
     * captured local.
     */
    private SweetAlertDialog pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because the binding searches the window's views; it also
        // hooks verifyLogin to the login button.
        ButterKnife.bind(this);
    }


    /**
     * Runs through the binding's debounced listener. It checks the network first and the fields
     * second, and builds a request only if both pass, so a failed check never shows the progress
     * dialog.
     */
    @OnClick(R.id.login_button)
    public void verifyLogin(final View view) {
        if (Shared.isNetworkAvailable(this)) {
            if (isVerified()) {
                // A new non-cancelable progress dialog is made per attempt; it stays on screen
                // until a response arrives or the call fails.
                pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(colorPrimary);
                pDialog.setTitleText("Loading ...");
                pDialog.setCancelable(false);
                pDialog.show();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(EditTextPassword.getWindowToken(), 0);
                OkHttpClient client = new OkHttpClient();
                LoginRequest loginRequest = new LoginRequest();
                // isVerified tests the untrimmed text, so a username of "  " counts as filled but
                // is sent as "".
                loginRequest.setUsername(EditTextUsername.getText().toString().trim());
                loginRequest.setPassword(EditTextPassword.getText().toString().trim());
                Log.d(TAG, "Sending login request");
                okhttp3.Call call = client.newCall(new Request.Builder()
                        .url(Endpoints.getLogin)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loginRequest.toString()))
                        .build());
                // enqueue returns at once and the call runs on OkHttp's threads, so this method
                // finishes before any reply arrives.
                call.enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        Log.d(TAG, "onFailure: " + e.getMessage());
                        // The uncancellable progress dialog must not stay up for ever: a failed call
                        // shows the same connection error as a non-200 answer.
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pDialog.setTitleText("Connection Error!");
                                pDialog.setContentText("Connection Error!");
                                pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) throws IOException {
                        // The body is read here on the callback thread because string() does
                        // blocking I/O and can be consumed only once; the UI runnable gets the
                        // text that has already been read.
                        final String json = response.body().string();
                        Log.d(TAG, "onResponse: " + json);

                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only HTTP 200 is parsed; any other code, even with a body, shows
                                // the same connection error as a failed call.
                                if (response.code() == 200) {
                                    LoginResponse loginResponse = LoginResponse.fromJson(json);
                                    // "0" is the only status code taken as success; any other code
                                    // puts the server's status description in the error dialog.
                                    if (loginResponse.getResult().getStatusCode().equals("0")) {
                                        pDialog.setTitleText("Success!");
                                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        // The dialog is dismissed before finish() so it does not
                                        // outlive this activity's window.
                                        pDialog.dismiss();

                                        // Stores the raw response text, not the parsed object;
                                        // MainActivity.onCreate rebuilds it with
                                        // SessionData.getUser and sends its ID in the points
                                        // request.
                                        SessionData.setUser(LoginActivity.this, json);
                                        Intent main = new Intent(LoginActivity.this, MainActivity.class);
                                        startActivity(main);
                                        // Finishing removes login from the back stack, so Back on
                                        // the main screen does not return here.
                                        finish();
                                    } else {
                                        pDialog.setTitleText("Error!");
                                        pDialog.setContentText(loginResponse.getResult().getStatusDescription());
                                        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                    }
                                } else {
                                    pDialog.setTitleText("Connection Error!");
                                    pDialog.setContentText("Connection Error!");
                                    pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                }
                            }
                        });
                    }
                });
            } else {
                // Shown when either field is empty; no dialog appears and no request is sent.
                Snackbar.make(view, "All fields are mandatory.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }

        } else {
            TastyToast.makeText(this, "Sorry no internet connection.", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
        }
    }

    /**
     * True only when both fields hold at least one character; null or empty text in either field
     * gives false.
     */
    private boolean isVerified() {
        return !(TextUtils.isEmpty(EditTextUsername.getText()) || TextUtils.isEmpty(EditTextPassword.getText()));
    }

}
