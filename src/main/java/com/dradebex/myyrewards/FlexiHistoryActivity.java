/*
 * Lists the user's transactions for the WALLET_TYPE extra under a fixed "FLEXI TRANSACTIONS"
 * title. onCreate binds the views, reads the session user and attaches one TransactionListAdapter
 * to the RecyclerView. onResume then calls getTransactions, which posts the user ID and wallet
 * type to the history endpoint. On a 200 answer it replaces the adapter's contents on the UI
 * thread.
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
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FlexiHistoryActivity extends AppCompatActivity {

    @BindView(R.id.lbTitle)
    TextView lbTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindColor(R.color.colorPrimary)
    int colorPrimary;
    /**
     * Created once in onCreate and refilled in place by each load, so the RecyclerView keeps the
     * same adapter.
     */
    private TransactionListAdapter transactionListAdapter;
    LinearLayoutManager linearLayoutManager;
    private String TAG = FlexiHistoryActivity.class.getName();
    private LoginResponse loginResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);

        loginResponse = SessionData.getUser(this);

        lbTitle.setText("FLEXI TRANSACTIONS");
        transactionListAdapter = new TransactionListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(transactionListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTransactions(getIntent().getStringExtra("WALLET_TYPE"));
    }

    public void getTransactions(final String walletType) {
        GetTransactionHistoryRequest request = new GetTransactionHistoryRequest();
        request.setUserID(loginResponse.getID());
        request.setWalletType(walletType);

        OkHttpClient client = new OkHttpClient();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Log.d(TAG, "Sending: " + request.toString());
        Request httpRequest = new Request.Builder()
                .url(Endpoints.getTransactionHistory)
                .post(RequestBody.create(JSON, request.toString()))
                .build();


        client.newCall(httpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on OkHttp's worker thread, since it is blocking I/O; only the
                // finished string is handed to the UI runnable.
                final String json = response.body().string();
                Log.d(TAG, "GetTransactionHistory onResponse: " + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Non-200 answers leave the list unchanged.
                        if (response.code() == 200) {
                            ArrayList<PointTransaction> pointTransactions = GetTransactionHistoryResponse.fromJson(json).getPointTransactions();
                            // Clearing before adding stops repeated onResume loads from stacking
                            // duplicates; an empty result leaves the list empty.
                            transactionListAdapter.clearAll();
                            if (pointTransactions.size() !=0)
                                transactionListAdapter.addAll(pointTransactions);
                        }
                    }
                });
            }
        });

    }
}
