/*
 * Collects a top-up and posts it as JSON to the flexi top-up endpoint. onCreate labels the payee
 * from BILL_NAME and uses BILL_CODE to decide whether the amount field is shown: listed codes and
 * codes with one of eight prefixes hide it. doFlexiTopup runs from the submit button; it checks
 * connectivity and isVerified, shows a blocking progress dialog and sends the request. The OkHttp
 * callback returns to the UI thread to turn the dialog into a success or error alert.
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

import com.dradebex.myyrewards.model.FlexiTopupRequest;
import com.dradebex.myyrewards.model.FlexiTopupResponse;
import com.dradebex.myyrewards.model.LoginResponse;
import com.dradebex.myyrewards.utils.Endpoints;
import com.dradebex.myyrewards.utils.SessionData;
import com.dradebex.myyrewards.utils.Shared;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.sdsmdg.tastytoast.TastyToast;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FlexiFormActivity extends AppCompatActivity {

    @BindView(R.id.tvPayee)
    TextView tvPayee;
    @BindView(R.id.tvAmount)
    EditText tvAmount;
    @BindView(R.id.tvMobileNumber)
    EditText tvMobileNumber;
    @BindView(R.id.submit_button)
    Button buttonSubmit;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    private String TAG = FlexiFormActivity.class.getName();
    /**
     * Replaced on every submit; the callback runnables read this field when they run.
     */
    private SweetAlertDialog pDialog;
    /**
     * Set in onCreate from the session; doFlexiTopup reads its ID for every request.
     */
    private LoginResponse loginResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flexi_form);
        ButterKnife.bind(this);

        loginResponse = SessionData.getUser(this);

        tvPayee.setText(getIntent().getStringExtra("BILL_NAME"));

        // BILL_CODE must be present, because a switch on a null string throws
        // NullPointerException. The codes listed here hide the amount box and any other code keeps
        // it: "M10" hides it, while "M20" does not.
        switch(getIntent().getStringExtra("BILL_CODE")) {
            case "D5":
            case "M5":
            case "C5":
            case "T5":
            case "X5":
            case "U5":
            case "A5":
            case "D10":
            case "M10":
            case "C10":
            case "T10":
            case "X10":
            case "U10":
            case "A10":
            case "R10":
            case "T20":
            case "R20":
            case "D30":
            case "M30":
            case "C30":
            case "T30":
            case "X30":
            case "U30":
            case "A30":
            case "R30":
            case "D50":
            case "C50":
            case "T50":
            case "X50":
            case "U50":
            case "R50":
            case "M60":
            case "D100":
            case "M100":
            case "T100":
                tvAmount.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // A second, prefix-based rule also hides the amount, e.g. "SGD10" matches "SGD". Both
        // rules only ever hide, so a code matching neither leaves the box as the layout set it.
        if (getIntent().getStringExtra("BILL_CODE").startsWith("IDR") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("BDT") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("NPR") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("INR") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("VND") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("CNY") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("MMK") ||
            getIntent().getStringExtra("BILL_CODE").startsWith("SGD")) {
            tvAmount.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.submit_button)
    public void doFlexiTopup(View view) {
        // The checks run in order: no network gives a toast, a failed isVerified gives a snackbar,
        // and only then is a request sent.
        if (Shared.isNetworkAvailable(this)) {
            if (isVerified()) {

                pDialog = new SweetAlertDialog(FlexiFormActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(colorPrimary);
                pDialog.setTitleText("Loading ...");
                // Not cancellable, so the dialog stays until a callback turns it into an alert.
                pDialog.setCancelable(false);
                pDialog.show();

                OkHttpClient client = new OkHttpClient();

                FlexiTopupRequest request = new FlexiTopupRequest();
                request.setUserID(loginResponse.getID());
                request.setBillCode(getIntent().getStringExtra("BILL_CODE"));
                // The mobile number is trimmed. The amount is sent as typed, even when its box is
                // hidden; in that case it carries the box's text, which nothing in this class
                // fills.
                request.setBillNumber(tvMobileNumber.getText().toString().trim());
                request.setBillAmount(tvAmount.getText().toString());
                request.setBillExtraRef("");

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                // The same toString output becomes the POST body below, so this log shows exactly
                // what is sent.
                Log.d(TAG, "Sending: " + request.toString());
                Request httpRequest = new Request.Builder()
                        .url(Endpoints.submitFlexiTopup)
                        .post(RequestBody.create(JSON, request.toString()))
                        .build();

                // enqueue returns at once and OkHttp calls back on a worker thread, so all UI
                // changes below go through runOnUiThread.
                client.newCall(httpRequest).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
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
                        // The body is read here on the worker thread because it is blocking I/O
                        // and can be consumed only once; the string is then captured for the UI
                        // runnable.
                        final String json = response.body().string();
                        Log.d(TAG, "onResponse: " + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only HTTP 200 is parsed; any other code shows the generic
                                // connection error.
                                if (response.code() == 200) {
                                    FlexiTopupResponse flexiTopupResponse = FlexiTopupResponse.fromJson(json);
                                    // Inside a 200 answer, status "0" means accepted; anything
                                    // else shows the server's statusDescription.
                                    if (flexiTopupResponse.getResult().getStatusCode().equals("0")) {
                                        pDialog.setTitleText("Success!");
                                        pDialog.setContentText("Your Topup request has been submitted.");
                                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                                        // Once the mobile number is cleared, isVerified rejects a
                                        // repeat tap until a new number is entered.
                                        tvAmount.setText("");
                                        tvMobileNumber.setText("");
                                    } else {
                                        pDialog.setTitleText("Error!");
                                        pDialog.setContentText(flexiTopupResponse.getResult().getStatusDescription());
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
                Snackbar.make(view, "All fields are mandatory.", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        } else {
            TastyToast.makeText(FlexiFormActivity.this, "Sorry no internet connection.", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
        }
    }

    /**
     * The mobile number is always required. Because && binds tighter than ||, the amount is
     * required only for the codes D, DP, U and UP. Code "D" with a blank amount gives false, while
     * "M10", whose box is hidden, passes with a blank amount.
     */
    private boolean isVerified() {
        if (TextUtils.isEmpty(tvMobileNumber.getText())) {
            return false;
        } else {
            return !getIntent().getStringExtra("BILL_CODE").equals("D") &&
                    !getIntent().getStringExtra("BILL_CODE").equals("DP") &&
                    !getIntent().getStringExtra("BILL_CODE").equals("U") &&
                    !getIntent().getStringExtra("BILL_CODE").equals("UP") ||
                !TextUtils.isEmpty(tvAmount.getText());
        }
    }
}
