/*
 * Lets the logged-in user change the password. onCreate inflates the layout, binds the views
 * through Inits, then wires the back and save buttons. The save handler checks the three fields in
 * turn and calls updatePassword only when all pass. updatePassword shows the DialogBox loader and
 * sends the stored user's ur_id, the old and new passwords and Variables.app_id. It closes the
 * loader in both Retrofit callbacks before showing a success or error message.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Settings: changes the login password after checking the old one on the server.
 */
public class SettingsActivity extends BaseActivity {

    /**
     * View fields set by Inits; they stay null until onCreate has called it, so Inits must run
     * before any listener uses them.
     */
    ImageView btn_back;
    TextView title;
    EditText old_password, new_password, confirm_password;
    MaterialButton btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Inits();
        title.setText("Settings");
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks stop at the first failing field, which alone gets the focus and the
                // error; for example, an empty old password hides a mismatch between the two new
                // fields.
                String old_pass = old_password.getText().toString();
                String new_pass = new_password.getText().toString();
                if (old_pass.equals("")) {
                    old_password.requestFocus();
                    old_password.setError("Old Password Required !");
                } else if (new_pass.equals("")) {
                    new_password.requestFocus();
                    new_password.setError("New Password Required !");
                } else if (!new_pass.equals(confirm_password.getText().toString())) {
                    confirm_password.requestFocus();
                    confirm_password.setError("Password Not Match !");
                } else {
                    updatePassword(old_pass, new_pass);
                }
            }
        });
    }

    private void updatePassword(String old_pass, String new_pass) {
        // The loader opened here is closed in both onResponse and onFailure, so every path through
        // the callback must keep its CloseLoader or the loader stays open.
        dialogBox.ShowLoader(false, false);
        // Precondition: a user is stored, since SharedPrefrense.getUser yields null when none is
        // saved.
        String ur_id = SharedPrefrense.getmInstance(this).getUser().getUr_id();
        Call<RstResponse> call = NetworkClient.getmInstance().getApi().UpdatePasswords(ur_id, old_pass, new_pass, Variables.app_id);
        call.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                dialogBox.CloseLoader();
                // Only a body whose response is exactly "success" counts; a null body, such as one
                // from an HTTP error, and any other word all lead to the same old-password
                // message.
                if (response.body() != null && response.body().getResponse().equals("success")) {
                    // The fields are cleared only on success, so after a failure the typed values
                    // stay for another try.
                    old_password.setText("");
                    new_password.setText("");
                    confirm_password.setText("");
                    dialogBox.ShowDialogBox("Password Successful Changed !", "success");
                } else {
                    dialogBox.ShowDialogBox("Password Change Failed ! Check Old Password", "error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                // Reached when the call produced no usable HTTP response at all, so this message
                // does not mention the old password.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Password Change Failed !", "error");
            }
        });
    }

    private void Inits() {
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        old_password = findViewById(R.id.old_password);
        new_password = findViewById(R.id.new_password);
        confirm_password = findViewById(R.id.confirm_password);
        btnSave = findViewById(R.id.btnSave);
    }

    /**
     * No broadcast is acted on here, though BaseActivity still registers the receiver while the
     * screen is in front.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
    }
}
