/*
 * Shows a menu of history entries along with the user's points balance. Each row opens another
 * screen and passes it a "title" extra. Two rows open the same FndRstHtrActivity and differ only
 * in their "option" extra. Init binds the views, creates the SharedPrefrense store and shows the
 * cached balance. getUserInfo then fetches fresh user data, saves it and redraws the balance. That
 * refresh runs on every onResume and whenever BaseActivity delivers a broadcast whose "forWhere"
 * extra is "balance", so the balance on screen follows updates while the screen is visible.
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

import com.obrinia.app1sept.Activitys.History.BdHtrActivity;
import com.obrinia.app1sept.Activitys.History.FndRstHtrActivity;
import com.obrinia.app1sept.Activitys.History.JptBdHtrActivity;
import com.obrinia.app1sept.Activitys.History.StrBdActivity;
import com.obrinia.app1sept.Activitys.Wlt.FndRstActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MbdActivity extends BaseActivity {

    ImageView btn_back;
    /**
     * amt holds the balance text, which setUserProfile writes from the stored user's points
     * string.
     */
    TextView title,amt;
    RelativeLayout bd_htr,
            str_bd_htr,
            jpt_bd_htr,
            fnd_rst_htr,
            app_cr_htr,
            app_dpt_htr;

    /**
     * Created in Init. Both setUserProfile and getUserInfo read the stored user through it, so
     * Init must run before either of them.
     */
    SharedPrefrense sharedPrefrense;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mbd);

        // Init must come before the title is read, because title stays null until findViewById
        // binds it.
        Init();

        String titleName=getIntent().getStringExtra("title");
        title.setText(titleName);
        // A TextView only scrolls its marquee while it is selected, which is why setSelected(true)
        // follows.
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setSelected(true);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Each row starts its screen with a "title" extra, which becomes the heading text there.
        bd_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MbdActivity.this, BdHtrActivity.class);
                intent.putExtra("title","Bidding History");
                startActivity(intent);
            }
        });

        str_bd_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MbdActivity.this, StrBdActivity.class);
                intent.putExtra("title","StarLine Bidding History");
                startActivity(intent);
            }
        });

        jpt_bd_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MbdActivity.this, JptBdHtrActivity.class);
                intent.putExtra("title","Jackpot Bidding History");
                startActivity(intent);
            }
        });
        fnd_rst_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MbdActivity.this, FndRstActivity.class);
                intent.putExtra("title","Fund Request");
                startActivity(intent);
            }
        });
        // This row and the next start the same activity with "status" fixed at "success". Only
        // "option" tells them apart: "wdr" here, "dpt" below.
        app_cr_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MbdActivity.this, FndRstHtrActivity.class);
                intent.putExtra("title","Approve Credit History");
                intent.putExtra("option","wdr");
                intent.putExtra("status","success");
                startActivity(intent);
            }
        });
        app_dpt_htr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MbdActivity.this, FndRstHtrActivity.class);
                intent.putExtra("title","Approve Debit History");
                intent.putExtra("option","dpt");
                intent.putExtra("status","success");
                startActivity(intent);
            }
        });
    }


    private void Init() {
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        bd_htr=findViewById(R.id.bd_htr);
        str_bd_htr=findViewById(R.id.str_bd_htr);
        jpt_bd_htr=findViewById(R.id.jpt_bd_htr);
        fnd_rst_htr=findViewById(R.id.fnd_rst_htr);
        app_cr_htr=findViewById(R.id.app_cr_htr);
        app_dpt_htr=findViewById(R.id.app_dpt_htr);
        sharedPrefrense=new SharedPrefrense(this);
        // Shows the cached balance at once, before the network refresh in onResume replaces it.
        setUserProfile();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // getPnt returns a string, and parsing it as a float turns "250" into 250.0, so whole
        // numbers display as "250.0". A non-numeric stored value throws NumberFormatException.
        float amts = Float.parseFloat(user.getPnt());
        amt.setText(amts+"");
    }

    /**
     * Asks the API for the user that matches the stored userid and Variables.app_id. The call is
     * enqueued, so the balance changes later, in the callback, not when this method returns.
     */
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
                // A missing body leaves both the stored user and the displayed balance unchanged.
                if (users == null) {
                    return;
                }
                // Saving must come first, because setUserProfile reads the user back from storage
                // rather than taking users directly.
                sharedPrefrense.SaveUser(users);
                setUserProfile();
            }

            // Failures are ignored, and the last stored balance stays on screen.
            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {
            }
        });

    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        // Only a broadcast whose forWhere is "balance" triggers a refresh; other broadcasts do
        // nothing here.
        if (intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume also updates the balance after the user returns from one of
        // the history screens opened above.
        getUserInfo();
        super.onResume();
    }
}
