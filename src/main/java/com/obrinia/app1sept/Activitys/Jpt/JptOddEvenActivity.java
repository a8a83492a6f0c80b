/*
 * Builds a cart of jackpot bids covering every odd or every even single digit at one stake, then
 * sends the whole cart to the server in one call. onCreate reads the market and game details from
 * the launching Intent, picks the Ander or Bahar side, and sets the play date from the market's
 * end and result times. It then starts a one-second loop that keeps that date current and shows a
 * blocking closed-market dialog once the clock is past the end time and before the result time.
 * Each added bid takes its stake off the local wallet copy wlt_amt, which setUserProfile rebuilds
 * from the stored user minus the cart total, and deleting a bid refunds it. A successful submit
 * empties the cart and fetches the user again.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JptOddEvenActivity extends BaseActivity implements CrtListner {

    ImageView btn_back;
    TextView title;
    TextView amt;
    MaterialCheckBox odd_check;
    MaterialCheckBox even_check;
    MaterialButton add_btn, submit_btn;
    TextView play_date;
    /**
     * Copied from the two check boxes at the start of addInCart. When both boxes are checked, odd
     * wins.
     */
    boolean odd, even;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    User user;
    int uid;
    SharedPrefrense sharedPrefrense;
    RecyclerView recyclerView;
    /**
     * endTime and resultTime are "HH:mm:ss" strings. Because that form is fixed-width, 24-hour and
     * zero-padded, comparing them with compareTo gives clock order.
     */
    String resultTime, endTime, market_names,gameName,gameInfo;
    LinearLayout submit_area;
    /**
     * Wallet balance left after the stakes of the bids in the cart. addInCart lowers it,
     * DeleteCart raises it, and setUserProfile resets it from the stored user points.
     */
    float wlt_amt = 0;
    String game_types, newgame_types;
    TextView game_type, total_bd, total_amt;
    CardView select_gms_type;
    EditText point;
    /**
     * The same play date in two forms: play_dates is dd/MM/yyyy for the preview dialog, and
     * playDates is yyyy-MM-dd and is copied into each cart item.
     */
    String play_dates, playDates;
    /**
     * The market-status loop. It is interrupted when the closed-market dialog appears and in
     * onDestroy.
     */
    Thread thread;
    String mrk_id, gm_id;
    /**
     * UpdateDummyWlt brings this back to the cart total after every cart redraw.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of the cart's points, recomputed from scratch by UpdateCartData.
     */
    float total_pl_amt = 0;
    /**
     * Holds only the digits chosen during one addInCart call; it is emptied again before that
     * method returns.
     */
    List<String> numberList;

    /**
     * Wires up the screen. Inits runs first because every later step and listener touches the
     * views it binds. Its setUserProfile call runs while total_pl_amt is still 0, so wlt_amt
     * starts at the full stored balance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_oe);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        even = false;
        odd = false;

        Inits();
        crtModelList = new ArrayList<>();
        generateNumber();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be numeric; parseInt throws on anything else.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");


        // The game_types extra is required, since equals is called on it. "both" opens on the
        // Ander side and any other value opens on Bahar.
        if (game_types.equals("both")) {
            newgame_types = "Ander";
            game_type.setText("ANDER");

        } else {
            newgame_types = "Bahar";
            game_type.setText("BAHAR");
        }

        // Must run after endTime and resultTime are read, because it compares the clock against
        // both.
        setCurrentDate();

        market_names = getIntent().getStringExtra("market_name");
        // The market_name extra is required as well, because toUpperCase is called on it.
        title.setText(market_names.toUpperCase() + " JACKPOT");
        title.setSelected(true);
        //CRT CLEAR
        cleareListAndAmount();

        // Starts an asynchronous wallet refresh; wlt_amt is updated only when the reply arrives.
        getUserInfo();
        checkMarketStatus(endTime, resultTime, game_types);

        // Lets the user switch sides. Each cart item copies newgame_types when it is added, so a
        // switch affects only bids added afterwards.
        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(JptOddEvenActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.gms_type_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView open_tv, close_tv;
                ImageView btn_close_dialog;
                RelativeLayout btnOpen, btnClose;

                open_tv = dialog.findViewById(R.id.open_tv);
                close_tv = dialog.findViewById(R.id.close_tv);
                btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                btnOpen = dialog.findViewById(R.id.btn_open);
                btnClose = dialog.findViewById(R.id.btn_close);

                open_tv.setText(market_names.toUpperCase() + " ANDER");
                close_tv.setText(market_names.toUpperCase() + " BAHAR");

                btnOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        game_type.setText("ANDER");
                        newgame_types = "Ander";
                        dialog.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        game_type.setText("BAHAR");
                        newgame_types = "Bahar";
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


        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Validates the stake in order: it must be non-empty, then parse as a whole number of at
        // least 10, then one check box must be ticked. Text such as "12.5" makes parseInt throw.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String points = point.getText().toString();
                if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (Integer.parseInt(points) < 10) {
                    point.setError("Minimum 10 Rs Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    if (even_check.isChecked() || odd_check.isChecked()) {
                        addInCart();
                    } else {
                        Toast.makeText(JptOddEvenActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        // Builds a read-only preview of the cart; only its submit button sends anything.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog dialog = new Dialog(JptOddEvenActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv, ply_date_tv, total_bds, total_amt_tv, wlt_before_deduction, wlt_after_deduction;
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

                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptOddEvenActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptOddEvenActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows wrap their content. With more rows the list is pinned to 500
                // pixels and scrolls inside the dialog.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");

                // The total is recomputed here from each item's point string rather than taken
                // from total_pl_amt.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts + "");

                // The "before" figure is the stored user points, and the "after" figure is
                // wlt_amt, which already has the cart's stakes taken off. With 1000 points and
                // five bids of 20, it shows 1000 and 900.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request keeps running after the dialog closes; PlayGames owns the
                        // loader from here.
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
                JptOddEvenActivity.this.finish();
            }
        });
    }

    /**
     * Turns one stake into bids on every odd digit (1, 3, 5, 7, 9) or every even digit (0, 2, 4,
     * 6, 8). Each digit is taken only while wlt_amt still covers the stake, and the loop stops at
     * the first shortfall, so a partial set can be added. With wlt_amt 35 and a stake of 10 on
     * odd, digits 1, 3 and 5 are added, wlt_amt ends at 5, and 7 and 9 are dropped. If the wallet
     * covers none of them, nothing is added and no message is shown.
     */
    public void addInCart() {


        numberList.clear();
        numberList = new ArrayList<>();

        odd = odd_check.isChecked();
        even = even_check.isChecked();
        String pnts = point.getText().toString();

        // add every odd (or even) digit while the wallet still covers the points
        if (odd) {
            // i runs 0 to 9, so only single digits are produced.
            for (int i = 0; i < 10; i++) {
                if (i % 2 != 0) {
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt = wlt_amt - Float.parseFloat(pnts);
                        numberList.add(String.valueOf((i)));
                    } else {
                        break;
                    }
                }
            }

        } else {
            for (int i = 0; i < 10; i++) {
                if (i % 2 == 0) {
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt = wlt_amt - Float.parseFloat(pnts);
                        numberList.add(String.valueOf((i)));
                    } else {
                        break;
                    }
                }
            }
        }

        // Each chosen digit becomes its own cart item with the same stake, the current play date
        // and the current side.
        for (int i = 0; i < numberList.size(); i++) {
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id, gameName, gameInfo);
        }

        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber() {

    }

    /**
     * Linear scan of numberList for an exact string match. It returns false when the list is
     * empty.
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

    /**
     * Empties the cart and zeroes the total only. It neither refunds wlt_amt nor redraws the list.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Chooses the play date once at start-up; the status loop repeats the same choice every
     * second. If the clock is before both endTime and one second past resultTime, yesterday's date
     * is used; otherwise today's. With endTime 23:59:00 and resultTime 10:00:00, opening at
     * 09:30:00 gives yesterday, and opening at 11:00:00 gives today.
     */
    private void setCurrentDate() {

        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        String start_time = addOneSecondToTime(resultTime);
        String currentTimeString = sdf.format(currentTime.getTime());
        if (currentTimeString.compareTo(endTime) < 0) {
            // currentTimeString is before endTime
            if (currentTimeString.compareTo(start_time) < 0) {
                // currentTimeString is not after resultTime
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();

                // Set the date object to yesterday's date
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_MONTH, -1);

                play_date.setText(dateFormat.format(calendar.getTime()));
                play_dates = dateFormat.format(calendar.getTime());
                playDates = dateFormat2.format(calendar.getTime());

            } else {
                // currentTimeString is after resultTime
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                Date date = new Date();
                play_date.setText(dateFormat.format(date));
                play_dates = dateFormat.format(date);
                playDates = dateFormat2.format(date);
            }
        } else {

            // currentTimeString is equal to endTime or after endTime
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates = dateFormat.format(date);
            playDates = dateFormat2.format(date);
        }
    }

    /**
     * Sends the whole cart in one call. Only a "success" code clears the cart and refreshes the
     * wallet; an error reply or an empty body closes the loader and shows a message.
     */
    private void PlayGames() {
        // The loader is shown before the request, and every path through both callbacks closes it.
        dialogBox.ShowLoader(false, false);

        Call<ResultResponseModel> resultResponseModelCall =
                NetworkClient.getmInstance().getApi()
                        .playFinalGamePlay(
                                crtModelList
                        );

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // On success the cart is emptied and redrawn, which hides the submit area.
                        // getUserInfo then replaces wlt_amt with the server balance once it
                        // answers, and total_pl_amt is 0 by that time.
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
     * Builds four selectable play dates: today first, then the following days (up to 29 ahead)
     * whose weekday flag equals "Open", stopping once four dates are collected. Days 1 to 29
     * contain every weekday at least four times, so a single "Open" flag is enough to fill the
     * four rows read below.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {


        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // Weekday names are produced in English so the comparisons below match whatever the device
        // locale is.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        for (int i = 1; i < 30; i++) {

            if (playDateList.size() == 4) {
                break;
            } else {

                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // getCalculatedDate and formatter share the dd-MM-yyyy pattern, so this parse
                    // turns the string back into that day.
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);

                // Day names come from an English formatter, so these English comparisons match
                // under any device locale.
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


        Dialog dialog = new Dialog(JptOddEvenActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // -------------DIALOG--------------------
        LinearLayout d_first_row, d_second_row, d_third_row, d_fourth_row;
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

        // Choosing today keeps the side from the Intent, and any later date sets "both". Only the
        // visible date text changes; play_dates and playDates keep their earlier values.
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
     * Adds the given number of days to now and formats the result with the given pattern. Calendar
     * carries into the year, so adding 1 on 31-12 gives 01-01 of the next year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }


    /**
     * Every second the background thread sleeps and then posts a check to the UI thread, because
     * the check touches views. The endTime and resultTime parameters carry the same values as the
     * fields they shadow.
     */
    private void checkMarketStatus(String endTime, String resultTime, String game_types) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                Calendar currentTime = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                                String start_time = addOneSecondToTime(resultTime);

                                try {

                                    String currentTimeString = sdf.format(currentTime.getTime());
                                    // With endTime 14:00:00 and resultTime 15:00:00, a clock of
                                    // 14:30:00 passes the first test and closes the screen.
                                    if (currentTimeString.compareTo(endTime) > 0
                                            && currentTimeString.compareTo(resultTime) < 0) {
                                        // currentTimeString is between endTime and resultTime
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(resultTime) > 0
                                            && currentTimeString.compareTo(start_time) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(endTime) < 0
                                            && currentTimeString.compareTo(start_time) < 0) {
                                        // This branch and the next repeat the date choice made by
                                        // setCurrentDate, so the date rolls from yesterday to
                                        // today while the screen stays open.
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        Calendar calendar = Calendar.getInstance();

                                        // Set the date object to yesterday's date
                                        calendar.setTime(date);
                                        calendar.add(Calendar.DAY_OF_MONTH, -1);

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
                                    // An error in one tick is only printed, and the loop carries
                                    // on with the next second.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    // An interrupt while sleeping lands here, so each stop of the loop also shows
                    // a toast with the exception message.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptOddEvenActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    /**
     * Parses "HH:mm:ss", adds one second and formats the result back. For example, "10:00:00"
     * becomes "10:00:01", and "23:59:59" wraps to "00:00:00" because only the time fields are
     * printed. Input that cannot be parsed is returned unchanged.
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            // Add one second to the Calendar
            calendar.add(Calendar.SECOND, 1);

            // Format the new time back to a string
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time; // Return the original time if parsing fails
    }

    private void showCloseMarketDiloagbox() {

        // The loop is stopped first so later ticks cannot stack more dialogs.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);

        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed any other way, so OK, which leaves the screen, is the
        // only exit.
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
     * Takes the stake off wlt_amt and adds it to dumyWltAmt only when the wallet holds strictly
     * more than the stake. With wlt_amt at 10, a stake of 10 is refused and nothing changes.
     */
    private boolean checkBalance(String points) {

        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The net effect sets dumyWltAmt equal to the given total. With dumyWltAmt 50 and a total of
     * 30, the difference is 20, and 50 - 20 gives 30.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = 0;
            diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt -= diffrance_amt;
        }
    }

    /**
     * Builds one cart item from the user id, market, the gm_id field, the fixed "Jackpot" and
     * "automatic" values, the digit, the stake and the date, then redraws the list. Appending ""
     * turns a null argument into the text "null".
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits,String points,int uid, String mrk_id,String gamename,String gameinfo) {

        crtModelList.add(
                new CrtModel(
                        String.valueOf(uid),
                        mrk_id,
                        "",
                        gm_id,
                        "Jackpot",
                        gameType + "",
                        gamename + "",
                        gameinfo + "",
                        "automatic",
                        single_digits + "",
                        points + "",
                        "",
                        "",
                        "",
                        "",
                        dateTime + "",
                        Variables.app_id + ""
                ));


        // The list is redrawn after every single insert, so one five-digit add rebuilds the
        // adapter five times.
        UpdateCartData();
    }

    /**
     * Rebuilds the adapter from scratch, with this activity as the listener so row deletes reach
     * DeleteCart. It also recomputes total_pl_amt from each item's point string; a non-integer
     * point would make parseInt throw.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is shown only while the cart's total is non-zero; the counts are written
        // in both cases.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }

        UpdateDummyWlt(total_pl_amt);
        // Clears the stake field after each change so the next bid starts empty.
        point.setText("");
        point.setFocusable(true);
        point.requestFocus();

    }

    /**
     * Binds the views and creates the preferences store. setUserProfile must come last because it
     * writes to amt and reads through sharedPrefrense.
     */
    private void Inits() {
        odd_check = findViewById(R.id.odd_check);
        even_check = findViewById(R.id.even_check);
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);

        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Reloads the wallet from stored prefs, keeping the points of bids still in the cart taken
     * off wlt_amt.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();

        // Example: with stored points "1000" and a cart total of 60, wlt_amt becomes 940 while amt
        // shows 1000.0.
        wlt_amt = Float.parseFloat(user.getPnt()) - total_pl_amt;
        amt.setText(Float.parseFloat(user.getPnt()) + "");
    }

    /**
     * Fetches the user by stored id and app id, saves the reply and rebuilds the wallet. An empty
     * body is ignored and a failure is silent, so the old balance stays shown. onCreate and
     * onResume both call this, so launching the screen sends two requests.
     */
    public void getUserInfo() {

        User user = sharedPrefrense.getUser();

        Call<User> userCall =
                NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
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
        // position comes from the adapter and must still be in range; after removal the totals and
        // dummy wallet are recomputed by UpdateCartData.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onResume() {

        // Refreshes the wallet on every return to the screen, so balance changes made elsewhere
        // are picked up.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the status loop so it no longer posts work to a finished activity; this interrupt
        // also triggers the toast from the loop's outer catch.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // The forWhere extra is required, since equals is called on it. Only the value "balance"
        // triggers a wallet refresh.
        String fwr = intent.getStringExtra("forWhere");

        if (fwr.equals("balance")) {
            getUserInfo();
        }
    }
}
