/*
 * Lets the user edit bank details. Four fields are filled from the stored user, and Save sends the
 * edited values to the server. After a successful save, the user record is fetched again so the
 * fields show what the server now holds. Shared preferences are the common source: getUserInfo
 * saves a fresh record and setUserProfile copies it into the fields. That refresh runs on resume,
 * after a successful save, and on a "balance" broadcast handled through BaseActivity.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Rst.ResultResponseModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdBnkDetailsActivity extends BaseActivity {

    ImageView btn_back;
    TextView title;
    EditText holder_name,ac_number,bnk_name,fc_code;
    MaterialButton btnSave;
    SharedPrefrense sharedPrefrense;
    User user;
    DialogBox dialogBox;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_bnk_details);
        // Init reads the stored user and fills the fields itself. The dialog box is only needed
        // once Save is pressed.
        Init();
        dialogBox=new DialogBox(this);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateBnkInfo();
            }
        });
    }

    private void Init() {
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        holder_name=findViewById(R.id.holder_name);
        ac_number=findViewById(R.id.ac_number);
        bnk_name=findViewById(R.id.bnk_name);
        fc_code=findViewById(R.id.fc_code);
        btnSave=findViewById(R.id.btnSave);
        sharedPrefrense=new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Overwrites all four fields with the stored values. Whenever a user refresh finishes,
     * including the one on every resume, any edits not yet saved are replaced.
     */
    private void setUserProfile() {
        user=sharedPrefrense.getUser();
        float amts=Float.parseFloat(user.getPnt());

        holder_name.setText(user.getHn());
        ac_number.setText(user.getBa());
        bnk_name.setText(user.getBn());
        fc_code.setText(user.getIc());
    }
    public void updateBnkInfo(){
        dialogBox.ShowLoader(false,false);
        // The values go in this order: ur_id, bank name, fc_code, account number, holder name, app
        // id. There is no local check, so empty fields are sent as empty strings.
        Call<ResultResponseModel> resultResponseModelCall= NetworkClient.getmInstance().getApi().Ubndt(user.getUr_id(),bnk_name.getText().toString(),fc_code.getText().toString(),ac_number.getText().toString(),holder_name.getText().toString(), Variables.app_id);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                dialogBox.CloseLoader();
                // With no body, the HTTP status message is shown as an error.
                if (response.body() == null){
                    dialogBox.ShowDialogBox(""+response.message(),"error");
                    return;
                }
                // Only the code "success" triggers a user refresh. The server's own message is
                // shown in either case.
                if (response.body().getCode().equals("success")){
                    getUserInfo();
                    dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                }else {
                    dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                Toast.makeText(AdBnkDetailsActivity.this, ""+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    public void getUserInfo(){
        // Uses the userid of the user field, which setUserProfile last assigned from preferences.
        Call<User> userCall= NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user=response.body();
                if (user == null){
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
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only a broadcast whose forWhere is "balance" reloads the user.
        if (forWhere.equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so the fields pick up changes made elsewhere.
        getUserInfo();
        super.onResume();
    }
}
