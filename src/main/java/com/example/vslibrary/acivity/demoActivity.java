/*
 * Shows the demo screen by inflating its layout when the activity is created, with no other logic.
 */
package com.example.vslibrary.acivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.vslibrary.R;

public class demoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
    }
}
