/*
 * Lets the user build a cart of three-digit numbers for one timed market and send the whole cart
 * in one request. The user types a single digit and a points amount and ticks at least one of
 * three kind boxes. addInCart then scans 100 to 999 for numbers whose digit sum ends in that digit
 * and that fit the ticked kinds, charges each one to the local balance wlt_amt, and adds a row per
 * number through InsertDataTmpData, which ends in UpdateCartData redrawing the list and totals.
 * The submit button opens a preview whose confirm button calls PlayGames; on success the cart is
 * emptied and the balance is reloaded through getUserInfo and setUserProfile. A background thread
 * started in onCreate compares the clock with the close time each second and blocks the screen
 * with a warning once that time passes.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.annotation.SuppressLint;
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
 * Implements CrtListner so the cart adapter can call DeleteCart with a row position.
 */
public class StrSpDpTpActivity extends BaseActivity implements CrtListner {
    /**
     * The three kind boxes; addInCart copies them into sp, dp and tp, and any mix of them can be
     * ticked at once.
     */
    MaterialCheckBox sp_check, dp_check, tp_check;
    TextView game_type, play_date, total_bd, total_amt, play_time;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    RecyclerView recyclerView;
    LinearLayout submit_area;
    /**
     * Scratch list of the numbers one addInCart scan picked; it is emptied before and after each
     * scan, so it never carries numbers from one add to the next.
     */
    List<String> numberList;
    String Mon, Tue, Wed, Thu, Fri, Sat, Sun;
    /**
     * Values from the launching Intent. gm_id is overwritten by InsertDataTmpData for each row,
     * and closeDateTime must be in dd-MM-yyyy HH:mm:ss form for checkMarketStatus to parse it.
     */
    String mrk_id, st_id, gm_id, closeDateTime, game_types, gameName, show_time, market_names, gameInfo;
    /**
     * Cart rows in the order they were added; the screen adapter, the preview adapter and the
     * request in PlayGames all work on this same list.
     */
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;
    User user;
    int uid;
    /**
     * Spendable balance: the saved user points less the cart total, lowered by each number added
     * and raised by each row deleted. A number is only added while this still covers its points.
     */
    float wlt_amt = 0;
    /**
     * play_dates is the dd/MM/yyyy text shown in the preview, playDates is the yyyy-MM-dd value
     * stored in each cart row, and newgame_types starts as game_types and is changed only by the
     * date picker rows.
     */
    String play_dates, playDates, newgame_types;
    SharedPrefrense sharedPrefrense;
    /**
     * Clock thread from checkMarketStatus, kept so showCloseMarketDiloagbox and onDestroy can
     * interrupt it.
     */
    Thread thread;
    /**
     * These start at the creation time, so the first comparison has values even if a parse fails.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * UpdateDummyWlt sets this equal to the cart total after every cart redraw; checkBalance adds
     * to it.
     */
    float dumyWltAmt = 0;
    /**
     * Cart point total, recomputed from the rows by UpdateCartData and subtracted from the saved
     * balance in setUserProfile.
     */
    float total_pl_amt = 0;
    TextView title, amt;
    ImageView btn_back;
    /**
     * Copies of the three check boxes, taken at the start of each addInCart call.
     */
    boolean sp, dp, tp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_sp_dp_tp);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        sp = false;
        dp = false;
        tp = false;

        // Inits binds the views and calls setUserProfile. That method subtracts total_pl_amt,
        // which is still 0 here, so wlt_amt starts as the full saved balance.
        Inits();
        // The list is created only after Inits, so nothing in Inits may touch the cart list;
        // cleareListAndAmount below needs it non-null.
        crtModelList = new ArrayList<>();
        generateNumber();
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // ur_id must hold an integer string, or parseInt throws and the screen fails to open.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Until a date row is picked, rows use the game type passed in.
        newgame_types = game_types;

        market_names = getIntent().getStringExtra("market_name");

        // The market_name extra must be present, since toUpperCase is called on it; show_time is
        // upper-cased the same way further down.
        title.setText(market_names.toUpperCase()+" STARLINE ("+show_time+")");

        title.setSelected(true);

        cleareListAndAmount();
        // Starts an asynchronous balance reload; onResume issues another one when the screen first
        // shows.
        getUserInfo();
        // Starts the once-a-second close check against the close time from the Intent.
        checkMarketStatus(closeDateTime);


        play_time.setText(show_time.toUpperCase());

        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A digit entry is exactly one character, so focus jumps to the points field as
                // soon as one is typed.
                if (digit.getText().toString().length()==1){
                    point.requestFocus();
                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();

                // The checks run in order and stop at the first failure. A digit entry of any
                // length other than one is rejected first, then an empty points field; only after
                // both pass must at least one kind box be ticked.
                if (single_digits.length()!=1) {
                    digit.setError("Invalid Digit !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                } else if (single_digits.equals("")) {
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                } else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    if (sp_check.isChecked() || dp_check.isChecked() || tp_check.isChecked()) {
                        addInCart();
                    } else {
                        Toast.makeText(StrSpDpTpActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(StrSpDpTpActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrSpDpTpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrSpDpTpActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten rows, the preview list grows to fit. Past ten rows it is fixed at 500
                // pixels and scrolls.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }


                market_name_tv.setText(market_names+" ("+show_time+" )");
                ply_date_tv.setText(play_dates);
                total_bds.setText("" + crtModelList.size());

                // The total is summed again from the rows, and each row's points must be an
                // integer string for parseInt; rows of 10, 20 and 5 points show 35.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);

                // "Before" shows the saved balance text as stored. "After" shows wlt_amt, which
                // already has the cart total taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request runs asynchronously, so the dialog closes right away while
                        // the loader started in PlayGames stays up.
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
                StrSpDpTpActivity.this.finish();
            }
        });


    }

    /**
     * Walks every number from 100 to 999 and keeps those whose digit sum ends in the typed digit
     * and that fit a ticked kind, charging each one's points to wlt_amt before it is kept. The
     * first match the balance can't cover ends the whole scan, so a low balance gets only the
     * lower numbers. Example: digit 3, points 10, balance 25, single box ticked: 120 (sum 3) and
     * 139 (sum 13) are kept, leaving 5, and the next match, 148, stops the scan.
     */
    public void addInCart() {
        //clear previous list
        numberList.clear();
        numberList = new ArrayList<>();

        sp = sp_check.isChecked();
        dp = dp_check.isChecked();
        tp = tp_check.isChecked();

        String dg = digit.getText().toString();
        // The points text is read once here because each InsertDataTmpData call below ends in
        // UpdateCartData, which clears the points field.
        String pnts = point.getText().toString();
        String check="";

        for (int i = 100; i <= 999; i++) {
            String no = String.valueOf(i);
            int n1 = no.charAt(0) - 48;
            int n2 = no.charAt(1) - 48;
            int n3 = no.charAt(2) - 48;
            int ans = n1 + n2 + n3;

            // check is the last digit of the digit sum: 127 sums to 10 and gives "0", and 456 sums
            // to 15 and gives "5". Sums reach at most 27, so charAt(1) is always the units digit.
            if (ans < 10) {
                check = String.valueOf(ans);
            } else {
                String anss = String.valueOf(ans);
                check = String.valueOf(anss.charAt(1) - 48);
            }

            //  Single Pana
            if (sp) {
                //start check digit condition
                if (n1<n2 && n2 < n3 && check.equals(dg)) {
                    // The balance is tested against the full points each time, so the running
                    // deduction decides how many numbers fit.
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt -= Float.parseFloat(pnts);
                        numberList.add(String.valueOf(i));
                    } else {
                        break;
                    }
                }

                //start check digit condition
                if (n1 < n2 && n3 == 0 && check.equals(dg)) {
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt -= Float.parseFloat(pnts);
                        numberList.add(String.valueOf(i));
                    } else {
                        break;
                    }
                }
            }

            //  Double Pana
            if (dp) {
                //start check digit condition
                //conditions for DP => 122,225,447,559,669,778,112,220,224
                if ((n1 == n2 && n1 < n3)||(n1 < n2 && n2 == n3)||(n1 == n2 && n3 == 0)||(n2==0 && n3==0)) {
                    if (check.equals(dg)) {
                        if (wlt_amt >= Float.parseFloat(pnts)) {
                            wlt_amt -= Float.parseFloat(pnts);
                            numberList.add(String.valueOf(i));
                        } else {
                            break;
                        }
                    }
                }
            }

            //  Triple Pana
            if (tp == true) {
                //start check digit condition
                if (n1 == n2 && n1 == n3) {
                    if (check.equals(dg)) {
                        if (wlt_amt >= Float.parseFloat(pnts)) {
                            wlt_amt -= Float.parseFloat(pnts);
                            numberList.add(String.valueOf(i));
                        } else {
                            break;
                        }
                    }
                }
            }
        }


        // Each kept number becomes its own cart row with the same points. playDates and
        // newgame_types are passed in, but InsertDataTmpData replaces the type with one worked out
        // from the digits.
        for (int i = 0; i < numberList.size(); i++) {
            //add in cart
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id, gameName,gameInfo);
        }

        //clear temp Array List
        numberList.clear();
        numberList = new ArrayList<>();

    }


    private void generateNumber() {

    }

    /**
     * Linear search of numberList for an exact string match; it returns false when the list is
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
     * Empties the cart list and zeroes total_pl_amt without redrawing the list or the totals on
     * screen.
     */
    private void cleareListAndAmount() {
        //Clear List
        crtModelList.clear();

        //Clreae Amounts
        total_pl_amt = 0;
    }

    /**
     * The same moment is written two ways: dd/MM/yyyy for the on-screen date and the preview, and
     * yyyy-MM-dd for the rows that PlayGames sends.
     */
    private void setCurrentDate() {
        @SuppressLint("SimpleDateFormat") DateFormat moneyFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        play_date.setText(moneyFormat.format(date));
        play_dates = moneyFormat.format(date);
        playDates = dateFormat1.format(date);
    }

    /**
     * Sends the whole cart in one call. Only a body whose code equals "success" clears the cart,
     * reloads the balance and redraws the now empty list. An error body, an empty body or a failed
     * call leave the cart as it is, so it can be sent again. The loader shown at the start is
     * closed on each of these paths.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The list is cleared before UpdateCartData so the redraw shows no rows
                        // and hides the submit area.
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
     * Collects up to four play dates and shows them as four rows to pick from: today always, then
     * each following day within 29 days whose weekday flag is exactly "Open". The rows read
     * indexes 0 to 3, so at least three later open days must be found. Picking today keeps
     * game_types, and picking a later date sets newgame_types to "both". Only the date label and
     * newgame_types change; playDates keeps today's value.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();

        // Weekday names use the English locale so they match the English literals below on any
        // device.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayNames = dayFormat.format(date);

        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        String nextDate;
        Date nextDates = new Date();
        String dateFormat = "dd-MM-yyyy";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        playDateList.add(now);
        playDayList.add(nowDay);

        for (int i = 1; i < 30; i++) {

            // Setting i to 30 ends the loop at its next check once four dates are in.
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                nextDate = getCalculatedDate("dd-MM-yyyy", i);

                try {
                    // The text comes from getCalculatedDate in the same pattern; on a parse
                    // failure nextDates keeps its last value.
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                dayNames = dayFormat.format(nextDates);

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

//        ----------------------------Date Dialog Box-------------------------------

        final Dialog dialog = new Dialog(StrSpDpTpActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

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

        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row is compared with today's text, so only the first row, which always
                // holds today, can match.
                if (now.equals(playDateList.get(0))) {
                    newgame_types = game_types;
                } else {
                    newgame_types = "both";
                }
                StrSpDpTpActivity.this.play_date.setText(playDateList.get(0));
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

                StrSpDpTpActivity.this.play_date.setText(playDateList.get(1));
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

                StrSpDpTpActivity.this.play_date.setText(playDateList.get(2));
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

                StrSpDpTpActivity.this.play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds the given number of days to the current date in the default calendar, rolling over
     * month and year ends, then formats the result in the given pattern; 1 gives tomorrow and 0
     * gives today.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Starts a thread that wakes every second and posts the check to the UI thread, so formatter
     * and the Date fields are only touched there. The current time is formatted and parsed back in
     * the same pattern, which drops milliseconds. Once it is strictly later than the close time,
     * the warning appears. If a parse fails, the last Date values are kept.
     */
    private void checkMarketStatus(String closeDateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // The first check comes one second after the thread starts.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (InterruptedException e) {
                    // stopped by showCloseMarketDiloagbox or onDestroy
                } catch (Exception e) {
                    Toast.makeText(StrSpDpTpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        };

        thread.start();
    }

    /**
     * Interrupts the clock thread first, so its sleep throws and the loop ends after this one
     * warning. The dialog can't be dismissed with back or an outside tap; its only button leaves
     * the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();

        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);// this will set your custom layout
        final AlertDialog alertDialog = warning.create();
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

    private boolean checkBalance(String points) {
        // The balance must be strictly greater than the points, so a balance of 50 refuses 50
        // points. On success the points move from wlt_amt into dumyWltAmt; points must be an
        // integer string.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + (Integer.parseInt(points));
            return true;
        } else {
            return false;
        }
    }

    /**
     * The net effect is that dumyWltAmt becomes total_pls_amt: 50 and 30 give a difference of 20,
     * and 50 minus 20 is 30.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Builds one cart row for a three-digit number and redraws the cart. The gameType passed in is
     * replaced by a kind worked out again from the digits, and gm_id and gamename follow from that
     * kind.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        // The pannas are of mixed kinds: each row gets the game type, id and name of its own
        // kind, as StrGmsActivity gives the Single, Double and Triple Panna screens.
        int n1 = single_digits.charAt(0) - 48, n2 = single_digits.charAt(1) - 48, n3 = single_digits.charAt(2) - 48;
        // These are the same single rules as in addInCart. Anything that is neither single nor
        // triple is taken as double, which holds for every number the double test picks.
        if ((n1 < n2 && n2 < n3) || (n1 < n2 && n3 == 0)) {
            gameType = "Single Pana";
        } else if (n1 == n2 && n1 == n3) {
            gameType = "Triple Pana";
        } else {
            gameType = "Double Pana";
        }
        // Single rows get "2", and double and triple rows both get "3". The gm_id field itself is
        // overwritten, so it holds the last row's value.
        gm_id = gameType.equals("Single Pana") ? "2" : "3";
        // "Single Pana" becomes "SinglePanna", because the replacement drops the space.
        gamename = gameType.replace(" Pana", "Panna");
        // The row takes fixed values "StarLine" and "automatic", and four fields are passed as
        // empty strings. points stays as the typed text, and UpdateCartData later parses it as an
        // integer.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine", "" + gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        // Redrawing per row means one add that picks many numbers rebuilds the adapter once for
        // each of them.
        UpdateCartData();
    }

    /**
     * Rebuilds the adapter over crtModelList rather than notifying the old one, then sums the
     * points to show the row count and total. The submit area shows only while the total is
     * non-zero. It ends by clearing both inputs and putting focus back on the digit field for the
     * next entry.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid),gameName, this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt=0;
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

        UpdateDummyWlt(total_pl_amt);

        digit.setText("");
        point.setText("");

        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * The findViewById calls must come before setUserProfile, which writes the balance into amt.
     */
    private void Inits() {
        sp_check = findViewById(R.id.sp_check);
        dp_check = findViewById(R.id.dp_check);
        tp_check = findViewById(R.id.tp_check);
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        play_time = findViewById(R.id.play_time);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // This reloads wlt_amt from the saved user, less the points already held in the cart.
        // The stored points must parse as a float.
        wlt_amt = Float.parseFloat(user.getPnt());
        // amt shows the full saved balance, while wlt_amt below keeps only the spendable part.
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    /**
     * Fetches the user by id and app id. A non-null body is saved, and setUserProfile then
     * recomputes wlt_amt against the current cart total. A null body or a failed call changes
     * nothing.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user2 = response.body();
                if (user2 != null) {
                    sharedPrefrense.SaveUser(user2);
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
        // The position must be a valid cart index.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The points are read before the removal, because after it the index refers to the next
        // row.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        // The forWhere extra must be present, since equals is called on it; only "balance"
        // triggers a reload.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Reloads the balance each time the screen comes to the front, so balance changes made
        // elsewhere show up here.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

}
