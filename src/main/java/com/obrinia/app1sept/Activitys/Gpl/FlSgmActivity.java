/*
 * Runs a screen where the user builds a cart of paired three-digit pana bids for one market and
 * sends them all in one request. The intent supplies the market, the game and the open and close
 * times. A one-second polling thread compares the clock with those times and, once the market is
 * closed, ends the screen through a blocking dialog. Each bid is checked against a generated pana
 * list and a local wallet figure, then added to crtModelList, and UpdateCartData redraws the list
 * and its totals. After a send, getUserInfo fetches the balance and setUserProfile resets the
 * local wallet to the stored balance less any cart total.
 */
package com.obrinia.app1sept.Activitys.Gpl;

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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlSgmActivity extends BaseActivity implements CrtListner {

    TextView play_date, game_type, total_bd, total_amt, amt;
    AutoCompleteTextView open_digit, close_digit;

    EditText point;
    MaterialButton add_btn, submit_btn;
    ImageView btn_back;

    /**
     * Bids waiting to be sent. InsertDataTmpData appends to it, DeleteCart removes from it, and a
     * successful PlayGames empties it. It is created after Inits, so nothing Inits triggers may
     * touch it.
     */
    List<CrtModel> crtModelList;


    String mrk_id, gm_id, openDateTime, closeDateTime, game_types, gameName, gameInfo, market_names, play_dates;
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    /**
     * playDates holds today as yyyy-MM-dd and is the date written into each bid. newgame_types
     * starts equal to game_types and is the game type written into each bid.
     */
    String playDates, newgame_types;
    SharedPrefrense sharedPrefrense;
    /**
     * Spendable balance on this screen: the stored points less the points of the bids in the cart.
     * Adding a bid lowers it, deleting a bid raises it, and setUserProfile recomputes it.
     */
    float wlt_amt = 0;

    int uid;
    LinearLayout submit_area;
    CrtAdapter crtAdapter;
    User user;
    RecyclerView recyclerView;
    /**
     * Every valid pana as a three-character string. generateNumber fills it once, and it serves
     * both the dropdown suggestions and checkNumberExist.
     */
    List<String> numberList;
    TextView title;
    /**
     * Polling thread started by checkMarketStatus. The closed-market dialog and onDestroy
     * interrupt it.
     */
    Thread thread;
    /**
     * Written by the polling check on the UI thread. Until the first successful parse they hold
     * the moment the activity object was created.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();

    /**
     * UpdateDummyWlt sets dumyWltAmt equal to the cart total after every UpdateCartData.
     * total_pl_amt is the sum of the cart's points, recomputed there.
     */
    float dumyWltAmt = 0;
    float total_pl_amt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fl_sgm);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();

        // Inits must run before generateNumber, which attaches adapters to the digit fields, and
        // before any call that writes to the views. Inits also runs setUserProfile, which reads
        // the stored user while total_pl_amt is still 0.
        Inits();

        crtModelList = new ArrayList<>();

        generateNumber();

        // These weekday flags feed showSpinnerPayDate, which calls equals on each one, so none may
        // be null there.
        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");


        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a decimal integer string; otherwise parseInt throws and the
        // screen fails to start.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // Bids use newgame_types, so the date dialog can switch the type while game_types keeps
        // its original value.
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);

        cleareListAndAmount();

        // Fetches a fresh balance. Its reply, if one arrives, runs setUserProfile and overwrites
        // wlt_amt.
        getUserInfo();

        // Starts the one-second polling that closes the screen once the market time has passed.
        checkMarketStatus(openDateTime, closeDateTime, game_types);


        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Validation runs only when exactly three characters are present, so partial input
                // raises no error. A valid pana moves focus to the close field. For example "120"
                // passes, while "102" gets the error and keeps focus.
                if (open_digit.getText().toString().length() == 3) {
                    if (checkNumberExist(open_digit.getText().toString())) {
                        close_digit.requestFocus();
                        close_digit.setFocusable(true);
                    } else {
                        open_digit.setError("Invalid Pana !");
                        open_digit.requestFocus();
                        open_digit.setFocusable(true);
                    }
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
                // The same three-character check for the close pana; a valid one moves focus to
                // the points field.
                if (close_digit.getText().toString().length() == 3) {
                    if (checkNumberExist(close_digit.getText().toString())) {
                        point.requestFocus();
                        point.setFocusable(true);
                    } else {
                        close_digit.setError("Invalid Pana !");
                        close_digit.requestFocus();
                        close_digit.setFocusable(true);
                    }
                }
            }
        });


        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String single_digits = open_digit.getText().toString();
                String single_digits2 = close_digit.getText().toString();
                String points = point.getText().toString();

                // Fields are checked in the order open pana, close pana, points. Only the first
                // problem is marked, so one tap reports one error.
                if (single_digits.equals("")) {

                    open_digit.setError("Pana Required ! !");
                    open_digit.requestFocus();
                    open_digit.setFocusable(true);

                } else if (!checkNumberExist(single_digits)) {

                    open_digit.setError("Invalid Pana ! !");
                    open_digit.requestFocus();
                    open_digit.setFocusable(true);

                } else if (single_digits2.equals("")) {

                    close_digit.setError("Pana Required ! !");
                    close_digit.requestFocus();
                    close_digit.setFocusable(true);

                } else if (!checkNumberExist(single_digits2)) {

                    close_digit.setError("Invalid Pana ! !");
                    close_digit.requestFocus();
                    close_digit.setFocusable(true);

                } else if (points.equals("")) {

                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);

                } else {

                    // The bid is taken only when the local wallet covers it, equal amounts
                    // included: wlt_amt 100 with points "100" passes and leaves 0. When the wallet
                    // does not cover it, nothing is added and no message is shown. Points must be
                    // numeric for parseFloat and must be whole numbers, because the totals later
                    // use Integer.parseInt.
                    if (wlt_amt >= Float.parseFloat(points)) {


                        // This deduction is local. A later setUserProfile call, after any
                        // getUserInfo response, reloads wlt_amt from the stored user less the
                        // cart total.
                        wlt_amt = wlt_amt - Float.parseFloat(points);


                        // Appends the bid with today's yyyy-MM-dd date and the current
                        // newgame_types. InsertDataTmpData then redraws the cart and clears the
                        // three inputs.
                        InsertDataTmpData(playDates, newgame_types, single_digits, single_digits2, points, uid, mrk_id, gameName, gameInfo);


                    }

                }

            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a preview of the pending cart. Nothing is sent until the preview's submit
                // button is pressed.
                Dialog dialog = new Dialog(FlSgmActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);

                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();


                TextView market_name_tv, ply_date_tv, total_bds, total_amt_tv, wlt_before_deduction, wlt_after_deduction;
                RecyclerView cartRecyclerView;
                ImageView btn_close_dialog;

                RelativeLayout btnSubmit, btnClose;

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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(FlSgmActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(FlSgmActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                // With up to ten bids the preview list wraps its content. With more, its height is
                // fixed at 500 pixels and the list scrolls inside that height.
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

                // The total is recomputed here from the cart instead of being read from
                // total_pl_amt, and each point must parse as an int. Bids of 50 and 25 show 75.
                int total_pl_amts = 0;

                for (int i = 0; i < crtModelList.size(); i++) {

                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());

                }

                total_amt_tv.setText("" + total_pl_amts);
                // "Before" is the stored balance from the user object. "After" is wlt_amt, which
                // already has the cart points deducted: 1000 stored with 75 in the cart gives 925.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);


                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // PlayGames works asynchronously, so the dialog closes before any reply
                        // arrives.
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

    // Builds the list of valid three-digit panas used for suggestions and validation
    private void generateNumber() {
        // 000 is added by hand because the loop starts at 100.
        numberList.add("000");
        for (int i = 100; i < 1000; i++) {
            String n_ = String.valueOf(i);

            int a = n_.charAt(0) - '0';
            int b = n_.charAt(1) - '0';
            int c = n_.charAt(2) - '0';

            // Together the three tests accept a number when its digits never decrease from left to
            // right, with 0 ranked above 9. So 120 and 100 pass, while 102 and 210 fail. The tests
            // never overlap, so no value is added twice, and with 000 the list ends with 220
            // entries.
            if ((a < b && b < c) || (a < b && c == 0)) {
                numberList.add(String.valueOf(i));
            }

            // Cases with a repeated digit or trailing zeros: 112, 122, 100 and 110 all pass here.
            if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                numberList.add(String.valueOf(i));
            }

            // Triples of one digit, from 111 to 999.
            if (a == b && b == c) {
                numberList.add(String.valueOf(i));
            }

        }

        // Every entry has three characters, so string order equals numeric order.
        Collections.sort(numberList);

        ArrayAdapter<String> arrayAdapter;
        // One adapter serves both fields, so both offer the same suggestions.
        arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, numberList);
        open_digit.setAdapter(arrayAdapter);
        close_digit.setAdapter(arrayAdapter);
    }

    /**
     * Linear search of numberList by string equality. Input that is empty, null, shorter or longer
     * than three characters, or padded with spaces never matches and returns false.
     */
    public boolean checkNumberExist(String num) {

        boolean exist ;

        exist = false;

        for (int i = 0; i < numberList.size(); i++) {

            String nn;

            nn = numberList.get(i);

            if (nn.equals(num)) {
                exist = true;
                break;
            }

        }


        return exist;
    }

    /**
     * Clears the bids and their total but leaves wlt_amt and the shown totals as they are. Callers
     * redraw with UpdateCartData when needed.
     */
    private void cleareListAndAmount() {

        crtModelList.clear();
        total_pl_amt = 0;

    }

    private void setCurrentDate() {

        // Both formats use the device's default locale and time zone. The dd/MM/yyyy text goes to
        // the screen and the preview, and the yyyy-MM-dd text is what each bid carries.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);

    }

    /**
     * Sends every cart entry in one request. A reply whose code is "success" empties the cart and
     * redraws it. Any other reply, an empty body or a network failure leaves the cart intact, so
     * it can be sent again.
     */
    private void PlayGames() {

        // The loader opens here and is closed when the answer or a failure arrives.
        dialogBox.ShowLoader(false, false);

        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                if (response.body() != null) {

                    if (response.body().getCode().equals("success")) {


                        // Clearing before UpdateCartData makes the redraw show zero bids, hide the
                        // submit area and blank the inputs. wlt_amt is not touched here; the
                        // getUserInfo reply resets it from the new stored balance.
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
     * Offers four play dates. Today is always listed first, followed by the next days whose
     * weekday flag is "Open".
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {


        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();


        // Day names are produced in English so they match the literal comparisons below. The name
        // shown for today uses the default locale instead.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();

        sdf_.format(date);


        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");


        playDateList.add(now);
        playDayList.add(nowDay);


        // Collects today plus the next open days until four dates are found
        for (int i = 1; i < 30; i++) {

            // Once four dates are collected, the else branch sets i to 30 and the loop ends. The
            // rows below read four entries, so at least one weekday flag must be "Open". Days 1 to
            // 29 contain every weekday at least four times, so one open weekday fills the list.
            if (playDateList.size() != 4) {

                Date nextDates = new Date();
                // Builds each candidate as text, then parses it back to get a Date from which the
                // day name is taken.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);


                // Each flag must be non-null, since equals is called on it.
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
            } else {
                i = 30;
            }
        }


        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        LinearLayout d_first_row;
        LinearLayout d_second_row;
        LinearLayout d_third_row;
        LinearLayout d_fourth_row;


        TextView d_first, d_second, d_third, d_fourth, d_first_day, d_second_day, d_third_day, d_fourth_day;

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


        // Picking today keeps the original game type, and any later date sets newgame_types to
        // "both". Only the shown date and newgame_types change here; playDates keeps the value set
        // by setCurrentDate.
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
     * Adds the given number of days to the current time and formats the result with the pattern.
     * Calendar.add carries over month and year ends, so 1 gives tomorrow even on the last day of a
     * year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {

        Calendar cal = Calendar.getInstance();

        SimpleDateFormat s = new SimpleDateFormat(dateFormat);

        cal.add(Calendar.DAY_OF_YEAR, days);

        return s.format(new Date(cal.getTimeInMillis()));

    }


    // Polls every second and shows the closed-market dialog once the relevant time has passed
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        // The intent's open and close times must be in dd-MM-yyyy HH:mm:ss form. This formatter is
        // used only inside the runnable posted to the UI thread.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {

            @Override
            public void run() {
                try {
                    // The thread sleeps first, so the first check comes one second after start.
                    // Each check is posted to the UI thread because it may show a dialog.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Formatting and then parsing the current time drops the
                                // milliseconds, so comparisons are at whole-second precision.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(now);
                                    // If a time fails to parse, its Date keeps its previous value.
                                    // At first that is the moment the activity was created, which
                                    // is already past, so the market is treated as closed.
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }


                                // "both" closes at the open time, and any other type at the close
                                // time. Both tests are strict, so an open time of 10:00:00 shows
                                // the dialog at 10:00:01.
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
                } catch (Exception e) {
                    // Interrupting the thread during its sleep lands here, so stopping it also
                    // shows a toast carrying the exception's message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FlSgmActivity.this, e.getMessage() + "", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();

    }

    private void showCloseMarketDiloagbox() {

        // Polling stops first, so no further checks are posted while the dialog is up.
        thread.interrupt();

        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // Back presses and outside taps do not dismiss this dialog. The OK button is the only way
        // out, and it leaves the screen.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
                finish();

            }
        });


        alertDialog.show();


    }

    /**
     * Strict test: with wlt_amt 100, points "100" is refused, unlike the add button's >= test. On
     * success the amount moves from wlt_amt into dumyWltAmt, and points must parse as an int.
     */
    private boolean checkBalance(String points) {

        boolean balance;

        if (wlt_amt > Integer.parseInt(points)) {

            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);


            balance = true;

        } else {
            balance = false;
        }


        return balance;

    }

    /**
     * Moves dumyWltAmt to the given total. With dumyWltAmt 300 and a total of 200, the difference
     * of 100 is subtracted, leaving 200. When the two already match, nothing changes.
     */
    private void UpdateDummyWlt(float total_pls_amt) {

        float diffrance_amt;

        if (dumyWltAmt != total_pls_amt) {

            diffrance_amt = dumyWltAmt - total_pls_amt;

            dumyWltAmt = dumyWltAmt - diffrance_amt;

        }

    }

    /**
     * Wraps one bid in a CrtModel with the fixed values "MainGame" and "automatic", the app id and
     * empty strings in the other positions, then redraws.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String openpana, String closepana, String points, int uid, String mrk_id, String gamename, String gameinfo) {

        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame", "" + gameType,
                ""+gamename, ""+gameinfo, "automatic", "", "" + points, "",
                "", "" + openpana, "" + closepana, "" + dateTime,""+Variables.app_id));
        UpdateCartData();
    }

    private void UpdateCartData() {

        // A new adapter is built on each redraw. It receives this activity, so deletions come back
        // through DeleteCart.
        crtAdapter = new CrtAdapter(FlSgmActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;
        // Each point must parse as an int.
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area shows only when the total is non-zero, so a cart whose bids all carry 0
        // points stays hidden.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }


        // Sets dumyWltAmt equal to the new total.
        UpdateDummyWlt(total_pl_amt);
        // Clearing the inputs fires the text watchers, but empty text has length 0 and skips
        // validation.
        open_digit.setText("");
        close_digit.setText("");
        point.setText("");

    }

    /**
     * Binds every view used later, so it must run before generateNumber and setCurrentDate.
     */
    private void Inits() {

        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        open_digit = findViewById(R.id.open_digit);
        close_digit = findViewById(R.id.close_digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);

        sharedPrefrense = new SharedPrefrense(this);


        // Runs before crtModelList exists, while total_pl_amt is still 0.
        setUserProfile();

    }


    /**
     * Reloads the stored user. The amt view shows the full stored balance, while wlt_amt keeps
     * only the spendable part: a stored 1000 with 300 in the cart shows 1000 and leaves wlt_amt at
     * 700.
     */
    private void setUserProfile() {

        user = sharedPrefrense.getUser();
        // The stored points must parse as a float. Points still in the cart stay deducted from
        // wlt_amt.
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(wlt_amt + "");
        wlt_amt = wlt_amt - total_pl_amt;

    }


    /**
     * Fetches the user by id and app id. A non-null body is saved and setUserProfile runs again.
     * Failures are ignored, so wlt_amt keeps its local value.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);

        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // The body can be null on an error response; it is then not saved.
                User users = response.body();
                if (users == null) {
                    return;
                }
                sharedPrefrense.SaveUser(users);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }


    /**
     * Called by CrtAdapter when a row is deleted; position must be a valid index in crtModelList.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        // Only a "balance" notice refreshes the wallet. forWhere must be present, since equals is
        // called on it.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Each resume fetches the balance again. When the reply arrives it resets the local wallet
        // to the stored balance less the points of unsent cart entries.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupting the thread stops the polling loop once the activity is destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }


}
