/*
 * Builds a cart of three-digit pana bids for one market and sends them to the server together.
 * onCreate reads the market, game and weekday settings from the launching Intent and wires the
 * views. It also fills the pana suggestion list and starts a once-a-second check that ends the
 * screen when the market's open or close time has passed. Each Add passes the bid through
 * checkNumberExist and checkBalance, which takes the stake off wlt_amt at once; InsertDataTmpData
 * then appends a CrtModel and UpdateCartData redraws the list and totals. Submit shows a preview
 * and PlayGames posts crtModelList. On success the cart is emptied and getUserInfo reloads the
 * saved user, whose points setUserProfile turns back into wlt_amt less whatever the cart still
 * holds.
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

/**
 * Acts as the CrtListner given to every CrtAdapter it creates, so a delete tapped in the cart list
 * comes back here as DeleteCart with the row's index.
 */
public class DpActivity extends BaseActivity implements CrtListner {
    TextView title, amt;
    TextView game_type,  play_date, total_bd, total_amt;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    RecyclerView recyclerView;
    ImageView btn_back;
    CardView select_gms_type;
    LinearLayout submit_area;
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Local balance: the saved user's points minus the stakes held in the cart.
     */
    float wlt_amt = 0;
    int uid;
    /**
     * gm_id and mrk_id come from the launching Intent unchanged and are copied into every
     * CrtModel; market_names titles the screen and both dialogs.
     */
    String gm_id, mrk_id, market_names;
    /**
     * playDates holds today as yyyy-MM-dd and is the date string stored in each bid, while
     * play_dates holds the dd/MM/yyyy form shown in the preview.
     */
    String playDates;
    /**
     * Both are parsed by the status poller with the pattern dd-MM-yyyy HH:mm:ss, so the Intent
     * must supply them in that form.
     */
    String openDateTime, closeDateTime;
    /**
     * game_types is the market's session setting from the Intent; newgame_types is the session
     * written into each new bid, set to "Open" or "Close" at start and by the type dialog.
     */
    String newgame_types, game_types, gameName, gameInfo;
    /**
     * The polling thread started by checkMarketStatus; it is interrupted when the closed-market
     * warning appears and in onDestroy.
     */
    Thread thread;
    /**
     * Overwritten every second by the poller; if a parse fails, the value from the last successful
     * parse (or the construction time) stays in place.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Running sum of the stakes accepted by checkBalance; UpdateDummyWlt pulls it back to the cart
     * total after each cart change.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of the points in crtModelList, recomputed by UpdateCartData; setUserProfile subtracts it
     * so a reloaded balance still accounts for bids not yet submitted.
     */
    float total_pl_amt = 0;
    /**
     * Per-weekday flags from the Intent; showSpinnerPayDate offers a day only when its flag equals
     * "Open".
     */
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    String play_dates;
    /**
     * Filled once by generateNumber and only read afterwards, both as the dropdown's data and by
     * checkNumberExist.
     */
    List<String> numberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(DpActivity.this));
        // numberList must exist before generateNumber runs, and Inits must run first as well,
        // because generateNumber attaches its adapter to digit.
        numberList = new ArrayList<>();
        Inits();

        // Creating the list after Inits works because setUserProfile only reads total_pl_amt,
        // still 0 here; cleareListAndAmount below needs the list to exist.
        crtModelList = new ArrayList<>();
        generateNumber();

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        // setCurrentDate writes to play_date, so it must follow Inits.
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // Integer.parseInt throws NumberFormatException if the saved id is not a whole number.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // Any value other than "both" starts the screen on the Close session, and the type dialog
        // below is offered only for "both"; checkMarketStatus uses the same test to pick which
        // time closes the screen.
        if (game_types.equals("both")) {
            newgame_types = "Open";
            game_type.setText("OPEN");
        } else {
            newgame_types = "Close";
            game_type.setText("CLOSE");

        }

        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);

        cleareListAndAmount();
        getUserInfo();
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any other game_types the tap does nothing, so newgame_types stays "Close".
                if (game_types.equals("both")) {
                    Dialog dialog = new Dialog(DpActivity.this, R.style.AlertDialogTheme);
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

                    open_tv.setText(market_names + " OPEN");
                    close_tv.setText(market_names + " CLOSE");

                    btnOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("OPEN");
                            // Only newgame_types changes; bids already in the cart keep the
                            // session they were added with.
                            newgame_types = "Open";
                            dialog.dismiss();
                        }
                    });
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("CLOSE");
                            newgame_types = "Close";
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
                // The check runs only at exactly three characters: a listed pana moves the cursor
                // to the points field, anything else marks the digit field.
                if (digit.getText().toString().length()==3){

                    if (checkNumberExist(digit.getText().toString())){
                        point.requestFocus();
                    }else{
                        digit.setError("Invalid Pana !");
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

                // Any text that is not one of numberList's entries is rejected here, before the
                // points field is looked at.
                if (single_digits.length()!=3 || !checkNumberExist(single_digits)){
                    digit.setError("Invalid Pana !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if (single_digits.equals("")) {
                    digit.setError("Digit Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                } else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    // checkBalance deducts the stake from wlt_amt as it accepts it, so every later
                    // refusal below has to add the points back.
                    if (checkBalance(points)) {

                        if (isInternetConnction()) {
                            // Example: with wlt_amt 500 and points "5", checkBalance leaves 495,
                            // this test fails and the next line restores 500.
                            if (Integer.parseInt(points)>=10){
                                // The session stored is newgame_types as it stands at this moment,
                                // not the text currently shown in the type field.
                                InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id, gameName, gameInfo);
                            }else{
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
                        // Also reached when the stake equals the whole balance, because
                        // checkBalance needs wlt_amt to be strictly larger.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Dialog dialog = new Dialog(DpActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv, ply_date_tv, total_bds, total_amt_tv, wlt_before_deduction, wlt_after_deduction;
                ImageView btn_close_dialog;
                RelativeLayout btnSubmit, btnClose;
                RecyclerView cartRecyclerView;
                // Recomputed here as an int from the cart rows rather than read from total_pl_amt,
                // so the preview shows whole numbers.
                int total_pl_amts = 0;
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(DpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(DpActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten rows the list wraps its content; beyond that it is fixed at 500 pixels
                // and scrolls inside the dialog.
                if (crtModelList.size()<=10){
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);

                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);

                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());

                for (int i=0;i<crtModelList.size();i++){
                    total_pl_amts = total_pl_amts+Integer.parseInt(crtModelList.get(i).getPoint());
                }

                total_amt_tv.setText(""+total_pl_amts);

                // Shows the points string of the last saved user as stored, before any cart
                // deduction.
                wlt_before_deduction.setText(user.getPnt());
                // wlt_amt already has each stake held in the cart subtracted.
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cart is sent only from here; closing the preview leaves it
                        // untouched.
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
     * Must run after Inits, since it binds the generated list to digit as its suggestion adapter.
     */
    private void generateNumber() {

        // Collect the valid three-digit panas that contain a repeated digit
        for(int i=100; i<1000; i++){
            String n = String.valueOf(i);
            int a = n.charAt(0) - '0';
            int b = n.charAt(1) - '0';
            int c = n.charAt(2) - '0';

            // && binds tighter than ||, so this is four separate tests: 112 passes the first, 122
            // the second, 200 the third and 220 the fourth, while 111 and 121 fail all four.
            if(a == b && b < c || ( a < b && b == c) || b == 0 && c == 0 || a == b && c == 0) {
                numberList.add(String.valueOf(i));
            }
        }

        // The dropdown suggests from the same list that checkNumberExist searches, so any picked
        // suggestion passes validation.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(DpActivity.this, R.layout.support_simple_spinner_dropdown_item, numberList);
        digit.setAdapter(arrayAdapter);
    }

    /**
     * Linear scan with exact string equality; for example "012" or "12" never match, because the
     * list holds only numbers from 100 to 999 written without padding.
     */
    public boolean checkNumberExist(String num){
        boolean exist= false;

        for (int i=0; i<numberList.size();i++){
            String nn = numberList.get(i);
            if (nn.equals(num)){
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Resets only the list and its total; the views, wlt_amt and dumyWltAmt are left for
     * UpdateCartData and setUserProfile to refresh.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;

    }

    private void setCurrentDate() {
        // Both formats use the device's default locale, and all three strings come from one Date,
        // so they always name the same day.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);

    }

    /**
     * Sends the whole cart in one request; each response and failure path closes the loader opened
     * here.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                if (response.body() != null) {

                    if (response.body().getCode().equals("success")) {
                        // The cart is emptied and UpdateCartData sets total_pl_amt to 0 before
                        // getUserInfo's asynchronous reply runs, so setUserProfile then takes the
                        // server's points as the whole balance.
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
     * Starts with today and adds, from up to 29 days ahead, the first three later dates whose
     * weekday flag is "Open", then shows the four as rows; tapping a row changes only play_date's
     * text and newgame_types.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayOfTheWeek = sdf_.format(date);

        // now is compared with the chosen row to decide whether the market's own session setting
        // still applies.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());

        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        // Parses getCalculatedDate's text back into a Date only so that sdf_ can name its weekday.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        // Collect up to four playable dates, skipping days on which the market is not open
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {

                Date nextDates = new Date();
                String nextDate = getCalculatedDate ("dd-MM-yyyy", i);

                try {
                    // On a ParseException nextDates keeps the current time, so the weekday tested
                    // would be today's.
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNams = sdf_.format(nextDates);
                // The names are compared in English because sdf_ uses Locale.ENGLISH, whatever the
                // device language used for nowDay.
                if (dayNams.equals("Sunday")) {
                    if (sun.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);

                    }
                } else if (dayNams.equals("Monday")) {
                    if (mon.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);
                    }

                } else if (dayNams.equals("Tuesday")) {
                    if (tue.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);
                    }

                } else if (dayNams.equals("Wednesday")) {
                    if (wed.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);
                    }

                } else if (dayNams.equals("Thursday")) {
                    if (thu.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);
                    }

                } else if (dayNams.equals("Friday")) {
                    if (fri.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);
                    }

                } else if (dayNams.equals("Saturday")) {
                    if (sat.equals("Open")) {

                        playDateList.add(nextDate);
                        playDayList.add(dayNams);
                    }
                }
            }

        }

        Dialog dialog = new Dialog(DpActivity.this, R.style.AlertDialogTheme);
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

        // Reads indices 0 to 3, so playDateList must hold four entries by this point.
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
                // Picking today keeps the market's session setting; any later date sets
                // newgame_types to "both". playDates, the date stored in bids, is not changed
                // here.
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
     * Calendar.add rolls across month and year ends, so one day after a month's last day gives the
     * first of the next month; the pattern is applied in the default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    // Polls every second and shows the closed-market warning once the relevant time has passed
    private void checkMarketStatus(final String openDateTime, final String closeDateTime, final String game_types) {
        // Used only inside the Runnable posted to the main thread, so only that thread ever calls
        // it.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");


        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // An interrupt during this sleep throws InterruptedException, which leaves
                        // the loop and lands in the catch below.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // A "both" market closes the screen once its open time passes; any
                                // other uses the close time. With a close time of 18:00:00 the
                                // check fires from 18:00:01, since both sides are whole seconds
                                // and the test is strictly greater.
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
                    // The Toast must be shown from the main thread, so the message is posted back
                    // there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(DpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            };
        };

        thread.start();

    }

    private void showCloseMarketDiloagbox() {
        // Stops the poller first so that no further ticks are scheduled once the warning is up.
        thread.interrupt();

        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);

        MaterialButton ok_btn;
        ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Neither back nor an outside tap dismisses the warning; the only way out is the OK
        // button, which leaves the activity.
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
     * Parses points as an int to compare, so non-numeric text throws NumberFormatException.
     * Example: wlt_amt 500 with "50" gives true, wlt_amt 450 and dumyWltAmt up by 50; "500"
     * returns false.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + (float) Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The net effect is dumyWltAmt = total_pls_amt: with 150 and 100, the difference of 50 is
     * subtracted, leaving 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {

        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Only appends and redraws, since checkBalance has already charged the wallet. gm_id is read
     * from the field rather than a parameter, and the constructor is positional, so the argument
     * order must match CrtModel's.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(
                String.valueOf(uid),
                mrk_id,
                "",
                gm_id,
                "MainGame",
                "" + gameType,
                "" + gamename,
                "" + gameinfo,
                "automatic",
                "" + single_digits,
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

        // A fresh adapter on each call rebinds the list to crtModelList and passes this activity
        // as the delete listener.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;
        // Example: bids of "10" and "25" give total_pl_amt 35.0, shown as "35.0" beside a count of
        // "2"; a stored point that is not a whole number throws here.
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + (float) Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is hidden whenever the cart total is zero, for example after a
        // successful submit or after deleting the last bid.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        UpdateDummyWlt(total_pl_amt);
        // Clearing digit also fires its TextWatcher, which ignores the empty text because its
        // length is not 3.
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
        // sharedPrefrense must be set before setUserProfile reads the user from it.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Example: saved points "1000" and total_pl_amt 150 make amt show "1000.0" and leave wlt_amt
     * at 850.0; Float.parseFloat throws if getPnt is not numeric.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();

        // Asks the server for the saved user's record by id and app id; Retrofit on Android
        // delivers the callback on the main thread, so the views can be updated from it.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user1 = response.body();
                if (user1 != null) {
                    sharedPrefrense.SaveUser(user1);
                    // setUserProfile reloads wlt_amt from the saved user, less the stakes still
                    // held in the cart.
                    setUserProfile();
                }


            }

            // On failure nothing changes, so the local balance stays as it was.
            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }

    @Override
    public void DeleteCart(int position) {

        // position comes from CrtAdapter and must be a valid index into crtModelList.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The points are read before removal, because remove shifts the later rows down by one.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        // forWhere must be present, because equals is called on it directly; only "balance"
        // triggers a refresh.
        String msg = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen returns to the foreground, so points changed
        // elsewhere are picked up.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Guards against onCreate ending before checkMarketStatus ran; the interrupt ends the
        // polling loop so no more ticks are posted.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

}
