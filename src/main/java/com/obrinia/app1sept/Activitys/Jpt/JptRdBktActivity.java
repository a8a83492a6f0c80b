/*
 * Builds a cart of two-digit bracket bids for one market's jackpot game, checks each bid against a
 * wallet balance kept on the device, and sends the whole cart to the server in one call. onCreate
 * finds the views and builds the list of allowed numbers. It then reads the market and game extras
 * from the launching Intent, picks the play date from the market's end and result times, and
 * starts a thread that checks every second whether the market has closed. Adding a bid takes its
 * points off wlt_amt and appends a CrtModel to crtModelList, and UpdateCartData rebuilds the list
 * and totals after each change. Submitting shows a preview, then PlayGames posts the list; on
 * success the cart is emptied and the balance reloaded, which resets wlt_amt through
 * setUserProfile.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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
import com.google.android.material.checkbox.MaterialCheckBox;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself to CrtAdapter as the CrtListner, so removing a cart row calls back into DeleteCart
 * here.
 */
public class JptRdBktActivity extends BaseActivity implements CrtListner {

    /**
     * Two-digit bracket entry; generateNumber gives it an autocomplete adapter over numberList.
     */
    AutoCompleteTextView digit;
    EditText point;
    MaterialCheckBox bd_all_check;
    TextView game_type, play_date;
    TextView total_bd, total_amt;

    MaterialButton add_btn, submit_btn;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    /**
     * The cart, posted unchanged to the server by PlayGames; each bid's points are stored as a
     * string and parsed with Integer.parseInt whenever totals are summed.
     */
    List<CrtModel> crtModelList;
    /**
     * The 20 allowed brackets, filled once by generateNumber and used both for validation and for
     * the bid-on-all mode.
     */
    List<String> numberList;

    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Parsed from the stored user's ur_id, so that id must be numeric or onCreate throws
     * NumberFormatException.
     */
    int uid;
    ImageView btn_back;
    LinearLayout submit_area;
    TextView title;
    TextView amt;

    String mrk_id, market_names, endTime, resultTime, gm_id, gameName, gameInfo;
    /**
     * Game type written into every new bid; it starts as game_types, and showSpinnerPayDate sets
     * it to "both" when a date other than today is picked.
     */
    String newgame_types;
    String game_types;
    /**
     * Points still free for new bids: the stored balance minus the cart total. Each add lowers it,
     * and a delete or a refused add raises it again.
     */
    float wlt_amt = 0;
    /**
     * Grows by each amount checkBalance accepts, and UpdateDummyWlt sets it back to the cart total
     * after every cart change.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of the points in crtModelList, recomputed from scratch in UpdateCartData.
     */
    float total_pl_amt = 0;
    /**
     * The same play date in two formats: playDates is yyyy-MM-dd and goes into each bid, while
     * play_dates is dd/MM/yyyy and is shown in the preview.
     */
    String playDates, play_dates;
    /**
     * Market-status poller started by checkMarketStatus; showCloseMarketDiloagbox and onDestroy
     * interrupt it.
     */
    Thread thread;

