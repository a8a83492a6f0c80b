/*
 * Lets a user build a cart of two-digit bids from a set of open digits and a set of close digits,
 * then send the whole cart to the server in one request. The screen keeps its state in fields:
 * crtModelList holds the cart, wlt_amt is the local spendable balance (stored points minus cart
 * points), and total_pl_amt is the cart's point sum. The add button runs addInCart, which charges
 * the wallet once per digit pair and passes each pair through InsertDataTmpData and UpdateCartData
 * to redraw the list and totals. The submit button opens a preview dialog whose confirm button
 * calls PlayGames. A background thread checks the clock every second and, once the market time has
 * passed, closes the screen through a blocking dialog. User points are reloaded from the server on
 * create, on resume, on a balance broadcast and after a successful submit.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
 * Implements CrtListner, whose DeleteCart override removes one cart entry. The activity passes
 * itself to every CrtAdapter it builds.
 */
public class CycleJdActivity extends BaseActivity implements CrtListner{

    TextView play_date,game_type,total_bd,total_amt,amt,title;
    EditText point;
    AutoCompleteTextView open_digit,close_digit;

    MaterialButton add_btn, submit_btn;
    CrtAdapter crtAdapter;
    LinearLayout submit_area;

    /**
     * The cart. It must exist before cleareListAndAmount, UpdateCartData or DeleteCart run,
     * because each of them reads or clears it.
     */
    List<CrtModel> crtModelList;
    /**
     * Scratch list that addInCart fills with digit pairs and empties again once those pairs are in
     * the cart.
     */
    List<String> numberList;

    int uid;

