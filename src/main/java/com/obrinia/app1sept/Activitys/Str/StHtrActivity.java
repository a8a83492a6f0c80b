/*
 * Shows a bid or win history list for the signed-in user, one starline market and one time slot,
 * on a chosen date. onCreate reads the intent extras and the stored user id, binds the views and
 * wires a date picker that writes a dd-MM-yyyy label into select_date. Swipe refresh and the
 * search button both read that label and pass it to getAllHistory, while onResume always fetches
 * for today's date. getAllHistory queues a Retrofit call and, when the response has a body,
 * replaces the list and sets a new adapter on the RecyclerView.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Str.StrHtrAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Str.StrHtrModel;
import com.obrinia.app1sept.Model.Str.StrHtrModelResponse;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StHtrActivity extends BaseActivity {
    String ur_id;
    RecyclerView recyclerView;
    List<StrHtrModel> strHtrModelList;
    StrHtrAdapter strHtrAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView select_date;
    MaterialButton btn_search;
    DatePickerDialog.OnDateSetListener onDateSetListener;
    String st_id, st_mrk_id, market_name, show_time, option;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_htr);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The option extra picks the screen title below and is also sent to the server as the
        // history kind.
        option = getIntent().getStringExtra("option");
        // The numeric user id from the stored user is turned into a String because the history
        // call takes only string arguments.
        ur_id = String.valueOf(SharedPrefrense.getmInstance(StHtrActivity.this).getUser().getUr_id());
        st_id = getIntent().getStringExtra("st_id");
        st_mrk_id = getIntent().getStringExtra("st_mrk_id");
        market_name = getIntent().getStringExtra("market_name");
        show_time = getIntent().getStringExtra("show_time");


        recyclerView = findViewById(R.id.bidding_history_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        select_date = findViewById(R.id.select_date);
        btn_search = findViewById(R.id.btn_search);
        dialogBox = new DialogBox(StHtrActivity.this);
        strHtrModelList = new ArrayList<>();

        // Only the exact value "GamePlay" gives the bid title; any other option value gives the
        // win title.
        if (option.equals("GamePlay"))
        {
            getSupportActionBar().setTitle(show_time.toUpperCase()+" BID HISTORY");
        }
        else
        {
            getSupportActionBar().setTitle(show_time.toUpperCase()+" WIN HISTORY");
        }
        // The starting label uses the same dd-MM-yyyy shape that the date listener builds, so the
        // server gets the same date format whether or not the user picks a date.
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        select_date.setText(dateNow);
        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on the current date, not on the date already shown in
                // select_date.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(
                        StHtrActivity.this,
                        onDateSetListener,
                        year, month, day);
                dialog.show();
            }
        });

        // This field is assigned after the click listener above is created, which works because
        // the click handler reads the field only when a click happens, long after onCreate has
        // finished.
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                String months, days;
                // DatePicker months are zero-based, so one is added before padding; month index 2
                // with day 4 becomes the text 04-03 followed by a dash and the year.
                if ((month + 1) > 9)
                {
                    months = String.valueOf((month + 1));
                }
                else
                {
                    months = "0" + (month + 1);
                }
                if (dayOfMonth > 9)
                {
                    days = String.valueOf(dayOfMonth);
                }
                else
                {
                    days = "0" + (dayOfMonth);
                }
                select_date.setText(days + "-" + months + "-" + year);
            }
        };

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull spinner is stopped at once, so the request runs with no refresh
                // indicator showing.
                swipeRefreshLayout.setRefreshing(false);
                if (isInternetConnction())
                {
                    String date = select_date.getText().toString();
                    getAllHistory(ur_id, st_mrk_id, st_id, option, date);
                }
                else
                {
                    showNoNetworkConnection();
                }

            }
        });

        // Unlike swipe refresh, search does not check connectivity first and sends whatever text
        // the date label holds.
        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String date = select_date.getText().toString();
                getAllHistory(ur_id, st_mrk_id, st_id, option, date);
            }
        });


    }

    private void getAllHistory(String ur_id, String st_mrk_id, String st_id, String option, String dateNow) {

        // The server call takes user id, slot id, market id, option, date and app id in that
        // order, which differs from the parameter order of this method.
        Call<StrHtrModelResponse> starLineHistoryModelResponseCall = NetworkClient.getmInstance().getApi().getStarLineHistory(ur_id, st_id, st_mrk_id, option, dateNow, Variables.app_id);
        starLineHistoryModelResponseCall.enqueue(new Callback<StrHtrModelResponse>() {
            @Override
            public void onResponse(Call<StrHtrModelResponse> call, Response<StrHtrModelResponse> response) {
                // Each response with a body clears the old list object, then swaps in the server's
                // list and builds a fresh adapter rather than notifying the existing one.
                if (response.body() == null)
                {
                    return;
                }
                strHtrModelList.clear();
                strHtrModelList = response.body().getHistoryModelList();
                strHtrAdapter = new StrHtrAdapter(StHtrActivity.this, strHtrModelList);
                recyclerView.setAdapter(strHtrAdapter);

            }

            // A failed request is ignored and the list keeps whatever it showed before.
            @Override
            public void onFailure(Call<StrHtrModelResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Each resume fetches today's history, whatever date the select_date label currently
        // shows.
        if (isInternetConnction())
        {
            String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
            getAllHistory(ur_id, st_mrk_id, st_id, option, dateNow);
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

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar up arrow acts like the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
