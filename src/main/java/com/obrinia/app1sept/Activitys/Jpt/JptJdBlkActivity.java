/*
 * Lets the user build a cart of two-character jackpot bids for one market, check each bid against
 * a locally tracked wallet, and send the whole cart to the server. Intent extras supply the
 * market, game and time values. A worker thread rechecks the clock every second to pick yesterday
 * or today as the play date, or to block play with a dialog. Each two-character entry passes
 * through checkBalance and InsertDataTmpData, and UpdateCartData redraws the list and totals after
 * every add, delete or submit. The fields wlt_amt, total_pl_amt and crtModelList are shared, and
 * setUserProfile rebuilds wlt_amt from the stored balance minus total_pl_amt, so totals must be
 * current before a balance refresh arrives.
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
 * Passes itself to CrtAdapter as the CrtListner, and DeleteCart is the override that removes a bid
 * by its position.
 */
public class JptJdBlkActivity extends BaseActivity implements CrtListner {
    TextView play_date, game_type, title, total_bd, total_amt, amt;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton submit_btn;
    RecyclerView recyclerView;


    CrtAdapter crtAdapter;

    SharedPrefrense sharedPrefrense;
    User user;
    ImageView btn_back;
    /**
     * Points still free for new bids: the stored balance less the cart total, lowered by
     * checkBalance and raised again by DeleteCart.
     */
    float wlt_amt = 0;

    /**
     * play_dates holds the dd/MM/yyyy text shown in the preview, while playDates holds the
     * yyyy-MM-dd value written into each new bid.
     */
    String mrk_id, gm_id, play_dates, playDates;

    String endTime;
    String resultTime;
    String game_types;
    String market_names;
    String gameName;
    String gameInfo;
    /**
     * Game type written into new bids. It starts as game_types, and showSpinnerPayDate sets it to
     * "both" when a date other than today is picked.
     */
    String newgame_types;
    /**
     * The cart. It is created after Inits, so nothing reached from Inits may touch it.
     */
    List<CrtModel> crtModelList;

    LinearLayout submit_area;

    int uid;

