/*
 * Lists the stored user's withdraw requests. The request sends the user id, the option "Withdraw"
 * and the app id, with no date, unlike the dated history screen. The same call runs on create and
 * on each pull-to-refresh, after a connection check that otherwise shows the no-network notice.
 * Each successful response replaces the list and sets a new TrsAdapter on the recycler view.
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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WdrRstHtrActivity extends BaseActivity {

    RecyclerView recyclerView;
    List<TrModel> transiactionModelList;
    TrsAdapter transactionAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdr_rst_htr);

        getSupportActionBar().setTitle("Withdraw Request History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.transaction_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        transiactionModelList = new ArrayList<>();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        dialogBox = new DialogBox(this);
        user = SharedPrefrense.getmInstance(this).getUser();

        // The refresh listener is set before the first load; both paths run the same connection
        // check and call.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; new rows appear only when the response
                // arrives.
                swipeRefreshLayout.setRefreshing(false);
                if (isInternetConnction()) {
                    // The id is passed as a string without parsing, so unlike the dated history
                    // screen a non-numeric id does not throw here.
                    getAllTransationPending(String.valueOf(user.getUr_id()));

                } else {
                    showNoNetworkConnection();
                }
            }
        });

        if (isInternetConnction()) {
            getAllTransationPending(String.valueOf(user.getUr_id()));
        } else {
            showNoNetworkConnection();
        }
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    /**
     * Asynchronous: a null body returns early and a failure is ignored, so in both cases the rows
     * already shown stay.
     */
    private void getAllTransationPending(String ur_id) {
        Call<TransactionResponse> responseCall = NetworkClient.getmInstance().getApi().
                getAllTransaction(ur_id, "Withdraw", Variables.app_id);

        responseCall.enqueue(new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                if (response.body() == null) {
                    return;
                }
                transiactionModelList.clear();

                // The field now refers to the response's list; the preceding clear only emptied
                // the previous list object.
                transiactionModelList = response.body().getTransactionModelList();
                // A new adapter is built for every response rather than the old one being
                // notified.
                transactionAdapter = new TrsAdapter(WdrRstHtrActivity.this, transiactionModelList);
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
