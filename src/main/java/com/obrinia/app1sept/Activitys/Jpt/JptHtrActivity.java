/*
 * Shows the jackpot result history for one market and game option on a chosen date. The market id,
 * option and show time come from the launching intent, and the user id comes from stored
 * preferences. A date label starts at today's date in dd-MM-yyyy form, and tapping it opens a date
 * picker that rewrites the label in the same form. The search button or a swipe-to-refresh reads
 * that label and passes it to getAllHistory, which fetches the rows and installs a new adapter.
 * The first fetch runs during creation with today's date if the connectivity check passes.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.Jpt.JptHtrAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Jpt.JptHtrModel;
import com.obrinia.app1sept.Model.Jpt.JptHtrModelResponse;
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

public class JptHtrActivity extends BaseActivity {



    MaterialButton btn_search;
    String ur_id,option,jt_id,show_time;
    RecyclerView recyclerView;
    JptHtrAdapter jptHtrAdapter;
    List<JptHtrModel> jptHtrModelList;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView select_date;
    DatePickerDialog.OnDateSetListener onDateSetListener;

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_htr);

        // The caller must supply the "option", "jt_id" and "show_time" extras; show_time must be
        // non-null because toUpperCase is called on it below.
        option = getIntent().getStringExtra("option");
        jt_id = getIntent().getStringExtra("jt_id");
        ur_id = String.valueOf(SharedPrefrense.getmInstance(this).getUser().getUr_id());
        show_time = getIntent().getStringExtra("show_time");

        // For example, show_time "open" and option "single" give the title "Jackpot OPEN (single)
        // History".
        getSupportActionBar().setTitle("Jackpot "+show_time.toUpperCase()+" ("+option+") History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.bidding_history_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRefreshLayout = findViewById(R.id.swipe_refresh);
        select_date = findViewById(R.id.select_date);
        btn_search = findViewById(R.id.btn_search);

        dialogBox = new DialogBox(this);


        jptHtrModelList = new ArrayList<>();
        // Today's date uses the same dd-MM-yyyy pattern that the picker writes, so every request
        // sends the date in one format.
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        select_date.setText(dateNow);

        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on the current date, not on the date the label shows.
                final Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                // onDateSetListener is assigned later in onCreate, but this click can only happen
                // after onCreate returns, so the listener is set by then.
                DatePickerDialog datePickerDialog = new DatePickerDialog(JptHtrActivity.this, onDateSetListener, year, month, day);
                datePickerDialog.show();
            }
        });

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                String months;

                // The picker's month is zero-based, so one is added and single digits get a
                // leading zero: month 2 becomes "03".
                if ((month+1) > 9){
                    months = String.valueOf(month + 1);
                }else {
                    months = "0" + (month + 1);
                }

                String days;

                // Days below 10 get the same padding, so day 5 becomes "05" and the label reads
                // "05-03-" plus the year.
                if (dayOfMonth > 9){
                    days = String.valueOf(dayOfMonth);
                }else {
                    days = "0" + dayOfMonth;
                }


                // Picking a date only changes the label; no fetch happens until search or refresh.
                select_date.setText(days + "-" + months + "-" + year );

            }
        };

        if (isInternetConnction()) {
            getAllHistory(ur_id, jt_id, option, dateNow);
        }else {
            showNoNetworkConnection();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, while the request continues in the background.
                swipeRefreshLayout.setRefreshing(false);
                if (isInternetConnction()) {
                    String date = select_date.getText().toString();
                    getAllHistory(ur_id, jt_id, option, date);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search uses whatever date the label holds and calls the fetch without the
                // connectivity check that refresh does.
                String date = select_date.getText().toString();
                getAllHistory(ur_id, jt_id, option, date);
            }
        });



    }

    private void getAllHistory(String ur_id, String jt_id, String option, String date) {

        // The request carries the user id, market id, option, date and the app id from Variables,
        // and Retrofit runs it asynchronously.
        Call<JptHtrModelResponse> jackpotHistoryModelResponseCall = NetworkClient.getmInstance().getApi().getJackpotHistory(ur_id, jt_id, option, date, Variables.app_id);
        jackpotHistoryModelResponseCall.enqueue(new Callback<JptHtrModelResponse>() {
            @Override
            public void onResponse(Call<JptHtrModelResponse> call, Response<JptHtrModelResponse> response) {
                // A missing body, as on a non-success HTTP status, leaves the rows already shown
                // in place.
                if (response.body() == null) {
                    return;
                }
                jptHtrModelList.clear();
                // The field now points at the response's list, and a fresh adapter is built over
                // it, so the screen shows exactly this response's rows.
                jptHtrModelList = response.body().getHistoryModelList();

                jptHtrAdapter = new JptHtrAdapter(JptHtrActivity.this, jptHtrModelList);
                recyclerView.setAdapter(jptHtrAdapter);

            }

            @Override
            public void onFailure(Call<JptHtrModelResponse> call, Throwable t) {

            }
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves the same as the back button.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
