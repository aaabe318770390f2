/*
 * Lists the current user's transactions for the wallet type given in the WALLET_TYPE extra.
 * onCreate binds the views, reads the session user, sets a fixed title and attaches one adapter to
 * the recycler view. Each onResume posts a JSON history request. The response is read on OkHttp's
 * background thread and applied on the UI thread, where the adapter is cleared and refilled. A
 * failed call or a non-200 answer is only logged or ignored, so the list keeps what it showed
 * before.
 */
package com.dradebex.myyrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradebex.myyrewards.model.GetTransactionHistoryRequest;
import com.dradebex.myyrewards.model.GetTransactionHistoryResponse;
import com.dradebex.myyrewards.model.LoginResponse;
import com.dradebex.myyrewards.model.PointTransaction;
import com.dradebex.myyrewards.utils.Endpoints;
import com.dradebex.myyrewards.utils.SessionData;
import com.dradebex.myyrewards.widgets.TransactionListAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SoftPinHistoryActivity extends AppCompatActivity {

    @BindColor(R.color.colorPrimary)int colorPrimary;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.lbTitle) TextView lbTitle;

    LinearLayoutManager linearLayoutManager;
    private LoginResponse loginResponse = null;
    private String TAG = SoftPinHistoryActivity.class.getName();
    /**
     * Created once in onCreate and reused by every refresh.
     */
    private TransactionListAdapter transactionListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);

        loginResponse = SessionData.getUser(this);
        // The title is set in code, so the layout itself does not fix which transactions are
        // shown.
        lbTitle.setText("SOFTPIN TRANSACTIONS");

        transactionListAdapter = new TransactionListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(transactionListAdapter);
    }

    @Override
    public void onResume(){
        super.onResume();
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground. The extra is passed on as read, including null when it is absent.
        getTransactions(getIntent().getStringExtra("WALLET_TYPE"));
    }

    /**
     * Builds the request from the session user's ID and the wallet type, then returns at once;
     * results arrive through the callback below.
     */
    public void getTransactions(final String walletType) {
        GetTransactionHistoryRequest request = new GetTransactionHistoryRequest();
        request.setUserID(loginResponse.getID());
        request.setWalletType(walletType);

        OkHttpClient client = new OkHttpClient();
        Log.d(TAG, "Sending: " + request.toString());

        client.newCall(new Request.Builder()
                .url(Endpoints.getTransactionHistory)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request.toString()))
                .build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only logged: no message is shown, and the list is left unchanged.
                Log.d(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Read once off the UI thread and captured for the runnable, so no network I/O
                // happens on the UI thread.
                final String json = response.body().string();
                Log.d(TAG, "GetTransactionHistory onResponse: " + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-200 response falls through silently and leaves the current rows in
                        // place.
                        if (response.code() == 200) {
                            GetTransactionHistoryResponse transactionHistoryResponse = GetTransactionHistoryResponse.fromJson(json);
                            ArrayList<PointTransaction> pointTransactions = transactionHistoryResponse.getPointTransactions();
                            // Clearing before adding stops repeated onResume refreshes from
                            // duplicating rows; an empty result leaves the list empty.
                            transactionListAdapter.clearAll();
                            if (pointTransactions.size() != 0) transactionListAdapter.addAll(pointTransactions);
                        }
                    }
                });
            }
        });
    }
}
