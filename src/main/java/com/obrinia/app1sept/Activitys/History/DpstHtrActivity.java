/*
 * Shows the signed-in user's deposit transactions in a list that can be pulled to refresh. On
 * creation, and again on each refresh, it checks connectivity and then requests the history for
 * the cached user's id, a date string and the "Deposit" option. When a reply with a body arrives,
 * the list and its adapter are replaced on the screen.
 */
package com.obrinia.app1sept.Activitys.History;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.TrsAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.TrModel;
import com.obrinia.app1sept.Model.TransactionResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DpstHtrActivity extends BaseActivity {

    RecyclerView recyclerView;
    List<TrModel> trModelList;
    SwipeRefreshLayout swipeRefreshLayout;
    TrsAdapter transactionAdapter;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpt_htr);
        getSupportActionBar().setTitle("Deposit History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView = findViewById(R.id.transaction_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        trModelList = new ArrayList<>();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        dialogBox = new DialogBox(this);
        user = SharedPrefrense.getmInstance(this).getUser();
        // Formatted once as two-digit day, two-digit month and four-digit year, joined by dashes,
        // for example "09-11-2023"; the refresh listener captures this same string, so later
        // refreshes still send the date from when the screen opened.
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        if(isInternetConnction())
        {

            // The cached id is a string; Integer.parseInt throws NumberFormatException if it is
            // not a plain integer, and getAllTransactionHistory turns the number back into a
            // string for the request.
            getAllTransactionHistory(Integer.parseInt(user.getUr_id()), dateNow,"Deposit");
        }else
        {
            showNoNetworkConnection();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, so it does not stay up while the request is in
                // flight.
                swipeRefreshLayout.setRefreshing(false);
                if(isInternetConnction())
                {

                    getAllTransactionHistory(Integer.parseInt(user.getUr_id()), dateNow,"Deposit");
                }else
                {
                    showNoNetworkConnection();
                }

            }
        });
    }

    /**
     * The request runs asynchronously through Retrofit's enqueue, and its callbacks come back
     * after this method has returned; on Android they are delivered on the main thread, which lets
     * them update the RecyclerView directly.
     */
    private void getAllTransactionHistory(int ur_id, String curDate, String option) {

        Call<TransactionResponse> responseCall = NetworkClient.getmInstance().getApi()
                .getAllTransiactionHistory(String.valueOf(ur_id), curDate,option, Variables.app_id);
        responseCall.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                // response.body() is null on a non-success HTTP status; such a response leaves the
                // current list as it is.
                if (response.body() == null) {
                    return;
                }
                trModelList.clear();
                // The field now points at the response's list, and a new adapter is built around
                // it on every reply instead of notifying the old one.
                trModelList = response.body().getTransactionModelList();
                transactionAdapter = new TrsAdapter(DpstHtrActivity.this, trModelList);
                recyclerView.setAdapter(transactionAdapter);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onBroadcastReceived(Intent data) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen before the superclass result is returned to the action bar.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
