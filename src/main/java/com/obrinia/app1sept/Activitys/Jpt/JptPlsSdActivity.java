/*
 * Builds a cart of single-digit jackpot bids for one jackpot and submits the whole cart in one
 * request. The option extra decides whether the screen is titled as left or right digit. The
 * balance comes from the server, and each added bid reserves its points locally: wallet_amount
 * holds the free balance and dumyWalletAmount the reserved part. UpdateDummyWallet keeps
 * dumyWalletAmount equal to total_play_amount, the sum of the cart's points that UpdateCartData
 * recomputes after every change. A background thread compares the clock with the closeDateTime
 * extra every second, and once that time has passed it blocks the screen with a dialog that leaves
 * it. After a successful submit the cart is emptied and the balance is fetched again.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Wlt.WltActivity;
import com.obrinia.app1sept.Adapter.Jpt.JptCrtAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Jpt.JptCrtModel;
import com.obrinia.app1sept.Model.PDateModel;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.MrkCrtListener;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MrkCrtListener so the cart adapter, which receives this activity as listener, can
 * call DeleteCarts with a row position.
 */
public class JptPlsSdActivity extends BaseActivity implements MrkCrtListener{


    EditText single_digit,point;
    MaterialButton add_btn,submit_btn;
    RecyclerView recyclerView;

    User user;
    /**
     * wallet_amount is the free balance left after subtracting points reserved by cart rows; it
     * stays 0 until the server value arrives.
     */
    int uid,wallet_amount=0;
    TextView wallet_amount_tv;

    /**
     * Timer thread started by checkMarketStatus and interrupted when the close time passes or the
     * activity is destroyed.
     */
    Thread threads;

    /**
     * These hold the last successfully parsed times, so a failed parse makes the check compare the
     * previous values.
     */
    Date curDate = new Date();
    Date closeDateTimes = new Date();

    String closeDateTime,title;
    /**
     * dumyWalletAmount is the amount taken out of wallet_amount for bids; total_play_amount is the
     * sum of points in cartModelList.
     */
    int dumyWalletAmount=0,total_play_amount=0;




    /**
     * Cart rows, all sent together by PlayGames.
     */
    List<JptCrtModel> cartModelList;

    List<PDateModel> pDateModelList = new ArrayList<>();
    JptCrtAdapter cartAdapter;


