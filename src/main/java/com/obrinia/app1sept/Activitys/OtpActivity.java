/*
 * Second step of registration. It compares the code typed into the OTP field with the "otp" extra
 * passed in by the previous screen. On a match it opens RegisterAccountActivity with the "mobile"
 * extra and closes itself. The link at the bottom goes to LoginActivity instead.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Activitys.Login.RegisterAccountActivity;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.google.android.material.button.MaterialButton;

public class OtpActivity extends AppCompatActivity {

    TextView goto_login;
    /**
     * Bound to R.id.otp, so this field holds the typed code, not a phone number.
     */
    EditText mobile;
    MaterialButton btn_login;
    String mobile_no,otp;
    DialogBox dialogBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);

        mobile = findViewById(R.id.otp);
        goto_login = findViewById(R.id.goto_login);
        btn_login = findViewById(R.id.btnLogin);

        dialogBox = new DialogBox(this);
        otp=getIntent().getStringExtra("otp");
        mobile_no=getIntent().getStringExtra("mobile");

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows an error on the field and skips the comparison.
                if (mobile.getText().toString().equals("")) {
                    mobile.setError("OTP Required !");
                    mobile.requestFocus();
                    mobile.setFocusable(true);
                }else {
                    // An exact string comparison: "1234" matches only "1234", so a trailing space
                    // or an extra digit fails.
                    if (otp.equals(mobile.getText().toString())){
                        Intent intent = new Intent(OtpActivity.this, RegisterAccountActivity.class);
                        intent.putExtra("mobile",mobile_no);
                        startActivity(intent);
                        // finish takes this screen off the back stack, so pressing back on the
                        // registration screen does not return to code entry.
                        finish();
                    }else {
                        mobile.setError("OTP Not Match Try Again !");
                        mobile.requestFocus();
                        mobile.setFocusable(true);
                    }
                }
            }
        });
        goto_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OtpActivity.this, LoginActivity.class));
                finish();
            }
        });
    }
}
