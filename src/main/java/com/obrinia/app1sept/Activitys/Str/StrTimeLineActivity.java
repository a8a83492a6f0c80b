/*
 * Shows one starline market's rate card, its timing list and the user's wallet balance, and links
 * to that market's bid history, win history and terms screens. The market id and name come in as
 * intent extras and are reused for every timing request and for the screens it opens. onCreate
 * binds the views, requests the wallet and the four game rates, and wires the click and refresh
 * listeners. The timing list is loaded only from onResume and from pull-to-refresh, so it reloads
 * whenever the screen comes to the front with a connection. All requests are asynchronous Retrofit
 * callbacks that update their views on a reply with a body and leave them unchanged otherwise.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Activitys.Notificeboard.NotificationActivity;
import com.obrinia.app1sept.Activitys.Wlt.WltActivity;
import com.obrinia.app1sept.Adapter.Str.StrMrkTimLineAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.Str.StarlineGameRate;
import com.obrinia.app1sept.Model.Str.StrTimeLineModel;
import com.obrinia.app1sept.Model.Str.StrTimeLineModelResponse;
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

public class StrTimeLineActivity extends BaseActivity {

    User user;
    ImageView notification;
    TextView wallet_amounts;
    RecyclerView recyclerView;
    int uid;
    String userid;
    /**
     * Last balance parsed from the server. It stays 0 until the first wallet reply with a body
     * arrives.
     */
    int wallet_amount = 0;
    /**
     * Each timing reply replaces this reference rather than refilling it, and each replacement
     * gets its own new adapter.
     */
    List<StrTimeLineModel> strTimeLineModelList;
    StrMrkTimLineAdapter strMrkTimLineAdapter;
    SwipeRefreshLayout swipeRefreshLayout;

    TextView starline_game_name, starline_market_name;
    TextView single_digit_rate, single_panna_rate, double_panna_rate, triple_panna_rate;
    TextView startline_bid_history, starline_win_history, starline_terms_condition;
    RelativeLayout wallets;
    /**
     * st_mrk_id is the market id taken from the intent. It is sent with every timing request and
     * passed on to the history screens.
     */
    String fname, lname, st_mrk_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_time_line);

        recyclerView = findViewById(R.id.games_information_recycler_view);
        // The adapter is not set here; it is attached only when the first timing reply arrives, so
        // the list is empty until then.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        notification = findViewById(R.id.notifications);
        wallet_amounts = findViewById(R.id.wallet_amount);
        starline_game_name = findViewById(R.id.starline_game_rates);
        starline_market_name = findViewById(R.id.starline_market_name);
        single_digit_rate = findViewById(R.id.single_digit_rate);
        single_panna_rate = findViewById(R.id.single_panna_rate);
        double_panna_rate = findViewById(R.id.double_panna_rate);
        triple_panna_rate = findViewById(R.id.triple_panna_rate);
        startline_bid_history = findViewById(R.id.starline_bid_history);
        starline_win_history = findViewById(R.id.starline_win_history);
        starline_terms_condition = findViewById(R.id.starline_terms_and_condition);
        wallets = findViewById(R.id.wallets);
        // The loader must exist before onResume fires the first timing request, which shows and
        // closes it.
        dialogBox = new DialogBox(this);
        strTimeLineModelList = new ArrayList<>();


        st_mrk_id = getIntent().getStringExtra("st_mrk_id");

        // market_name must be in the intent, because a missing extra makes toUpperCase throw here.
        // A name of "Morning" gives "MORNING STARLINE GAME RATIO" and "MORNING STARLINE".
        starline_game_name.setText(getIntent().getStringExtra("market_name").toUpperCase()+" STARLINE GAME RATIO");
        starline_market_name.setText(getIntent().getStringExtra("market_name").toUpperCase()+" STARLINE");

        user = SharedPrefrense.getmInstance(this).getUser();
        userid = user.getUserid();
        fname = user.getName();

        lname = user.getName();
        // ur_id is kept as text and parsed to int for the wallet request. A non-numeric value
        // throws NumberFormatException and stops onCreate.
        uid = Integer.parseInt(user.getUr_id());
        // The wallet is requested here and again in onResume, so the first appearance of the
        // screen sends two wallet requests.
        getWalletAmount(uid, wallet_amounts);
        // Each of these four calls sends its own request for the same rate record and keeps only
        // the one field that matches its game name.
        getMarketRate(single_digit_rate,"SingleDigit");
        getMarketRate(single_panna_rate,"SinglePanna");
        getMarketRate(double_panna_rate,"DoublePanna");
        getMarketRate(triple_panna_rate,"TriplePanna");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The pull spinner is stopped at once, and the loader shown by getAllMarketsTiming
                // shows the progress instead.
                swipeRefreshLayout.setRefreshing(false);
                if (isInternetConnction()) {
                    getAllMarketsTiming(st_mrk_id);
                }else {
                    showNoNetworkConnection();
                }

            }
        });

        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StrTimeLineActivity.this, NotificationActivity.class));
            }
        });

        wallets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StrTimeLineActivity.this, WltActivity.class));
            }
        });

        startline_bid_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bid history and win history open the same screen with the same market extras and
                // differ only in the option extra, GamePlay or Win.
                Intent intent = new Intent(StrTimeLineActivity.this, StrMrkTimesActivity.class);
                intent.putExtra("market_name", getIntent().getStringExtra("market_name"));
                intent.putExtra("st_mrk_id", getIntent().getStringExtra("st_mrk_id"));
                intent.putExtra("option", "GamePlay");
                startActivity(intent);
            }
        });

        starline_win_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StrTimeLineActivity.this, StrMrkTimesActivity.class);
                intent.putExtra("market_name", getIntent().getStringExtra("market_name"));
                intent.putExtra("st_mrk_id", getIntent().getStringExtra("st_mrk_id"));
                intent.putExtra("option", "Win");
                startActivity(intent);
            }
        });

        starline_terms_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms screen receives only the market name, not the market id.
                Intent intent = new Intent(StrTimeLineActivity.this, StrTermsAndConditionActivity.class);
                intent.putExtra("market_name", getIntent().getStringExtra("market_name"));
                startActivity(intent);
            }
        });
    }

    /**
     * This is called once per game type with the TextView that should show that type's rate.
     */
    private void getMarketRate(TextView tv,String game_name) {
        // Any game_name other than the first three falls through to the triple panna rate. A
        // single rate of 9 for SingleDigit shows as "1-9". A null body or a failure leaves the
        // label as it is laid out.
        Call<StarlineGameRate> starlineGameRateCall = NetworkClient.getmInstance().getApi().getGameRates();
        starlineGameRateCall.enqueue(new Callback<StarlineGameRate>() {
            @Override
            public void onResponse(Call<StarlineGameRate> call, Response<StarlineGameRate> response) {
                StarlineGameRate starlineGameRate = response.body();
                if (starlineGameRate == null) {
                    return;
                }
                if (game_name.equals("SingleDigit")) {
                    tv.setText("1-" + starlineGameRate.getSingle_rate());
                } else if (game_name.equals("SinglePanna")) {
                    tv.setText("1-" + starlineGameRate.getSingle_pana_rate());
                } else if (game_name.equals("DoublePanna")) {
                    tv.setText("1-" + starlineGameRate.getDouble_pana_rate());
                } else {
                    tv.setText("1-" + starlineGameRate.getTriple_pana_rate());
                }
            }

            @Override
            public void onFailure(Call<StarlineGameRate> call, Throwable t) {

            }
        });
    }

    /**
     * The loader is shown with both flags true, unlike the blocking loaders on the profile screen,
     * and every reply or failure closes it.
     */
    private void getAllMarketsTiming(String st_mrk_id) {
        dialogBox.ShowLoader(true, true);

        Call<StrTimeLineModelResponse>starLineTimeLineModelResponseCall = NetworkClient.getmInstance().getApi().getAllStarLineResultDatas(st_mrk_id, Variables.app_id);

        starLineTimeLineModelResponseCall.enqueue(new Callback<StrTimeLineModelResponse>() {
            @Override
            public void onResponse(Call<StrTimeLineModelResponse> call, Response<StrTimeLineModelResponse> response) {
                dialogBox.CloseLoader();
                // A response with no body, such as a non-2xx status, makes body() null. In that
                // case the loader is already closed and the list is left as it is.
                if (response.body() == null) {
                    return;
                }
                // The old list is emptied, then the field is pointed at the server's list. A new
                // adapter wraps that list with the market name, so the view shows the latest
                // reply.
                strTimeLineModelList.clear();
                strTimeLineModelList = response.body().getStarLineResultModelList();

                strMrkTimLineAdapter = new StrMrkTimLineAdapter(StrTimeLineActivity.this,strTimeLineModelList,getIntent().getStringExtra("market_name"));
                recyclerView.setAdapter(strMrkTimLineAdapter);
            }
            @Override
            public void onFailure(Call<StrTimeLineModelResponse> call, Throwable t) {
                // A failed request only closes the loader, and whatever list was shown before
                // stays on screen.
                dialogBox.CloseLoader();
            }
        });

    }

    /**
     * This screen takes no action on broadcasts.
     */
    @Override
    protected void onBroadcastReceived(Intent data) {

    }

    @Override
    protected void onResume() {

        // This runs after onCreate and on every later return, so both the wallet and the timing
        // list are refreshed each time the screen is shown with a connection. Without a
        // connection, only the no-network notice appears.
        if (isInternetConnction()) {
            getWalletAmount(uid, wallet_amounts);
            getAllMarketsTiming(st_mrk_id);
        }else {
            showNoNetworkConnection();
        }


        super.onResume();

    }

    /**
     * The target label is passed in, and the parsed value is also kept in wallet_amount.
     */
    private void getWalletAmount(int uid, TextView wallet_amounts) {

        Call<RstResponse> walletCall = NetworkClient.getmInstance().getApi().getWalletAmount(uid, Variables.app_id);
        walletCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                // The wallet amount is read as an int, so the server response must be a whole
                // number. A decimal string throws here; a null body leaves the label as it is.
                if (response.body() == null) {
                    return;
                }
                wallet_amount = Integer.parseInt(response.body().getResponse());
                wallet_amounts.setText(String.valueOf(wallet_amount));
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });
    }

}
