/*
 * Collects a quantity for a softpin purchase and posts it, with the user's ID and a pin code, as a
 * JSON request to the purchase endpoint. The payee name and pin code arrive as the BILL_NAME and
 * BILL_CODE intent extras, and the user comes from session data read in onCreate. A submit click
 * checks the network, then the quantity, then shows an uncancellable progress dialog and enqueues
 * an OkHttp call. The callbacks run on a background thread and switch to the UI thread to turn
 * that same dialog, held in pDialog, into a success or error alert.
 */
package com.dradebex.myyrewards;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradebex.myyrewards.model.LoginResponse;
import com.dradebex.myyrewards.model.SoftpinPurchaseRequest;
import com.dradebex.myyrewards.model.SoftpinPurchaseResponse;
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

public class SoftPinFormActivity extends AppCompatActivity {

    /**
     * Resolved by the binding and used to tint the progress bar of the loading dialog.
     */
    @BindColor(R.color.colorPrimary)int colorPrimary;
    @BindView(R.id.tvPayee)TextView tvPayee;
    @BindView(R.id.tvQuantity)EditText tvQuantity;
    @BindView(R.id.submit_button) Button buttonSubmit;

    /**
     * Set in onCreate and read at submit time for the user ID, so a submit relies on onCreate
     * having run first.
     */
    private LoginResponse loginResponse = null;
    private String TAG = SoftPinFormActivity.class.getName();
    /**
     * Replaced on each submit; the callbacks read this field when they run, so they change
     * whichever dialog it holds at that moment.
     */
    private SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_softpin_form);
        // Must follow setContentView so the views exist; it fills the annotated fields and
        // attaches the submit click handler.
        ButterKnife.bind(this);

        loginResponse = SessionData.getUser(this);
        // Only the name is shown here; the matching BILL_CODE extra is read later, when the
        // request is built.
        tvPayee.setText(getIntent().getStringExtra("BILL_NAME"));
    }

    @OnClick(R.id.submit_button)
    public void doSoftpinPurchase(View v) {
        // Checks run in order: network, then quantity. Either failure shows a message and sends
        // nothing.
        if(Shared.isNetworkAvailable(this)) {
            if(isVerified()) {
                pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(colorPrimary);
                pDialog.setTitleText("Loading ...");
                // The user can't dismiss the dialog while waiting; the callbacks later turn it
                // into a result alert instead of closing it.
                pDialog.setCancelable(false);
                pDialog.show();

                OkHttpClient client = new OkHttpClient();
                SoftpinPurchaseRequest request = new SoftpinPurchaseRequest();
                request.setUserID(loginResponse.getID());
                request.setPinCode(getIntent().getStringExtra("BILL_CODE"));
                // Sent as the raw text, which isVerified has already accepted as a positive int.
                request.setQuantity(tvQuantity.getText().toString());
                Log.d(TAG, "Sending: " + request.toString());

                // The body is request.toString() sent with a JSON content type. enqueue returns at
                // once, and the callbacks run off the UI thread, hence runOnUiThread before any
                // view is touched.
                client.newCall(new Request.Builder()
                        .url(Endpoints.submitSoftpinPurchase)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString()))
                        .build()).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: " + e.getMessage());
                        // The uncancellable progress dialog must not stay up for ever: a failed call
                        // shows the same connection error as a non-200 answer.
                        runOnUiThread(new Runnable() {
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
                        // The body is read once on the background thread and captured in a final
                        // string, so the UI runnable never does network I/O.
                        final String json = response.body().string();
                        Log.d(TAG, "onResponse: " + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only HTTP 200 is parsed; any other code gets the same generic
                                // connection error as a failed call.
                                if(response.code() == 200) {
                                    SoftpinPurchaseResponse softpinResponse = SoftpinPurchaseResponse.fromJson(json);
                                    // A status code of "0" counts as success; any other value
                                    // shows the server's own status description.
                                    if (softpinResponse.getResult().getStatusCode().equals("0")) {
                                        pDialog.setTitleText("Success!");
                                        pDialog.setContentText("Your Softpin request has been submitted.");
                                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                        // Resets the quantity to 1 so the form is ready for
                                        // another request.
                                        tvQuantity.setText("1");
                                    } else {
                                        pDialog.setTitleText("Error!");
                                        pDialog.setContentText(softpinResponse.getResult().getStatusDescription());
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
                Snackbar.make(v, "All fields are mandatory.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        } else {
            TastyToast.makeText(this, "Sorry no internet connection.", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
        }
    }

    /**
     * True only for a non-empty quantity that parses to a positive int. Non-numeric or
     * out-of-range text is not valid either.
     */
    private boolean isVerified() {
        try {
            // isEmpty short-circuits, so parseInt never sees empty text. For example "" and "0"
            // give false, "abc" throws and is caught as false, and "5" gives true.
            if(TextUtils.isEmpty(tvQuantity.getText()) || Integer.parseInt(tvQuantity.getText().toString()) <= 0) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
