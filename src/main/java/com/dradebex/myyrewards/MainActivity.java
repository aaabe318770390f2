/*
 * Main screen after login. On every resume it asks the points endpoint for the user's balances and
 * shows them in three text views, and its buttons either open feature screens or show a
 * not-available message. The user comes from SessionData, which LoginActivity fills with the login
 * JSON, and its ID is the only input to the balance request. The request is set up on a new thread
 * and sent with OkHttp's async call, whose callback switches to the UI thread before it writes any
 * view.
 */
package com.dradebex.myyrewards;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradebex.myyrewards.model.GetPointsRequest;
import com.dradebex.myyrewards.model.GetPointsResponse;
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

public class MainActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSION = 1;
    private String TAG = MainActivity.class.getName();

    @BindView(R.id.tvCP)
    TextView tvCP;
    @BindView(R.id.tvMP)
    TextView tvMP;
    @BindView(R.id.tvPoints)
    TextView tvPoints;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    private SweetAlertDialog pDialog;
    /**
     * Read once in onCreate and reused by every getPoints call; onCreate always runs before the
     * first onResume, so it is set before the first request.
     */
    private LoginResponse loginResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        loginResponse = SessionData.getUser(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the balances each time the screen returns to the foreground, for example after
        // coming back from FlexiActivity, not only on first display.
        getPoints();
    }

    public void getPoints() {
        // A plain thread wraps the network check and the request setup; any exception thrown while
        // building or enqueueing the request is caught and printed, and the balance views keep
        // their previous text.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Shared.isNetworkAvailable(MainActivity.this)) {
                        OkHttpClient client = new OkHttpClient();
                        GetPointsRequest request = new GetPointsRequest();
                        request.setID(loginResponse.getID());
                        Log.d(TAG, "Sending: " + request.toString());
                        okhttp3.Call call = client.newCall(new Request.Builder()
                                .url(Endpoints.getPointsBalance)
                                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString()))
                                .build());
                        // enqueue returns at once, so this thread ends before the reply arrives;
                        // the callback runs on OkHttp's threads.
                        call.enqueue(new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, final IOException e) {
                                // A failed call is only logged; the user sees no message and the
                                // old balances stay on screen.
                                Log.d(TAG, "onFailure: " + e.getMessage());
                            }

                            @Override
                            public void onResponse(Call call, final Response response) throws IOException {
                                // Read on the callback thread because string() blocks on I/O and
                                // consumes the body; the UI runnable uses only the captured text.
                                final String json = response.body().string();
                                Log.d(TAG, "onResponse: " + json);

                                MainActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A non-200 reply, or a result code other than "0", is
                                        // ignored without any message and leaves the views
                                        // unchanged.
                                        if (response.code() == 200) {
                                            GetPointsResponse getPointsResponse = GetPointsResponse.fromJson(json);
                                            if (getPointsResponse.getResult().getStatusCode().equals("0")) {
                                                // Each label gets a prefix; a CP balance of 120, for
                                                // example, shows as "CP: 120".
                                                tvCP.setText("CP: " + getPointsResponse.getCPBalance());
                                                tvMP.setText("MP: " + getPointsResponse.getMPBalance());
                                                tvPoints.setText("PTS: " + getPointsResponse.getPointsBalance());
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        // Toasts need the main thread
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TastyToast.makeText(MainActivity.this, "Sorry no internet connection.", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
                            }
                        });
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        t.start();
    }

    /**
     * This button and the three below only show a short Snackbar and start nothing.
     */
    @OnClick(R.id.scan_button)
    public void scan_button_OnClick(final View view) {
        Snackbar.make(view, "This feature is not available at the moment.", Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
    }

    @OnClick(R.id.topup_button)
    public void topup_button_OnClick(final View view) {
        Snackbar.make(view, "This feature is not available at the moment.", Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
    }

    @OnClick(R.id.send_button)
    public void send_button_OnClick(final View view) {
        Snackbar.make(view, "This feature is not available at the moment.", Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
    }

    @OnClick(R.id.request_button)
    public void request_button_OnClick(final View view) {
        Snackbar.make(view, "This feature is not available at the moment.", Snackbar.LENGTH_SHORT)
                .setAction("Action", null).show();
    }

    /**
     * Starts the screen with no extras; this activity stays on the back stack, so returning
     * triggers onResume and a new balance request.
     */
    @OnClick(R.id.flexi_button)
    public void flexi_button_OnClick(final View view) {
        startActivity(new Intent(this, FlexiActivity.class));
    }

    @OnClick(R.id.international_button)
    public void international_button_OnClick(final View view) {
        startActivity(new Intent(this, IntlActivity.class));
    }

    @OnClick(R.id.softpin_button)
    public void softpin_button_OnClick(final View view) {
        startActivity(new Intent(this, SoftPinActivity.class));
    }

    @OnClick(R.id.games_button)
    public void games_button_OnClick(final View view){
        startActivity(new Intent(this, GameCenterActivity.class));
    }

    @OnClick(R.id.bills_button)
    public void bills_button_OnClick (final View view){
        startActivity(new Intent(this, BillPaymentActivity.class));
    }

    /**
     * The two history buttons differ only in target screen and WALLET_TYPE value, "32" here and
     * "33" below; the value is put as a String, so a reader must use getStringExtra under that
     * exact key.
     */
    @OnClick(R.id.flexi_history_button)
    public void flexi_history_button_OnClick(final View view) {
        Intent i = new Intent(this, FlexiHistoryActivity.class);
        i.putExtra("WALLET_TYPE", "32");
        startActivity(i);
    }

    @OnClick(R.id.softpin_history_button)
    public void softpin_history_button_OnClick(final View view) {
        Intent i = new Intent(this, SoftPinHistoryActivity.class);
        i.putExtra("WALLET_TYPE", "33");
        startActivity(i);
    }
}
