/*
 * Lets a user build a cart of single-digit jackpot bids for one market and send it in one request.
 * onCreate reads the market's times and game type from the launching Intent, picks the play date,
 * and starts a once-a-second check that closes the screen when the market window shuts. Each Add
 * checks the digit and points, deducts the points from a local wallet figure (wlt_amt) and appends
 * a CrtModel, after which UpdateCartData redraws the list and totals. Submit shows a preview and
 * sends the whole list through PlayGames; a success empties the cart and reloads the user's
 * points, which resets wlt_amt through setUserProfile.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class JptDigitActivity extends BaseActivity implements CrtListner {

    ImageView btn_back;
    TextView title, total_bd, total_amt;
    CardView select_gms_type;
    /**
     * play_dates holds the shown date as dd/MM/yyyy, while playDates holds the same day as
     * yyyy-MM-dd and is the value stored in each new cart entry; newgame_types is the Ander or
     * Bahar choice written into new entries.
     */
    String gm_id, gameName, resultTime, endTime, market_names, gameInfo, game_types, newgame_types, mrk_id, play_dates, playDates;
    TextView amt, game_type;
    User user;
    /**
     * wlt_amt is the balance left for new bids, the stored points less every bid in the cart;
     * dumyWltAmt grows by each accepted bid and is pulled back to the cart total by
     * UpdateDummyWlt.
     */
    float wlt_amt = 0, dumyWltAmt = 0;
    int uid;
    SharedPrefrense sharedPrefrense;
    TextView play_date;
    EditText digit, point;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    RecyclerView recyclerView;
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;
    /**
     * Sum of the cart's points, rebuilt by UpdateCartData; setUserProfile subtracts it, so it must
     * match the cart whenever a user refresh arrives.
     */
    float total_pl_amt = 0;
    /**
     * The market-status poller started by checkMarketStatus; showCloseMarketDiloagbox and
     * onDestroy interrupt it.
     */
    Thread thread;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_digit);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(JptDigitActivity.this));
        // Inits must run before anything below: it binds the views and calls setUserProfile, which
        // at this point subtracts a total_pl_amt of 0.
        Inits();
        crtModelList = new ArrayList<>();
        user = SharedPrefrense.getmInstance(JptDigitActivity.this).getUser();
        // The stored user's id must be a numeric string, or parseInt throws NumberFormatException
        // here.
        uid = Integer.parseInt(user.getUr_id());
        //get Market Info

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");

        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // A game_types of "both" starts on Ander and any other value starts on Bahar; the selector
        // dialog below can switch either way later.
        if (game_types.equals("both")) {
            newgame_types = "Ander";
            game_type.setText("ANDER");
        } else {
            newgame_types = "Bahar";
            game_type.setText("BAHAR");
        }
        // setCurrentDate reads endTime and resultTime, so it has to stay after those extras are
        // read.
        setCurrentDate();
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names.toUpperCase() + " JACKPOT");
        title.setSelected(true);

        cleareListAndAmount();
        getUserInfo();
        // Starts the poller, which from now on re-derives the play date every second or closes the
        // screen.
        checkMarketStatus(endTime, resultTime, game_types);

        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(JptDigitActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.gms_type_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView open_tv = dialog.findViewById(R.id.open_tv);
                TextView close_tv = dialog.findViewById(R.id.close_tv);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);

                // The two rows set newgame_types to the same values the startup choice uses, so
                // entries added afterwards carry the picked side.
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


        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After exactly one character focus jumps to the points field, so a single digit
                // flows straight into the amount.
                if (digit.getText().toString().length() == 1)
                {
                    point.requestFocus();
                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();

                // Checks run in order: digit, points, balance, network, then the minimum of 10.
                // checkBalance already deducts, so each later refusal adds the points back; for
                // example wlt_amt 100 and points "5" becomes 95, then the minimum check fails and
                // it returns to 100.
                if (single_digits.equals("")) {
                    digit.setError("Single Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                } else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (checkBalance(points)) {
                    if (isInternetConnction()) {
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
                    // Nothing was deducted on this path, since checkBalance returned false before
                    // changing wlt_amt.
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(JptDigitActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptDigitActivity.this));

                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptDigitActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 entries wrap their content; more get a fixed height of 500 pixels, so
                // the dialog stays bounded and the list scrolls.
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
                // The total is summed again from the list rather than read from total_pl_amt; both
                // give the same figure for the same cart.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // Before shows the stored points string; after shows wlt_amt, which already has
                // every cart bid taken off, e.g. stored 500 with bids of 50 and 30 shows 420.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames is asynchronous, so the dialog closes at once and the result
                        // arrives later through dialogBox.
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

    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * HH:mm:ss strings compare correctly as text because every field is two zero-padded digits.
     * With endTime "10:00:00", resultTime "11:00:00" and now "09:30:00", now is before both
     * endTime and resultTime plus one second, so the play date is yesterday; at "12:00:00" it is
     * today.
     */
    private void setCurrentDate() {
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        String start_time = addOneSecondToTime(resultTime);
        String currentTimeString = sdf.format(currentTime.getTime());
        if ((currentTimeString.compareTo(endTime) < 0) && (currentTimeString.compareTo(start_time) < 0)) {
            final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            final DateFormat playDate = new SimpleDateFormat("yyyy-MM-dd");
            final Date date = new Date();
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            play_date.setText(dateFormat.format(calendar.getTime()));
            play_dates = dateFormat.format(calendar.getTime());
            playDates = playDate.format(calendar.getTime());
        } else {
            final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            final DateFormat playDate = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates = dateFormat.format(date);
            playDates = playDate.format(date);
        }
    }

    /**
     * Sends the whole cart in a single call and shows a loader until a response or failure closes
     * it.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // The loader is closed on every outcome, including a null body.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The list is emptied before UpdateCartData so the redraw shows an empty
                        // cart and sets total_pl_amt to 0; the getUserInfo reply comes later and
                        // sets wlt_amt to the refreshed points with nothing subtracted.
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
     * Builds up to four choices: today first, whether or not it is open, then each following day
     * whose flag for its weekday is "Open". The four rows below read indexes 0 to 3, so at least
     * three open days must fall within the next 29.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayOfTheWeek = sdf_.format(date);

        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        for (int i = 1; i < 30; i++) {
            // Setting i to 30 ends the loop as soon as four dates are collected.
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                // The date string is parsed back to a Date only to get its weekday name; on a
                // ParseException nextDates stays the current date.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The day names come from an English formatter, so they match these English names
                // under any device locale.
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
        Dialog dialog = new Dialog(JptDigitActivity.this, R.style.AlertDialogTheme);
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

                // Picking today restores the game type from the Intent; any later date sets
                // "both". Each of the four rows follows this same rule.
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
     * Adds the given days to now and formats the result; adding to DAY_OF_YEAR rolls over month
     * and year ends, so days 1 on the last day of a year gives the first day of the next.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String endTime, String resultTime, String game_types) {
        SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Each tick sleeps a second and then posts its check to the UI thread,
                        // because views and dialogs may only be touched there.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SimpleDateFormat s = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                String format = s.format(new Date());
                                Calendar currentTime = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                                String start_time = addOneSecondToTime(resultTime);
                                try {
                                    String currentTimeString = sdf.format(currentTime.getTime());
                                    // After endTime and before resultTime, or in the one second
                                    // after resultTime, the market counts as closed; otherwise the
                                    // play date is re-derived with the same rule as
                                    // setCurrentDate, so it changes over by itself as time passes.
                                    if ((currentTimeString.compareTo(endTime) > 0) && (currentTimeString.compareTo(resultTime) < 0)) {
                                        showCloseMarketDiloagbox();
                                    } else if ((currentTimeString.compareTo(resultTime) > 0) && (currentTimeString.compareTo(start_time) < 0)) {
                                        showCloseMarketDiloagbox();
                                    } else if ((currentTimeString.compareTo(endTime) < 0) && (currentTimeString.compareTo(start_time) < 0)) {
                                        final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        final DateFormat playDate = new SimpleDateFormat("yyyy-MM-dd");
                                        final Date date = new Date();
                                        final Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        calendar.add(Calendar.DATE, -1);
                                        play_date.setText(dateFormat.format(calendar.getTime()));
                                        play_dates = dateFormat.format(calendar.getTime());
                                        playDates = playDate.format(calendar.getTime());
                                    } else {
                                        final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        final DateFormat playDate = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        play_date.setText(dateFormat.format(date));
                                        play_dates = dateFormat.format(date);
                                        playDates = playDate.format(date);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    // Toasts need a looper, so show it on the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // An interrupt that hits during sleep arrives here as
                            // InterruptedException, so stopping the poller mid-sleep shows that
                            // exception's message.
                            Toast.makeText(JptDigitActivity.this, "" + ex.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Parses HH:mm:ss, adds one second and formats again, e.g. "10:59:59" becomes "11:00:00"; only
     * the time of day is kept, so "23:59:59" becomes "00:00:00".
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);
            return sdf.format(calendar.getTime()); // Return the modified time as a string
        } catch (ParseException e) {
            e.printStackTrace();
            return time; // Return the original time if there was an error
        }
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first means the poller posts no further checks, which would otherwise open
        // another dialog each second.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(JptDigitActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed by back or outside touches, so the OK button, which leaves
        // the screen, is the only way out.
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
     * Succeeds only when wlt_amt is strictly greater than the points, so wlt_amt 100 with "100"
     * fails. On success it deducts at once, e.g. 150 with "50" leaves 100 and adds 50 to
     * dumyWltAmt, so callers that refuse afterwards must add the points back.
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
     * The net effect sets dumyWltAmt to the given total: with 80 and 50 the difference is 30 and
     * 80 minus 30 leaves 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Appends one entry built from positional fields, with "Jackpot" and "automatic" fixed and uid
     * as text; concatenating with "" turns a null argument into the text "null". The wallet isn't
     * touched here because checkBalance already deducted the points.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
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
                        Variables.app_id + ""));
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is made on every redraw, and this activity is passed as its CrtListner so
        // a delete comes back through DeleteCart.
        crtAdapter = new CrtAdapter(JptDigitActivity.this, crtModelList, String.valueOf(uid), gameName, JptDigitActivity.this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;
        // Each point is parsed as an int; the Add handler only stores points that already passed
        // Integer.parseInt.
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is hidden whenever the cart totals zero, which includes an empty cart.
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
        // Clearing the fields readies the next bid; clearing digit fires the TextWatcher with
        // length 0, so focus isn't pulled to the points field.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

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
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(JptDigitActivity.this);
        setUserProfile();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The stored points string must parse as a float; this resets the local balance to the
        // stored value less the points still held in the cart.
        float amts = Float.parseFloat(user.getPnt());
        // For example stored points "500" with 80 already in the cart leaves 420 for new bids.
        wlt_amt = amts - total_pl_amt;
        amt.setText("" + amts);
    }

    /**
     * Asynchronous refresh of the user from the server; a reply with a body is saved and fed
     * through setUserProfile, while failures change nothing and show nothing.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null body is not saved.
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

    /**
     * position is a list index given by the adapter; the points go back before removal because the
     * entry is read from the list first.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // The redraw lowers total_pl_amt and, through UpdateDummyWlt, dumyWltAmt to the new cart
        // total.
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
    protected void onDestroy() {
        // Stops the poller so it posts no checks to a destroyed screen; thread is set in onCreate,
        // so it exists here.
        thread.interrupt();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume picks up point changes made while the screen was away.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // Only broadcasts whose forWhere extra is "balance" trigger a refresh; that extra must be
        // present or equals is called on null.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }
}
