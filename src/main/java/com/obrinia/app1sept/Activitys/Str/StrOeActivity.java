/*
 * Builds a cart of odd or even digit bets for one timed market session and sends it to the server
 * in one request. onCreate reads the market, session and game extras, shows today's date and
 * starts a thread that checks the clock against the close time once a second. The add button
 * validates the points and hands off to addInCart, which turns the checked parity into one cart
 * row per digit, each added through InsertDataTmpData and redrawn by UpdateCartData. Submit opens
 * a preview dialog whose confirm button calls PlayGames, and a successful reply empties the cart
 * and reloads the user. crtModelList, total_pl_amt and wlt_amt are shared state: setUserProfile
 * sets wlt_amt to the cached balance minus total_pl_amt, so the total must be current before a
 * user reload lands.
 */
package com.obrinia.app1sept.Activitys.Str;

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

/**
 * CrtAdapter is given this activity as its listener, and DeleteCart is the callback through which
 * a row's removal comes back here.
 */
public class StrOeActivity extends BaseActivity implements CrtListner {

    SharedPrefrense sharedPrefrense;
    User user;
    int uid;
    String gm_id, st_id, mrk_id;
    /**
     * Scratch list of the digits chosen by one add. addInCart rebuilds it at the start and end of
     * each call, so it never carries digits from one add to the next.
     */
    List<String> numberList;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    /**
     * The cart. The list adapter, the preview dialog, the totals and the final play request all
     * read this same list, so a change here shows up in all of them.
     */
    List<CrtModel> crtModelList;
    TextView play_date, game_type, total_bd, total_amt, play_time;
    EditText point;
    ImageView btn_back;
    MaterialButton add_btn, submit_btn;
    TextView title, amt;
    /**
     * Local wallet balance. It is seeded from the cached user's points and reduced as rows are
     * added. setUserProfile resets it to the balance minus the cart total whenever user info is
     * reloaded, which also happens on resume.
     */
    float wlt_amt = 0;
    /**
     * Overwritten on every tick of the market-status thread. If parsing fails, the value from the
     * previous tick is kept.
     */
    Date curDate = new Date();
    Thread thread;
    String closeDateTime;
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Shadow total of points in the cart. UpdateDummyWlt sets it equal to total_pl_amt after each
     * redraw.
     */
    float dumyWltAmt = 0;
    LinearLayout submit_area;
    MaterialCheckBox odd_check, even_check;
    boolean even, odd;
    /**
     * play_dates holds dd/MM/yyyy for display and the preview. playDates holds yyyy-MM-dd and is
     * the date written into each cart row.
     */
    String play_dates, playDates, market_names, show_time, gameName, gameInfo;
    /**
     * newgame_types starts as the game_types extra. A date picked in showSpinnerPayDate can change
     * it to "both", and every row added after that carries the new value.
     */
    String game_types, newgame_types;
    /**
     * Sum of the points of all cart rows, recomputed from scratch by UpdateCartData.
     */
    float total_pl_amt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_oe);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        even = false;
        odd = false;
        // Inits binds the views and calls setUserProfile. total_pl_amt is still 0 at that point,
        // so wlt_amt starts at the full cached balance.
        Inits();
        // The cart list must exist before cleareListAndAmount below, which calls clear() on it.
        crtModelList = new ArrayList<>();
        generateNumber();
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The cached user id must be an integer string, because it is stored as an int and written
        // into every cart row.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        // Needs the market_name extra, because toUpperCase is called on it. Selecting the title
        // lets a marquee-style TextView scroll long text.
        title.setText(market_names.toUpperCase() + " STARLINE (" + show_time + ")");
        title.setSelected(true);

        cleareListAndAmount();
        getUserInfo();

        // Starts the once-per-second close-time check. onDestroy stops it.
        checkMarketStatus(closeDateTime);


        play_time.setText(show_time.toUpperCase());

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String points = point.getText().toString();
                // Empty input is rejected before parsing. Any other text goes to Integer.parseInt,
                // so the minimum check accepts 10 and rejects 9.
                if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (Integer.parseInt(points) < 10) {
                    point.setError("Minimum 10 Rs Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    // Both boxes may be ticked at once. addInCart tests odd first, so in that case
                    // only odd digits are added.
                    if (even_check.isChecked() || odd_check.isChecked()) {
                        addInCart();
                    } else {
                        Toast.makeText(StrOeActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(StrOeActivity.this, R.style.AlertDialogTheme);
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

                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrOeActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrOeActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows, the preview list wraps its content. Above 10 it is fixed at 500
                // pixels and scrolls, which keeps the dialog buttons on screen.
                if (crtModelList.size() <= 10) {
                    //when the list is short, display all items
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    //when the list is too long, only display part of it
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                market_name_tv.setText(market_names + " (" + show_time + " )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");

                // Sums the points again from the rows for the preview, as whole numbers, without
                // reading total_pl_amt.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts + "");

                // The "before" figure is the cached user's balance text. The "after" figure is
                // wlt_amt, which already has every cart row taken out.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request runs asynchronously, so the dialog closes at once and the
                        // loader shown by PlayGames covers the wait.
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
        numberList.clear();
        numberList = new ArrayList<>();
        odd = odd_check.isChecked();
        even = even_check.isChecked();
        // Points are read once here. Each insert runs UpdateCartData, which empties the input box,
        // and every digit of this add still needs the same value.
        String pnts = point.getText().toString();

        // add each odd (or even) digit while the wallet still covers the points
        if (odd) {
            // Example with wlt_amt 35 and 10 points, odd: digits 1, 3 and 5 are added (35 to 25 to
            // 15 to 5), then at 7 the wallet of 5 is short and the loop stops. The add places only
            // those three rows.
            for (int i = 0; i < 10; i++) {
                if (i % 2 != 0) {
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt = wlt_amt - Float.parseFloat(pnts);
                        numberList.add(String.valueOf(i));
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
                        numberList.add(String.valueOf(i));
                    } else {
                        break;
                    }
                }
            }
        }

        for (int i = 0; i < numberList.size(); i++) {
            // One cart row per collected digit, all with the same date, game type and points.
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id, gameName, gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber() {
    }

    /**
     * Linear scan that returns true on the first element equal to num, and false when numberList
     * is empty.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;
        for (int i = 0; i < numberList.size(); i++) {
            String nn = numberList.get(i).toString();
            if (nn.equals(num)) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Resets only the list and the total. It leaves wlt_amt, the adapter and the totals shown on
     * screen as they are.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both strings come from the same Date, so the shown date and the date sent in the rows always
     * name the same day.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);

    }

    private void PlayGames() {

        dialogBox.ShowLoader(false, false);
        // The whole cart goes in one request, so the server sees all the rows together.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body closes the loader and shows the generic error.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The list is cleared before getUserInfo's asynchronous reply can arrive.
                        // When it does, setUserProfile sees a zero total and sets wlt_amt to the
                        // new server balance. UpdateCartData then redraws an empty list and hides
                        // the submit area.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                    } else {
                        dialogBox.CloseLoader();
                        // On an error code the cart stays as it was, so the user can submit again.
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
     * Builds a choice of up to four play dates: today is always first, then each later day whose
     * weekday flag equals "Open", scanning at most 29 days ahead.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<String>();
        List<String> playDayList = new ArrayList<String>();
        // Uses Locale.ENGLISH, so the English day-name comparisons below match whatever the
        // device locale is.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayOfTheWeek = sdf_.format(date);

        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                .format(new Date());

        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault())
                .format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date mayDate = new Date();

        playDateList.add(now);
        playDayList.add(nowDay);

        // Setting i to 30 ends the loop once four dates are collected. Example: if only Mondays
        // are open and today is Friday, the scan adds the next three Mondays and stops.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                mayDate = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);

                try {
                    // nextDate and this parser share the dd-MM-yyyy pattern. If parsing fails,
                    // mayDate stays the current date.
                    mayDate = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String dayNames = sdf_.format(mayDate);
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

        // All four slots are filled by index, so the list must hold four dates, meaning at least
        // three open days within the next 29.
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
                // Picking today keeps the game type passed in, and any later date sets it to
                // "both". Only the shown date and newgame_types change; playDates is left
                // untouched.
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
     * Adds the given number of days to the current time and formats it. Calendar.add rolls across
     * month and year ends, so 31-12 plus one day gives 01-01 of the next year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String closeDateTime) {
        // closeDateTime must use this same dd-MM-yyyy HH:mm:ss pattern for the comparison to work.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {

            @Override
            public void run() {
                try {
                    // Interrupting during sleep throws InterruptedException, which leaves the loop
                    // through the catch below. The isInterrupted check stops it if the flag is set
                    // between sleeps.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // The check runs on the UI thread, because a closed market opens a dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                // Formatting and then parsing the current time drops the
                                // milliseconds, so both sides are compared at whole-second
                                // precision.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())
                                        .format(new Date());

                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Strictly after the close time: at exactly the close second the
                                // market still counts as open.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }

                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrOeActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    private void showCloseMarketDiloagbox(){
        // Interrupting first stops further ticks, which would otherwise go on finding the market
        // closed and open more dialogs.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The warning cannot be dismissed by back or an outside tap. The OK button is the only way
        // out, and it leaves the screen.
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
     * Succeeds only when the wallet strictly exceeds the points. With wlt_amt 10 and 10 points it
     * returns false. On success it moves the points from the wallet into dumyWltAmt.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else
            return false;
    }

    /**
     * Sets dumyWltAmt to the given total. Example: dumyWltAmt 30 and total 50 gives a difference
     * of -20, so 30 - (-20) = 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }

    }

    /**
     * The date-time argument is the yyyy-MM-dd play date. st_id and gm_id come from fields rather
     * than parameters. The CrtModel arguments are positional, so their order has to match its
     * constructor.
     */
    private void InsertDataTmpData(String dateTime, String gameTypes, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine", "" + gameTypes, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        // Each insert rebuilds the adapter and totals, so a five-digit add redraws the list five
        // times.
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is set each time rather than notifying the old one, so the list is always
        // redrawn from the current crtModelList.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            // Each row's points must be an integer string. Rows added here come from validated
            // input, so they satisfy this.
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is shown only while the cart holds a non-zero total. An empty cart hides
        // it and shows zero counts.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText(total_pl_amt + "");
        }


        // This does not touch wlt_amt. addInCart and DeleteCart adjust the wallet themselves.
        UpdateDummyWlt(total_pl_amt);

        // Empties the points box and refocuses it after each change, ready for the next entry.
        point.setText("");
        point.setFocusable(true);
        point.requestFocus();
    }

    private void Inits() {
        // Must run after setContentView, because every lookup here reads the inflated layout.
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
        play_time = findViewById(R.id.play_time);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        // Runs last because it writes to amt, which is bound just above.
        setUserProfile();
    }


    private void setUserProfile() {
        // Example: a cached balance of 100 and a cart total of 30 set wlt_amt to 70, while the
        // label shows the full "100.0".
        user = sharedPrefrense.getUser();
        // Throws if the cached user's points are not numeric. Rows already in the cart stay
        // deducted.
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt = amts - total_pl_amt;
        amt.setText(amts + "");
    }


    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // The request uses the cached user's id. Retrofit delivers the callback on the main thread
        // on Android, so the views can be updated directly.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null body is not saved, and the cached user is kept.
                User user = response.body();
                if (user == null) {
                    return;
                }

                // The fresh user is saved before setUserProfile runs, because that method reads it
                // back from the store.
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
        // The refund above reads the row before it is removed. After removal the same position
        // would point to the next row or be out of range.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forwhere = intent.getStringExtra("forWhere");
        // Only a "balance" broadcast reloads the user, and the forWhere extra must be present
        // because equals is called on it.
        if (forwhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Reloading the user resets wlt_amt to the server balance minus the rows still in the
        // cart.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // thread is set only when checkMarketStatus runs, so it is checked for null before the
        // polling loop is interrupted.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