    /**
     * Order matters here: Inits must run before generateNumber, which sets an adapter on digit,
     * and setCurrentDate must run after endTime and resultTime are read from the Intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_rd_bkt);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        Inits();
        crtModelList = new ArrayList<>();
        generateNumber();
        user = SharedPrefrense.getmInstance(this).getUser();
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;
        setCurrentDate();
        market_names = getIntent().getStringExtra("market_name");
        // The market_name extra must be present, because calling toUpperCase on a missing extra
        // throws.
        title.setText(market_names.toUpperCase() + " " + "JACKPOT");
        title.setSelected(true);
        // On the new, empty list this only sets total_pl_amt to zero, so the balance refresh that
        // follows sets wlt_amt to the full stored balance.
        cleareListAndAmount();
        // Requests a fresh balance from the server; the reply arrives later and resets wlt_amt
        // through setUserProfile.
        getUserInfo();
        checkMarketStatus(endTime, resultTime, game_types);

        play_date.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {

            }
        });

        // In bid-on-all mode no bracket is typed, so focus goes straight to the points field.
        bd_all_check.addOnCheckedStateChangedListener(new MaterialCheckBox.OnCheckedStateChangedListener() {
            @Override
            public void onCheckedStateChangedListener(@NonNull MaterialCheckBox checkBox, int state) {

                if (bd_all_check.isChecked()) {
                    point.requestFocus();
                    point.setFocusable(true);
                }

            }
        });

        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            // Only a full two-character entry is checked. Shorter text, including the empty text
            // UpdateCartData writes after each add, triggers no error.
            @Override
            public void afterTextChanged(Editable editable) {
                if (digit.getText().toString().length() == 2) {
                    if (checkNumberExist(digit.getText().toString())) {
                        point.requestFocus();
                    } else {
                        digit.setError("Invalid Bracket !");
                        digit.requestFocus();
                    }
                }
            }
        });

        // Either places one bid on every allowed bracket, when the checkbox is on, or validates
        // and places a single bid.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String single_digits = digit.getText().toString();
                String points = point.getText().toString();

                if (bd_all_check.isChecked()) {
                    if (points.equals("")) {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    } else {
                        // Walks the sorted brackets and takes the points off for each one until
                        // the wallet can't cover the next. With wlt_amt 100 and 30 points, it adds
                        // "00", "05" and "11" and leaves wlt_amt at 10.
                        for (int i = 0; i < numberList.size(); i++) {
                            if (wlt_amt >= Float.parseFloat(points)) {
                                wlt_amt = wlt_amt - Float.parseFloat(points);
                                InsertDataTmpData(playDates, newgame_types, numberList.get(i), points, uid, mrk_id, gameName, gameInfo);
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    // The length test comes first, so anything that is not exactly two characters
                    // gets this error before the bracket lookup.
                    if (single_digits.length() != 2) {
                        digit.setError("Invalid Jodi !");
                        digit.requestFocus();
                        digit.setFocusable(true);
                    } else if (single_digits.equals("")) {
                        digit.setError("Digits Required ! !");
                        digit.requestFocus();
                        digit.setFocusable(true);
                    } else if (!checkNumberExist(single_digits)) {
                        digit.setError("Invalid Bracket !");
                        digit.requestFocus();
                        digit.setFocusable(true);
                    } else if (points.equals("")) {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    } else if (checkBalance(points)) {
                        if (isInternetConnction()) {
                            // A single bid must be at least 10 points; 9 is refused even when the
                            // wallet covers it.
                            if (Integer.parseInt(points) >= 10) {
                                InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id, gameName, gameInfo);
                            } else {
                                wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                                point.setError("Minimum 10 Rs Play !");
                                point.requestFocus();
                                point.setFocusable(true);
                            }
                        } else {
                            wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                            showNoNetworkConnection();
                        }
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        // Opens a preview of the cart with its count, point total, and balance before and after.
        // Only its submit button calls PlayGames; the other two buttons just dismiss it.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(JptRdBktActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptRdBktActivity.this));


                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptRdBktActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows let the list wrap its content; beyond that it gets a fixed height
                // of 500 pixels and scrolls inside the dialog.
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
                // Sums the same points UpdateCartData sums, so this total matches total_amt on the
                // main screen.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // Before is the balance last loaded into user; after is wlt_amt, which already has
                // every bid in the cart taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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

    /**
     * Fills numberList with every pair of digits that are equal or five apart. With n = i + 5 and
     * 10 written as 0, i = 2 gives "27", "72", "22" and "77", and i = 5 gives "50", "05", "55" and
     * "00", for 20 numbers in all.
     */
    private void generateNumber() {
        String num;
        int n = 6;
        for (int i = 1; i < 6; i++) {

            if (n == 10) {
                num = (i + "0");
            } else {
                num = (i + "" + n);
            }
            numberList.add(num);

            if (n == 10) {
                num = ("0" + i);
            } else {
                num = (n + "" + i);
            }
            numberList.add(num);
            numberList.add(i + "" + i);

            if (n == 10) {
                numberList.add("00");
            } else {
                numberList.add(n + "" + n);
            }

            n++;
        }

        // The numbers are sorted as strings, so the list runs "00", "05", "11", "16" … "99". This
        // is also the order bid-on-all follows.
        Collections.sort(numberList);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, numberList);
        digit.setAdapter(arrayAdapter);

    }

    /**
     * Exact string match only, so "5" or " 05" is not found and only the 20 two-character forms
     * pass.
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
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Sets the play date once at start-up. The times are HH:mm:ss strings, compared as text, which
     * matches clock order for that zero-padded 24-hour form. If now is before both endTime and one
     * second past resultTime, yesterday is used; otherwise today. With end 01:00:00, result
     * 01:30:00 and now 00:40:00, the date is yesterday.
     */
    private void setCurrentDate() {
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", java.util.Locale.US);
        String start_time = addOneSecondToTime(resultTime);
        String currentTimeString = sdf.format(currentTime.getTime());
        if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            play_date.setText(dateFormat.format(calendar.getTime()));
            play_dates = dateFormat.format(calendar.getTime());
            playDates = dateFormat2.format(calendar.getTime());
        } else {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates = dateFormat.format(date);
            playDates = dateFormat2.format(date);
        }
    }

    /**
     * Posts the whole cart in one request. On success, the order is: empty the list, ask for the
     * new balance, redraw the empty cart (hiding the submit area), reset the total, then close the
     * loader and show the server's message. On failure the cart is kept, so the same bids can be
     * sent again.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                // A response with no body closes the loader and shows a generic error.
                if (response.body() != null) {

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
     * Builds up to four dates: today first, whatever its weekday flag, then the next days within
     * 29 whose flag is "Open". Each of the four dialog rows shows one date. Picking a row changes
     * the shown date and newgame_types: today keeps game_types, and any other date sets "both".
     */
    @SuppressLint({"SimpleDateFormat", "ResourceAsColor"})
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        String nextDate;
        String dayNames;

        // The English locale makes the weekday names match the literal "Sunday" … "Saturday"
        // checks below. nowDay uses the device locale and is only shown, not compared.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);

        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                .format(new Date());

        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault())
                .format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);

        for (int i = 1; i < 30; i++) {

            // Setting i to 30 ends the loop once four dates are collected.
            if (playDateList.size() == 4) {
                i = 30;
            } else {

                Date nextDates = new Date();

                // The date is made as a string and parsed back only to get its weekday. If parsing
                // failed, the current date's weekday would be used instead.
                nextDate = getCalculatedDate("dd-MM-yyyy", i);

                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dayNames = sdf_.format(nextDates);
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

        final Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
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

        // The dialog reads four entries, so at least three open days must fall within the next 29
        // days or get(3) throws.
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
                // now uses the same dd-MM-yyyy form as the list, so plain string equality
                // identifies today's row.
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
            @SuppressLint("SetTextI18n")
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
     * Calendar.add carries over month and year ends, so the result is always the real date that
     * many days from now, formatted with the given pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Every second the thread posts a check to the UI thread, since the views may only be touched
     * there. After endTime and before resultTime, or within the one second after resultTime, it
     * shows the closed dialog. Otherwise it refreshes the play date with the same rule as
     * setCurrentDate. With end 14:00:00, result 15:00:00 and now 14:30:00, the market shows as
     * closed.
     */
    private void checkMarketStatus(String endTime, String resultTime, String game_types) {

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Interrupting the thread during sleep throws InterruptedException, which
                    // leaves the loop through the outer catch.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Calendar currentTime = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", java.util.Locale.US);
                                String start_time = addOneSecondToTime(resultTime);
                                try {
                                    String currentTimeString = sdf.format(currentTime.getTime());
                                    if (currentTimeString.compareTo(endTime) > 0 && currentTimeString.compareTo(resultTime) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(resultTime) > 0 && currentTimeString.compareTo(start_time) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {

                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        calendar.add(Calendar.DATE, -1);
                                        play_date.setText(dateFormat.format(calendar.getTime()));
                                        play_dates = dateFormat.format(calendar.getTime());
                                        playDates = dateFormat2.format(calendar.getTime());
                                    } else {
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        play_date.setText(dateFormat.format(date));
                                        play_dates = dateFormat.format(date);
                                        playDates = dateFormat2.format(date);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    final String message = "" + e.getMessage();
                    // Toasts need a Looper, so show it from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptRdBktActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Gives the time one second later, as HH:mm:ss text: "15:00:00" becomes "15:00:01", and
     * "23:59:59" wraps to "00:00:00" because only the time of day is formatted. If parsing fails,
     * the input comes back unchanged.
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

    /**
     * Interrupts the poller first, so the closed dialog is not built again on every later tick.
     * The dialog can't be cancelled, and its button leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        androidx.appcompat.app.AlertDialog.Builder warning = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        androidx.appcompat.app.AlertDialog alertDialog = warning.create();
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
     * Accepts only when the wallet is strictly above the points, and then takes them off at once.
     * With wlt_amt 100 and "40", it returns true and leaves 60. The points must be a whole number,
     * since Integer.parseInt throws on "10.5".
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Subtracting the difference always leaves dumyWltAmt equal to the given total. With
     * dumyWltAmt 70 and a total of 50, the difference is 20 and the result is 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {

        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Builds one cart row with the fixed game label "Jackpot", mode "automatic", the field gm_id
     * and the app id, leaving the unused columns empty. It then redraws the cart.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {

        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "Jackpot", "" + gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }

    /**
     * Builds a new adapter over the cart on every change, so row positions handed to DeleteCart
     * always match the current list. It then recomputes the totals, shows the submit area only
     * when the total is not zero, and clears the inputs for the next bid.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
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

        // Keeps dumyWltAmt equal to the recomputed cart total.
        UpdateDummyWlt(total_pl_amt);
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * Must run after setContentView in onCreate, because every findViewById here needs the
     * inflated layout, and setUserProfile writes into amt.
     */
    private void Inits() {

        bd_all_check = findViewById(R.id.bd_all_check);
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
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Resets wlt_amt to the stored balance less the points already held in the cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        // With a stored balance of 500 and 120 points in the cart, wlt_amt becomes 380, while amt
        // still shows the full 500.
        wlt_amt = amts - total_pl_amt;
        amt.setText("" + amts);
    }

    /**
     * Saves the server's copy of the user and recomputes wlt_amt from it and the current cart
     * total. A failure or an empty body leaves the stored user and the wallet as they were.
     */
    public void getUserInfo() {

        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                User user = response.body();
                if (user != null) {
                    sharedPrefrense.SaveUser(user);
                    setUserProfile();
                }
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
        // Later rows shift down one place; UpdateCartData gives the view a new adapter and
        // recomputes the totals.
        crtModelList.remove(position);
        UpdateCartData();
    }

    /**
     * Reloads the balance each time the screen comes back, so changes made elsewhere reach
     * wlt_amt.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        super.onResume();
    }

    /**
     * Stops the poller so it does not keep posting UI work after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    /**
     * The broadcast must carry a forWhere extra, since a missing one throws here. Only the value
     * "balance" triggers a refresh; any other value is ignored.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        if (intent.getStringExtra("forWhere").equals("balance"))
            getUserInfo();
    }


}
