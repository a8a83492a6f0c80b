/*
 * Lets a user build a cart of two-digit bids ("00" to "99") for one jackpot market and send the
 * whole cart to the server in one request. onCreate binds the views, fills the digit suggestions,
 * reads the market's times and names from the launching Intent, picks the play date and starts a
 * one-second polling thread that closes the screen once the market's betting window has shut. Each
 * add passes through checkBalance, which lowers the local wallet figure wlt_amt, then through
 * InsertDataTmpData and UpdateCartData, which rebuild the list and totals; removals come back
 * through DeleteCart. Submitting opens a preview dialog whose confirm button calls PlayGames, and
 * a successful reply empties the cart and reloads the user's points through getUserInfo and
 * setUserProfile.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Adapter.Crt.CrtAdapter;
import com.obrinia.app1sept.Adapter.Crt.CrtPreAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Crt.CrtModel;
import com.obrinia.app1sept.Model.Rst.ResultResponseModel;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.CrtListner;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.DateFormat;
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
 * Implements CrtListner so the cart adapter can report a removal back through DeleteCart.
 */
public class JptJdActivity extends BaseActivity implements CrtListner {

    TextView title,play_date,game_type,total_bd,total_amt,amt;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn,submit_btn;
    CrtAdapter crtAdapter;
    ImageView btn_back;
    RecyclerView recyclerView;
    LinearLayout submit_area;
    SharedPrefrense sharedPrefrense;
    List<CrtModel> crtModelList;
    User user;
    int uid;
    /**
     * play_dates holds the play date as shown to the user (dd/MM/yyyy), while playDates holds the
     * same day as yyyy-MM-dd and is written into each bid; newgame_types is the game type stored
     * with new bids and starts as the Intent's game_types.
     */
    String mrk_id,gm_id,endTime,gameInfo,gameName,resultTime,newgame_types,market_names,playDates,play_dates;
    String game_types;
    /**
     * Polling thread started by checkMarketStatus; it is interrupted when the market closes or the
     * activity is destroyed.
     */
    Thread thread;
    /**
     * wlt_amt is the spendable figure checkBalance tests against: stored points minus stakes
     * already in the cart. dumyWltAmt grows with each accepted stake and is pulled back to the
     * cart total by UpdateDummyWlt. total_pl_amt is the cart's point total, recomputed by
     * UpdateCartData.
     */
    float wlt_amt = (float) 0.0,dumyWltAmt = (float) 0.0,total_pl_amt = (float) 0.0;
    /**
     * Holds "00" to "99" once generateNumber has run; it feeds both the autocomplete dropdown and
     * the lookup in checkNumberExist.
     */
    List<String> numberList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_jd);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(JptJdActivity.this));
        numberList = new ArrayList<>();
        // Inits also runs setUserProfile, which subtracts total_pl_amt; that is still 0 here, so
        // wlt_amt starts at the full stored points.
        Inits();

        crtModelList = new ArrayList<>();

        // Needs both numberList and the digit field, which Inits has just bound.
        generateNumber();

        user = SharedPrefrense.getmInstance(JptJdActivity.this).getUser();
        // The stored ur_id must be an integer string; Integer.parseInt throws otherwise.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Bids start with the Intent's game type; the date dialog in showSpinnerPayDate can switch
        // it to "both".
        newgame_types = game_types;
        // setCurrentDate compares the clock with endTime and resultTime, so it has to run after
        // both extras are read.
        setCurrentDate();
        market_names =  getIntent().getStringExtra("market_name");
        // The market_name extra is required here, since toUpperCase is called on it directly.
        title.setText(market_names.toUpperCase() +" JACKPOT");
        title.setSelected(true);

        //clear cart list and amount
        cleareListAndAmount();
        // Fetches fresh points in the background; the wallet figure set during Inits is replaced
        // when the reply arrives.
        getUserInfo();


        // Starts the per-second window check with the same times; besides closing the market it
        // keeps the play date current.
        checkMarketStatus(endTime,resultTime,game_types);
        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a full two-character entry is checked: a match in numberList moves focus to
                // the points field, anything else such as "7a" marks the digit field.
                if(digit.getText().toString().length() == 2){
                    if(checkNumberExist(digit.getText().toString())){
                        point.requestFocus();
                    }else {
                        digit.setError("Invalid Jodi !");
                        digit.requestFocus();
                    }
                }
            }
        });

        //add to cart
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();
                // Any entry that is not exactly two characters is rejected here, an empty one
                // included.
                if(single_digits.length() !=2){
                    digit.setError("Invalid Jodi !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(single_digits.equals("")){
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else{
                    //check balance
                    boolean valid = checkBalance(points);
                    // The balance is checked before the network and the 10-point minimum, so those
                    // later checks run on a wallet that has already been charged for this stake.
                    if(valid){
                        // if net connection is available then play game
                        if (isInternetConnction()) {
                            // Stakes below 10 are refused; a stake of 5, for example, is rejected
                            // and the 5 goes back into wlt_amt.
                            if (Integer.parseInt(points) >= 10) {
                                InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id,gameName,gameInfo);
                            }else {
                                wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                                point.setError("Minimum 10 Rs Play !");
                                point.requestFocus();
                                point.setFocusable(true);
                            }
                        }else {
                            wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                            showNoNetworkConnection();
                        }

                    }else{
                        // Reached when wlt_amt does not exceed the stake, for example a wallet of
                        // 100 and a stake of 100.
                        dialogBox.ShowDialogBox("Insufficient point Check...","error");
                    }
                }

            }
        });

        //submit
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a read-only summary of the cart; nothing is sent until its submit button
                // is pressed.
                final Dialog dialog = new Dialog(JptJdActivity.this,R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView market_name_tv = dialog.findViewById(R.id.market_name);
                TextView ply_date_tv = dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds = dialog.findViewById(R.id.total_bds);
                TextView total_amt_tv = dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);

                RelativeLayout btn_submits = dialog.findViewById(R.id.btn_submit);
                RelativeLayout btn_cancel = dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptJdActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptJdActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 bids the list takes its natural height; above that it is held at 500
                // pixels and the RecyclerView scrolls inside the dialog.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Set to wrap content
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500; // Set to desired height in pixels
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                //set data
                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");
                // The total is summed again from the bids' point strings, so each point must parse
                // as an integer; bids of 10 and 25 show 35.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts + "");
                // The before figure is the stored points string, the after figure is wlt_amt,
                // which already has the cart's stakes removed, e.g. 500 and 465.0 for that
                // 35-point cart.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");


                //btn
                btn_submits.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the whole cart; the dialog closes at once while the request runs
                        // behind the loader.
                        PlayGames();
                        dialog.dismiss();
                    }
                });

                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        // back
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JptJdActivity.this.finish();
            }
        });
    }


    /**
     * Pads each number to two characters, so 5 becomes "05" and 42 stays "42", giving 100 entries,
     * then attaches the list as the digit field's dropdown source.
     */
    private void generateNumber() {

        for (int i = 0; i < 100; i++) {
            if (i < 10) {
                numberList.add("0" + i);
            } else {
                numberList.add(String.valueOf(i));
            }
        }

        // Adapter for AutoCompleteTextView
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                JptJdActivity.this,
                R.layout.support_simple_spinner_dropdown_item,
                numberList);
        digit.setAdapter(adapter);

    }

    /**
     * Linear search over the entries; true only for an exact match, so "07" passes while "7" or "
     * 07" fail.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;

        for (int i = 0; i < numberList.size(); i++) {
            String nn = numberList.get(i);

            if (nn.equals(num)) {
                exist = true;
                break; // Exit the loop early if the number is found
            }
        }

        return exist;
    }


    /**
     * Empties the cart and zeroes the total but leaves wlt_amt and the views as they are; callers
     * refresh those separately.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = (float) 0.0;

    }

    /**
     * Sets the play date once at startup. Times are "HH:mm:ss" strings compared with compareTo,
     * which orders zero-padded 24-hour times correctly. When the clock is before both endTime and
     * one second past resultTime the bid date is yesterday, otherwise today: with endTime
     * "21:00:00" and resultTime "21:30:00", "10:15:00" gives yesterday and "22:00:00" gives today.
     */
    private void setCurrentDate() {
        Calendar calandar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        // start_time is resultTime plus one second, so "21:30:00" becomes "21:30:01".
        String start_time = addOneSecondToTime(resultTime);

        String currentTime = sdf.format(calandar.getTime());

        if (currentTime.compareTo(endTime) < 0 &&currentTime.compareTo(start_time) < 0) {
            //for yesterday date

            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            // The dd/MM/yyyy text is for display; the yyyy-MM-dd text is what goes into each bid.
            DateFormat dateFormats = new SimpleDateFormat("yyyy-MM-dd");

            Date dateToday = new Date();
            final Calendar calendars = Calendar.getInstance();
            calendars.setTime(dateToday);
            calendars.add(Calendar.DATE, -1);
            play_date.setText(dateFormat.format(calendars.getTime()));
            play_dates = dateFormat.format(calendars.getTime());
            //send to backend
            playDates = dateFormats.format(calendars.getTime());

        }

        else {
            //for today's date
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormats = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates = dateFormat.format(date);
            playDates = dateFormats.format(date);
        }
    }


    /**
     * Posts the entire crtModelList in one call and blocks the screen with the loader until the
     * reply. Only a body whose code is "success" clears the cart; an error code, an empty body or
     * a network failure keep the cart so it can be sent again.
     */
    private void PlayGames() {

        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A response without a body closes the loader and shows an error.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {

                        // The cart is emptied before UpdateCartData so that it hides the submit
                        // bar and shows zero totals; getUserInfo refreshes the points
                        // asynchronously.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");

                    } else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "error");
                    }

                } else {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");

            }
        });

    }


    /**
     * Gathers today plus the next three dates within 29 days whose weekday flag is exactly "Open",
     * then lets the user pick one of the four in a dialog. One open weekday is enough to fill the
     * list, since 29 days contain each weekday at least four times; the dialog reads four entries,
     * so at least one flag must be "Open".
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();

        // Day names come from an English formatter, so the "Sunday"–"Saturday" comparisons
        // match on any device locale.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d_ = new Date();
        String dayOfTheWeek = sdf_.format(d_);

        //Get the Current Date from the system
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        //add first date
        playDateList.add(now);
        // Today is added whatever its own flag says.
        playDayList.add(nowDay);
        //look ahead day by day until four open dates are collected
        for (int i = 1; i < 30; i++) {
            // Once four entries are held, i is set to 30 so the loop ends.
            if (playDateList.size() != 4) {
                Date futureDate = new Date();
                // Each candidate is formatted and parsed back only to get its English weekday
                // name; on a parse failure futureDate stays the current date.
                String getDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    futureDate = simpleDateFormat.parse(getDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String name = sdf_.format(futureDate);
                // Flags are compared case-sensitively, so "open" does not count.
                if (name.equals("Sunday")) {

                    if (sun.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                } else if (name.equals("Monday")) {

                    if (mon.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                } else if (name.equals("Tuesday")) {

                    if (tue.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                } else if (name.equals("Wednesday")) {

                    if (wed.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                } else if (name.equals("Thursday")) {

                    if (thu.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                } else if (name.equals("Friday")) {

                    if (fri.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                } else if (name.equals("Saturday")) {

                    if (sat.equals("Open")) {
                        //now add date day to list
                        playDateList.add(getDate);
                        playDayList.add(name);

                    }
                }


            } else {
                i = 30;
            }

        }

        //dialog
        final Dialog dialog = new Dialog(JptJdActivity.this,R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout d_first_row = dialog.findViewById(R.id.d_first_row);
        LinearLayout d_second_row = dialog.findViewById(R.id.d_second_row);
        LinearLayout d_third_row = dialog.findViewById(R.id.d_third_row);
        LinearLayout d_fourth_row = dialog.findViewById(R.id.d_fourth_row);


        TextView d_first = dialog.findViewById(R.id.d_first);
        TextView d_second = dialog.findViewById(R.id.d_second);
        TextView d_third = dialog.findViewById(R.id.d_third);
        TextView d_fourth = dialog.findViewById(R.id.d_fourth);

        TextView d_first_day = dialog.findViewById(R.id.d_first_day);
        TextView d_second_day = dialog.findViewById(R.id.d_second_day);
        TextView d_third_day = dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day = dialog.findViewById(R.id.d_fourth_day);

        //set data
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        //btn click
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing today keeps the Intent's game type; any later date switches new bids to
                // "both". The other three rows follow the same rule.
                if (now.equals(playDateList.get(0))) {
                    newgame_types = game_types;
                } else {
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });

        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(1))) {
                    newgame_types = game_types;
                } else {
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(2))) {
                    newgame_types = game_types;
                } else {
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(3))) {
                    newgame_types = game_types;
                } else {
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });

    }

    /**
     * Moves the current time by days, where negative values go back, and formats it with the given
     * pattern; with "dd-MM-yyyy" and 1 it gives tomorrow, and Calendar carries over month and year
     * ends.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Runs a background loop that wakes every second and posts the check to the UI thread, because
     * play_date and dialogs may only be touched there. Between endTime and resultTime the
     * market-closed dialog is shown; otherwise the play date is recomputed with the same rule as
     * setCurrentDate, so with the example times it turns from yesterday to today once the clock
     * passes resultTime.
     */
    private void checkMarketStatus(String endTime, String resultTime, String game_types) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        //Check Every Time Market Status

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Interrupting during this sleep throws InterruptedException, which ends
                        // the loop through the catch below.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                Date date = new Date();
                                Calendar calandar = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                                String start_time = addOneSecondToTime(resultTime);

                                try {

                                    String currentTime = sdf.format(calandar.getTime());

                                    // With endTime "21:00:00" and resultTime "21:30:00", a clock
                                    // of "21:10:00" falls in this branch and closes the market.
                                    if (currentTime.compareTo(endTime) > 0 && currentTime.compareTo(resultTime) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTime.compareTo(resultTime) > 0 && currentTime.compareTo(start_time) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTime.compareTo(endTime) < 0 && currentTime.compareTo(start_time) < 0) {
                                        //for yesterday date

                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormats = new SimpleDateFormat("yyyy-MM-dd");

                                        Date dateToday = new Date();
                                        final Calendar calendars = Calendar.getInstance();
                                        calendars.setTime(dateToday);
                                        calendars.add(Calendar.DATE, -1);
                                        play_date.setText(dateFormat.format(calendars.getTime()));
                                        play_dates = dateFormat.format(calendars.getTime());
                                        //send to backend
                                        playDates = dateFormats.format(calendars.getTime());

                                    } else {
                                        //for today's date
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormats = new SimpleDateFormat("yyyy-MM-dd");
                                        Date dateToday = new Date();
                                        play_date.setText(dateFormat.format(dateToday));
                                        play_dates = dateFormat.format(dateToday);
                                        //send to backend
                                        playDates = dateFormats.format(dateToday);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }

                } catch (final Exception e) {
                    // The toast goes through runOnUiThread because this catch runs on the polling
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptJdActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }


    /**
     * Parses an "HH:mm:ss" string, adds one second and formats it back: "09:59:59" becomes
     * "10:00:00" and "23:59:59" wraps to "00:00:00".
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return time; // Return the original time if parsing fails
        }
    }

    private void showCloseMarketDiloagbox() {
        //interrupt
        thread.interrupt();
        // Polling stops first, so later ticks cannot post the dialog again. The dialog cannot be
        // dismissed by back or an outside touch; its OK button leaves the screen.
        AlertDialog.Builder warning = new AlertDialog.Builder(JptJdActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JptJdActivity.this.onBackPressed();
                JptJdActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Accepts the stake only when wlt_amt is strictly greater, then moves it from wlt_amt into
     * dumyWltAmt: a wallet of 100 with a stake of 40 leaves 60, while a stake of 100 is refused.
     * pnt must be an integer string.
     */
    private boolean checkBalance(String pnt) {

        if (wlt_amt > Integer.parseInt(pnt)) {
            //wlt amt
            wlt_amt = wlt_amt - Float.parseFloat(pnt);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(pnt);
            return true;
        } else {
            return false;
        }

    }

    /**
     * Subtracting the difference makes dumyWltAmt equal to the cart total: 150 against a total of
     * 100 gives a difference of 50 and a result of 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {

            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;

        }
    }


    /**
     * Wraps one bid in a CrtModel with the user, market, game, date and app id, appends it to the
     * cart and refreshes the screen. Appending "" turns a null argument into the text "null"
     * rather than passing null.
     */
    private void InsertDataTmpData(String playDates, String newgame_types, String single_digits, String points, int uid, String mrk_id,String gamename,String gameinfo) {
        CrtModel crtModel = new CrtModel(String.valueOf(uid), mrk_id, "",gm_id, "Jackpot", newgame_types+"",gamename+"",gameinfo+"", "automatic", single_digits+"", points+"", "", "", "", "", playDates+"", Variables.app_id+"");
        crtModelList.add(crtModel);
        UpdateCartData();
    }

    /**
     * Rebuilds the adapter on each change, passing this activity as the CrtListner for removals.
     * The total is summed from the bids' point strings; a nonzero total shows the submit bar and
     * zero hides it, so bids of 10 and 20 show 2 bids and 30.0. The entry fields are then cleared
     * and focus returns to the digit field.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(JptJdActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);

        //UPDATE FLOATING CART DATA
        total_pl_amt = (float) 0.0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + (float) Integer.parseInt(crtModelList.get(i).getPoint());
        }
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);

        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        // Keeps dumyWltAmt in step with the cart after adds, removals and a successful submit.
        UpdateDummyWlt(total_pl_amt);
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();

    }

    /**
     * Binds the activity's views and then loads the wallet through setUserProfile, so it must run
     * before anything reads wlt_amt or amt.
     */
    private void Inits() {
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(JptJdActivity.this);
        setUserProfile();

    }

    /**
     * Reloads the stored user and resets the local wallet figure from its points, less the
     * stakes still held in the cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText("" + wlt_amt);
        // With 500 stored points and a 120-point cart, amt shows 500.0 while wlt_amt becomes
        // 380.0.
        wlt_amt = wlt_amt - total_pl_amt;
    }

    /**
     * Asks the server for the user by stored user id and app id; a reply with a body replaces the
     * stored user and resets the wallet figure, while an empty body or a failure leaves everything
     * as it was. It runs at start, on resume, after a successful submit and on a balance
     * broadcast.
     */
    public void getUserInfo() {
        final User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance()
                .getApi()
                .getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Save the user loged in
                User user = response.body();
                if (user == null) {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                setUserProfile();

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }


    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onResume() {
        // Refreshes the points whenever the screen comes back to the foreground.
        getUserInfo();

        super.onResume();


    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String msg = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only a broadcast whose "forWhere" extra is "balance" triggers a refresh.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }

    }

    @Override
    protected void onDestroy() {
        // Interrupting ends the polling loop so it stops posting checks to a destroyed activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