    String jt_id;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_pls_sd);

        recyclerView = findViewById(R.id.cart_recycler_view);
        dialogBox = new DialogBox(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        Inits();

        cartModelList = new ArrayList<>();


        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a numeric string, otherwise parseInt throws.
        uid = Integer.parseInt(user.getUr_id());

        // handle intent data
        jt_id = getIntent().getStringExtra("jt_id");
        // Parsed later with the dd-MM-yyyy HH:mm:ss pattern in checkMarketStatus.
        closeDateTime = getIntent().getStringExtra("closeDateTime");



        // The option and show_time extras are required, since equals and toUpperCase are called on
        // them directly; any option other than left_digit is titled Right Digit.
        if (getIntent().getStringExtra("option").equals("left_digit")){
            title = "Left Digit";
        }else {
            title = "Right Digit";
        }



        // action bar
        getSupportActionBar().setTitle("Jackpot"+" "+title+" "+"("+getIntent().getStringExtra("show_time").toUpperCase()+")");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        cleareListAndAmount();

        // Starts the once-a-second close-time check for the life of the screen.
        checkMarketStatus(closeDateTime);


        // insert data here and fill to cart list
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The bid date is always today's date; the time of day is added in
                // InsertDataTmpData.
                String dateTime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());


                String single_digits = JptPlsSdActivity.this.single_digit.getText().toString();
                String points = JptPlsSdActivity.this.point.getText().toString();


                if (dateTime.equals("Select Date")){
                    JptPlsSdActivity.this.dialogBox.ShowDialogBox("Please Select Date","error");
                }
                else if (single_digits.equals("")){
                    JptPlsSdActivity.this.single_digit.setError("Digits Required !");
                    JptPlsSdActivity.this.single_digit.requestFocus();
                    JptPlsSdActivity.this.single_digit.setFocusable(true);
                }
                else if(points.equals("")){
                    JptPlsSdActivity.this.point.setError("Point Required !");
                    JptPlsSdActivity.this.point.requestFocus();
                    JptPlsSdActivity.this.point.setFocusable(true);
                }
                else if (checkBalance(points)){

                    if (isInternetConnction()){

                        // A bid of exactly 10 points is accepted.
                        if (Integer.parseInt(points)>=10){
                            InsertDataTmpData(dateTime,single_digits, points,uid,getIntent().getStringExtra("option"));
                        }
                        else{
                            JptPlsSdActivity.this.point.setError("Minimum 10 Rs Play !");
                            UpdateDummyWallet(total_play_amount);
                            JptPlsSdActivity.this.point.requestFocus();
                            JptPlsSdActivity.this.point.setFocusable(true);
                        }

                    }else {
                        UpdateDummyWallet(total_play_amount);
                        showNoNetworkConnection();
                    }

                }
                else {
                    // Also reached when the bid equals the free balance, because checkBalance
                    // requires the balance to be strictly greater.
                    JptPlsSdActivity.this.dialogBox.ShowDialogBox("Insufficient Balance Check Your Wallet","error");
                }

            }
        });


        // play games
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A nonzero total means the cart has at least one row, since rows are only added
                // with 10 or more points.
                if (total_play_amount != 0){
                    if (isInternetConnction()) {
                        PlayGames(uid);
                    }
                    else {
                        showNoNetworkConnection();
                    }
                }
                else {
                    JptPlsSdActivity.this.dialogBox.ShowDialogBox("Please Play Games !","error");
                }


            }
        });



    }

    // thread checking every second whether the jackpot close time has passed

    @SuppressLint("SimpleDateFormat")
    private void checkMarketStatus(String closeDateTime) {

        // One formatter parses both the current time and the close time, so both use the same
        // pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        threads = new Thread(){

            public void run(){

                try {
                    // The loop ends either when the interrupt hits during sleep, which throws
                    // InterruptedException, or at the next isInterrupted check.
                    while (!isInterrupted()){
                        Thread.sleep(1000);
                        // The comparison runs on the UI thread because it writes fields and opens
                        // a dialog used there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The current time is formatted and parsed again, which drops
                                // milliseconds so both sides compare at whole seconds.
                                final String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The test is strictly greater, so a close time of 18:00:00 counts
                                // as passed only from 18:00:01 on.
                                if (curDate.getTime() > closeDateTimes.getTime()){
                                    threads.interrupt();
                                    showCloseMarketDiloagbox();
                                }

                            }
                        });
                    }
                }catch (InterruptedException e){
                    // stopped once the market is closed
                }catch (Exception e){
                    Toast.makeText(JptPlsSdActivity.this,""+e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }

        };
        threads.start();
    }



    // market close warnnig ui

    private void showCloseMarketDiloagbox() {

        threads.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);


        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close,null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        TextView message = view.findViewById(R.id.waring_message);
        message.setText("Jackpot Time is Closed !");
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Neither touch outside nor back dismisses it, so the OK button is the only way out.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both go back and finish, so the screen closes whatever onBackPressed does.
                onBackPressed();
                JptPlsSdActivity.this.finish();

            }
        });
        alertDialog.show();

    }







    // play games finally

    private void PlayGames(int uid){

        dialogBox.ShowLoader(false,false);

        // Sends the whole cartModelList in one request.
        final Call<RstResponse> resultResponseCall = NetworkClient.getmInstance()
                .getApi().playFinalJackpotGamePlay(cartModelList);
        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                // A null body closes the loader with an error; any other answer is shown as the
                // refusal.
                if (response.body() != null && response.body().getResponse().equals("success")){

                    // Clearing first makes UpdateCartData compute a zero total, and its
                    // UpdateDummyWallet(0) returns every reserved point to wallet_amount. The
                    // asynchronous getWalletAmount call later overwrites that with the server
                    // balance.
                    cartModelList.clear();

                    getWalletAmount(uid);

                    UpdateCartData();

                    cleareListAndAmount();

                    dialogBox.CloseLoader();

                    dialogBox.ShowDialogBox("Congratulation ! Game Successful Play !","success");

                } else if (response.body() != null) {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox(response.body().getResponse(),"error");
                } else {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
                }

            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");

            }
        });

    }

    private void InsertDataTmpData(String dateTime, String single_digits, final String points, int uid, String gameName){

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        // Time of day when the row was added, stored next to the date.
        final String p_time = sdf.format(new Date());

        // Each row carries jt_id, the digit, the option extra as game name, the points, today's
        // date, this time, the user id as a string and the app id.
        cartModelList.add(new JptCrtModel(jt_id,"2",single_digits,gameName,points,dateTime,p_time,""+uid, Variables.app_id));


        UpdateCartData();
    }

    /**
     * Returns true and moves the bid from wallet_amount to dumyWalletAmount only when the free
     * balance is strictly greater than the bid. Example: wallet 100, bid 40 gives wallet 60, dummy
     * 40; a bid of 100 returns false and changes nothing. A non-numeric entry makes parseInt
     * throw.
     */
    private boolean checkBalance(String points) {

        if (wallet_amount > Integer.parseInt(points)){

            wallet_amount-=Integer.parseInt(points);
            dumyWalletAmount+=Integer.parseInt(points);

            return true;
        }
        return false;
    }

    /**
     * Shifts today's date by the given number of days and formats it with the given pattern;
     * Calendar rolls over month and year ends, so -1 on the first of a month gives the last day of
     * the month before.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }


    /**
     * Sets dumyWalletAmount to the given total and moves the difference into wallet_amount, or out
     * of it when negative. Example: dummy 50, total 30 gives difference 20, wallet +20, dummy 30;
     * dummy 20, total 30 gives wallet -10, dummy 30.
     */
    private void UpdateDummyWallet(int total_play_amount) {
        if (dumyWalletAmount != total_play_amount){
            int diffrance_amount = dumyWalletAmount-total_play_amount;
            wallet_amount+= diffrance_amount;
            dumyWalletAmount-= diffrance_amount;
        }
    }

    private void getWalletAmount(int uid) {

        final Call<RstResponse> walletCall = NetworkClient.getmInstance().getApi().getWalletAmount(uid,Variables.app_id);
        walletCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                // A null body or a failed call leaves the previous balance and label unchanged.
                if (response.body() == null){
                    return;
                }
                // Replaces the free balance with the server value but leaves dumyWalletAmount as
                // it was. A non-integer response throws here.
                wallet_amount = Integer.parseInt(response.body().getResponse());

                // Set in onCreateOptionsMenu, which makes the first call.
                wallet_amount_tv.setText(wallet_amount+"/-");

            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });

    }

    private void UpdateCartData() {


        // A new adapter is built on every change instead of notifying the existing one.
        cartAdapter = new JptCrtAdapter(this,cartModelList,this);
        recyclerView.setAdapter(cartAdapter);


        // The total is recomputed from zero over every row's point string.
        total_play_amount=0;


        for (int i=0;i<cartModelList.size();i++){
            total_play_amount += Integer.parseInt(cartModelList.get(i).getPoint());
        }

        if (total_play_amount != 0){
            submit_btn.setText("SUBMIT BID ("+total_play_amount+")");
        }
        else{
            submit_btn.setText("SUBMIT BID");
        }

        // Brings the reservation in line with the new total, so the points of a deleted row go
        // back to wallet_amount.
        UpdateDummyWallet(total_play_amount);

        // Inputs are cleared after each add or delete, ready for the next bid.
        single_digit.setText("");
        point.setText("");

        // focus back on the digit field
        single_digit.setFocusable(true);
        single_digit.requestFocus();



    }

    private void Inits() {

        single_digit = findViewById(R.id.single_digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);

    }







    @SuppressLint("ResourceAsColor")
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.user_wallet_menu,menu);

        MenuItem menuItem = menu.findItem(R.id.wallet_amount);

        // The label lives in the menu item's action view; getWalletAmount writes to it when its
        // response arrives.
        wallet_amount_tv = MenuItemCompat.getActionView(menuItem).findViewById(R.id.wallet_am);

        // getting wallet amount
        getWalletAmount(uid);


        // Shows the balance known now, 0 on first creation, until the asynchronous response
        // replaces it with the server value followed by /-.
        String amount_is = ""+wallet_amount;


        wallet_amount_tv.setText(amount_is);

        wallet_amount_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the balance opens the wallet screen.
                JptPlsSdActivity.this.startActivity(new Intent(JptPlsSdActivity.this,WltActivity.class));
            }
        });

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    private void cleareListAndAmount() {
        // Leaves wallet_amount and dumyWalletAmount unchanged; PlayGames reconciles them through
        // UpdateCartData before calling this.
        cartModelList.clear();

        total_play_amount = 0;
    }



    @Override
    public void DeleteCarts(int position) {
        // The following UpdateCartData lowers the total and returns the removed row's points to
        // wallet_amount.
        cartModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it no longer posts close-time checks after the screen is gone.
        if (threads != null){
            threads.interrupt();
        }
        super.onDestroy();
    }
}
