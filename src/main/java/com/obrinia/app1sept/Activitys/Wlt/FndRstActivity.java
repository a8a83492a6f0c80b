/*
 * Shows the signed-in user's point balance and offers two buttons that open the request-history
 * screen, one for pending withdraw requests and one for pending deposit requests. The balance is
 * only drawn after a successful server answer: getUserInfo fetches the user by the stored id and
 * app id, saves it to SharedPrefrense, and setUserProfile then reads it back and displays it. That
 * refresh runs from Init, on every onResume, and when a broadcast with forWhere "balance" arrives.
 */
package com.obrinia.app1sept.Activitys.Wlt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrinia.app1sept.Activitys.History.FndRstHtrActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FndRstActivity extends BaseActivity {
    ImageView btn_back;
    TextView title;
    TextView amt;
    RelativeLayout btn_change_mpin, btn_forgot_mpin;
    SharedPrefrense sharedPrefrense;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fnd_rst);
        Init();
        // The title is whatever the caller put in the "title" extra; WltActivity starts this
        // screen without one.
        String titleName = getIntent().getStringExtra("title");
        title.setText(titleName);
        // Marquee scrolling only runs while the view is selected, so a long title scrolls instead
        // of being cut off.
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens FndRstHtrActivity with option "wdr" and status "pending" as extras for the history
        // screen.
        btn_change_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FndRstActivity.this, FndRstHtrActivity.class);
                intent.putExtra("title", "Withdraw Request History");
                intent.putExtra("option", "wdr");
                intent.putExtra("status", "pending");
                startActivity(intent);
            }
        });

        //TO DEPOSIT REQUEST
        btn_forgot_mpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same history screen as the withdraw button; only the title and option "dpt"
                // differ.
                Intent intent = new Intent(FndRstActivity.this, FndRstHtrActivity.class);
                intent.putExtra("title", "Deposit Request History");
                intent.putExtra("option", "dpt");
                intent.putExtra("status", "pending");
                startActivity(intent);
            }
        });


    }


    private void Init() {
        btn_back = findViewById(R.id.btn_back);

        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        btn_change_mpin = findViewById(R.id.btn_change_mpin);
        btn_forgot_mpin = findViewById(R.id.btn_forgot_mpin);

        // The preferences object must exist before getUserInfo, which reads the stored user's id
        // from it.
        sharedPrefrense = new SharedPrefrense(this);
        user = sharedPrefrense.getUser();
        getUserInfo();

    }

    /**
     * Reads the just-saved user back from storage, so the shown value matches what is stored. The
     * float is concatenated, so a stored "250" is shown as "250.0".
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        amt.setText(amts + "");
    }

    /**
     * Retrofit delivers the callback on the main thread, so the view can be updated directly. On
     * failure nothing changes, and amt stays blank if no answer has arrived yet.
     */
    public void getUserInfo() {
        User getLU = sharedPrefrense.getUser();

        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(getLU.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // An unsuccessful HTTP response has no body; the stored user is kept as it is.
                User getUser = response.body();
                if (getUser == null) {
                    return;
                }
                sharedPrefrense.SaveUser(getUser);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }

    /**
     * Hook from BaseActivity; only forWhere "balance" starts a refresh, and any other value is
     * ignored.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    /**
     * Refreshes each time the screen returns, for example from the history screen; on first start
     * Init has already sent one request, so two run.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        super.onResume();
    }
}