    User user;
    SharedPrefrense sharedPrefrense;
    /**
     * Local spendable balance. addInCart lowers it by the points of each pair it adds, DeleteCart
     * gives the points back, and setUserProfile resets it to stored points minus total_pl_amt.
     */
    float wlt_amt = 0;
    /**
     * playDates is the yyyy-MM-dd date written into each cart entry, and play_dates is the
     * dd/MM/yyyy form shown on screen. newgame_types starts as game_types and is the game type
     * stored in new entries.
     */
    String market_names, mrk_id, gm_id, openDateTime, closeDateTime, game_types, newgame_types, play_dates, Mon, Tue, Wed, Thu, Fri, Sat, Sun, playDates, gameName, gameInfo;
    ImageView btn_back;
    RecyclerView recyclerView;
    /**
     * Polling thread started by checkMarketStatus. It is interrupted when the market-closed dialog
     * opens or when the activity is destroyed.
     */
    Thread thread;
    /**
     * The polling thread's runnable overwrites these three dates every tick. Until a parse
     * succeeds, they keep the time at which the activity was built.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * UpdateDummyWlt keeps this equal to total_pl_amt.
     */
    float dumyWltAmt =0;
    /**
     * Sum of the points in the cart, recomputed from crtModelList by UpdateCartData.
     */
    float total_pl_amt=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cycle_jd);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Created before Inits so the scratch list is ready before any cart action can run.
        numberList = new ArrayList<>();
        // Binds the views and loads the stored user. It must come before setCurrentDate and
        // title.setText, which write to views it looks up. At this point total_pl_amt is still 0,
        // so wlt_amt equals the stored points.
        Inits();
        // Created after Inits and before cleareListAndAmount, which clears this list and would
        // fail on a null.
        crtModelList = new ArrayList<>();

        generateNumber();

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");
        // Fills the date label and both date strings with today's date before any entry can be
        // built from playDates.
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // Integer.parseInt throws if the stored user id is not whole-number text.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Until a date other than today is chosen, new entries carry the game type the screen was
        // opened with.
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        // Empties the new cart and sets total_pl_amt to 0, so setUserProfile's first result is
        // stored points minus nothing.
        cleareListAndAmount();
        // Asynchronous. When a user comes back, it is saved and wlt_amt is recomputed. Until then
        // the locally stored points are used.
        getUserInfo();

        // The open and close times must be "dd-MM-yyyy HH:mm:ss" text for the polling thread to
        // parse them.
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both digit fields and the point field are checked in order, and only the first
                // empty one is flagged, so the cart changes only when all three hold text.
                String single_digits = open_digit.getText().toString();
                String single_digits2 = close_digit.getText().toString();
                String points = point.getText().toString();

                if (single_digits.equals("")) {
                    open_digit.setError("Digits Required ! !");
                    open_digit.requestFocus();
                    open_digit.setFocusable(true);
                } else if (single_digits2.equals("")) {
                    close_digit.setError("Digits Required ! !");
                    close_digit.requestFocus();
                    close_digit.setFocusable(true);
                } else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else {
        // addInCart reads the three fields again itself. UpdateCartData then clears them.
        addInCart();
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Preview of the current cart. The bids are sent only if the submit row inside
                // this dialog is pressed.
                final Dialog dialog = new Dialog(CycleJdActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name = dialog.findViewById(R.id.market_name);
                TextView ply_date = dialog.findViewById(R.id.ply_date);
                final ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                final TextView total_bds = dialog.findViewById(R.id.total_bds);
                final TextView total_amt = dialog.findViewById(R.id.total_amts);
                final TextView wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction);
                final TextView wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);

                RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(CycleJdActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(CycleJdActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                // Up to 10 entries, the preview list wraps its content. Above that, it is fixed at
                // 500 pixels and scrolls, so a large cart cannot push the dialog buttons off
                // screen.
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                if(crtModelList.size() <=10) {
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                // Summed again here from the entries' points. Integer.parseInt means every point
                // string must be whole-number text.
                int total_pl_amts = 0;
                market_name.setText(market_names);
                ply_date.setText(play_dates);
                total_bds.setText("" + crtModelList.size());
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt.setText("" + total_pl_amts);
                // Shows the stored user's points. wlt_after_deduction shows wlt_amt, which already
                // has every cart entry's points taken off. For example, 100 stored and a 30-point
                // cart shows 100 and 70.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the bids before dismissing the dialog. PlayGames shows its own
                        // loader and result box.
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
     * Builds one bid for every pairing of an open-field character with a close-field character, in
     * field order, until the wallet can't cover the points. For example, open "12", close "34",
     * points "10" and wlt_amt 35 give 13 (35→25), 14 (→15) and 23 (→5). The pair 24 is skipped
     * because 5 < 10. Repeated digits in either field give repeated pairs, and each is charged.
     */
    public void addInCart(){
        // The scratch list is replaced with a fresh one on entry and on exit, so pairs from an
        // earlier add can never be inserted twice.
        numberList.clear();
        numberList = new ArrayList<>();
        String opendigit = open_digit.getText().toString();
        String closedigit = close_digit.getText().toString();
        String pnts = point.getText().toString();

        // Pair every open digit with every close digit while the wallet still covers the points
        for (int i = 0; i < opendigit.length(); i++) {
            for (int j = 0; j < closedigit.length(); j++) {
                // Float.parseFloat throws on point text that is not numeric. The wallet check
                // comes before the deduction, so wlt_amt never drops below 0 here.
                if (wlt_amt >= Float.parseFloat(pnts)) {
                    wlt_amt = wlt_amt - Float.parseFloat(pnts);
                    // Turns each digit character into its number. Concatenating d and c (for
                    // example 1 and 3) gives the text "13".
                    int d = opendigit.charAt(i) - '0';
                    int c = closedigit.charAt(j) - '0';
                    numberList.add(String.valueOf(d) + c);

                }
            }
        }

        // Inserts only after every pair has been built, so the wallet has already been charged for
        // the entries added here.
        for (int i = 0; i < numberList.size(); i++) {
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id,gameName,gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<>();
    }
    private void generateNumber() {

    }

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
     * The same moment is formatted twice: dd/MM/yyyy for the label and play_dates, and yyyy-MM-dd
     * for playDates, which goes into each cart entry.
     */
    private void setCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(formatter.format(date));
        play_dates = formatter.format(date);
         playDates = formatter1.format(date);

    }

    /**
     * Sends the whole cart in one call. The loader is closed on every path: success, error code,
     * empty body and network failure.
     */
    private void PlayGames() {

        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient
                .getmInstance()
                .getApi()
                .playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                if (response.body() != null) {
                    // The body's code field must be exactly "success". Any other code shows the
                    // server's message as an error and leaves the cart untouched.
                    if (response.body().getCode().equals("success")) {
                        // The cart is emptied before UpdateCartData so that the redraw shows no
                        // entries and a total of 0, which also hides the submit area.
                        crtModelList.clear();
                        // Reloads the points after the server has charged them. Because the
                        // response arrives later, wlt_amt keeps its locally charged value until
                        // then, and then becomes stored points minus the now-zero cart total.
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
                    // Reached when the response has no body, for example when the HTTP status is
                    // not a success.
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

        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);

                // Weekday names come from an English "EEEE" format, so these English names
                // match whatever language the device uses.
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
        TextView view = dialog.findViewById(R.id.d_second);
        TextView d_third = dialog.findViewById(R.id.d_third);
        TextView d_fourth = dialog.findViewById(R.id.d_fourth);
        TextView d_first_day = dialog.findViewById(R.id.d_first_day);
        TextView d_second_day = dialog.findViewById(R.id.d_second_day);
        TextView d_third_day = dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day = dialog.findViewById(R.id.d_fourth_day);
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        view.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (now.equals(playDateList.get(0))) {
                    newgame_types =game_types;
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

                    newgame_types =game_types;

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
                    newgame_types ="both";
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
     * Returns today plus the given number of days, in the given pattern. For example, a days value
     * of 1 gives tomorrow's date, and negative values go back. Calendar rolls over month and year
     * ends.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Each second, the polling thread hands a check to the UI thread. When the game type is
     * "both", the screen closes once the open time has passed. Any other game type waits for the
     * close time.
     */
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop ends on interrupt. An interrupt during sleep throws
                    // InterruptedException instead, which the catch below shows as a toast.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current time is formatted and parsed back with the same
                                // pattern. This drops milliseconds, so the comparisons below run
                                // at whole-second precision.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    // The open and close times are parsed again on every tick. On
                                    // a ParseException, the date fields keep their previous
                                    // values.
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Comparison is strictly after, so at the exact second of the
                                // cutoff the market still counts as open.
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
                    // Runs on the UI thread because a Toast must be shown from there. The Toast is
                    // built from the exception's message.
                    runOnUiThread(() -> Toast.makeText(CycleJdActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }
        };
        // Started from onCreate. onDestroy interrupts it so the loop does not keep posting checks
        // after the screen is gone.
        thread.start();
    }

    /**
     * Stops the polling first so no further ticks are scheduled, then shows a dialog the user
     * can't dismiss. Its only button leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // Cancelling is turned off both for taps outside and for the back key, so the OK button is
        // the only way out.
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
        boolean allow = false;
        if (wlt_amt > Integer.parseInt(points)) {
            allow = true;
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
        }
        return allow;
    }

    /**
     * Sets dumyWltAmt equal to the given total. For example, with dumyWltAmt 50 and a total of 30,
     * the difference is 20, and 50 − 20 gives 30.
     */
    private void UpdateDummyWlt(float total_pl_amt) {
        if (dumyWltAmt != total_pl_amt) {
            float diffrance_amt = dumyWltAmt - total_pl_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Builds one cart entry. Fixed values are "automatic" as player type and "MainGame" as game
     * list name. Other values are the current user id, market and game ids, and the app id from
     * Variables. Empty text fills the unused slots.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id,String gamename,String gameinfo) {
        String player_type = "automatic";
        String game_list_names = "MainGame";
        CrtModel crtModel = new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, game_list_names, "" + gameType, ""+gamename, ""+gameinfo, player_type, "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id);
        crtModelList.add(crtModel);
        // Redraws after every single insert. After the first insert, the input fields are already
        // empty, but addInCart has read them before the loop.
        UpdateCartData();
    }

    /**
     * Rebuilds the list adapter from the cart and recomputes total_pl_amt from scratch, so the
     * totals always match crtModelList. It is used after adds, deletes and submits.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, CycleJdActivity.this);
        recyclerView.setAdapter(crtAdapter);

        // Integer.parseInt requires each entry's points to be whole-number text, although
        // addInCart parses them as float.
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area is shown only while the cart holds points. An empty cart or one whose
        // points sum to 0 hides it, and the totals are written in both cases.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        // Keeps dumyWltAmt equal to the new cart total.
        UpdateDummyWlt(total_pl_amt);
        // Clears the inputs after each redraw, which also happens after a delete or a submit.
        open_digit.setText("");
        close_digit.setText("");
        point.setText("");
    }

    /**
     * Looks up every view used by the screen and reads the stored user. Any method that writes to
     * these views must run after this.
     */
    private void Inits() {
        play_date=findViewById(R.id.play_date);
        game_type=findViewById(R.id.gms_type);
        total_bd=findViewById(R.id.total_bd);
        total_amt=findViewById(R.id.total_amt);
        open_digit=findViewById(R.id.open_digit);
        close_digit=findViewById(R.id.close_digit);
        point=findViewById(R.id.point);

        add_btn=findViewById(R.id.btn_add);
        submit_btn=findViewById(R.id.btn_submit);
        submit_area=findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        // Called here so the balance label and wlt_amt are set before the server reply arrives.
        setUserProfile();

    }

    /**
     * Resets wlt_amt from the stored user points, less the points still held in the cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt()) - total_pl_amt;
        amt.setText("" + Float.parseFloat(user.getPnt()));
    }

    /**
     * Fetches the user by stored user id and app id. On a reply with a body, it stores the user
     * and recomputes wlt_amt. A null body or a failure leaves the stored user and wlt_amt as they
     * were.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient
                .getmInstance()
                .getApi()
                .getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // This local user shadows the field. setUserProfile reloads the field from storage
                // after the save.
                User user = response.body();
                if (user == null) {
                    return;
                }
                // Must be saved before setUserProfile, which reads the user back from storage
                // rather than taking this object.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * Removes the entry, credits its points back to the wallet and redraws the cart.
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

        // Only a broadcast with forWhere "balance" reloads the points. equals is called on the
        // extra, so the broadcast must carry forWhere.
        if(forWhere.equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {

        // Refreshes on every return to the screen, so balance changes made elsewhere replace the
        // local wallet figure, less the cart total.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Null-checked because onDestroy can run before checkMarketStatus has created the thread.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
