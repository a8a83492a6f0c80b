/*
 * Runs a betting screen where the user builds a cart of three-digit pana bids with points, checks
 * each stake against a locally held balance, and sends the whole cart to the server in one call.
 * Entries go from the digit and point fields through the add button into crtModelList.
 * UpdateCartData rebuilds the list view and the totals after every add, delete or successful
 * submit. The add, delete, balance refresh and submit paths all share wlt_amt, total_pl_amt and
 * crtModelList, so each change must keep the three in step. A background thread compares the clock
 * with the market close time once a second and blocks the screen once that time has passed.
 */
package com.obrinia.app1sept.Activitys.Str;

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

public class StrTpActivity extends BaseActivity implements CrtListner {
    TextView play_date, total_bd, total_amt, play_time,title,amt;
    AutoCompleteTextView digit;
    EditText point;
    ImageView btn_back;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    SharedPrefrense sharedPrefrense;
    /**
     * playDates (yyyy-MM-dd) is the date stamped on each cart entry, and play_dates (dd/MM/yyyy)
     * is the one shown in the preview. newgame_types is the game type stamped on each new entry.
     */
    String playDates, show_time, play_dates, gameInfo, gameName, closeDateTime, game_types,market_names, newgame_types;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    int uid;
    /**
     * Spendable balance as this screen sees it: the stored points less every stake already in the
     * cart. Accepted adds lower it, while deletes and refused adds raise it again.
     */
    float wlt_amt = 0;
    String mrk_id;
    String st_id;
    String gm_id;
    User user;
    TextView game_type;
    /**
     * The poll thread started by checkMarketStatus. It is interrupted when the close dialog opens
     * and again in onDestroy.
     */
    Thread thread;
    /**
     * Each poll tick overwrites these. If a parse fails, the values from the previous tick or from
     * construction are compared instead.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Running sum of the stakes accepted by checkBalance. UpdateDummyWlt pulls it back to the cart
     * total after every cart change.
     */
    float dumyWltAmt = 0;
    /**
     * Holds the ten valid panas. It must exist before generateNumber fills it and before
     * checkNumberExist searches it.
     */
    List<String> numberList;
    /**
     * Sum of the points in the cart, recomputed by UpdateCartData. setUserProfile subtracts it
     * from each freshly loaded balance.
     */
    float total_pl_amt = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_tp);
        recyclerView =findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        // Inits must run before generateNumber and setCurrentDate, because both write into views
        // it looks up, and before anything uses sharedPrefrense.
        Inits();
        crtModelList = new ArrayList<>();
        generateNumber();
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a decimal integer. It is stamped on every cart entry and
        // handed to the adapter.
        uid = Integer.parseInt(user.getUr_id());

        // These extras come from the launching screen. market_name and show_time are read straight
        // away below, so they must be present.
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Starts equal to the launch game type, and only a row tap in the date dialog changes it.
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        // For market_name "abc" and show_time "10:00 AM", the title reads "ABC STARLINE (10:00
        // AM)".
        title.setText(market_names.toUpperCase()
                +" STARLINE "+"("+show_time+")");
        title.setSelected(true);

        // The cart is already empty here. This resets total_pl_amt to 0, so a later setUserProfile
        // subtracts nothing from the balance.
        cleareListAndAmount();
        // The fetch is asynchronous. When the reply arrives, setUserProfile replaces wlt_amt with
        // the fresh balance less the cart total.
        getUserInfo();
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
                // Acts only once exactly three characters are present, and a valid pana then moves
                // focus to the points field. Shorter or longer text is left for the add button to
                // reject.
                if (digit.getText().toString().length() == 3) {
                    if (checkNumberExist(digit.getText().toString())) {
                        point.requestFocus();
                    } else {
                        digit.setError("Invalid Pana !");
                        digit.requestFocus();
                    }
                     }
            }

        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();
                // Any entry that is not one of the three-character panas is rejected here, before
                // the empty and points checks.
                if(single_digits.length()!=3 || !checkNumberExist(single_digits)){
                    digit.setError("Invalid Pana !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }
                else if (single_digits.equals("")) {
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }
                else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    // checkBalance lowers wlt_amt as a side effect, so the balance is held back
                    // before the minimum-stake check below. A stake refused for being under 10 is
                    // given back to wlt_amt.
                    if (checkBalance(points)) {
                        if (isInternetConnction()) {
                            if (Integer.parseInt(points) >= 10) {
                                // The entry goes only into the local cart, stamped with the
                                // yyyy-MM-dd date and the current game type. Nothing reaches the
                                // server until submit.
                                InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id, gameName,
                                        gameInfo);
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
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is built anew on each tap of submit and shows the cart as it stands
                // at that moment.
                Dialog dialog = new Dialog(StrTpActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView market_name = dialog.findViewById(R.id.market_name);
                TextView ply_date = dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds = dialog.findViewById(R.id.total_bds);
                TextView total_amt = dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);
                RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrTpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrTpActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // With up to 10 rows the list wraps its content. From 11 rows its height is fixed
                // at 500 pixels and it scrolls.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                market_name.setText(market_names +" (" + show_time + " )");
                ply_date.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");
                // This local total hides the field of the same name and is used only for display.
                // Stakes of 10, 20 and 50 show 80.
                int total_pl_amt = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt.setText(total_pl_amt + "");
                // "Before" is the stored balance string. "After" is wlt_amt, which already
                // excludes the cart, so a stored 500 with an 80-point cart shows 420.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request runs in the background. The dialog closes at once while the
                        // loader shows progress.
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

    // Valid panas for this game: 000 and the triples 111 to 999.
    private void generateNumber() {

        numberList.add("000");
        // Keeps only numbers whose three digits match. 121 fails at hundreds 1 against tens 2,
        // while 111 through 999 give nine entries, ten with 000.
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            int hundreds = n.charAt(0) - '0';
            int tens = n.charAt(1) - '0';
            int ones = n.charAt(2) - '0';
            if (hundreds == tens && tens == ones) {
                numberList.add(String.valueOf(i));
            }
        }
        // Feeds the same ten panas to the digit field as dropdown suggestions.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, numberList);
        digit.setAdapter(arrayAdapter);
    }

    /**
     * Exact string match against the list, so "11", "0000" or " 111" are all rejected.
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
     * Leaves wlt_amt and the list view alone. Callers refresh those themselves.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;

    }

    private void setCurrentDate() {
        // Both formats use the default locale and the same instant, so the displayed and stored
        // dates always name the same day.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);

    }

    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        // Sends the whole cart list in a single request.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    // Any code other than "success" shows the server's message and keeps the cart,
                    // so the user can submit again.
                    if (response.body().getCode().equals("success")) {
                        // The cart is emptied before UpdateCartData, so the view hides the submit
                        // area and dumyWltAmt drops to 0. When getUserInfo's reply arrives later,
                        // total_pl_amt is 0 and wlt_amt becomes the new stored balance.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                    } else {
                        // A null body leaves the cart unchanged and shows an error below.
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
                // On a transport failure the cart and wlt_amt are kept unchanged.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });
    }


    /**
     * Builds up to four playable dates: today, then the next days whose weekday flag is "Open",
     * searching at most 29 days ahead. Day names come from an English formatter and are
     * compared to English names.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList;
        List<String> playDayList;
        playDateList = new ArrayList<>();
        playDayList = new ArrayList<>();
        // English day names keep the comparisons below working whatever the device language. The
        // label for today, nowDay, uses the default locale instead.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date now_day = new Date();
        String now_days = sdf_.format(now_day);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        // i counts days after today. If only Sunday is open and today is Monday, i=6, 13 and 20
        // are added and the loop stops with four entries.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                break;
            }
            Date nextDates = new Date();
            // The date is formatted and then parsed back only to get its weekday. If the parse
            // fails, nextDates keeps the current time and today's weekday is used.
            String nextDate = getCalculatedDate("dd-MM-yyyy", i);
            try {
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
        Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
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
        // Reads exactly four entries, the most the loop above collects.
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
                // Picking today keeps the launch game type. Any later date switches the type to
                // "both".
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
     * Adds days through DAY_OF_YEAR, which rolls across month and year ends. A value of 0 gives
     * today in the requested pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    // Polls once a second and shows the closed-market dialog once the close time has passed.
    private void checkMarketStatus(String closeDateTime) {
        // closeDateTime must use the pattern dd-MM-yyyy HH:mm:ss for the comparison below to work.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The thread sleeps before each check, so the first comparison comes one
                    // second after start.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting and parsing again cuts the time to whole seconds.
                                // With a strict greater-than, the dialog first appears in the
                                // second after the close time.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                long curruent_Time = curDate.getTime();
                                long close_Time = closeDateTimes.getTime();
                                if (curruent_Time > close_Time) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    // An interrupt during sleep lands here. The Toast is shown on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrTpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Stops the poll. The sleeping thread throws, or the loop test fails, so no further ticks
        // are queued.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(StrTpActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // The dialog cannot be dismissed, so only the OK button leaves the screen.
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

    private boolean checkBalance(String points) {
        // The stake string must parse as an integer here, even though it is subtracted as a float.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    private void UpdateDummyWlt(float total_pls_amt) {
        // Always ends with dumyWltAmt equal to the total. With dumyWltAmt 150 and total 100, the
        // difference is 50 and 150 - 50 gives 100.
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points,
                                   int uid, String mrk_id, String gamename, String gameinfo) {
        // Category "StarLine" and mode "automatic" are fixed, and several slots are passed as
        // empty strings. The view and totals are refreshed right after.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine",
                "" + gameType,
                "" + gamename,
                "" + gameinfo,
                "automatic", "" + single_digits,
                "" + points,
                "",
                "",
                "",
                "",
                "" + dateTime,
                "" + Variables.app_id));
        UpdateCartData();
    }

    private void UpdateCartData() {
        // The adapter is rebuilt with this activity as its CrtListner, so delete taps in the list
        // reach DeleteCart.
        crtAdapter = new CrtAdapter(StrTpActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area shows only while the total is non-zero, so an empty cart hides it.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText(total_pl_amt + "");
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText(total_pl_amt + "");
        }
        // Runs after the total is recomputed, so dumyWltAmt matches the current cart.
        UpdateDummyWlt(total_pl_amt);
        // Clearing the digit field fires the watcher with empty text, which does nothing because
        // the length is not 3.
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
        play_time = findViewById(R.id.play_time);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        // Must be created before setUserProfile reads the stored user through it.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // Every refresh sets wlt_amt to the stored balance less the cart total. This keeps the
        // stakes held back for the current cart.
        wlt_amt = Float.parseFloat(user.getPnt());
        // amt shows the full stored balance. The cart total is taken off wlt_amt only after this
        // line.
        amt.setText(wlt_amt+"");
        wlt_amt = wlt_amt - total_pl_amt;
    }
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // Asks with the stored user id and the app id. A failed call is ignored, and wlt_amt keeps
        // its previous value.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null response body is not saved. Otherwise setUserProfile then reads its
                // points.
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
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        // The "forWhere" extra must be present. Only "balance" triggers a refresh, and other
        // values are ignored.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen comes back to the front.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (thread != null) {
            // Stops the poll thread so it no longer posts checks to a screen that is gone.
            thread.interrupt();
        }
        super.onDestroy();
    }

}
