/*
 * Lists the stored user's withdraw transactions for the current day. The request takes the user
 * id, the day as a string and the option "Withdraw", and the rows are shown through TrsAdapter.
 * The same call runs on create and on every pull-to-refresh, and each time it first checks the
 * connection and otherwise shows the no-network notice. Every successful response replaces the
 * list and builds a new adapter.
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

public class WdrHtrActivity extends BaseActivity {

    RecyclerView recyclerView;
    List<TrModel> trModelList;
    TrsAdapter transactionAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdr_htr);

        getSupportActionBar().setTitle("Withdraw History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.transaction_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        trModelList = new ArrayList<>();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        dialogBox = new DialogBox(this);
        user = SharedPrefrense.getmInstance(this).getUser();

        // Day-month-year with zero padding, formatted in the default locale. It is computed once
        // here, so a refresh made after midnight still asks for the day the screen was created.
        String dateNow=new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        if (isInternetConnction()) {
            // The stored id is parsed to int and turned back into a string for the call; a
            // non-numeric id throws NumberFormatException before any request is made.
            getAllTransactionHistory(Integer.parseInt(user.getUr_id()),dateNow,"Withdraw");
        } else {
            showNoNetworkConnection();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the rows change only when the response
                // arrives.
                swipeRefreshLayout.setRefreshing(false);
                if (isInternetConnction()) {
                    getAllTransactionHistory(Integer.parseInt(user.getUr_id()),dateNow,"Withdraw");
                } else {
                    showNoNetworkConnection();
                }
            }
        });
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }
    /**
     * Asynchronous: a null body or a failure leaves the current rows and adapter as they are.
     */
    private void getAllTransactionHistory(int ur_id,String curDate,String option)
    {
        Call<TransactionResponse> responseCall= NetworkClient.getmInstance().getApi().
                getAllTransiactionHistory(String.valueOf(ur_id),curDate,option,Variables.app_id);

        responseCall.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                if (response.body() == null) return;
                trModelList.clear();
                // The field is pointed at the response's list, so clearing the old list beforehand
                // only empties the previous object.
                trModelList =response.body().getTransactionModelList();
                // A new adapter is built for every response rather than the old one being
                // notified.
                transactionAdapter =new TrsAdapter(WdrHtrActivity.this,trModelList);
                recyclerView.setAdapter(transactionAdapter);
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {

            }
        });
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Makes the up arrow act like the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