    /**
     * Choices for the digit dropdown, filled by generateNumber and searched by checkNumberExist.
     */
    List<String> numberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_jd_blk);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(JptJdBlkActivity.this));
        numberList = new ArrayList<>();
        // Must run before generateNumber, because generateNumber binds its adapter to the digit
        // view that Inits finds.
        Inits();
        crtModelList = new ArrayList<>();
        generateNumber();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be numeric text, or parseInt throws and creation stops.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;

        // Reads endTime and resultTime, so it has to come after the extras are read.
        setCurrentDate();
        market_names = getIntent().getStringExtra("market_name");

        // The market_name extra must be present, since toUpperCase on a missing value throws.
        title.setText(market_names.toUpperCase() + " JACKPOT");
        title.setSelected(true);

        cleareListAndAmount();
        getUserInfo();
        // Starts the one-second clock check, which runs until a closed-market dialog or onDestroy
        // interrupts it.
        checkMarketStatus(endTime, resultTime, game_types);


        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Only a length of exactly two adds a bid. UpdateCartData clears digit afterwards,
                // which fires this watcher again with length zero, so the same entry is not added
                // twice.
                if (digit.getText().toString().length() == 2) {
                    if (point.getText().toString().equals("")) {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    } else {
                        // checkBalance already lowers wlt_amt when it returns true, so the points
                        // are deducted before the bid reaches the cart.
                        if (!checkBalance(point.getText().toString())) {
                            dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                        } else {
                            InsertDataTmpData(playDates, newgame_types, digit.getText().toString(), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        }
                    }
                }
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(JptJdBlkActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptJdBlkActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptJdBlkActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();


                // With ten bids or fewer the list wraps its content. With more, it is pinned to
                // 500 pixels so it scrolls inside the dialog.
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
                // Adds up the integer points of every bid. For example, bids of 10, 20 and 5 give
                // 35.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // The stored balance is shown before deduction. The after figure is wlt_amt, which
                // already excludes cart points: a stored 500 with 35 in the cart shows 465.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request runs asynchronously, so the dialog closes at once and the
                        // loader that PlayGames shows covers the wait.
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

    /**
     * Fills the dropdown with "00" followed by "10" through "99", 91 entries in all.
     */
    private void generateNumber() {

        numberList.add("00");
        for (int i = 10; i < 100; i++) {
            numberList.add(String.valueOf(i));
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>( this, R.layout.support_simple_spinner_dropdown_item, numberList );
        digit.setAdapter( arrayAdapter );


    }

    /**
     * Scans numberList for an exact string match. For example, "5" is not found while "05" would
     * need its own entry.
     */
    public boolean checkNumberExist(String num) {

        boolean exist = false;
        for (int i = 0; i < numberList.size(); i++) {
            String nn=numberList.get(i);
            if (nn.equals(num)) {

                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Empties the cart and zeroes total_pl_amt, but does not redraw the list or touch wlt_amt.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Picks the play date once at start, using the same rule as the per-second check in
     * checkMarketStatus.
     */
    private void setCurrentDate() {
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        String start_time = addOneSecondToTime(resultTime);

        String currentTimeString = sdf.format(currentTime.getTime());

        // Comparing "HH:mm:ss" strings works because they are zero-padded 24-hour text. With
        // endTime "02:00:00", resultTime "03:00:00" and now "01:30:00", both tests pass and
        // yesterday becomes the play date.
        if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            Calendar calendar = Calendar.getInstance( );
            calendar.setTime( date );
            calendar.add( Calendar.DATE, -1 );
            play_date.setText( dateFormat.format( calendar.getTime( ) ) );
            play_dates = dateFormat.format( calendar.getTime( ) );
            playDates = dateFormat2.format( calendar.getTime( ) );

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
     * Sends the whole cart in one request and keeps the loader up until a response or failure
     * arrives.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The cart is cleared before UpdateCartData, so the redraw shows an empty
                        // list, hides the submit area and sets dumyWltAmt to zero. The balance
                        // refresh lands later and finds total_pl_amt at zero.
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
     * Builds four date choices: today always, then following days whose weekday flag is exactly
     * "Open", and shows them in a four-row dialog.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);

        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());


        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);

        // Walks forward up to 29 days. Day names come from the English formatter, so they match
        // the literal names tested below.
        for (int i = 1; i < 30; i++) {

            // Once four dates are collected, setting i to 30 ends the loop.
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                String calculateddate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(calculateddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")) {
                        playDateList.add(calculateddate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }

        Dialog dialog = new Dialog(JptJdBlkActivity.this, R.style.AlertDialogTheme);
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


        // Needs four entries, which means at least three open weekdays within the next 29 days.
        // Otherwise get throws IndexOutOfBoundsException.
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
                // Today's date keeps the market's own game type, and any later date switches bids
                // to "both". Only the label and newgame_types change here.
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
     * Returns today moved by the given number of days and formatted with the given pattern. For
     * example, days 1 with "dd-MM-yyyy" gives tomorrow's date.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    Thread thread;

    // Checks the market times every second; shows the closed dialog or updates the play date
    private void checkMarketStatus(String endTime, String resultTime, String game_types) {

        new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each pass sleeps one second and then posts the check to the UI thread,
                    // because it updates views.
                    while (!thread.isInterrupted()) {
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
                                    // Between endTime and resultTime the market is closed. For
                                    // example, endTime "14:00:00", resultTime "15:00:00" and now
                                    // "14:30:00" shows the dialog.
                                    if (currentTimeString.compareTo(endTime) > 0 && currentTimeString.compareTo(resultTime) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(resultTime) > 0 && currentTimeString.compareTo(start_time) < 0) {
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        Calendar calendar = Calendar.getInstance( );
                                        calendar.setTime( date );
                                        calendar.add( Calendar.DATE, -1 );
                                        play_date.setText( dateFormat.format( calendar.getTime( ) ) );
                                        play_dates = dateFormat.format( calendar.getTime( ) );
                                        playDates = dateFormat2.format( calendar.getTime( ) );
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
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptJdBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }


    /**
     * Parses "HH:mm:ss", adds one second and formats it back. For example, "15:00:00" becomes
     * "15:00:01", and "23:59:59" wraps to "00:00:00", which no current time sorts below.
     * Unparseable text is returned unchanged.
     */
    private String addOneSecondToTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        try {
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * Interrupts the worker first so no further checks stack up more dialogs. The dialog cannot be
     * dismissed by touch or back, only by its OK button.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(JptJdBlkActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back and finishes, so the user leaves this screen whenever the market is
                // closed.
                onBackPressed();
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Sum of the cart's points, recomputed by UpdateCartData and subtracted from the stored
     * balance by setUserProfile.
     */
    float total_pl_amt = 0;
    /**
     * Running total of points accepted by checkBalance, set back to the actual cart total by
     * UpdateDummyWlt.
     */
    float dumyWltAmt = 0;
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();

    /**
     * Accepts only when the free balance is strictly greater than the points. For example, with
     * wlt_amt 150, 50 passes and leaves 100 with dumyWltAmt up by 50, while 150 against 150 is
     * refused.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Float.parseFloat(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets dumyWltAmt equal to total_pls_amt by subtracting the difference. For example,
     * dumyWltAmt 150 with a cart total of 100 gives a difference of 50 and a result of 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }


    /**
     * Adds one bid built from uid, market, game, type, digit, points and date, then redraws. gm_id
     * comes from the field, not from a parameter.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits,
                                   String points, int uid, String mrk_id, String gamename, String gameinfo) {

        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "Jackpot", "" + gameType, "" + gamename, "" + gameinfo,
                "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();


    }

    /**
     * Rebuilds the adapter over the current cart, recomputes total_pl_amt from each bid's integer
     * points, and refreshes the counts.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(JptJdBlkActivity.this, crtModelList, String.valueOf(uid), gameName, JptJdBlkActivity.this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + (float) Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // An empty cart, or one whose points sum to zero, hides the submit area. Any positive
        // total shows it.
        if (total_pl_amt == 0) {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        UpdateDummyWlt(total_pl_amt);
        // Clearing digit fires the text watcher with length zero, so nothing is added and the
        // field is ready for the next number.
        digit.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * Finds the views, then calls setUserProfile, which needs amt to be found first and uses the
     * stored user.
     */
    private void Inits() {
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(JptJdBlkActivity.this);
        setUserProfile();
    }

    /**
     * Replaces wlt_amt with the stored balance less the points still held in the cart, so local
     * deductions made by checkBalance are kept.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt = amts - total_pl_amt;
        amt.setText("" + amts);
    }

    // Fetches the user from the server, stores it and refreshes the shown balance
    public void getUserInfo() {
        // The request uses the id of the locally stored user. Any reply replaces the stored copy.
        final User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // An empty body or a network failure leaves the stored user and wlt_amt unchanged.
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

    /**
     * position must be a valid index in crtModelList. UpdateCartData then recomputes the totals
     * without the removed bid.
     */
    @Override
    public void DeleteCart(int position) {

        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onResume() {
        // Refreshes the balance on every return to the screen, so with the call in onCreate,
        // startup sends two requests.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the clock worker so it no longer posts checks to a destroyed activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // The forWhere extra must be present, since equals on a missing value throws. Only
        // "balance" triggers a refresh.
        String wch = intent.getStringExtra("forWhere");

        if (wch.equals("balance")) {
            getUserInfo();
        }
    }
}
