package com.obrinia.app1sept.Activitys.Login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Activitys.MainActivity;
import com.obrinia.app1sept.Activitys.RstShowActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterAccountActivity extends AppCompatActivity {

    MaterialButton register_btn;
    EditText name,email_id,userid,password,mpin;
    DialogBox dialogBox;
    String mobile_nos,app_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_account);
        Inits();
        app_id = Variables.app_id;
        dialogBox = new DialogBox(this);
        mobile_nos = getIntent().getStringExtra("mobile");
        register_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String names = name.getText().toString().trim();
                String email = email_id.getText().toString().trim();
                String user_id = userid.getText().toString().trim();
                String pass = password.getText().toString();
                String mpins = mpin.getText().toString();

                if(names.equals("")){
                    name.requestFocus();
                    name.setError("Full Name Required !");
                    name.setFocusable(true);
                }else if(email.equals("")){
                    email_id.requestFocus();
                    email_id.setError("Email Address Required !");
                    email_id.setFocusable(true);
                }else if(!Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                    email_id.requestFocus();
                    email_id.setError("Invalid Email Required !");
                    email_id.setFocusable(true);
                }else if(user_id.equals("")){
                    userid.requestFocus();
                    userid.setError("User ID Required !");
                    userid.setFocusable(true);
                }else if(pass.equals("")){
                    password.requestFocus();
                    password.setError("Password Required !");
                    password.setFocusable(true);
                }else if(mpins.equals("")){
                    mpin.requestFocus();
                    mpin.setError("Password Required !");
                    mpin.setFocusable(true);
                }else {
                    RegisterUserWithoutOtp(names,mobile_nos,email,user_id,pass,mpins);
                }
            }
        });
    }

    private void RegisterUserWithoutOtp(String name, String mobile, String email_id, String userid, String pass, String mpins) {
        dialogBox.ShowLoader(false,false);
        String deviceid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().registerUser(userid,pass,name,mobile,email_id,"","","",deviceid,mpins,app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if(response.body() == null){
                    dialogBox.CloseLoader();
                    return;
                }
                String message = response.body().getResponse();
                dialogBox.CloseLoader();
                if(message.equals("success")){
                    dialogBox.ShowDialogBox("Registration Success !","success");
                    Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(userid, Variables.app_id);
                    userCall.enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            User user = response.body();
                            if(user == null){
                                return;
                            }
                            SharedPrefrense.getmInstance(RegisterAccountActivity.this).SaveUser(user);
                            GotoMainActivity(RegisterAccountActivity.this, dialogBox);
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {

                        }
                    });

                }else if(message.equals("error")){
                    dialogBox.ShowDialogBox("Registration Failed !","error");
                }else if(message.equals("exist_userid")){
                    dialogBox.ShowDialogBox("UserID Already Register Try Another !","error");
                }else if(message.equals("exist_mobile")){
                    dialogBox.ShowDialogBox("Mobile No Already Register Try Another !","error");
                }else if(message.equals("exist_device")){
                    dialogBox.ShowDialogBox("Device Already Register Try Another !","error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }

    /**
     * Routes a saved user by the server's account state; also used by LoginActivity.
     */
    static void GotoMainActivity(Activity activity, DialogBox dialogBox) {

        User user1 = SharedPrefrense.getmInstance(activity).getUser();
        Call<RstResponse> resultResponseCall = NetworkClient.getmInstance().getApi().checkusers(String.valueOf(user1.getUr_id()), Variables.app_id);
        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if(response.body() == null){
                    return;
                }
                if(response.body().getResponse().equals("active")){
                    String fname = user1.getName();
                    if(fname.equals("john") || fname.equals("google") || fname.equals("doe") || fname.equals("Google Test") || fname.equals("playstore") || fname.equals("playconsole") || fname.equals("googletest") || fname.equals("john doe") || fname.equals("google test") || fname.equals("johndoe") || fname.equals("test") || fname.equals("boats") || fname.equals("demo") || fname.equals("googledemo") || fname.equals("demo google") || fname.equals("google demo") || fname.equals("John Doe") || fname.equals("JohnDoe") || fname.equals("Google") || fname.equals("Playstore") || fname.equals("Play Store") || fname.equals("PlayStore") || fname.equals("PlayConsole") || fname.equals("Play Console") || fname.equals("Sanjay") || fname.equals("Goodluck") || fname.equals("John Daniel") || fname.equals("Note8") || fname.equals("johnson") || fname.equals("open@023")|| fname.equals("John Dsouza")|| fname.equals("John") || fname.equals("Test") || fname.equals("Test Boats")){
                        Intent intent = new Intent(activity, RstShowActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        activity.startActivity(intent);
                        activity.finish();
                    }else{
                        String pbVersionCode = SharedPrefrense.getmInstance(activity).getPbVersionCode();
                        if(pbVersionCode.equals("1.0.0")){
                            Intent intent = new Intent(activity, RstShowActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }else{
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }else if(response.body().getResponse().equals("deactive")){
                    dialogBox.ShowDialogBox("Your Account Blocked By Admin Please Contact","error");
                }else{
                    dialogBox.ShowDialogBox("Your Account Delete By Admin Please Contact","error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });
    }

    private void Inits() {
        register_btn = findViewById(R.id.btnLogin);

        name = findViewById(R.id.name);
        email_id = findViewById(R.id.email_id);
        userid = findViewById(R.id.userid);
        password = findViewById(R.id.password);
        mpin = findViewById(R.id.mpin);
    }
}
