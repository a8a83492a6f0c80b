/*
 * Lets the user build a cart of two-digit bracket bids for one market and submit it in a single
 * request. A typed pair is checked against a generated list of 20 pairs. Each accepted entry takes
 * its points from the local wallet figure wlt_amt and is appended to crtModelList, which
 * CrtAdapter shows; deleting an entry through the CrtListner callback returns its points. Submit
 * opens a preview dialog, and confirming it posts the whole list; on success the cart is emptied
 * and the balance is reloaded. A background thread checks the clock every second and, once the
 * market time has passed, covers the screen with a dialog that cannot be dismissed and whose
 * button closes the activity.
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
import com.google.android.material.checkbox.MaterialCheckBox;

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
 * Implements CrtListner so that CrtAdapter, which receives this activity in UpdateCartData, can
 * report row deletions back through DeleteCart.
 */
public class RdBktActivity extends BaseActivity implements CrtListner {
    MaterialCheckBox bd_all_check;
    TextView play_date, title, amt, game_type, total_bd, total_amt;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    RecyclerView recyclerView;
    //cart data things

    CrtAdapter crtAdapter;
    /**
     * Cart entries waiting to be submitted; the cart view, the totals, the preview dialog and the
     * play request all read this list.
     */
    List<CrtModel> crtModelList;

    //balance things
    float wlt_amt = 0.0f;

    /**
     * Reassigned on every market-status tick with the current time truncated to whole seconds.
     */
    Date curDate = new Date();
    ImageView btn_back;

    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Market-status watcher started in checkMarketStatus; it is interrupted when the market closes
     * and in onDestroy.
     */
    Thread thread;

    /**
     * Both start at the activity's creation time and keep their last value whenever parsing the
     * intent strings fails.
     */
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    //user info things
    int uid;
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    String game_types, gameName, gameInfo, mrk_id, gm_id, openDateTime, closeDateTime, market_names;
    String play_dates, newgame_types, playDates;

