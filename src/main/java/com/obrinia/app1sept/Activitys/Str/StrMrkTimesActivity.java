/*
 * Shows the time slots of one starline market, titled from the market_name extra. Nothing is
 * loaded in onCreate; onResume, which always follows it, makes the first request, and swipe
 * refresh repeats it when a network is available. getAllMarketsTiming fetches the slots for
 * st_mrk_id and builds a new adapter that also gets the option and market name from the launching
 * intent.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Str.StrMrkTimesAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Str.StrTimeLineModel;
import com.obrinia.app1sept.Model.Str.StrTimeLineModelResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrMrkTimesActivity extends BaseActivity {
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;
    List<StrTimeLineModel> strTimeLineModelList;
    StrMrkTimesAdapter strMrkTimesAdapter;
    String st_mrk_id, option, market_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_mrk_times);

        // The title is the market name in upper case followed by STARLINE.
        getSupportActionBar().setTitle(getIntent().getStringExtra("market_name").toUpperCase()+" STARLINE");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.market_times_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dialogBox = new DialogBox(StrMrkTimesActivity.this);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        // The option extra is not used directly by this screen; it is handed to the adapter when
        // the list is built.
        option = getIntent().getStringExtra("option");
        st_mrk_id = getIntent().getStringExtra("st_mrk_id");
        market_name = getIntent().getStringExtra("market_name");
        strTimeLineModelList = new ArrayList<>();



        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stops at once and the loader dialog shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
                if (isInternetConnction())
                {
                    getAllMarketsTiming(st_mrk_id);
                }
                else
                {
                    showNoNetworkConnection();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // Because onResume runs after onCreate, this is the first load, and it runs again each
        // time the user returns here.
        if (isInternetConnction())
        {
            getAllMarketsTiming(st_mrk_id);
        }
        else
        {
            showNoNetworkConnection();
        }
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    private void getAllMarketsTiming(String st_mrk_id) {
        // The loader opened here is closed on all three paths below: empty body, success and
        // failure.
        dialogBox.ShowLoader(true, true);
        Call<StrTimeLineModelResponse> starLineTimeLineModelResponseCall = NetworkClient.getmInstance().getApi().getAllStarLineResultDatas(st_mrk_id, Variables.app_id);
        starLineTimeLineModelResponseCall.enqueue(new Callback<StrTimeLineModelResponse>() {
            @Override
            public void onResponse(Call<StrTimeLineModelResponse> call, Response<StrTimeLineModelResponse> response) {
                // Only an empty body is treated as no data; the HTTP status itself is not checked.
                if (response.body() == null) {
                    dialogBox.CloseLoader();
                    return;
                }
                // The list field is switched to the server's list, and a new adapter replaces the
                // old one on each load.
                strTimeLineModelList.clear();
                strTimeLineModelList = response.body().getStarLineResultModelList();
                // The option and market name are read again from the intent rather than from the
                // fields set in onCreate.
                strMrkTimesAdapter = new StrMrkTimesAdapter( StrMrkTimesActivity.this, strTimeLineModelList, getIntent().getStringExtra("option"), getIntent().getStringExtra("market_name"));
                recyclerView.setAdapter(strMrkTimesAdapter);
                dialogBox.CloseLoader();
            }

            @Override
            public void onFailure(Call<StrTimeLineModelResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar up arrow acts like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
