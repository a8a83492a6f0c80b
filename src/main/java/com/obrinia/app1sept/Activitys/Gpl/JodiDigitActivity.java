/*
 * Lets the user build a cart of two-digit jodi bids from 00 to 99 for one market, each with a
 * point stake, and then sends the whole cart in one network call. Add validates the pair and the
 * stake, takes the stake from a local balance copy (wlt_amt) in checkBalance, and appends a
 * CrtModel; UpdateCartData then rebuilds the list, the totals and the input fields, and
 * DeleteCart, called back by the adapter, returns a removed stake. getUserInfo refreshes the
 * balance on create, on resume, on a "balance" broadcast and after a successful submit, and
 * setUserProfile recomputes wlt_amt as stored points less the cart total. A background thread
 * checks the clock once a second and blocks the screen with a dialog once the market's cutoff time
 * has passed.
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

public class JodiDigitActivity extends BaseActivity implements CrtListner {

    TextView play_date, game_type, total_bd, total_amt;
    AutoCompleteTextView digit;
    RecyclerView recyclerView;
    EditText point;
    MaterialButton add_btn, submit_btn;
    CrtAdapter crtAdapter;
    /**
     * Cart of pending bids. The same list object goes to CrtAdapter, CrtPreAdapter and the submit
     * request, so changes here show up in every one of them.
     */
    List<CrtModel> crtModelList;
    int uid;
    /**
     * game_types is the market's session type from the intent. newgame_types is the type written
     * into new bids, and it changes to "both" when a date other than today is picked.
     */
    String game_types, newgame_types;
    User user;
    SharedPrefrense sharedPrefrense;
    LinearLayout submit_area;
    String mrk_id, gm_id, gameName, gameInfo, openDateTime, closeDateTime;
    TextView amt, title;
    /**
     * Local spendable balance: the stored points less the stakes already in the cart.
     * checkBalance, DeleteCart and the Add error paths change it without any server call.
     */
    float wlt_amt = 0;
    ImageView btn_back;
    /**
     * Polling thread started by checkMarketStatus. It is interrupted when the closed dialog
     * appears and in onDestroy.
     */
    Thread thread;
    /**
     * These start at the time the activity is built, so a failed parse in the polling loop leaves
     * the last good value in place.
     */
    Date curDate = new Date(), openDateTimes = new Date(), closeDateTimes = new Date();
    /**
     * play_dates uses dd/MM/yyyy and is shown in the preview dialog. playDates uses yyyy-MM-dd and
     * is stored in each bid.
     */
    String market_names, play_dates, playDates;
    /**
     * total_pl_amt is the sum of the cart's points, recomputed by UpdateCartData. UpdateDummyWlt
     * keeps dumyWltAmt equal to that sum.
     */
    float dumyWltAmt = 0, total_pl_amt = 0;

    /**
     * Per-weekday market status from the intent. showSpinnerPayDate offers a weekday only when its
     * string equals "Open".
     */
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    /**
     * All 100 valid jodis, "00" to "99", filled by generateNumber.
     */
    List<String> numberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        // Inits has to run before generateNumber, because generateNumber sets its adapter on the
        // digit field that Inits binds. numberList is created above for the same reason.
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
        user = SharedPrefrense.getmInstance(JodiDigitActivity.this).getUser();
        // The numeric user id is parsed once here and turned back into a string for every bid and
        // for the adapter.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");


        // Bids start with the market's own session type until another date is chosen.
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);


        // getUserInfo is asynchronous, so wlt_amt holds the cached stored balance until the
        // response arrives and setUserProfile runs again.
        cleareListAndAmount();
        getUserInfo();
        // The polling thread captures these three strings, so later changes to newgame_types do
        // not change which cutoff is checked.
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        play_date.setOnClickListener(view -> {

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
                // The check runs only when the text is exactly two characters long. A valid pair
                // moves focus to the stake field, and anything else, such as "7a", marks the field
                // as invalid.
                if (digit.getText().toString().length() == 2) {
                    if (checkNumberExist(digit.getText().toString())) {
                        point.requestFocus();
                    } else {
                        digit.setError("Invalid Jodi !");
                        digit.requestFocus();
                    }
                }

            }
        });

        add_btn.setOnClickListener(v -> {

            String single_digits = digit.getText().toString(), points = point.getText().toString();
            // Checks run in this order: length, then empty stake, then balance. checkBalance is
            // the first step that changes state, so every later refusal adds the stake back to
            // wlt_amt.
            if (single_digits.length() != 2) {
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
            } else if (!checkBalance(points)) {
                dialogBox.ShowDialogBox("Insufficient point Check...", "error");
            } else {
                if (isInternetConnction()) {
                    // Stakes below 10 are refused after the balance check. For example, with
                    // wlt_amt 100 a stake of 5 drops it to 95, and the line below restores it to
                    // 100.
                    if (Integer.parseInt(points) < 10) {
                        wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                        point.setError("Minimum 10 Rs Play !");
                        point.requestFocus();
                        point.setFocusable(true);
                    } else {
                        // The bid is stored with playDates in yyyy-MM-dd form and with the current
                        // newgame_types.
                        InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id, gameName, gameInfo);
                    }
                } else {
                    wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                    showNoNetworkConnection();
                }
            }


        });

        // Builds a preview of the cart and its totals. Only the dialog's submit button actually
        // sends the bids.
        submit_btn.setOnClickListener(v -> {
            final Dialog dialog = new Dialog(JodiDigitActivity.this, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.preview_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            TextView market_name_tv = dialog.findViewById(R.id.market_name), ply_date_tv = dialog.findViewById(R.id.ply_date);
            ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
            TextView total_bds = dialog.findViewById(R.id.total_bds), total_amt_tv = dialog.findViewById(R.id.total_amts),
                    wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction), wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);
            RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit), btnClose = dialog.findViewById(R.id.btn_cancel);

            RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
            cartRecyclerView.setLayoutManager(new LinearLayoutManager(JodiDigitActivity.this));
            CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JodiDigitActivity.this, crtModelList);
            cartRecyclerView.setAdapter(crtPreAdapter);

            ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

            // Up to 10 bids the list wraps its content. Above 10 its height is fixed at 500 pixels
            // so the dialog stays on screen and the list scrolls.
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
            // Sums the stakes again from the cart. For example, bids of 10, 25 and 50 show 85.
            int total_pl_amts = 0;
            for (int i = 0; i < crtModelList.size(); i++) {
                total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
            }

            total_amt_tv.setText("" + total_pl_amts);
            // Shows the cached server balance, before any cart deductions.
            wlt_before_deduction.setText(user.getPnt());
            // Shows the locally reduced balance: the stored points less the stakes in the cart.
            wlt_after_deduction.setText("" + wlt_amt);
            btnSubmit.setOnClickListener(view -> {
                PlayGames();
                dialog.dismiss();
            });

            btnClose.setOnClickListener(view -> {
                dialog.dismiss();
            });

            btn_close_dialog.setOnClickListener(view -> {
                dialog.dismiss();
            });

        });

        btn_back.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Indexes below 10 get a leading zero, so index 7 becomes "07" and every entry has exactly two
     * characters. That matches the length test used by the text watcher and by Add.
     */
    private void generateNumber() {
        for (int z = 0; z < 100; z++) {
            if (z < 10) {
                numberList.add("0" + z);
            } else {
                numberList.add(String.valueOf(z));
            }
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(JodiDigitActivity.this, R.layout.support_simple_spinner_dropdown_item, numberList);
        digit.setAdapter(arrayAdapter);
    }

    /**
     * Linear search over the 100 entries, so any two-digit string of digits passes and anything
     * else fails.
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
     * Resets the cart and the running total but leaves wlt_amt untouched. In onCreate this runs
     * before getUserInfo.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    private void setCurrentDate() {
        // Both formats use the device's current date and default time zone. Only the dd/MM/yyyy
        // form is shown on screen.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    /**
     * Sends the whole cart in one request and shows a loader until a response or a failure closes
     * it.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ResultResponseModel> call, @NonNull Response<ResultResponseModel> response) {
                // A null body closes the loader and shows an error.
                if (response.body() != null) {
                    // On success the cart is cleared before UpdateCartData, so the list, the
                    // totals and the submit area reset to empty, and getUserInfo fetches the new
                    // balance.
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
            public void onFailure(@NonNull Call<ResultResponseModel> call, @NonNull Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });

    }

    /**
     * Builds up to four playable dates: today, then the next days whose weekday is marked "Open".
     * It shows them in a picker where choosing any day other than today switches new bids to
     * "both".
     */
    private void showSpinnerPayDate(String mrk_id, String Sun, String Mon, String Tue, String Wed, String Thu, String Fri, String Sat) {
        List<String> playDateList = new ArrayList<>(), playDayList = new ArrayList<>();

        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);


        // now is compared later with each chosen entry to tell whether the user picked today.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter_01 = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        // Scans up to 29 days ahead. When the list reaches four entries, i is set to 30, which
        // ends the loop on its next check.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                // The date is formatted and then parsed back to get a Date for the weekday name.
                // If parsing fails, nextDates stays the current date.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter_01.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                // The day names come from a formatter with an English locale, so these English
                // names match whatever the device language is.
                if (dayNames.equals("Sunday")) {
                    if (Sun.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Monday")) {
                    if (Mon.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Tuesday")) {
                    if (Tue.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if (Wed.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if (Thu.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if (Fri.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")) {
                    if (Sat.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }

        final Dialog dialog = new Dialog(JodiDigitActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        LinearLayout d_first_row = dialog.findViewById(R.id.d_first_row), d_second_row = dialog.findViewById(R.id.d_second_row),
                d_third_row = dialog.findViewById(R.id.d_third_row), d_fourth_row = dialog.findViewById(R.id.d_fourth_row);

        TextView d_first = dialog.findViewById(R.id.d_first), d_second = dialog.findViewById(R.id.d_second),
                d_third = dialog.findViewById(R.id.d_third), d_fourth = dialog.findViewById(R.id.d_fourth);
        TextView d_first_day = dialog.findViewById(R.id.d_first_day), d_second_day = dialog.findViewById(R.id.d_second_day),
                d_third_day = dialog.findViewById(R.id.d_third_day), d_fourth_day = dialog.findViewById(R.id.d_fourth_day);

        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        // Each row does the same thing: it keeps the market's session type for today, uses "both"
        // for any other date, and writes the date into play_date.
        d_first_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(0))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(0));
            dialog.dismiss();
        });

        d_second_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(1))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(1));
            dialog.dismiss();
        });

        d_third_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(2))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(2));
            dialog.dismiss();
        });

        d_fourth_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(3))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(3));
            dialog.dismiss();
        });

    }

    /**
     * Adds days to today's calendar date and formats the result. For example, days 1 with
     * "dd-MM-yyyy" gives tomorrow in that pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    // Checks once a second whether the market has closed and, if so, shows the closed-market dialog.
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        // The open and close strings must match dd-MM-yyyy HH:mm:ss, or the parse below falls back
        // to the previous Date values.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each pass sleeps one second and then does the comparison on the UI thread,
                    // because it reads fields and may show a dialog.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    // The current time is formatted and parsed again, which drops
                                    // milliseconds so the time compares at the same precision as
                                    // the market times.
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A "both" market closes at its open time, and any other type
                                // closes at its close time. For example, with close at 15:00:00,
                                // any moment from 15:00:01 onward shows the dialog.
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
                    // An interrupt that arrives during sleep ends the loop through this catch
                    // block, which shows the exception message.
                    runOnUiThread(() -> Toast.makeText(JodiDigitActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }
        };
        thread.start();

    }

    private void showCloseMarketDiloagbox() {
        // Stops further polling so no more dialogs are queued once this one is shown.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(JodiDigitActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // The dialog cannot be cancelled, so OK, which leaves the screen, is the only way out.
        ok_btn.setOnClickListener(view1 -> {
            onBackPressed();
            finish();
        });

        alertDialog.show();
    }

    /**
     * The balance must be strictly greater than the stake. With wlt_amt 100, a stake of 100 is
     * refused and a stake of 99 leaves 1.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets dumyWltAmt to total_pls_amt by subtracting the difference. For example, 150 and 100
     * give a difference of 50, so the result is 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = (dumyWltAmt - diffrance_amt);
        }
    }

    /**
     * Only the date, game type, digits, points, ids and game name or info vary between bids. The
     * other fields are fixed values or blanks.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame", "" + gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "",
                "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }

    /**
     * A new adapter is built each time with this activity as the listener, so deletes from the
     * list come back to DeleteCart.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(JodiDigitActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is visible only while the cart total is non-zero. The count and the
        // total are written in both cases.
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
        // Clears both inputs and puts focus back on the pair field, ready for the next bid.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();

    }

    /**
     * Binds the views and reads the stored user. total_pl_amt is still 0 here, so wlt_amt starts
     * at the full stored balance.
     */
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
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);

        setUserProfile();


    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // Sets wlt_amt to the stored balance less the cart total, so the local deductions made by
        // checkBalance for items still in the cart are kept each time the user is refreshed.
        wlt_amt = Float.parseFloat(user.getPnt());
        // The header shows the full stored balance. For example, 500 stored points with a
        // 120-point cart show 500 while wlt_amt becomes 380.
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // Reads the id from the stored user and asks the server for fresh data. A failure is
        // ignored and the cached values stay.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                // A null body is not saved. Otherwise it is saved, and setUserProfile then reads
                // the stored user back.
                User newUsers = response.body();
                if (newUsers == null) {
                    return;
                }
                sharedPrefrense.SaveUser(newUsers);
                setUserProfile();
            }

            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable t) {

            }
        });
    }


    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // UpdateCartData then sums the remaining bids again and updates dumyWltAmt.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String fragmentName = intent.getStringExtra("forWhere");

        // Only broadcasts tagged "balance" trigger a refresh, and the message extra is not used.
        if (fragmentName.equals("balance")) {
            getUserInfo();
        }

    }

    @Override
    protected void onResume() {
        // Fetches the balance again each time the screen returns to the foreground.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupting the thread stops the once-a-second checks from running on a screen that is
        // gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
