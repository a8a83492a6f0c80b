/*
 * Runs the login screen's start-up calls and both login flows. onCreate fires the welcome message,
 * allow section and maintenance requests side by side. Only the maintenance reply moves things on:
 * either to the maintenance screen or to getVersionCode, which forwards a stored user to the main
 * screen. The two forms are separate layouts that share Inits and are rebuilt each time they are
 * swapped. Both login paths end in saveUserAndGo, which stores the fetched user before leaving.
 */
package com.obrinia.app1sept.Activitys.Login;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Activitys.Forgot.ForgotMpinActivity;
import com.obrinia.app1sept.Activitys.Forgot.ForgotPasswordActivity;
import com.obrinia.app1sept.Activitys.MaintainanceActivity;
import com.obrinia.app1sept.Activitys.PreRegisterActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.AllowSystemModel;
import com.obrinia.app1sept.Model.MaintananceModel;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.obrinia.app1sept.Storage.SharedPrefrenseSystem;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's start: fills the welcome message, version code and allow section, opens the
 * maintenance screen when the server is under maintenance, sends a stored user on, and otherwise
 * logs in with user id and password or with the MPIN of this device.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * Views of whichever login layout is current; Inits binds them again every time the layout
     * changes.
     */
    EditText userid, password, mpin;
    MaterialButton btn_login;
    TextView login_with_mpin, login_with_userid, forgot_password, forgot_mpin, goto_register;
    DialogBox dialogBox;
    SharedPrefrense sharedPrefrense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBox = new DialogBox(this);
        sharedPrefrense = new SharedPrefrense(this);
        // The form appears before any reply arrives, so a stored user sees it briefly until
        // getVersionCode forwards them.
        showUseridForm();
        getWelcomeMessage();
        getAllowSection();
        checkMaintanance();
    }

    private void showUseridForm() {
        // Replacing the content view discards the old views, so Inits and every listener must be
        // set again on each switch.
        setContentView(R.layout.activity_login);
        Inits();
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id is trimmed, but the password is sent exactly as typed.
                String user_id = userid.getText().toString().trim();
                String pass = password.getText().toString();
                if (user_id.equals("")) {
                    userid.requestFocus();
                    userid.setError("User ID Required !");
                    userid.setFocusable(true);
                } else if (pass.equals("")) {
                    password.requestFocus();
                    password.setError("Password Required !");
                    password.setFocusable(true);
                } else {
                    login(user_id, pass);
                }
            }
        });
        login_with_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMpinForm();
            }
        });
        forgot_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
            }
        });
        goto_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, PreRegisterActivity.class));
                // finish takes the login screen off the back stack, so leaving registration does
                // not return here.
                finish();
            }
        });
    }

    private void showMpinForm() {
        setContentView(R.layout.activity_login_with_mpin);
        Inits();
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mpins = mpin.getText().toString();
                if (mpins.equals("")) {
                    mpin.requestFocus();
                    mpin.setError("MPIN Required !");
                    mpin.setFocusable(true);
                } else {
                    loginWithMpin(mpins);
                }
            }
        });
        login_with_userid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUseridForm();
            }
        });
        forgot_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgotMpinActivity.class));
            }
        });
    }

    private void login(String user_id, String pass) {
        dialogBox.ShowLoader(false, false);
        // The device's Android id is sent together with the credentials.
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().authentication(user_id, pass, getAndroidId(), Variables.app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                if (response.body() != null && response.body().getResponse().equals("success")) {
                    // The login reply carries only a response string, so on success the full user
                    // is fetched separately by user id.
                    saveUserAndGo(NetworkClient.getmInstance().getApi().getAllUser(user_id, Variables.app_id));
                } else {
                    dialogBox.ShowDialogBox("Invalid User ID or Password !", "error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Server Not Responding !", "error");
            }
        });
    }

    private void loginWithMpin(String mpins) {
        dialogBox.ShowLoader(false, false);
        String deviceid = getAndroidId();
        // The MPIN is sent with this device's Android id, and on success the user is fetched by
        // that device id instead of a user id.
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().authenticateMpin(mpins, deviceid, Variables.app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                if (response.body() != null && response.body().getResponse().equals("success")) {
                    saveUserAndGo(NetworkClient.getmInstance().getApi().getAllUserDeviceId(deviceid, Variables.app_id));
                } else {
                    dialogBox.ShowDialogBox("Invalid MPIN !", "error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Server Not Responding !", "error");
            }
        });
    }

    /**
     * Stores the user returned by userCall and moves to the main screen; a null body or a failed
     * call leaves the screen as it is, with no message.
     */
    private void saveUserAndGo(Call<User> userCall) {
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                if (response.body() != null) {
                    sharedPrefrense.SaveUser(response.body());
                    RegisterAccountActivity.GotoMainActivity(LoginActivity.this, dialogBox);
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }

    private String getAndroidId() {
        // ANDROID_ID is the per-device value from Settings.Secure that ties MPIN login to this
        // device.
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Under maintenance (a reason is given) the maintenance screen opens; otherwise the version
     * code is stored and a stored user goes straight on.
     */
    private void checkMaintanance() {
        // Decides whether the app continues at all, because only this reply, or its failure, leads
        // to getVersionCode.
        Call<MaintananceModel> call = NetworkClient.getmInstance().getApi().getMaintananceData(Variables.app_id);
        call.enqueue(new Callback<MaintananceModel>() {
            @Override
            public void onResponse(Call<MaintananceModel> call, Response<MaintananceModel> response) {
                MaintananceModel model = response.body();
                // A null model, a null reason and an empty reason all count as no maintenance.
                if (model != null && model.getResan() != null && !model.getResan().equals("")) {
                    Intent intent = new Intent(LoginActivity.this, MaintainanceActivity.class);
                    intent.putExtra("resan", model.getResan());
                    // The period shown on the maintenance screen is the from and to dates joined
                    // with " - ".
                    intent.putExtra("date", model.getFrom_date() + " - " + model.getTo_date());
                    startActivity(intent);
                    finish();
                } else {
                    getVersionCode();
                }
            }

            @Override
            public void onFailure(Call<MaintananceModel> call, Throwable t) {
                // A failed maintenance check is treated the same as no maintenance.
                getVersionCode();
            }
        });
    }

    private void getVersionCode() {
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().getVersionCode(Variables.app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if (response.body() != null) {
                    // The version code is stored as the raw response string.
                    sharedPrefrense.savePbVersionCode(response.body().getResponse());
                }
                // A stored user is forwarded even when the reply has no body, but not when the
                // call fails outright.
                if (sharedPrefrense.getUser() != null) {
                    RegisterAccountActivity.GotoMainActivity(LoginActivity.this, dialogBox);
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
            }
        });
    }

    private void getWelcomeMessage() {
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().getWelcomeMessage(Variables.app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if (response.body() != null) {
                    // Stored for later screens; nothing on this screen displays it.
                    sharedPrefrense.saveWelcomeMessage(response.body().getResponse());
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
            }
        });
    }

    private void getAllowSection() {
        Call<AllowSystemModel> call = NetworkClient.getmInstance().getApi().getAllowInformationData(Variables.app_id);
        call.enqueue(new Callback<AllowSystemModel>() {
            @Override
            public void onResponse(Call<AllowSystemModel> call, Response<AllowSystemModel> response) {
                // Stores the allow section body as received, for use by later screens.
                new SharedPrefrenseSystem(LoginActivity.this).saveAllowSection(response.body());
            }

            @Override
            public void onFailure(Call<AllowSystemModel> call, Throwable t) {
            }
        });
    }

    /**
     * Looks up every view on each call, and those missing from the current layout come back null,
     * which is why each form wires only its own controls.
     */
    private void Inits() {
        btn_login = findViewById(R.id.btnLogin);
        userid = findViewById(R.id.userid);
        password = findViewById(R.id.password);
        mpin = findViewById(R.id.mpin);
        login_with_mpin = findViewById(R.id.login_with_mpin);
        login_with_userid = findViewById(R.id.login_with_userid);
        forgot_password = findViewById(R.id.forgot_password);
        forgot_mpin = findViewById(R.id.forgot_mpin);
        goto_register = findViewById(R.id.goto_register);
    }
}
