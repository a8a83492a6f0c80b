/*
 * Lets the user build a list of two-digit entries from a left digit, a right digit or both, each
 * staked at the same point amount, and then sends the whole list to the server in one request.
 * Entries are CrtModel objects kept in crtModelList and shown through CrtAdapter. UpdateCartData
 * rebuilds the adapter and the totals after every change, and DeleteCart, called back through
 * CrtListner, refunds and removes one entry. The local wallet balance comes from the stored User
 * in setUserProfile, is lowered as entries are added, and is refreshed from the server on resume,
 * on a "balance" broadcast and after a successful submit. A background thread polls once a second
 * and closes the screen once the market's cutoff time from the intent has passed.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DbjActivity extends BaseActivity implements CrtListner {

    TextView play_date, game_type, total_bd, total_amt, title,amt;
    AutoCompleteTextView  open_digit, close_digit;
    EditText point ;
    CrtAdapter crtAdapter;
    ImageView btn_back;
    /**
     * Parsed from the stored user's id and stamped on every entry; a non-numeric id makes
     * Integer.parseInt throw in onCreate.
     */
    int uid;
    /**
     * All filled from intent extras in onCreate; openDateTime and closeDateTime must use the
     * pattern dd-MM-yyyy HH:mm:ss, because checkMarketStatus parses them with it.
     */
    String mrk_id, gm_id, openDateTime, closeDateTime, game_types, market_names,gameName,gameInfo;
    /**
     * The same current date in two formats: play_dates is dd/MM/yyyy for display, and playDates is
     * yyyy-MM-dd, which is the value written into each entry.
     */
    String play_dates, playDates;
    /**
     * Running local balance: the stored points minus the points of every entry in the list,
     * lowered in addInCart and raised again in DeleteCart.
     */
    float wlt_amt = 0;
    LinearLayout submit_area;
    /**
     * Moved only by checkBalance and UpdateDummyWlt; UpdateDummyWlt brings it back to the current
     * list total.
     */
    float dumyWltAmt = 0;
    List<CrtModel> crtModelList;
    RecyclerView recyclerView;
    MaterialButton submit_btn, add_btn;
    Thread thread;
    User user;
    SharedPrefrense sharedPrefrense;
    /**
     * Overwritten on the UI thread each time the poll ticks; if a parse fails, the previous value
     * stays in use for that comparison.
     */
    Date curDate = new Date(), openDateTimes = new Date(), closeDateTimes = new Date();
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    /**
     * Game type written into new entries; it starts as game_types and becomes "both" when a day
     * other than today is picked in the date dialog.
     */
    String newgame_types;
    /**
     * Scratch list for the numbers one add produces; addInCart empties it again before it returns.
     */
    List<String> numberList;
    /**
     * Sum of the points of all entries in crtModelList, recomputed by UpdateCartData.
     */
    float total_pl_amt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dbj);

        // The layout manager is set before any adapter, because UpdateCartData only swaps
        // adapters.
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        // Must run before setCurrentDate and the listeners below, which use the views it looks up;
        // it also loads the wallet through setUserProfile while total_pl_amt is still 0.
        Inits();
        // Created here, after Inits, and before cleareListAndAmount and any cart update, which all
        // need it to be non-null.
        crtModelList = new ArrayList<>();
        generateNumber();

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        setCurrentDate();


        // Reads the user through the shared instance, while Inits used its own SharedPrefrense
        // object; both are read from the same stored user.
        user = SharedPrefrense.getmInstance(DbjActivity.this).getUser();
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // A fresh screen always bets on the market's own game type until another date is chosen.
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);

        title.setSelected(true);
        cleareListAndAmount();
        // Asynchronous; the wallet is only replaced when the response arrives, and onResume makes
        // the same call.
        getUserInfo();
        // Starts the once-a-second cutoff poll; onDestroy and the close-market dialog interrupt
        // it.
        checkMarketStatus(openDateTime, closeDateTime, game_types);


        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        open_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Each digit box takes a single digit, so focus moves on as soon as one character
                // is typed: left digit, then right digit, then points.
                if (open_digit.getText().toString().length() == 1) {
                    close_digit.requestFocus();
                    close_digit.setFocusable(true);
                }

            }
        });


        close_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After the right digit, focus moves to the points field.
                if (close_digit.getText().toString().length() == 1) {
                    point.requestFocus();
                    point.setFocusable(true);
                }

            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = open_digit.getText().toString();
                String single_digits2 = close_digit.getText().toString();
                String points = point.getText().toString();
                // The error is shown only when both digits are empty; one digit alone is enough,
                // and addInCart picks its mode from which one is set.
                if ((single_digits.equals("")) && (single_digits2.equals(""))) {
                    open_digit.setError("Any One Digit Required ! !");
                    open_digit.requestFocus();
                    open_digit.setFocusable(true);
                }
                else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (Integer.parseInt(points) < 10) {
                    point.setError("Minimum 10 Rs Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    addInCart();
                }

            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Dialog dialog = new Dialog(DbjActivity.this, R.style.AlertDialogTheme);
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

                RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_cancel);


                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(DbjActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(DbjActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);


                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows the preview list wraps its content; with more rows it gets a fixed
                // height of 500 pixels and scrolls inside the dialog.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }




                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText("" + crtModelList.size());
                // Recomputed from each entry's points string, so it equals total_pl_amt as
                // UpdateCartData last set it.
                int total_pl_amts=0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // "Before" shows the stored user's raw points string; "after" shows wlt_amt, which
                // already has every listed entry deducted.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request is asynchronous, so the dialog closes right away, and the
                        // result is shown later by PlayGames' own dialog box.
                        PlayGames();
                        dialog.dismiss();
                    }
                });


                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                    }
                });

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }


    public void addInCart() {
        // Starts each add from an empty number list, so numbers from an earlier add are never
        // inserted again.
        numberList.clear();
        numberList = new ArrayList<>();

        List<String> ls = new ArrayList<>();
        // Inputs are read into locals here, because every InsertDataTmpData call runs
        // UpdateCartData, which clears these fields after the first entry.
        String leftDigit = open_digit.getText().toString();
        String rightDigit = close_digit.getText().toString();
        String pnts = point.getText().toString();

        // Right digit only: makes 0r through 9r. Example: right "5", points 10, wallet 35 gives 05
        // (25 left), 15 (15 left), 25 (5 left), and then stops because 5 < 10.
        if ((leftDigit.equals("")) && (!rightDigit.equals(""))) {
            for (int i = 0; i < 10; i++) {
                // Each number is charged before it is added, and the loop stops at the first one
                // the balance can't cover, so a low balance yields a prefix of the series.
                if (wlt_amt >= Float.parseFloat(pnts)) {
                    wlt_amt -= Float.parseFloat(pnts);
                    ls.add(i + rightDigit);
                } else {
                    break;
                }
            }
            numberList = removeDuplicates(ls);
        } else if ((!leftDigit.equals("")) && (rightDigit.equals(""))) {
            for (int i = 0; i < 10; i++) {
                if (wlt_amt >= Float.parseFloat(pnts)) {
                    wlt_amt -= Float.parseFloat(pnts);
                    ls.add(leftDigit + i);
                } else {
                    break;
                }
            }
            numberList = removeDuplicates(ls);
        } else {
            for (int i = 0; i < 10; i++) {
                if (wlt_amt >= Float.parseFloat(pnts)) {
                    wlt_amt -= Float.parseFloat(pnts);
                    ls.add(i + rightDigit);
                } else {
                    break;
                }
            }

            // Numbers already made by the first loop are skipped before any balance check, so they
            // are never charged twice.
            for (int i = 0; i < 10; i++) {
                if (ls.contains(leftDigit + i)) {
                    continue;
                }
                if (wlt_amt >= Float.parseFloat(pnts)) {
                    wlt_amt -= Float.parseFloat(pnts);
                    ls.add(leftDigit + i);
                } else {
                    break;
                }

            }
            // The reversed pair is added only when it is not already in the list and the balance
            // covers it.
            if (!ls.contains(rightDigit + leftDigit) && wlt_amt >= Float.parseFloat(pnts)) {
                wlt_amt -= Float.parseFloat(pnts);
                ls.add(rightDigit + leftDigit);
            }
            numberList = removeDuplicates(ls);
        }

        // With one-character digits every entry has two characters, so string order is the same as
        // numeric order (05 before 15).
        Collections.sort(numberList);

        // Every entry of one add shares the same date, game type and points.
        for (int i = 0; i < numberList.size(); i++) {
            InsertDataTmpData(playDates, newgame_types, "" + numberList.get(i), pnts, uid, mrk_id,gameName,gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<>();

    }

    /**
     * Keeps the first occurrence of each string in its original position, e.g. [05, 15, 05]
     * becomes [05, 15]; the input list is left unchanged.
     */
    public static List<String> removeDuplicates(List<String> list) {
        // Create a new LinkedHashSet
        Set<String> uniqueSet = new LinkedHashSet<>(list);
        // Return the unique values as a list, keeping their order
        List<String> result = new ArrayList<>(uniqueSet);
        return result;
    }

    private void generateNumber() {


    }

    /**
     * Linear scan of numberList using equals; it returns false when the list is empty.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;
        String nn;
        for (int i = 0; i < numberList.size(); i++) {
            nn = numberList.get(i);
            if (nn.equals(num)) {
                exist = true;
                break;
            }
        }
        return exist;
    }


    /**
     * Resets only the list and the total; the wallet and the on-screen totals are left as they
     * are.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    private void setCurrentDate() {

        // Both formats use the device's default locale and the current time at the moment of the
        // call.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));

        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }


    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        // Sends the whole list as one request; the loader opened just above is closed on every
        // response and failure path below.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A missing body, for example on an HTTP error, is reported with the same message
                // as a network failure.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The list is emptied before getUserInfo's response arrives, so
                        // setUserProfile then subtracts nothing from the refreshed balance;
                        // UpdateCartData with an empty list hides the submit area and zeroes the
                        // totals.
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

    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // Weekday names are produced in English so the comparisons with "Sunday" and the other day
        // names work on any device locale; nowDay uses the default locale and is only displayed.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        Date nextDates = new Date();
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        // Today is always the first choice, whatever its weekday flag says.
        playDateList.add(now);
        playDayList.add(nowDay);
        // Collect today plus the next open days, up to four dates in total
        for (int i = 1; i < 30; i++) {

            // Collects at most four dates: today plus the next days up to 29 ahead whose weekday
            // flag equals "Open".
            if (playDateList.size() == 4) {
                break;
            } else {
                nextDates = new Date();
                // The offset date is formatted and then parsed back so its weekday name can be
                // read.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }

                } else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }


        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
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

        // The rows read indexes 0 to 3, so at least three open days must fall within the next 29
        // days.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));

        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));

        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));

        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking today keeps the market's game type; any later date forces "both". Only
                // the displayed date changes here, while playDates keeps today's value.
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
     * The pattern is used with the default locale, and the days are added to the current time.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        // Adding to DAY_OF_YEAR rolls into the next month or year, so 30-12 plus 3 days formats as
        // 02-01 of the following year.
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        // All parse calls on this formatter run inside runOnUiThread, so it is only ever used from
        // the UI thread.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        // Checks every second whether the market has closed
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop ends when showCloseMarketDiloagbox or onDestroy interrupts the
                    // thread; an interrupt during sleep surfaces as the InterruptedException
                    // caught below.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        // Dates and dialogs are handled on the UI thread; the worker thread only
                        // sleeps and posts.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting now and parsing it back drops the milliseconds, so
                                // the comparison below works at whole seconds.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // For "both" the cutoff is the open time, otherwise it is the
                                // close time. The test is strict, so with a cutoff of 11:00:00 the
                                // dialog first appears at 11:00:01.
                                if (game_types.equals("both")) {
                                    if (curDate.getTime() > openDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }

                                } else {
                                    if (curDate.getTime() > closeDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }

                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // Interrupted on purpose once the market is closed
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DbjActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Stops the poll first, so later ticks don't open the dialog again.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed; its only button leaves the screen.
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back and also finishes this activity, so the user can't return to place
                // entries after the cutoff.
                onBackPressed();
                finish();
            }
        });
        alertDialog.show();
    }

    private boolean checkBalance(String points) {
        // The balance must be strictly greater than the points: with 10 in the wallet, a 10-point
        // stake returns false and changes nothing.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        } else {
            return false;

        }
    }

    private void UpdateDummyWlt(float total_pls_amt) {
        float diffrance_amt;
        // Subtracting the difference sets dumyWltAmt equal to the total. For example, with 30 and
        // a total of 50, the difference is −20, and 30 − (−20) = 50.
        if (dumyWltAmt != total_pls_amt) {
            diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt -= diffrance_amt;

        }
    }


    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id,String gamename,String gameinfo) {
        // Fields not known on this screen are sent as empty strings; the source is fixed to
        // "MainGame" and "automatic", and the app id comes from Variables.
        crtModelList.add(new CrtModel("" + uid, mrk_id, "", gm_id, "MainGame", "" + gameType,
                "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));

        UpdateCartData();
    }


    private void UpdateCartData() {

        // A new adapter is built on every change instead of notifying the old one; this activity
        // is passed as the CrtListner that receives delete callbacks.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is visible only while the listed points total more than zero; both
        // branches refresh the counts.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }


        // Keeps dumyWltAmt in step with the new total before the inputs are cleared.
        UpdateDummyWlt(total_pl_amt);
        // Clearing fires the digit TextWatchers, but with length 0 they don't move focus.
        open_digit.setText("");
        close_digit.setText("");
        point.setText("");

    }


    private void Inits() {

        // These lookups must come before setUserProfile, which writes into amt.
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        open_digit = findViewById(R.id.left_digit);
        close_digit = findViewById(R.id.right_digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt=findViewById(R.id.amt);

        // This instance is the one used by setUserProfile and getUserInfo to read and save the
        // user.
        sharedPrefrense = new SharedPrefrense(DbjActivity.this);

        setUserProfile();

    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The stored points are shown in full, and wlt_amt then has the listed stakes removed. For
        // example, stored 500 with 120 in the list shows "500.0" while 380 remains available to
        // spend.
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(""+wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;

    }

    /**Get All User Information*/
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                // A missing body is ignored, and so are failures below, so the last stored user
                // and wallet stay in use.
                User user = response.body();
                if (user == null) {
                    return;
                }
                // The refreshed user is saved first, because setUserProfile reads it back from
                // storage.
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
        // The refund above must read the entry before it is removed; position must be a valid
        // index into crtModelList.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // Only broadcasts marked "balance" trigger a wallet refresh; other kinds are ignored here.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the balance every time the screen returns to the foreground, for example after
        // topping up elsewhere.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the poll so it doesn't keep posting checks, or open the close-market dialog, after
        // the activity is gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
