/*
 * Changes the user's MPIN after a four-digit OTP check. requestOTP generates a code, stores it in
 * otp, and asks the server to send it to the user's mobile. The Save handler compares the typed
 * OTP with that field and the typed old MPIN with olds_mpin. olds_mpin is copied from the stored
 * user by setUserProfile. Only after both checks pass does changeMPIN send the new MPIN.
 * getUserInfo keeps the stored user, the balance label and olds_mpin current on create, on resume
 * and on "balance" broadcasts.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeMpinActivity extends BaseActivity {

    ImageView btn_back;
    TextView title,amt,btn_request_otp;
    EditText otp_tv,old_mpin,new_mpin,confirm_mpin;
    MaterialButton btnSave;
    SharedPrefrense sharedPrefrense;
    User user;
    DialogBox dialogBox;
    /**
     * Holds the last code generated. It is set in onCreate and replaced on every OTP request, so
     * only the most recent code passes the Save check.
     */
    String otp="";
    /**
     * Stays empty until the first user refresh finishes. Until then no entry passes the old MPIN
     * checks: an empty entry fails the first one and anything else fails the comparison.
     */
    String olds_mpin="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mpin);
        Init();
        dialogBox=new DialogBox(this);

        String titleName=getIntent().getStringExtra("title");
        title.setText(titleName);
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);

        // A code exists from the start but is sent to the mobile only when the user taps the
        // request button.
        otp=getOtp();

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_request_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                requestOTP();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order. The first failure marks its field with an error and
                // focuses it, and changeMPIN runs only when every check passes.
                if (otp_tv.getText().toString().equals("")){
                    otp_tv.setError("OTP Required !");
                    otp_tv.requestFocus();
                    otp_tv.setFocusable(true);
                } else if (!otp_tv.getText().toString().equals(otp)) {
                    otp_tv.setError("Invalid OTP !");
                    otp_tv.requestFocus();
                    otp_tv.setFocusable(true);
                } else if (old_mpin.getText().toString().equals("")) {
                    old_mpin.setError("OLD MPIN Required !");
                    old_mpin.requestFocus();
                    old_mpin.setFocusable(true);
                }  else if (!old_mpin.getText().toString().equals(olds_mpin)) {
                    old_mpin.setError("OLD MPIN Required !");
                    old_mpin.requestFocus();
                    old_mpin.setFocusable(true);
                } else if (new_mpin.getText().toString().equals("")) {
                    new_mpin.setError("NEW MPIN Required !");
                    new_mpin.requestFocus();
                    new_mpin.setFocusable(true);
                } else if (confirm_mpin.getText().toString().equals("")) {
                    confirm_mpin.setError("CONFIRM MPIN Required !");
                    confirm_mpin.requestFocus();
                    confirm_mpin.setFocusable(true);
                } else if (!confirm_mpin.getText().toString().equals(new_mpin.getText().toString())) {
                    confirm_mpin.setError("New mpin and confirm mpin not match !");
                    confirm_mpin.requestFocus();
                    confirm_mpin.setFocusable(true);
                }else {
                    changeMPIN();
                }
            }
        });
    }

    private void Init() {
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        btn_request_otp=findViewById(R.id.btn_request_otp);
        otp_tv=findViewById(R.id.otp_tv);
        old_mpin=findViewById(R.id.old_mpin);
        new_mpin=findViewById(R.id.new_mpin);
        confirm_mpin=findViewById(R.id.confirm_mpin);
        btnSave=findViewById(R.id.btnSave);
        sharedPrefrense=new SharedPrefrense(this);
        user=sharedPrefrense.getUser();
        getUserInfo();
    }


    private void setUserProfile() {
        user=sharedPrefrense.getUser();
        // Points are parsed as a float and shown with a decimal, so "150" displays as "150.0".
        float amts=Float.parseFloat(user.getPnt());
        amt.setText(""+amts);
        // Refreshes the old MPIN that Save compares against each time a user refresh completes.
        olds_mpin=user.getMpin();
    }

    /**
     * nextInt(10000) gives 0 to 9999 and %04d pads with leading zeros. For example, 42 becomes
     * "0042", so the code is always four characters.
     */
    public String getOtp(){
        SecureRandom secureRandom = new SecureRandom();
        int randomNumber = secureRandom.nextInt(10000); // Generates a random number between 0 and 9999
        String paddedNumber = String.format("%04d", randomNumber); // Format the number to be 4 digits
        return paddedNumber;
    }
    public void requestOTP(){
        dialogBox.ShowLoader(false,false);
        // The new code is stored before the request goes out. If sending fails, otp already holds
        // a code the user never received.
        otp=getOtp();
        // The mobile number comes from the user field, which is read in Init and reassigned on
        // each refresh.
        Call<RstResponse> responseCall=NetworkClient.getmInstance().getApi().sendOTP(otp,user.getMobile());
        responseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                if (response.body()==null){
                    return;
                }
                // Only the response "success" gives a toast. Any other response closes the loader
                // silently.
                if (response.body().getResponse().equals("success")){
                    Toast.makeText(ChangeMpinActivity.this, "OTP Successful Send !", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                Toast.makeText(ChangeMpinActivity.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void changeMPIN(){
        dialogBox.ShowLoader(false,false);
        // Only ur_id, the new MPIN and the app id are sent. The OTP and old MPIN checks all happen
        // before this call.
        Call<RstResponse> responseCall=NetworkClient.getmInstance().getApi().updateMpin(user.getUr_id(),new_mpin.getText().toString(),Variables.app_id);
        responseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                if (response.body()==null){
                    return;
                }
                // A successful change does not refresh the user, so olds_mpin keeps the previous
                // MPIN until the next resume or "balance" broadcast.
                if (response.body().getResponse().equals("success")){
                    dialogBox.ShowDialogBox("MPIN Successful Changed !","success");
                }else {
                    dialogBox.ShowDialogBox("MPIN Change Failed  !","error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                // A failed change shows a toast with empty text.
                Toast.makeText(ChangeMpinActivity.this, "", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void getUserInfo(){
        User user=sharedPrefrense.getUser();
        Call<User> userCall= NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user=response.body();
                if (user==null){
                    return;
                }
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshing on resume updates the balance and the old MPIN after visits to other screens.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only a broadcast whose forWhere is "balance" reloads the user.
        if (forWhere.equals("balance")){
            getUserInfo();
        }
    }
}
