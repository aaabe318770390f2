/*
 * Screen that only inflates the bill payment history layout; it loads no data and reads no extras.
 */
package com.dradebex.myyrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BillPaymentHistoryActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_payment_history);
    }
}
