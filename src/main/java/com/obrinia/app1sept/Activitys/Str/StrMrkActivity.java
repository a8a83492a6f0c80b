/*
 * Lists the starline markets together with their game rates and a notification preference switch.
 * onCreate binds the views through init, restores the switch from SharedPrefrense, sets the click,
 * switch and refresh listeners, then requests the game rates and the market list. Broadcasts carry
 * a forWhere extra that chooses whether to reload the stored user, the markets or the rates.
 * onResume refetches the user record by its stored user id and saves it back to SharedPrefrense
 * whenever the response has a body.
 */
package com.obrinia.app1sept.Activitys.Str;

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

import com.obrinia.app1sept.Activitys.History.StrBdActivity;
import com.obrinia.app1sept.Adapter.Str.StrMrkAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Str.StarlineGameRate;
import com.obrinia.app1sept.Model.Str.StrMrkModel;
import com.obrinia.app1sept.Model.Str.StrMrkModelResponse;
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

public class StrMrkActivity extends BaseActivity {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    List<StrMrkModel> starLineMarketList;
    StrMrkAdapter strMrkAdapter;
    LinearLayout view_history;
    ImageView btn_back;
    TextView single_rate, single_pana_rate, double_pana_rate, triple_pana_rate;
    SharedPrefrense sharedPrefrense;
    Switch starLineSwitch;
    DialogBox dialogBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_mrks);

        // init has to run before the recyclerView and switch are used below, or those calls would
        // hit null fields.
        init();
        sharedPrefrense = new SharedPrefrense(StrMrkActivity.this);
        dialogBox = new DialogBox(StrMrkActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        starLineMarketList = new ArrayList<>();
        // The stored preference counts as on only when it equals "yes"; any other value leaves the
        // switch off.
        if (sharedPrefrense.getStarlineNotification().equals("yes"))
        {
            starLineSwitch.setChecked(true);
        }
        else
        {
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
                Intent intent = new Intent(StrMrkActivity.this, StrBdActivity.class);
                intent.putExtra("title", "StarLine Bidding History");
                startActivity(intent);
            }
        });


        // The listener is attached after the switch state is restored, so restoring it does not
        // write the preference back.
        starLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // The switch's own state is read here; it matches the checked argument, and the
                // choice is saved as "yes" or "no".
                if (starLineSwitch.isChecked())
                {
                    sharedPrefrense.saveStarlineNotification("yes");
                }
                else
                {
                    sharedPrefrense.saveStarlineNotification("no");
                }
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once and the blocking loader from getAllStarLineMarket
                // shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
                getAllStarLineMarket();

            }
        });

        getStarlineGameRate();
        getAllStarLineMarket();

    }

    public void init() {
        view_history = findViewById(R.id.view_history);
        btn_back = findViewById(R.id.btn_back);
        single_rate = findViewById(R.id.single_digit_rate);
        single_pana_rate = findViewById(R.id.single_pana_rate);
        double_pana_rate = findViewById(R.id.double_pana_rate);
        triple_pana_rate = findViewById(R.id.triple_pana_rate);
        starLineSwitch = findViewById(R.id.starline_notification);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        recyclerView = findViewById(R.id.start_line_market_recycler_view);
    }

    private void getAllStarLineMarket() {
        // The loader opened here is closed in both callbacks, so every finished request, whether
        // it worked or not, dismisses it.
        dialogBox.ShowLoader(false, false);
        Call<StrMrkModelResponse> strMrkModelResponseCall = NetworkClient.getmInstance().getApi().getAllStarLineMarkets(Variables.app_id);
        strMrkModelResponseCall.enqueue(new Callback<StrMrkModelResponse>() {
            @Override
            public void onResponse(Call<StrMrkModelResponse> call, Response<StrMrkModelResponse> response) {
                dialogBox.CloseLoader();
                // A non-2xx status or empty body leaves the old list and adapter in place.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // The list field ends up pointing at the server's list, and a new adapter is built
                // for it instead of notifying the old one.
                starLineMarketList.clear();
                starLineMarketList = new ArrayList<>();
                starLineMarketList = response.body().getStarLineMarketList();
                strMrkAdapter = new StrMrkAdapter(StrMrkActivity.this, starLineMarketList);
                recyclerView.setAdapter(strMrkAdapter);

            }

            @Override
            public void onFailure(Call<StrMrkModelResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }

    public void getStarlineGameRate() {

        // This rates call sends no app id, unlike the other requests in this screen.
        Call<StarlineGameRate> starlineGameRateCall = NetworkClient.getmInstance().getApi().getGameRates();
        starlineGameRateCall.enqueue(new Callback<StarlineGameRate>() {
            @Override
            public void onResponse(Call<StarlineGameRate> call, Response<StarlineGameRate> response) {
                StarlineGameRate starlineGameRate = response.body();
                // On a failed status or empty body the rate labels keep their previous text.
                if (!response.isSuccessful() || starlineGameRate == null) {
                    return;
                }
                // Each rate is shown as one-to-rate; a single rate of 9 would read 1-9.
                single_rate.setText("1-" + starlineGameRate.getSingle_rate());
                single_pana_rate.setText("1-" + starlineGameRate.getSingle_pana_rate());
                double_pana_rate.setText("1-" + starlineGameRate.getDouble_pana_rate());
                triple_pana_rate.setText("1-" + starlineGameRate.getTriple_pana_rate());
            }

            @Override
            public void onFailure(Call<StarlineGameRate> call, Throwable t) {

            }
        });
    }


    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // The stored user's userid is used to fetch the latest user record for this app.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user1 = response.body();
                if (user1 == null) {
                    return;
                }
                // Only the null body case is checked, so any response with a body replaces the
                // stored user.
                sharedPrefrense.SaveUser(user1);

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");


        // The three checks are independent; a forWhere value matching none of them changes
        // nothing.
        if (forWhere.equals("balance"))
        {
            getUserInfo();
        }

        if (forWhere.equals("starline_market"))
        {
            getAllStarLineMarket();
        }
        if (forWhere.equals("starline_rate"))
        {
            getStarlineGameRate();
        }

    }


    @Override
    protected void onResume() {
        // The stored user is refreshed every time this screen comes back to the front.
        getUserInfo();
        super.onResume();
    }
}
