/*
 * Only shows the activity_soft_pin_details layout when created; it binds no views and holds no
 * state.
 */
package com.dradebex.myyrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SoftPinDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soft_pin_details);
    }
}
