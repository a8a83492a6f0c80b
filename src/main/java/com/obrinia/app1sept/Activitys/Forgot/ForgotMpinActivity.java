/*
 * Shows the forgot-MPIN screen by inflating its layout; it has no logic or listeners of its own.
 */
package com.obrinia.app1sept.Activitys.Forgot;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.R;

public class ForgotMpinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_mpin);
    }
}
