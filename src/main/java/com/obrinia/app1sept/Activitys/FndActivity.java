/*
 * Shows the wallet screen with a title taken from the launching intent, the stored balance and
 * five tiles that open other wallet screens. The balance always comes from the user cached by
 * SharedPrefrense. getUserInfo asks the server for a fresh user by id and app id, saves it, and
 * re-renders through setUserProfile. That refresh runs on every resume and whenever a broadcast
 * tagged "balance" arrives. Init must run first, because getUserInfo reads the user field that
 * setUserProfile fills.
 */
package com.obrinia.app1sept.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinia.app1sept.Activitys.Wlt.AdFndsActivity;
import com.obrinia.app1sept.Activitys.Wlt.FndRstActivity;
import com.obrinia.app1sept.Activitys.Wlt.WdrFndsActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FndActivity extends BaseActivity {

    ImageView btn_back;
    /**
     * amt shows the balance and is written only by setUserProfile.
     */
    TextView title,amt;
    RelativeLayout add_fnd,fnd_rst_htr;
    RelativeLayout ac_stmt,ad_bnk,wdr_fnd;

    SharedPrefrense sharedPrefrense;
    /**
     * Last user read from storage; getUserInfo sends its id, so this must be set before the first
     * request.
     */
    User user;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fnd);

        // Init binds the views and loads the stored user; the title code and listeners below
        // dereference those fields.
        Init();

        String titleName = getIntent().getStringExtra("title");

        title.setText(titleName);
        // Marquee scrolling only runs while the view is selected, so setSelected(true) is what
        // starts a long title scrolling.
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        add_fnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FndActivity.this, AdFndsActivity.class);
                // Each screen opened here gets its heading through the same "title" extra that
                // this activity reads for itself.
                intent.putExtra("title", "Add Fund");
                startActivity(intent);
            }
        });

        fnd_rst_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FndActivity.this, FndRstActivity.class);
                intent.putExtra("title", "Fund Request");
                startActivity(intent);
            }
        });

        ac_stmt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FndActivity.this, AcSmtActivity.class);
                intent.putExtra("title", "Account Statement");
                startActivity(intent);
            }
        });

        ad_bnk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bank-details and withdraw screens are started without a "title" extra.
                startActivity(new Intent(FndActivity.this,AdBnkDetailsActivity.class));
            }
        });

        wdr_fnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FndActivity.this, WdrFndsActivity.class));
            }
        });
    }

    private void Init() {
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        add_fnd = findViewById(R.id.add_fnd);
        fnd_rst_htr = findViewById(R.id.fnd_rst_htr);

        ac_stmt = findViewById(R.id.ac_stmt);
        ad_bnk = findViewById(R.id.ad_bnk);
        wdr_fnd = findViewById(R.id.wdr_fnd);

        sharedPrefrense = new SharedPrefrense(this);
        // Shows the cached balance at once, before any network reply.
        setUserProfile();
    }

    public void getUserInfo() {
        // Uses the user field as it stands, which is the stored user from the last setUserProfile
        // call.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // A missing body leaves both the stored user and the shown balance unchanged.
                if (user == null) {
                    return;
                }
                // Saving must come first because setUserProfile re-reads from storage instead of
                // using this response object.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            // Failures are ignored, so the screen keeps the cached balance.
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // pnt is held as a string; parsing to float and concatenating means a stored "150" is
        // shown as "150.0".
        float amts = Float.parseFloat(user.getPnt());
        amt.setText(amts + "");
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        // Only broadcasts whose forWhere is "balance" trigger a refresh.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }


    @Override
    protected void onResume() {
        // Refreshes on every resume, so returning from a screen opened here shows the server's
        // current balance.
        getUserInfo();
        super.onResume();
    }


}
