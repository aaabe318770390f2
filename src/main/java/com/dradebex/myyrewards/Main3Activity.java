/*
 * Only shows the activity_main3 layout; it binds no views and holds no logic.
 */
package com.dradebex.myyrewards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
    }
}
