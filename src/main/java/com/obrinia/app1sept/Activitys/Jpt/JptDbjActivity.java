/*
 * Screen for building and submitting a cart of two-digit bids. The user enters a left digit, a
 * right digit or both, plus a point amount, and addInCart expands that into two-character numbers,
 * one cart item each, every item costing the entered points from a locally tracked balance. The
 * cart lives in crtModelList, and UpdateCartData redraws it, recomputes the totals and clears the
 * inputs after every add, delete and successful submit. The balance in wlt_amt is the stored user
 * balance minus the cart total, reset by setUserProfile whenever getUserInfo returns a user. A
 * background loop checks the clock each second against the end and result times from the launching
 * Intent, keeps the play date current and shows a blocking closing dialog between those two times.
 */
package com.obrinia.app1sept.Activitys.Jpt;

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

/**
 * Implements CrtListner so the cart adapter can call DeleteCart back with a row position.
 */
public class JptDbjActivity extends BaseActivity implements CrtListner {
    TextView title;
    ImageView btn_back;
    int uid;
    User user;
    /**
     * gm_id, mrk_id, endTime, resultTime, game_types, gameName, gameInfo and market_names come
     * from the launching Intent. newgame_types starts as game_types and is the type written into
     * each bid. play_dates holds the play date as dd/MM/yyyy for display, and playDates holds the
     * same day as yyyy-MM-dd for the bids.
     */
    String gm_id, mrk_id, game_types, newgame_types, playDates, play_dates, endTime, resultTime, market_names, gameName, gameInfo;

