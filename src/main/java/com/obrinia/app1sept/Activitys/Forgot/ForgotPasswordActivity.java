/*
 * Lets a user recover login details by entering a registered mobile number. On open it fetches the
 * admin's email and second mobile number from the server and shows them as contact text. The email
 * line is visible only when the stored allow-section flag is "yes". Pressing the button runs two
 * chained calls: the number is first looked up as a user, and the server is asked to send the
 * password only if a user comes back. Each step shows the shared DialogBox loader and closes it in
 * both callbacks before showing a success or error dialog.
 */
package com.obrinia.app1sept.Activitys.Forgot;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.AdminInfoModel;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrenseSystem;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity {


    EditText mobile;
    TextView email_id,mobile_nos;
    MaterialButton btn_forgot_password;
    DialogBox dialogBox;
    SharedPrefrenseSystem sharedPrefrenseSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        mobile=findViewById(R.id.mobile);
        email_id=findViewById(R.id.email_id);
        mobile_nos=findViewById(R.id.mobile_nos);
        btn_forgot_password=findViewById(R.id.btn_forgot_password);

        // These admin lookups start before dialogBox exists, which works because their callbacks
        // only write to the TextView passed in and never touch the loader.
        getAdminEmail(email_id);
        getAdminMobile(mobile_nos);
        dialogBox=new DialogBox(this);
        sharedPrefrenseSystem=new SharedPrefrenseSystem(this);
        // The check is an exact, case-sensitive match, so any value other than "yes" hides the
        // email line.
        if (sharedPrefrenseSystem.getAllowSection().getNumber_session().equals("yes")){
            email_id.setVisibility(View.VISIBLE);
        }else {
            email_id.setVisibility(View.GONE);
        }


        btn_forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mobiles=mobile.getText().toString();
                // Only an empty field is rejected; a value made of spaces or a malformed number
                // still goes to the server lookup.
                if (mobiles.equals("")){
                    mobile.setError("Mobile No. Required !");
                    mobile.requestFocus();
                    mobile.setFocusable(true);
                }
                else {
                    sendUseridAndPassword(mobiles);

                }
            }
        });

    }

    private void getAdminMobile(TextView mobile_no) {
        Call<AdminInfoModel> call = NetworkClient.getmInstance().getApi().getAdminInfo(Variables.app_id);
        call.enqueue(new Callback<AdminInfoModel>() {
            @Override
            public void onResponse(Call<AdminInfoModel> call, Response<AdminInfoModel> response) {
                // A null body, such as from an error status, or a failed call leaves the label as
                // the layout set it.
                if (response.body() != null) {
                    mobile_no.setText("Mobile: "+response.body().getMobile_two());
                }
            }

            @Override
            public void onFailure(Call<AdminInfoModel> call, Throwable t) {

            }
        });
    }

    /**
     * First half of the recovery chain: it resolves the typed number to a user and, if one exists,
     * hands off to sendPassword, which the button never calls directly.
     */
    private void sendUseridAndPassword(final String mobiles) {

        dialogBox.ShowLoader(false,false);
        Call<User> userCall=NetworkClient.getmInstance().getApi().getUserByMobile(mobiles, Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // The loader is closed here before sendPassword opens its own, so the two calls
                // never stack loaders.
                dialogBox.CloseLoader();
                User users=response.body();
                if (users != null){

                    String userid = users.getUserid();
                    String passwords = users.getPassword();

                    sendPassword(userid,"name",passwords,mobiles);

                }
                else {
                    // A null body covers both an unknown number and an error status, so both get
                    // the same message.
                    dialogBox.ShowDialogBox("Sorry Mobile No. Does Not Exist","error");
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                dialogBox.CloseLoader();
                // Network or parsing failures are also reported as an unknown number, not as a
                // connection problem.
                dialogBox.ShowDialogBox("Sorry Mobile No. Does Not Exist","error");
            }
        });

    }

    private void sendPassword(String userid, String name, String passwords, String mobiles) {
        dialogBox.ShowLoader(false,false);
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().sendPassword(mobiles);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                // Success needs both a parsed body and a response string equal to "success"; any
                // other text, including a differently cased one, shows the retry error.
                if (response.body() != null && response.body().getResponse().equals("success")) {
                    dialogBox.ShowDialogBox("User ID and Password Successful Send On Your Mobile No.","success");
                } else {
                    dialogBox.ShowDialogBox("Sorry ! Password Not Send Try Again !","error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Password Not Send Try Again !","error");
            }
        });
    }

    private void getAdminEmail(final TextView email_id) {

        Call<RstResponse> responseCall=NetworkClient.getmInstance().getApi().getAdminEmail(Variables.app_id);
        responseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if (response.body() != null) {
                    // Here the response field of RstResponse carries the email text itself, which
                    // is shown after the "Email: " prefix.
                    email_id.setText("Email: "+response.body().getResponse());
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });
    }


}
