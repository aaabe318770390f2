/*
 * Collects a bill payment from the user and posts it as JSON to the bill payment endpoint.
 * onCreate reads the logged-in user from the session. It uses the extras BILL_NAME, BILL_REF1 and
 * BILL_REF2 to label the payee and to show or hide the two reference fields. A submit tap runs
 * doBillPayment, which checks connectivity and isVerified, shows a blocking progress dialog and
 * sends the request asynchronously. The OkHttp callback then returns to the UI thread and turns
 * that same dialog into a success or error alert.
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

import com.dradebex.myyrewards.model.BillPaymentRequest;
import com.dradebex.myyrewards.model.BillPaymentResponse;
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

public class BillPaymentFormActivity extends AppCompatActivity {

    private View viewBillPaymentForm;
    @BindView(R.id.tvPayee)
    TextView tvPayee;
    @BindView(R.id.tvAmount)
    EditText tvAmount;
    @BindView(R.id.tvReference1)
    EditText tvReference1;
    @BindView(R.id.tvReference2)
    EditText tvReference2;
    @BindView(R.id.tvRemarks)
    EditText tvRemarks;
    @BindView(R.id.tvMobileNumber)
    EditText tvMobileNumber;
    @BindView(R.id.submit_button)
    Button buttonSubmit;

    @BindColor(R.color.colorPrimary)
    int colorPrimary;

    private String TAG = BillPaymentFormActivity.class.getName();
    /**
     * Created anew on each submit; the callback runnables read this field when they run instead of
     * capturing a local.
     */
    private SweetAlertDialog pDialog;
    /**
     * Set in onCreate from the session; doBillPayment reads its ID, so a submit relies on onCreate
     * having found a user.
     */
    private LoginResponse loginResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billpayment_form);
        ButterKnife.bind(this);

        loginResponse = SessionData.getUser(this);

        // BILL_NAME is display text only; the payee sent to the server is BILL_CODE, read at
        // submit time.
        tvPayee.setText(getIntent().getStringExtra("BILL_NAME"));

        // A reference field appears only when its extra is non-empty, and the extra's text becomes
        // the field's hint. A null or empty extra hides the field with GONE, which isVerified and
        // the request builder both treat as not required.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("BILL_REF1"))){
            tvReference1.setVisibility(View.VISIBLE);
            tvReference1.setHint(getIntent().getStringExtra("BILL_REF1"));
        } else {
            tvReference1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("BILL_REF2"))){
            tvReference2.setVisibility(View.VISIBLE);
            tvReference2.setHint(getIntent().getStringExtra("BILL_REF2"));
        } else {
            tvReference2.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from the submit button through the binding class. The checks run in order: no network
     * gives a toast, a failed isVerified gives a snackbar, and only then is a request sent.
     */
    @OnClick(R.id.submit_button)
    public void doBillPayment(View view) {
        if (Shared.isNetworkAvailable(this)) {
            if (isVerified()) {

                // This progress dialog is never replaced; changeAlertType later switches it in
                // place to a success or error alert.
                pDialog = new SweetAlertDialog(BillPaymentFormActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(colorPrimary);
                pDialog.setTitleText("Loading ...");
                // The progress dialog cannot be cancelled, so it stays up until a response or a
                // failed call changes it.
                pDialog.setCancelable(false);
                pDialog.show();

                OkHttpClient client = new OkHttpClient();

                BillPaymentRequest request = new BillPaymentRequest();
                request.setUserID(loginResponse.getID());
                request.setPayee(getIntent().getStringExtra("BILL_CODE"));
                // Hidden reference fields are sent as empty strings rather than their text,
                // matching isVerified, which skips GONE fields.
                if (tvReference1.getVisibility() == View.VISIBLE) {
                    request.setReference1(tvReference1.getText().toString().trim());
                } else {
                    request.setReference1("");
                }
                if (tvReference2.getVisibility() == View.VISIBLE) {
                    request.setReference2(tvReference2.getText().toString().trim());
                } else {
                    request.setReference2("");
                }
                // Mobile and external reference are sent as empty strings.
                request.setMobile("");
                // Amount is sent as typed, neither trimmed nor parsed; isVerified only made sure
                // it is non-empty.
                request.setAmount(tvAmount.getText().toString());
                request.setExternalReference("");
                request.setRemarks(tvRemarks.getText().toString().trim());

                MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                // The same toString output becomes the POST body below, so this log shows exactly
                // what is sent.
                Log.d(TAG, "Sending: " + request.toString());
                Request httpRequest = new Request.Builder()
                        .url(Endpoints.submitBillPayment)
                        .post(RequestBody.create(JSON, request.toString()))
                        .build();

                // enqueue returns at once and OkHttp calls back on a worker thread, so every
                // dialog and field change below is posted through runOnUiThread.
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
                        // The body is read here on the worker thread because reading it is
                        // blocking I/O and it can be consumed only once; the string is then
                        // captured for the UI runnable.
                        final String json = response.body().string();
                        Log.d(TAG, "onResponse: " + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only HTTP 200 is parsed; any other code shows the generic
                                // connection error without looking at the body.
                                if (response.code() == 200) {
                                    BillPaymentResponse billPaymentResponse = BillPaymentResponse.fromJson(json);
                                    // Inside a 200 answer the server's status code decides: "0"
                                    // means accepted, anything else shows the server's
                                    // statusDescription.
                                    if (billPaymentResponse.getResult().getStatusCode().equals("0")) {
                                        pDialog.setTitleText("Success!");
                                        pDialog.setContentText("Your Bill Payment request has been submitted.");
                                        pDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);

                                        // Once these fields are cleared, the empty amount makes
                                        // isVerified reject a second tap until new values are
                                        // entered.
                                        tvReference1.setText("");
                                        tvReference2.setText("");
                                        tvMobileNumber.setText("");
                                        tvAmount.setText("");
                                        tvRemarks.setText("");
                                    } else {
                                        pDialog.setTitleText("Error!");
                                        pDialog.setContentText(billPaymentResponse.getResult().getStatusDescription());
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
            TastyToast.makeText(BillPaymentFormActivity.this, "Sorry no internet connection.", TastyToast.LENGTH_LONG, TastyToast.ERROR).show();
        }
    }

    /**
     * Amount must always be non-empty; each reference field and the mobile number must be
     * non-empty only while VISIBLE, so a GONE field passes. Example: BILL_REF1 set, amount "10",
     * reference 1 blank gives false.
     */
    private boolean isVerified() {
        return !TextUtils.isEmpty(tvAmount.getText()) &&
                (tvReference1.getVisibility() == View.GONE || (tvReference1.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvReference1.getText()))) &&
                (tvReference2.getVisibility() == View.GONE || (tvReference2.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvReference2.getText()))) &&
                (tvMobileNumber.getVisibility() == View.GONE || (tvMobileNumber.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tvMobileNumber.getText())));
    }
}