    /**
     * Tracks the points held by the cart: checkBalance adds to it, and UpdateDummyWlt sets it to
     * the cart total after each cart change.
     */
    float dumyWltAmt = 0.0f;
    float total_pl_amt = 0.0f;
    /**
     * Holds the 20 valid bracket pairs built by generateNumber; it is used both for validation and
     * for the add-all loop.
     */
    List<String> numberList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rd_bkt);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list must exist before generateNumber fills it and before the text watcher can call
        // checkNumberExist.
        numberList = new ArrayList<>();
        // Binds the views and loads the saved wallet, so it has to run before generateNumber,
        // setCurrentDate and title.setText, all of which use the bound views.
        Inits();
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
        user = SharedPrefrense.getmInstance(this).getUser();
        // The numeric user id is copied into every cart entry as a string.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // This default is the game type stamped on each cart entry; only the date picker's row
        // handlers replace it.
        newgame_types = "RedBracket";
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);

        cleareListAndAmount();
        getUserInfo();
        // Starts the one-second watcher that compares the clock with the open or close time taken
        // from the intent.
        checkMarketStatus(openDateTime, closeDateTime, game_types);


        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        bd_all_check.addOnCheckedStateChangedListener(new MaterialCheckBox.OnCheckedStateChangedListener() {
            @Override
            public void onCheckedStateChangedListener(MaterialCheckBox checkBox, int state) {
                // In add-all mode no pair needs typing, so focus goes straight to the points
                // field.
                if (bd_all_check.isChecked()) {
                    point.requestFocus();
                    point.setFocusable(true);
                }
            }
        });


        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation runs only when exactly two characters are present. For example, "16"
                // is in the list and moves focus to points, while "12" is not and gets the error.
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


        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();
                // Add-all mode ignores the digit field and tries to add every pair in numberList
                // at the same points.
                if (bd_all_check.isChecked()) {
                    if (points.equals("")) {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    } else {
                        // Pairs are added in sorted order while the wallet still covers the
                        // points, and the loop stops at the first one it cannot cover. For
                        // example, with wallet 100 and points 30, the entries 00, 05 and 11 are
                        // added and 10 remains. The points string was read before the loop, so
                        // UpdateCartData clearing the field after each insert does not affect
                        // later passes.
                        for (int i = 0; i < numberList.size(); i++) {
                            if (wlt_amt >= Float.parseFloat(points)) {
                                wlt_amt -= Float.parseFloat(points);
                                InsertDataTmpData(playDates, newgame_types, numberList.get(i), points, uid, mrk_id, gameName, gameInfo);
                            } else {
                                break;
                            }
                        }

                    }
                } else {


                    // The pair must be exactly two characters long and one of the generated pairs.
                    if (single_digits.length() != 2 || !checkNumberExist(single_digits)) {
                        digit.setError("Invalid Jodi !");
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
                    } else if (checkBalance(points)) {

                        if (isInternetConnction()) {
                            // The minimum stake is 10 points. The check runs after the deduction,
                            // so a refused stake is refunded on the next line.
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
                        // Reached when the wallet is not strictly greater than the points. For
                        // example, wallet 50 with points 50 is refused.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The preview dialog shows the current cart and totals, and posts the cart only
                // when the user confirms.
                Dialog dialog = new Dialog(RdBktActivity.this, R.style.AlertDialogTheme);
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
                //final recycler view
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(RdBktActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(RdBktActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows the list wraps its content; beyond that its height is fixed at 500
                // pixels so the dialog stays within the screen.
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
                int total_pl_amts = 0;
                // Sums the entries' point strings as integers to get the stake total shown in the
                // preview.
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // Shows the saved points before deduction next to the local wallet figure, which
                // already has the cart's points taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is asynchronous, so the dialog closes at once and the result
                        // arrives later as a message dialog.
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

    // builds every bracket pair of a digit and its cut digit (digit + 5, with 10 as 0)
    private void generateNumber() {

        // j runs from 6 to 10 as i runs from 1 to 5, and 10 is written as 0. Each pass adds the
        // pair ij, its reverse ji, and the doubles ii and jj. For example, i=1, j=6 adds 16, 61,
        // 11, 66, and i=5, j=10 adds 50, 05, 55, 00. Five passes give 20 strings, which are then
        // sorted as text starting 00, 05, 11, 16.
        int j = 6;
        for (int i = 1; i < 6; i++) {
            String n;
            if (j == 10) {
                n = "" + i + "" + 0;
            } else {
                n = "" + i + "" + j;
            }

            numberList.add(n);
            if (j == 10) {
                n = 0 + "" + i;
            } else {
                n = j + "" + i;
            }

            numberList.add(n);
            n = i + "" + i;
            numberList.add(n);
            if (j == 10) {
                n = "0" + "" + 0;
            } else {
                n = j + "" + j;
            }
            numberList.add(n);

            j++;
        }
        Collections.sort(numberList);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, numberList);
        digit.setAdapter(arrayAdapter);
    }

    /**
     * Linear search with exact string comparison, so an empty string, a single digit or a pair
     * outside the 20 all return false.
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
     * Resets only the list and the total; the cart view and the wallet are left unchanged.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0.0f;
    }

    /**
     * play_dates (day/month/year) is shown in the preview dialog, while playDates (year-month-day)
     * is the date written into every cart entry.
     */
    private void setCurrentDate() {
        SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String final_date = s.format(date);
        play_date.setText(final_date);
        play_dates = s.format(date);
        playDates = s2.format(date);
    }


    /**
     * Posts the whole cart in one call. Only a body whose code equals "success" clears the cart;
     * other codes, a missing body or a network failure leave the cart as it is and show an error.
     * Each path closes the loader.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);

        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // After the list is cleared, UpdateCartData redraws an empty cart, hides
                        // the submit area and resets the totals, while getUserInfo reloads the
                        // wallet from the server.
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
     * Collects today plus the next days whose weekday flag equals "Open", up to four dates,
     * looking at most 29 days ahead. It then offers them in a four-row dialog.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // Locale.ENGLISH is given, so the day names come out in English. They are compared
        // with English names below.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);

        // The default locale formats today's date; each list entry is later compared with this
        // string to tell whether the chosen date is today.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String currentDateandTime = dateFormat.format(new Date());


        SimpleDateFormat simpledateformat = new SimpleDateFormat("EEEE", Locale.getDefault());
        String days = simpledateformat.format(new Date());

        String nextDate;
        String dayName;
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date nextDates;
        playDateList.add(currentDateandTime);
        playDayList.add(days);
        // Stops as soon as four dates are collected, today included, so at most three future open
        // days are added.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                break;
            } else {
                nextDates = new Date();
                // Each candidate day is produced as text and parsed back to get its weekday; if
                // parsing fails, nextDates keeps the fresh Date, which is today.
                nextDate = RdBktActivity.getCalculatedDate("dd-MM-yyyy", i);

                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dayName = sdf_.format(nextDates);
                if (dayName.equals("Sunday")) {
                    if (sun.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }
                } else if (dayName.equals("Monday")) {
                    if (mon.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }
                } else if (dayName.equals("Tuesday")) {
                    if (tue.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }
                } else if (dayName.equals("Wednesday")) {
                    if (wed.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }

                } else if (dayName.equals("Thursday")) {
                    if (thu.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }
                } else if (dayName.equals("Friday")) {
                    if (fri.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }
                } else if (dayName.equals("Saturday")) {
                    if (sat.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayName);
                    }
                }
            }
        }


        Dialog dialog = new Dialog(RdBktActivity.this, R.style.AlertDialogTheme);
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
                // Choosing today keeps the game type passed in the intent; any later date sets the
                // type to "both". The same rule repeats for each row below.
                if (currentDateandTime.equals(playDateList.get(0))) {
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

                if (currentDateandTime.equals(playDateList.get(1))) {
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

                if (currentDateandTime.equals(playDateList.get(2))) {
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

                if (currentDateandTime.equals(playDateList.get(3))) {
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
     * Adds the offset to the current calendar day and formats the result with the given pattern;
     * Calendar.add carries over month and year ends.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {
        // Used on the UI thread inside each tick to parse the current time and the open and close
        // strings, all in day-month-year hour-minute-second form.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {

            @Override
            public void run() {
                try {
                    // Sleeps one second, then posts the check to the UI thread, because the dialog
                    // it may open has to be built there. Interrupting the thread while it sleeps
                    // ends the loop through the catch below.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                String currentDateandTime = dateFormat.format(new Date());
                                try {
                                    curDate = formatter.parse(currentDateandTime);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // For game type "both" the deadline is the open time, and for any
                                // other type it is the close time. The check is strictly after the
                                // deadline, so the exact deadline second still counts as open.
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
                    // a toast can only be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RdBktActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Stops the watcher first so it does not keep scheduling checks while this dialog is
        // showing.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by tapping outside or pressing back, so leaving the
        // screen through its button is the only way out.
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
     * Succeeds only when the wallet is strictly greater than the points. It then deducts them and
     * adds them to dumyWltAmt; on failure nothing changes. For example, wallet 60 with points 50
     * succeeds and leaves 10.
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
     * This always ends with dumyWltAmt equal to the cart total. For example, dummy 150 and total
     * 100 give a difference of 50, and dummy becomes 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt -= diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        // The constructor takes its values by position, so the order here must match CrtModel's
        // parameter order.
        crtModelList.add(new CrtModel("" + uid, mrk_id, "", gm_id, "MainGame", "" + gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }


    private void UpdateCartData() {
        // A new adapter is built on each change, with this activity as the listener, so that
        // deleting a row calls DeleteCart with that row's position.
        crtAdapter = new CrtAdapter(RdBktActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0.0f;
        // The cart total comes from parsing each entry's point string as an integer.
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area is shown only while the cart total is non-zero; the counts are refreshed
        // in both cases.
        if (total_pl_amt != 0f) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        UpdateDummyWlt(total_pl_amt);

        // The inputs are cleared after every add, delete or submit, and focus returns to the digit
        // field for the next entry.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * Binds the views and creates the preference store, then loads the saved wallet into the
     * balance label.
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
     * This sets wlt_amt to the stored points less the points held by cart entries. Any amount
     * held back for cart entries stays held back whenever the profile reloads.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The label on the next line shows the full saved balance; only the in-memory wallet has
        // the cart total removed.
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    /**
     * Fetches the user record from the server. A non-null body is saved and the wallet is
     * recalculated, while a failure leaves the current values unchanged. Several calls can be in
     * flight at once, and each applies its result when it arrives.
     */
    public void getUserInfo() {

        User savedUser = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(savedUser.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User freshUser = response.body();
                if (freshUser != null) {
                    sharedPrefrense.SaveUser(freshUser);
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
        // Removing after reading the points keeps the refund tied to the removed entry;
        // UpdateCartData then resets the totals.
        crtModelList.remove(position);
        UpdateCartData();
    }


    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only broadcasts whose forWhere is "balance" trigger a refresh of the wallet from the
        // server.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }

    }

    @Override
    protected void onResume() {
        // Refreshes the balance every time the screen returns to the foreground, so points changed
        // elsewhere show up here.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupting the watcher stops its loop so that it stops posting checks once the
        // activity is destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
