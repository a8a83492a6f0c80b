/*
 * Shows the jackpot time history for this app. getAllTimes requests it by app id and puts the
 * returned list into a new JptTimeHtrAdapter, which also gets the option extra shown in the title.
 * A load runs on every onResume, including the first display, and again on pull to refresh. The
 * loader is shown for each request and closed when the body is null, after a normal response and
 * on failure.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Jpt.JptTimeHtrAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Jpt.JptTimeHtr;
import com.obrinia.app1sept.Model.Jpt.JptTimeHtrResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JptTimeListActivity extends BaseActivity{

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    JptTimeHtrAdapter jptTimeHtrAdapter;
    List<JptTimeHtr> jptTimeHtrList;

    String option;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_time_list);

        // If the extra is missing, option is null and the title shows the word null in its place.
        option = getIntent().getStringExtra("option");

        // setting actionbar title and show up
        getSupportActionBar().setTitle("Jackpot Times "+option+" History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.jackpot_times_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);

        dialogBox = new DialogBox(this);

        jptTimeHtrList = new ArrayList<>();


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the dialog loader from getAllTimes shows
                // progress instead.
                swipeRefreshLayout.setRefreshing(false);
                getAllTimes();
            }
        });

    }


    private void getAllTimes() {

        dialogBox.ShowLoader(true,true);

        final Call<JptTimeHtrResponse> jackpotTimeHistoryResponseCall = NetworkClient.getmInstance().
                getApi().getJackpotTimeHistory(Variables.app_id);

        jackpotTimeHistoryResponseCall.enqueue(new Callback<JptTimeHtrResponse>() {
            @Override
            public void onResponse(Call<JptTimeHtrResponse> call, Response<JptTimeHtrResponse> response) {

                if (response.body() == null) {
                    dialogBox.CloseLoader();
                    return;
                }
                // Clears the old list before replacing the reference, so an adapter still holding
                // the old list sees it empty.
                jptTimeHtrList.clear();

                jptTimeHtrList = response.body().getJackpotTimeHistoryList();

                jptTimeHtrAdapter = new JptTimeHtrAdapter(JptTimeListActivity.this,jptTimeHtrList,option);
                recyclerView.setAdapter(jptTimeHtrAdapter);

                dialogBox.CloseLoader();

            }

            // On failure the loader is closed and the list is not changed.
            @Override
            public void onFailure(Call<JptTimeHtrResponse> call, Throwable t) {
                dialogBox.CloseLoader();
            }
        });

    }

    @Override
    protected void onResume() {
        // This is also the first load, since onCreate does not call getAllTimes; it runs before
        // the superclass resume.
        getAllTimes();
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }
}
