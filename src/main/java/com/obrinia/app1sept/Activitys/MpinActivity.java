/*
 * Shows the MPIN menu with the points balance, plus rows that open the change-MPIN and forgot-MPIN
 * screens. Init binds the views and starts a user fetch. When the response arrives, it is saved
 * and setUserProfile redraws the balance from storage. The same refresh repeats on onResume and on
 * a "balance" broadcast from BaseActivity.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obrinia.app1sept.Activitys.Forgot.ForgotMpinActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MpinActivity extends BaseActivity {

    ImageView btn_back;
    TextView title,amt;
    RelativeLayout btn_change_mpin;
    RelativeLayout btn_forgot_mpin;

    SharedPrefrense sharedPrefrense;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);

        Init();

        String titleName=getIntent().getStringExtra("title");
        title.setText(titleName);
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btn_change_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MpinActivity.this, ChangeMpinActivity.class);
                // ChangeMpinActivity gets a "title" extra, while ForgotMpinActivity below is
                // started with no extras.
                intent.putExtra("title","Change MPIN");
                startActivity(intent);
            }
        });

        btn_forgot_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MpinActivity.this, ForgotMpinActivity.class));
            }
        });
    }


    private void Init() {
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        btn_change_mpin=findViewById(R.id.btn_change_mpin);
        btn_forgot_mpin=findViewById(R.id.btn_forgot_mpin);

        sharedPrefrense=new SharedPrefrense(this);
        // The stored user is loaded here, but amt is not written until the fetch below succeeds,
        // so until then it keeps whatever text the layout gives it.
        user=sharedPrefrense.getUser();
        // Because onResume also calls getUserInfo, two fetches go out when the activity first
        // starts.
        getUserInfo();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // Parses the stored points string as a float, so "250" displays as "250.0". A non-numeric
        // value throws NumberFormatException.
        float amts = Float.parseFloat(user.getPnt());
        amt.setText(amts+"");
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient
                .getmInstance()
                .getApi()
                .getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                User users = response.body();
                // A missing body keeps the previously stored user and the current balance text.
                if (users == null) {
                    return;
                }
                // The user is saved before redrawing, because setUserProfile reads the balance
                // back from storage.
                sharedPrefrense.SaveUser(users);
                setUserProfile();
            }

            // Failures are ignored, and the screen keeps showing the last known balance.
            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
            }
        });

    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        // Broadcasts whose forWhere is "balance" refresh the user; all others are ignored.
        if (intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        getUserInfo();
        super.onResume();
    }
}
