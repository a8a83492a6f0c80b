/*
 * Shows one market's bids or wins for a chosen date. The market id, market name and an option
 * string come from the launching intent; the option picks the title and is passed to the server
 * unchanged. A date field defaults to today and is changed through a date picker. The search
 * button requests the date shown in that field, while swipe-to-refresh requests today's date. Each
 * successful response replaces the list and its adapter.
 */
package com.obrinia.app1sept.Activitys.History;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinia.app1sept.Adapter.BdnAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Bdn.BdnModel;
import com.obrinia.app1sept.Model.Bdn.BdnRstResponse;
import com.obrinia.app1sept.Model.User;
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

public class BdnHtrActivity extends BaseActivity {

    List<BdnModel> bdnModelList;
    BdnAdapter bdnAdapter;
    TextView select_date;
    RecyclerView recyclerView;
    MaterialButton btn_search;
    User user;
    /**
     * Read from the launching intent in onCreate; option must be present because equals is called
     * on it.
     */
    String mrk_id,market_name,option;
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bdn_htr);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mrk_id=getIntent().getStringExtra("mrk_id");
        market_name=getIntent().getStringExtra("market_name");

        option=getIntent().getStringExtra("option");
        // Only the exact "Game Play" value gives the bid title; any other option gives the winning
        // title.
        if(option.equals("Game Play")){
            getSupportActionBar().setTitle(market_name+" Bid History");
        }else {
            getSupportActionBar().setTitle(market_name+" Wining History");
        }

        recyclerView=findViewById(R.id.gameplay_recycler_view);
        select_date=findViewById(R.id.select_date);
        btn_search=findViewById(R.id.btn_search);
        swipeRefreshLayout=findViewById(R.id.swipe_refresh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bdnModelList=new ArrayList<>();
        dialogBox=new DialogBox(this);
        user=SharedPrefrense.getmInstance(this).getUser();

        // Day-month-year with a two-digit day and month, the same shape onDateSet produces, so the
        // default date and a picked date are sent in one format.
        String dateNow = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        if(isInternetConnction()){
            getAllBiddingHistory(Integer.parseInt(user.getUr_id()),dateNow,option);
        }else {
            showNoNetworkConnection();
        }


        // Refresh reloads dateNow, the date at creation, not the date shown in select_date.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);

                if(isInternetConnction()){
                    getAllBiddingHistory(Integer.parseInt(user.getUr_id()),dateNow,option);
                }else {
                    showNoNetworkConnection();
                }
            }
        });





        select_date.setText(dateNow);
        select_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker always opens at today, not at the previously chosen date.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        BdnHtrActivity.this,
                        onDateSetListener,
                        year, month, day);

                datePickerDialog.show();
            }
        });

        // Assigned after the click listener is set; this works because the field is read only when
        // select_date is clicked, after onCreate has finished.
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so one is added and single digits get a
                // leading zero; e.g. month 2 and day 7 give "07-03-" followed by the year.
                String mnth;
                if(month+1 > 9){
                    mnth=String.valueOf(month+1);
                }else {
                    mnth="0"+String.valueOf(month+1);
                }

                String dys;
                if(day > 9){
                    dys=String.valueOf(day);
                }else {
                    dys="0"+String.valueOf(day);
                }
                select_date.setText(dys+"-"+mnth+"-"+year);
            }
        };

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches by whatever text select_date shows, which is today's date until a date
                // is picked.
                String date=select_date.getText().toString();

                if(isInternetConnction()){
                    getAllBiddingHistory(Integer.parseInt(user.getUr_id()),date,option);
                }else {
                    showNoNetworkConnection();
                }
            }
        });
    }

    /**
     * Requests the history for this market, date and option together with the app id; the user id
     * is taken from the field user.
     */
    private void getAllBiddingHistory(int ur_id,String date,String option) {
        Call<BdnRstResponse>biddingResultResponseCall= NetworkClient.getmInstance().getApi().getAllBidingHistory(String.valueOf(user.getUr_id()),mrk_id,date, option, Variables.app_id);
        biddingResultResponseCall.enqueue(new Callback<BdnRstResponse>() {
            @Override
            public void onResponse(Call<BdnRstResponse> call, Response<BdnRstResponse> response) {
                // A null body leaves the current rows in place.
                if (response.body() == null) {
                    return;
                }
                // The old list is emptied and then replaced by the response's list, with a new
                // adapter built each time.
                bdnModelList.clear();

                bdnModelList=response.body().getBiddingList();
                bdnAdapter=new BdnAdapter(BdnHtrActivity.this,bdnModelList);
                recyclerView.setAdapter(bdnAdapter);
            }

            @Override
            public void onFailure(Call<BdnRstResponse> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onBroadcastReceived(Intent data) {

    }


    DatePickerDialog.OnDateSetListener onDateSetListener;
}
