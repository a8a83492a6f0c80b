/*
 * Main jackpot screen: it lists jackpot markets, shows the single and jodi payout rates, and
 * toggles jackpot notifications. onCreate binds the views through init and restores the
 * notification switch from the stored "yes"/"no" preference. It then starts the rate and market
 * requests, and a swipe-to-refresh reloads only the markets. onResume refreshes the stored user
 * record from the server. Broadcasts whose forWhere extra is "balance", "jackpot_market" or
 * "jackpot_rate" re-run the matching request, and the history row opens the jackpot bidding
 * history screen.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Activitys.History.JptBdHtrActivity;
import com.obrinia.app1sept.Adapter.Jpt.JptMrkAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Jpt.JptGameRate;
import com.obrinia.app1sept.Model.Jpt.JptMrkModel;
import com.obrinia.app1sept.Model.Jpt.JptMrkResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JptMainActivity extends BaseActivity  {


    DialogBox dialogBox;
    ImageView btn_back;
    LinearLayout view_history;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    List<JptMrkModel> jptMrkModelList;
    JptMrkAdapter jptMrkAdapter;
    TextView single_rate,jodi_rate;

    SharedPrefrense sharedPrefrense;
    Switch starLineSwitch;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_main);

        // init assigns every view field, so it must run before the recycler and the listeners
        // below touch them.
        init();

        sharedPrefrense = new SharedPrefrense(this);
        dialogBox = new DialogBox(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        jptMrkModelList = new ArrayList<>();

        // Any stored value other than "yes" leaves the switch off.
        if (sharedPrefrense.getJackpotNotification().equals("yes")) {
            starLineSwitch.setChecked(true);
        }else {
            starLineSwitch.setChecked(false);
        }

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        view_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JptMainActivity.this, JptBdHtrActivity.class);
                intent.putExtra("title", "Jackpot Bidding History");
                startActivity(intent);
            }
        });

        // This listener is attached after the initial setChecked, so restoring the saved state
        // does not write the preference back again.
        starLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The preference stores "yes" when the switch is on and "no" when it is off,
                // matching the check in onCreate.
                if (starLineSwitch.isChecked()) {
                    sharedPrefrense.saveJackpotNotification("yes");
                }else {
                    sharedPrefrense.saveJackpotNotification("no");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is cleared at once, and getAllStarLineMarket shows its own
                // loader instead.
                swipeRefreshLayout.setRefreshing(false);
                getAllStarLineMarket();
            }
        });


        // Both requests are started without waiting, so the rate and market views may fill in
        // either order.
        getStarlineGameRate();
        getAllStarLineMarket();

    }

    /**
     * Views are looked up by id from activity_jpt_main; the single and jodi rate labels map to
     * single_digit_rate and double_pana_rate.
     */
    public void init(){
        view_history = findViewById(R.id.view_history);
        btn_back = findViewById(R.id.btn_back);
        single_rate = findViewById(R.id.single_digit_rate);
        jodi_rate = findViewById(R.id.double_pana_rate);
        starLineSwitch = findViewById(R.id.starline_notification);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.start_line_market_recycler_view);
    }

    private void getAllStarLineMarket() {
        // The loader opened here is closed in both onResponse and onFailure, so it cannot stay on
        // screen after the call ends.
        dialogBox.ShowLoader(false,false);
        Call<JptMrkResponse> jptMrkResponseCall = NetworkClient.getmInstance().getApi().getJackpotMrk(Variables.app_id);
        jptMrkResponseCall.enqueue(new Callback<JptMrkResponse>() {
            @Override
            public void onResponse(Call<JptMrkResponse> call, Response<JptMrkResponse> response) {
                dialogBox.CloseLoader();
                // A null body keeps the current market list and adapter.
                if (response.body() == null) {
                    return;
                }
                jptMrkModelList.clear();
                jptMrkModelList = new ArrayList<>();
                // The list field ends up referring to the response's list, and a new adapter
                // replaces the old one on each successful load.
                jptMrkModelList = response.body().getJptMrkModelList();

                jptMrkAdapter = new JptMrkAdapter(JptMainActivity.this, jptMrkModelList);
                recyclerView.setAdapter(jptMrkAdapter);
            }


            @Override
            public void onFailure(Call<JptMrkResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });

    }

    public void getStarlineGameRate(){
        Call<JptGameRate> starlineGameRateCall = NetworkClient.getmInstance().getApi().getJptGameRates();
        starlineGameRateCall.enqueue(new Callback<JptGameRate>() {
            @Override
            public void onResponse(Call<JptGameRate> call, Response<JptGameRate> response) {
                // A null body leaves the rate labels as they were, and onFailure ignores errors in
                // the same way.
                JptGameRate jptGameRate = response.body();
                if (jptGameRate == null) {
                    return;
                }
                // Rates are shown as "1-" followed by the server value, so a single rate of 9
                // reads "1-9".
                single_rate.setText("1-"+jptGameRate.getSingle_rate());
                jodi_rate.setText("1-"+jptGameRate.getJodi_rate());
            }

            @Override
            public void onFailure(Call<JptGameRate> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches a fresh user record using the stored user id and overwrites the stored copy; a null
     * body or failure leaves the stored user unchanged.
     */
    public void getUserInfo(){
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                    User user = response.body();
                    if (user == null) {
                        return;
                    }

                    sharedPrefrense.SaveUser(user);

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }

    @Override
    protected void onResume() {
        // Reloads the user every time the screen returns to the foreground, so stored data such as
        // the balance is refreshed after other screens change it.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // forWhere is compared against three keys in turn, so a value matching none of them
        // triggers no request.
        String forWhere = intent.getStringExtra("forWhere");

        if (forWhere.equals("balance")) {
            getUserInfo();
        }

        if (forWhere.equals("jackpot_market")) {
            getAllStarLineMarket();
        }

        if (forWhere.equals("jackpot_rate")) {
            getStarlineGameRate();
        }
    }
}
