/*
 * Runs a screen where the user builds a cart of three-digit entries with point stakes for one
 * market, then submits the whole cart in one request. onCreate reads market, game and weekday
 * extras from the Intent, wires the listeners, and starts a polling thread that shows a blocking
 * dialog once the market's cut-off time has passed. Adding an entry goes through checkBalance,
 * which deducts the stake from wlt_amt, then through InsertDataTmpData and UpdateCartData, which
 * rebuild the list and totals; DeleteCart gives the stake back. wlt_amt is shared state: each
 * getUserInfo reply resets it to the stored balance less the cart total, and add and delete adjust
 * it in between. PlayGames posts the cart and, on success, empties it and asks the server for the
 * balance again.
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

public class SpActivity extends BaseActivity implements CrtListner {

    TextView play_date,game_type,total_bd,total_amt,amt,title;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn,submit_btn;
    /**
     * newgame_types is the game type written into each new cart entry; it starts as "Open" or
     * "Close" from game_types, and the type dialog can change it.
     */
    String market_names,gameName,Fri,Sat,gameInfo;
    String mrk_id,gm_id,openDateTime,closeDateTime,game_types,newgame_types;
    /**
     * Both hold today's date, set by setCurrentDate: playDates as yyyy-MM-dd, which goes into cart
     * entries, and play_dates as dd/MM/yyyy, which is shown in the preview dialog.
     */
    String playDates,play_dates;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    LinearLayout submit_area;
    SharedPrefrense sharedPrefrense;
    User user;
    int uid;
    CardView select_gms_type;
    ImageView btn_back;
    String Sun,Mon,Tue,Wed,Thu;
    /**
     * Spendable balance as tracked on this screen: the stored balance less the stakes already in
     * the cart, so it is lower than the balance shown in the amt label while the cart has entries.
     */
    float wlt_amt = 0;
    /**
     * Sum of the points in crtModelList, recomputed by UpdateCartData; setUserProfile subtracts it
     * from the stored balance.
     */
    float total_pl_amt = 0;
    /**
     * Polling thread started by checkMarketStatus and interrupted by showCloseMarketDiloagbox or
     * onDestroy.
     */
    Thread thread;
    /**
     * These start at the current time, so they are never null; if a later parse fails, the field
     * keeps its earlier value.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * The valid three-digit strings from generateNumber; they feed the dropdown and
     * checkNumberExist.
     */
    List<String> numberList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp);

        // The layout manager is set once here, and UpdateCartData only swaps the adapter.
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        Inits();
        // Created after Inits. setUserProfile, called from Inits, only reads total_pl_amt, which
        // is still 0 at that point.
        crtModelList = new ArrayList<>();

        generateNumber();


        //////////////play x game days/////////

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        setCurrentDate();

        ////////////get back to market ///////////////////
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This User must be stored with a numeric id, or parseInt throws and onCreate fails.
        user = SharedPrefrense.getmInstance(this).getUser();
        uid = Integer.parseInt(user.getUr_id());



        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // game_types must be in the Intent or equals throws. "both" starts the type at Open, and
        // any other value fixes it at Close.
        if (game_types.equals("both")){
            newgame_types = "Open";
            game_type.setText("OPEN");
        }else{
            newgame_types = "Close";
            game_type.setText("CLOSE");
        }

        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);

        // Empties the new list and zeroes total_pl_amt, so the first setUserProfile reply
        // subtracts nothing.
        cleareListAndAmount();


        getUserInfo();
        // Starts the once-a-second check against the open or close time.
        checkMarketStatus(openDateTime,closeDateTime,game_types);

        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Open/Close choice is offered only for "both" markets; for other markets the
                // click does nothing and the type stays Close.
                if (game_types.equals("both")) {
                    final Dialog dialog = new Dialog(SpActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    TextView open_tv = dialog.findViewById(R.id.open_tv);
                    TextView close_tv = dialog.findViewById(R.id.close_tv);

                    ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                    RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                    RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);


                    open_tv.setText(market_names + " OPEN");
                    close_tv.setText(market_names + " CLOSE");
                    btnOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("OPEN");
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
            public void onClick(View view) {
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
                // Only a full three-character entry is checked. A valid one moves focus to the
                // points field, and anything else is flagged at once. UpdateCartData clears this
                // field, which fires this watcher with length 0, so that clearing does nothing
                // here.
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
            public void onClick(View view) {

                String single_digits = digit.getText().toString();
                String points = point.getText().toString();

                // Rejects any entry that is not exactly three characters or is missing from
                // numberList, for example "12", "112" or "321".
                if (single_digits.length() != 3 || !checkNumberExist(single_digits)) {
                    digit.setError("Invalid Pana !");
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
                    // checkBalance runs first, so the wallet is reduced before the network and
                    // minimum checks; if either of those fails, the points are given back.
                    if (checkBalance(points)) {
                        if (isInternetConnction()){
                            // The stake must be at least 10: "5" is refused and "10" is accepted.
                            // parseInt throws on non-numeric text.
                            if (Integer.parseInt(points)>= 10){
                                // The cart entry gets playDates in yyyy-MM-dd form, not the
                                // dd/MM/yyyy text shown on screen.
                                InsertDataTmpData(playDates,newgame_types,single_digits,points,uid,mrk_id,gameName,gameInfo);
                            }else{
                                wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                                point.setError("Minimum 10 Rs Play !");
                                point.requestFocus();
                                point.setFocusable(true);
                            }
                        }else{
                            wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                            showNoNetworkConnection();
                        }

                    } else {
                        // Here wlt_amt is unchanged, because checkBalance deducts only when it
                        // returns true.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }

                }

            }
        });

        // Shows a preview of the cart with totals before anything is sent; only its submit button
        // calls PlayGames.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(SpActivity.this, R.style.AlertDialogTheme);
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


                RecyclerView cartRecyclerView= dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(SpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(SpActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 entries the list wraps its content; from 11 entries it is fixed at 500
                // pixels, because LayoutParams height is in pixels, and it scrolls inside the
                // dialog.
                if (crtModelList.size()<= 10){
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);

                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);

                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size()+"");

                int total_pl_amts = 0;

                // Recomputes the total from the stored point strings instead of reading
                // total_pl_amt; both come from the same list, so they match.
                for (int i=0; i< crtModelList.size();i++){
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }

                total_amt_tv.setText(total_pl_amts+"");
                // "Before" is the stored balance from the last saved User, and "after" is wlt_amt,
                // which already has every cart stake taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt+"");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The dialog closes right away; the outcome is shown later through
                        // dialogBox when the request returns.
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


    }
    /**
     * Scans 100 to 999, so the first digit is never 0. Strictly ascending digits give 84 values
     * (three digits out of 1 to 9), and the trailing-zero rule gives 36 more (two ascending digits
     * out of 1 to 9, then 0), for 120 in total. For example, 123 and 120 are kept, while 112, 321
     * and 102 are not. The two sets cannot overlap, because an ascending third digit is always
     * above 0.
     */
    private void generateNumber() {
        for (int i = 100; i < 1000; i++) {
            String numStr = String.valueOf(i);
            int first = numStr.charAt(0) - '0';
            int second = numStr.charAt(1) - '0';
            int third = numStr.charAt(2) - '0';
            // ascending digits, or ascending first two with a trailing zero
            if ((first < second && second < third) || (first < second && third == 0)){
                numberList.add(String.valueOf(i));
            }

        }
        // The dropdown suggests from the same list that checkNumberExist checks, so a suggested
        // value always passes validation.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,R.layout.support_simple_spinner_dropdown_item, numberList);
        digit.setAdapter(arrayAdapter);
    }

    /**
     * Linear search for an exact string match, returning at the first hit. " 123" or "0123" fails,
     * and a null argument returns false because String.equals(null) is false.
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
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }
    private void setCurrentDate() {
        // Both formatters use the default locale and the same instant, so the two strings always
        // describe the same day.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(); // Now date
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }
    /**
     * Sends the whole cart in one call. The loader shown here is closed on every branch below.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        NetworkClient networkClient = NetworkClient.getmInstance();
        Call<ResultResponseModel> resultResponseModelCall = networkClient.getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body or a non-success code leaves the cart as it was so it can be sent
                // again. A null body closes the loader and shows an error.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {

                        // The list is emptied before UpdateCartData, so the rebuilt adapter is
                        // empty, the total becomes 0 and the submit area is hidden. getUserInfo is
                        // asynchronous, and its reply later resets wlt_amt from the new stored
                        // balance.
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
     * Collects up to four playable dates: today first, then following days whose weekday extra is
     * "Open", looking at most 29 days ahead. The dialog then reads indices 0 to 3, so it needs all
     * four to have been found.
     */
    private void showSpinnerPayDate(String mrk_id,String sun,String mon,String tue,String wed,String thu,String fri,String sat) {

        List<String> playDateList = new ArrayList<String>();
        List<String> playDayList = new ArrayList<String>();
        // The day names come from an English formatter and the comparisons below use English
        // names, so further days match on any device.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        sdf_.format(d);
        // Today is added without a weekday check, so it always fills the first row.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);

        // Stops as soon as four dates are collected. For example, with only Monday and Tuesday
        // open, the loop can need about a week to find three further days.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                break;
            } else {
                Date nextDates = new Date();
                // getCalculatedDate and the parse below use the same pattern, so each day trips
                // through text back to a Date, and sdf_ reads its English weekday.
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
        }

        final Dialog dialog = new Dialog( this, R.style.AlertDialogTheme);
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
            public void onClick(View view) {
                // Only the first row can equal today, because every later row is at least one day
                // ahead. Choosing today keeps the market's own type; any later date sets "both".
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
     * Calendar.add on DAY_OF_YEAR carries over into the next month and year, so adding 1 on the
     * last day of a year gives the first day of the next. The pattern uses the default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return format.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Every second the worker posts a check to the UI thread. The cut-off is the open time for
     * "both" markets and the close time for the others. Both strings must match dd-MM-yyyy
     * HH:mm:ss.
     */
    private void checkMarketStatus(String openDateTime,String closeDateTime,String game_types) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // An interrupt during this sleep raises InterruptedException, which the
                        // catch below takes, and the loop ends there.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The current time is turned to text and parsed back with the same
                                // pattern, which drops the milliseconds, so it compares at
                                // whole-second precision with the parsed open and close times.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes =  formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Shows the dialog only once the current time is strictly later;
                                // at the exact cut-off second nothing happens yet.
                                if (game_types.equals("both")){
                                    if (curDate.getTime() > openDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }else{
                                    if (curDate.getTime() > closeDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }


                            }
                        });
                    }
                } catch (Exception e) {

                    runOnUiThread(() -> Toast.makeText(SpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }

        };

        thread.start();

    }
    private void showCloseMarketDiloagbox() {
        // Stops the polling so no further checks are posted; a check already queued on the UI
        // thread can still run.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(SpActivity.this);
        final View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // Neither an outside touch nor Back dismisses it; the OK button is the way out, and it
        // closes the activity.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves the screen through the normal back handling, and finish makes sure the
                // activity closes.
                onBackPressed();
                finish();
            }
        });

        alertDialog.show();
    }


    /**
     * The balance must be strictly greater than the stake: with wlt_amt 100, "100" is refused,
     * while "50" leaves 50 and adds 50 to dumyWltAmt. A non-integer string makes parseInt throw.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - (float) Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Adds up the stakes accepted by checkBalance; UpdateDummyWlt sets it back to the cart total
     * after every cart change.
     */
    float dumyWltAmt = 0;
    private void UpdateDummyWlt(float total_pls_amt) {
        // The difference step always lands on the cart total: with dumyWltAmt 150 and a total of
        // 100, the difference is 50 and 150 − 50 gives 100.
        if (dumyWltAmt != total_pls_amt) {

            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;

        }
    }

    /**
     * Appends one entry to the cart with the fixed values "MainGame" and "automatic" and the
     * current user, market and game ids, then redraws the cart. Network and minimum checks happen
     * before this call.
     */
    private void InsertDataTmpData(String dateTime,String gameType,String single_digits, String point, int uid, String mrk_id,String gamename,String gameinfo) {



        crtModelList.add(new CrtModel(
                        String.valueOf(uid),
                        mrk_id,
                        "",
                        gm_id,
                        "MainGame",
                        ""+gameType,
                        ""+gamename,
                        ""+gameinfo,
                        "automatic",
                        "" + single_digits,
                        "" + point,
                        "",
                        "",
                        "",
                        "",
                        ""+dateTime,
                        "" + Variables.app_id)
                );

        // Rebuilds the list, totals and dummy balance, and clears the input fields for the next
        // entry.
        UpdateCartData();

    }
    private void UpdateCartData() {
        // A new adapter is made on each change, and this activity is passed as the CrtListner that
        // receives DeleteCart calls.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;

        for (int i=0;i < crtModelList.size();i++){
            // Each stored point must parse as an integer, or the redraw throws.
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // Both branches show the same counts; a zero total also hides the submit area, so an empty
        // cart cannot be previewed.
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
        // Clearing the digit field first and then the points leaves focus on the digit field for
        // the next entry.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * Looks up every view used later and then loads the balance, so it must run before any field
     * it sets is read.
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
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();

    }


    /**
     * Throws if the stored points string is not a parseable float. It resets wlt_amt to the stored
     * balance less the cart total, so stakes deducted locally for unsent entries stay deducted.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        // The label shows the full stored balance, before the cart total is taken off. For
        // example, a stored "500" with 120 in the cart shows 500.0 and leaves wlt_amt at 380.
        amt.setText(wlt_amt+"");
        wlt_amt = wlt_amt - total_pl_amt;

    }
    /**
     * On a response, a null body is ignored; otherwise it is saved, and setUserProfile then reads
     * it. On failure nothing changes.
     */
    public void getUserInfo() {
        // Looks up the stored User only to get its id for the request; the reply replaces it.
        User user = sharedPrefrense.getUser();

        NetworkClient networkClient = NetworkClient.getmInstance();
        // The reply comes back on the main thread, so setUserProfile can update the views
        // directly.
        Call<User> userCall = networkClient.getApi().getAllUser(user.getUserid(), Variables.app_id);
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

    /**
     * Called by the cart adapter through CrtListner. The position must be in range or remove
     * throws; the stake is added back to wlt_amt.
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
        // "forWhere" must be present, or equals throws. Only "balance" triggers a new balance
        // request.
        String message = intent.getStringExtra("message");
        if (intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }




    @Override
    protected void onResume() {
        // Asks for the balance again on every return to the screen, so wlt_amt tracks changes made
        // elsewhere.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The thread is null only if onCreate stopped before checkMarketStatus; otherwise the
        // interrupt ends the polling so it stops posting work to this activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