    RecyclerView recyclerView;
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;
    AutoCompleteTextView open_digit, close_digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    TextView play_date, game_type, total_bd, total_amt, amt;
    /**
     * Scratch list of expanded numbers for one addInCart call, emptied again before that call
     * returns.
     */
    List<String> numberList;
    SharedPrefrense sharedPrefrense;
    String Mon, Tue, Wed, Thu, Fri, Sat, Sun;
    /**
     * Spendable balance on this screen: the stored balance minus the points of every bid in the
     * cart. addInCart takes points off as it creates bids, and DeleteCart gives them back.
     */
    float wlt_amt = 0;
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Clock-check loop started by checkMarketStatus and interrupted by showCloseMarketDiloagbox
     * and onDestroy.
     */
    Thread thread;
    /**
     * Raised by checkBalance and pulled back to the cart total by UpdateDummyWlt.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of cart points, recomputed from scratch on each UpdateCartData call.
     */
    float total_pl_amt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_dbj);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        // Inits must run first: setCurrentDate and the title below write into views it looks up,
        // and it loads the starting balance through setUserProfile.
        Inits();
        crtModelList = new ArrayList<>();
        generateNumber();

        user = SharedPrefrense.getmInstance(JptDbjActivity.this).getUser();
        // The stored user id must be numeric, or parseInt throws here.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;
        // setCurrentDate reads endTime and resultTime, so it has to follow the Intent reads above.
        setCurrentDate();
        market_names = getIntent().getStringExtra("market_name");

        title.setText(market_names.toUpperCase() + " JACKPOT");
        title.setSelected(true);
        cleareListAndAmount();
        getUserInfo();
        // Starts the once-per-second clock check that keeps the play date current and closes the
        // screen after the end time.
        checkMarketStatus(endTime, resultTime, game_types);

        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        open_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After one character in the left digit, focus moves to the right digit, and the
                // watcher below moves it on to points, so a pair can be typed without tapping.
                if (open_digit.getText().toString().length() == 1) {
                    close_digit.requestFocus();
                    close_digit.setFocusable(true);
                }
            }
        });

        close_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (close_digit.getText().toString().length() == 1) {
                    point.requestFocus();
                    point.setFocusable(true);
                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String single_digits = open_digit.getText().toString();
                String single_digits2 = close_digit.getText().toString();
                String points = point.getText().toString();

                // One digit is enough; both empty is the only digit case rejected, so addInCart
                // never receives two empty digits.
                if (single_digits.equals("") && single_digits2.equals("")) {
                    open_digit.setError("Any One Digit Required ! !");
                    open_digit.requestFocus();
                    open_digit.setFocusable(true);
                } else if (points.equals("")) {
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
            public void onClick(View view) {
                Dialog dialog = new Dialog(JptDbjActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView market_name_tv, ply_date_tv;
                ImageView btn_close_dialog;
                TextView total_bds, total_amt_tv, wlt_before_deduction, wlt_after_deduction;
                RelativeLayout btnSubmit, btnClose;
                RecyclerView cartRecyclerView;
                market_name_tv = dialog.findViewById(R.id.market_name);
                ply_date_tv = dialog.findViewById(R.id.ply_date);
                btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                total_bds = dialog.findViewById(R.id.total_bds);
                total_amt_tv = dialog.findViewById(R.id.total_amts);
                wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction);
                wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);
                btnSubmit = dialog.findViewById(R.id.btn_submit);
                btnClose = dialog.findViewById(R.id.btn_cancel);
                cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptDbjActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptDbjActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // With up to ten bids the preview list wraps its content; above that it is fixed
                // at 500 pixels and scrolls.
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
                // The total is summed again from the cart's own points for the preview.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // Before shows the stored balance text, and after shows wlt_amt, which already has
                // the cart's points taken off: 500 stored with a 120-point cart shows 500 and
                // 380.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames only enqueues the request, so the dialog closes at once while
                        // the loader covers the wait.
                        PlayGames();
                        dialog.dismiss();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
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

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void addInCart() {
        // numberList is replaced, not reused, so nothing from an earlier call carries over.
        numberList.clear();
        numberList = new ArrayList<>();
        List<String> ls = new ArrayList<>();
        String leftDigit = open_digit.getText().toString();
        String rightDigit = close_digit.getText().toString();
        String pnts = point.getText().toString();
        // Only the right digit is given, so the numbers are 0R to 9R; a right digit of 7 gives 07,
        // 17 and so on up to 97.
        if (leftDigit.equals("") && !rightDigit.equals("")) {
            for (int i = 0; i < 10; i++) {
                // Each number costs the full points from wlt_amt, and the loop stops once the
                // balance can't cover one more, so a short balance yields fewer than ten bids. A
                // balance of 35 at 10 points gives 07, 17 and 27 and leaves 5.
                if (wlt_amt >= Float.parseFloat(pnts)) {
                    wlt_amt -= Float.parseFloat(pnts);
                    ls.add(i + rightDigit);
                } else {
                    break;
                }
            }
            numberList = removeDuplicates(ls);
        } else if (!leftDigit.equals("") && rightDigit.equals("")) {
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
            for (int i = 0; i < 10; i++) {
                // Skips a number the first loop already made, such as 35 for left 3 and right 5,
                // so it is neither charged nor listed twice.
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

        // When each digit field holds one character, every entry is two characters, so string
        // order matches numeric order: 05, 15, 30.
        Collections.sort(numberList);
        for (int i = 0; i < numberList.size(); i++) {
            // Each insert redraws the cart and clears the input fields, so pnts has to be read
            // before this loop, as it is above. Every bid takes playDates and newgame_types as
            // they stand at this moment.
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id, gameName, gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<>();
    }

    public static List<String> removeDuplicates(List<String> list) {
        // LinkedHashSet drops duplicates and keeps the insertion order
        Set<String> uniqueSet = new LinkedHashSet<String>(list);
        List<String> result = new ArrayList<String>(uniqueSet);

        return result;
    }

    private void generateNumber() {
    }

    /**
     * Linear scan of numberList that returns false for an empty list; numberList is only filled
     * inside addInCart, which empties it again before returning.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;
        for (int i = 0; i < numberList.size(); i++) {
            String nn = numberList.get(i);
            if (nn.equals(num)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    private void cleareListAndAmount() {
        // Leaves wlt_amt and the list view as they are; callers that need a redraw call
        // UpdateCartData.
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Chooses the play date at startup by the same rule the clock loop applies each second. Before
     * both the end time and one second past the result time, the play date is yesterday; otherwise
     * it is today. The times are compared as strings, which matches clock order when endTime and
     * resultTime are zero-padded HH:mm:ss like the current time. With end 14:00:00 and result
     * 15:00:00, a time of 10:30:00 gives yesterday and 16:00:00 gives today.
     */
    private void setCurrentDate() {
        final Calendar c;
        c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", java.util.Locale.US);
        String stTime = addOneSecondToTime(resultTime);
        String currentTime = sdf.format(c.getTime());
        if (currentTime.compareTo(endTime) < 0 && currentTime.compareTo(stTime) < 0) {
            final SimpleDateFormat mdformats = new SimpleDateFormat("yyyy-MM-dd");

            Date date = new Date();
            SimpleDateFormat sdFormat = new SimpleDateFormat("dd/MM/yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            // play_dates keeps the dd/MM/yyyy form for the preview dialog, and playDates keeps
            // yyyy-MM-dd for the bids.
            play_date.setText(sdFormat.format(calendar.getTime()));
            play_dates = sdFormat.format(calendar.getTime());
            playDates = mdformats.format(calendar.getTime());
        } else {
            final SimpleDateFormat mdformat = new SimpleDateFormat("dd/MM/yyyy");
            final SimpleDateFormat mdformats = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(mdformat.format(date));
            play_dates = mdformat.format(date);
            playDates = mdformats.format(date);
        }
    }

    /**
     * Sends the whole cart in one request. On success the cart is emptied before UpdateCartData,
     * so the list and totals redraw as empty. getUserInfo reloads the balance asynchronously, and
     * when it returns total_pl_amt is zero, so wlt_amt becomes the new balance. Any other code, a
     * null body or a network failure leaves the cart and wlt_amt as they were.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body, such as a non-2xx response, closes the loader and shows an error.
                if (response.body() != null) {
                    // Only the exact code "success" clears the cart; the server's message is shown
                    // either way.
                    if (response.body().getCode().equals("success")) {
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
     * Collects today plus the next open days until there are four, looking up to 29 days ahead. A
     * day counts as open only when its flag equals "Open". Day names are formatted in English, so
     * they match the English names below. If fewer than four dates are found, the get(1..3)
     * calls below throw.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        sdf_.format(d);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date nextDates;
        playDateList.add(now);
        playDayList.add(nowDay);
        // Starts at tomorrow (i = 1), since today was added unconditionally above.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                break;
            } else {
                nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // If parsing fails, nextDates stays at the current time, so that day is
                    // checked under today's weekday name.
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

        Dialog dialog = new Dialog(JptDbjActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout d_first_row, d_second_row, d_third_row, d_fourth_row;
        TextView d_first, d_second, d_third, d_fourth;
        TextView d_first_day, d_second_day, d_third_day, d_fourth_day;
        d_first_row = dialog.findViewById(R.id.d_first_row);
        d_second_row = dialog.findViewById(R.id.d_second_row);
        d_third_row = dialog.findViewById(R.id.d_third_row);
        d_fourth_row = dialog.findViewById(R.id.d_fourth_row);
        d_first = dialog.findViewById(R.id.d_first);
        d_second = dialog.findViewById(R.id.d_second);
        d_third = dialog.findViewById(R.id.d_third);
        d_fourth = dialog.findViewById(R.id.d_fourth);
        d_first_day = dialog.findViewById(R.id.d_first_day);
        d_second_day = dialog.findViewById(R.id.d_second_day);
        d_third_day = dialog.findViewById(R.id.d_third_day);
        d_fourth_day = dialog.findViewById(R.id.d_fourth_day);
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
            public void onClick(View view) {
                // Picking today keeps the launching game type, and any later date switches bids to
                // "both". Only the shown date changes here, not play_dates or playDates.
                if (now.equals(playDateList.get(0))) {
                    newgame_types = game_types;
                } else {
                    newgame_types = "both";
                }
                play_date.setText("" + playDateList.get(0));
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
                play_date.setText("" + playDateList.get(1));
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
                play_date.setText("" + playDateList.get(2));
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
                play_date.setText("" + playDateList.get(3));
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds the days through Calendar, so months and years roll over; in dd-MM-yyyy, 31-12 plus 1
     * gives 01-01 of the next year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Runs a background loop that sleeps one second and then posts the check to the UI thread,
     * since the check writes to views. Between the end time and the result time it shows the
     * closing dialog. Before both the end time and one second past the result time it sets
     * yesterday as the play date, and otherwise today.
     */
    private void checkMarketStatus(String endTime, String resultTime, String game_types) {
        SimpleDateFormat dbDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Interrupting the thread while it sleeps throws InterruptedException out of
                    // sleep, which ends the loop in the outer catch and posts a Toast with the
                    // exception's message.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SimpleDateFormat dbDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                Date date = new Date();
                                String depos_date = dbDateFormat.format(date);
                                final Calendar c;
                                c = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", java.util.Locale.US);
                                String stTime = addOneSecondToTime(resultTime);
                                try {
                                    String currentTime = sdf.format(c.getTime());
                                    if (currentTime.compareTo(endTime) > 0 && currentTime.compareTo(resultTime) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTime.compareTo(resultTime) > 0 && currentTime.compareTo(stTime) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTime.compareTo(endTime) < 0 && currentTime.compareTo(stTime) < 0) {
                                        final SimpleDateFormat mdformats = new SimpleDateFormat("yyyy-MM-dd");

                                        Date date1 = new Date();
                                        SimpleDateFormat sdFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date1);
                                        calendar.add(Calendar.DATE, -1);
                                        play_date.setText(sdFormat.format(calendar.getTime()));
                                        play_dates = sdFormat.format(calendar.getTime());
                                        playDates = mdformats.format(calendar.getTime());
                                    } else {
                                        final SimpleDateFormat mdformat = new SimpleDateFormat("dd/MM/yyyy");
                                        final SimpleDateFormat mdformats = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date2 = new Date();
                                        play_date.setText(mdformat.format(date2));
                                        play_dates = mdformat.format(date2);
                                        playDates = mdformats.format(date2);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptDbjActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Parses HH:mm:ss, adds one second and formats again, so 14:59:59 becomes 15:00:00 and
     * 23:59:59 wraps to 00:00:00. On a ParseException the input comes back unchanged.
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", java.util.Locale.US);
            Date date = sdf.parse(time);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);

            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    private void showCloseMarketDiloagbox() {
        // Stops the loop first, so this dialog is shown once rather than on every tick.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // Neither back nor an outside touch dismisses it; only OK, which leaves the screen.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Requires the balance to be strictly above the points, so a balance of 100 against 100 points
     * returns false and changes nothing. On true it moves the points from wlt_amt into dumyWltAmt.
     */
    private boolean checkBalance(String points) {
        boolean wlt_balance = false;
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_balance = true;
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
        }
        return wlt_balance;
    }

    /**
     * Subtracting the difference sets dumyWltAmt equal to the total: 50 against a total of 30
     * gives a difference of 20 and leaves 30.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt -= diffrance_amt;
        }
    }

    /**
     * Builds one bid with the fixed type "Jackpot", the mode "automatic", the current gm_id and
     * the app id, and appends it; dateTime receives playDates in yyyy-MM-dd. Each call redraws the
     * whole cart.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel("" + uid, mrk_id, "", gm_id, "Jackpot", "" + gameType,
                "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }

    /**
     * Builds a new adapter on every call, then recomputes total_pl_amt by summing each bid's
     * points as an integer. The submit area shows only while the total is non-zero, which with the
     * 10-point minimum means only while the cart has bids. It ends by clearing the three input
     * fields.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(JptDbjActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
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

        UpdateDummyWlt(total_pl_amt);
        open_digit.setText("");
        close_digit.setText("");
        point.setText("");
    }

    /**
     * Looks up the views, then calls setUserProfile, which needs amt already found.
     */
    private void Inits() {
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
        amt = findViewById(R.id.amt);

        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Reloads the stored user and resets wlt_amt to the stored balance, less the amounts reserved
     * by addInCart for items still in the cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        // The amt label shows the stored balance before the cart is taken off: 500 stored and a
        // 120-point cart show 500.0 while wlt_amt becomes 380.
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user1 = sharedPrefrense.getUser();
        // Fetches the user by the stored user id and the app id. A network failure is ignored, so
        // the last stored balance stays in use.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user1.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                // A null body, such as on an HTTP error, is not saved and the stored user is kept.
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
        // The redraw recomputes total_pl_amt, keeping wlt_amt in step with what a later
        // setUserProfile computes.
        UpdateCartData();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume resets wlt_amt from the server balance, less the cart total,
        // through setUserProfile.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the clock loop so it no longer posts checks to this screen after it is destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }


    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        // A broadcast whose forWhere is "balance" reloads the user and balance; other values are
        // ignored.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }
}
