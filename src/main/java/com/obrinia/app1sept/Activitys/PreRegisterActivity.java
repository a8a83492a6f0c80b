/*
 * First step of registration. It takes a mobile number, generates a four-digit code and asks the
 * API to send that code to the number. It then opens OtpActivity with both the number and the code
 * as extras. A loader dialog covers the screen while the request is in flight, and the link opens
 * LoginActivity instead.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Activitys.Login.LoginActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.google.android.material.button.MaterialButton;

import java.security.SecureRandom;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreRegisterActivity extends AppCompatActivity {

    TextView goto_login;
    EditText mobile;
    MaterialButton btn_login;

    DialogBox dialogBox;
    String otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_register);

        mobile = findViewById(R.id.mobile);
        goto_login = findViewById(R.id.goto_login);
        btn_login = findViewById(R.id.btnLogin);

        dialogBox = new DialogBox(this);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty number shows an error and sends no request.
                if (mobile.getText().toString().equals("")) {
                    mobile.setError("Mobile No Required !");
                    mobile.requestFocus();
                    mobile.setFocusable(true);
                }else {
                      sendOTP();
                }
            }
        });
        goto_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PreRegisterActivity.this, LoginActivity.class));
                finish();
            }
        });


          otp=getOTP();
    }

    public void sendOTP() {
        // The loader is shown before the request, and both callbacks close it.
        dialogBox.ShowLoader(false,false);
        // A new code is made on every tap, so the code sent in this request and the one passed to
        // OtpActivity are always the same value.
        otp=getOTP();
        Call<RstResponse> rstResponseCall = NetworkClient
                .getmInstance()
                .getApi()
                .sendOTP(otp,mobile.getText().toString());
        rstResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(@NonNull Call<RstResponse> call, @NonNull Response<RstResponse> response) {
                // Runs for any HTTP status. The RstResponse body is not read, so moving on to
                // OtpActivity depends only on the request completing.
                dialogBox.CloseLoader();
                Toast.makeText(PreRegisterActivity.this, "OTP Successfully Send Your Mobile !", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(PreRegisterActivity.this, OtpActivity.class);
                intent.putExtra("mobile",mobile.getText().toString());
                // The code travels to OtpActivity in the intent, and the typed input is checked
                // against it there.
                intent.putExtra("otp",otp);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(@NonNull Call<RstResponse> call, @NonNull Throwable t) {
                // After a network failure the user stays on this screen, and tapping again sends a
                // freshly generated code.
                dialogBox.CloseLoader();
            }
        });
    }

    /**
     * Uses SecureRandom. nextInt(9000) yields 0 to 8999, and adding 1000 maps 0 to "1000" and 8999
     * to "9999", so the string always has exactly four digits with no leading zero.
     */
    public String getOTP() {
        Random random = new SecureRandom();
        int randomNumber = random.nextInt(9000) + 1000; // Generates a random number between 1000 and 9999
        String ot = randomNumber+"";
        return ot;
    }
}
