/*
 * Screen that only inflates the bill payment details layout; it reads no extras and holds no
 * state.
 */
package com.dradebex.myyrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BillPaymentDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_payment_details);
    }
}
