/*
 * Lets a user collect three-digit number entries with point amounts into a local cart for one
 * market and game, then send the whole cart to the server in one request. Numbers are accepted
 * only from a fixed list of repeated-digit values. Each accepted entry is taken off a locally kept
 * balance, wlt_amt, which is rebuilt from the stored user record whenever a fresh one arrives. A
 * background thread wakes every second and, once the current time passes the market's open or
 * close time, shows a blocking dialog that leaves the screen. The add, delete, preview and submit
 * paths share the cart list, its running total and the local balance, and each change to the list
 * is followed by UpdateCartData to redraw the cart and totals.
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
 * Implements CrtListner so the cart adapter can report a row delete back through DeleteCart.
 */
public class TpActivity extends BaseActivity implements CrtListner {


    TextView play_date ;
    TextView game_type ;
    TextView total_bd ;
    TextView total_amt ;
    AutoCompleteTextView digit ;
    EditText point ;
    MaterialButton add_btn ;
    MaterialButton submit_btn ;
    CrtAdapter crtAdapter ;
    RecyclerView recyclerView ;
    /**
     * Pending entries shown in the cart and sent as they are by PlayGames; every add and delete
     * goes through this list and is followed by UpdateCartData.
     */
    List<CrtModel> crtModelList ;
    int uid ;
    String gm_id ;
    String mrk_id ;
    LinearLayout submit_area ;
    CardView select_gms_type ;
    /**
     * Market kind from the intent: "both" lets the user choose Open or Close and makes the closing
     * check use the open time, while any other value fixes the session to Close.
     */
    String game_types ;
    ImageView btn_back ;
    /**
     * Today's date as dd/MM/yyyy, shown in the preview dialog.
     */
    String play_dates ;
    /**
     * Today's date as yyyy-MM-dd, stored in each cart entry.
     */
    String playDates ;
    String Sun , Mon , Tue , Wed , Thu , Fri , Sat ;
    /**
     * Market times as dd-MM-yyyy HH:mm:ss strings from the intent, parsed again by the closing
     * check on every tick.
     */
    String openDateTime , closeDateTime ;
    /**
     * Session written into each new cart entry: "Open" or "Close" from the picker, or the market
     * kind or "both" when a row of the date dialog is chosen.
     */
    String newgame_types ;
    TextView title ;
    String market_names ;
    SharedPrefrense sharedPrefrense ;
    User user ;
    String gameInfo ;
    String gameName ;
    /**
     * Spendable balance, equal to the stored balance minus the points already in the cart;
     * checkBalance lowers it, refused adds and deletes raise it back, and setUserProfile
     * recomputes it.
     */
    float wlt_amt = 0 ;

    /**
     * Reused by every closing check; each starts as the activity's creation time and is
     * overwritten on each successful parse.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    TextView amt ;
    /**
     * Set equal to the cart total by UpdateDummyWlt after each cart redraw; checkBalance adds to
     * it in between.
     */
    float dumyWltAmt = 0 ;
    /**
     * Sum of the cart's points, recomputed by UpdateCartData and reset to zero by
     * cleareListAndAmount.
     */
    float total_pl_amt = 0 ;
    /**
     * Market-closing poller started by checkMarketStatus; interrupted when the closed dialog
     * appears and in onDestroy.
     */
    Thread thread ;
    /**
     * Allowed numbers built by generateNumber, also used as the autocomplete suggestions.
     */
    List<String> numberList ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tp);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(TpActivity.this));
        numberList = new ArrayList<>();

        // Binds the views and loads the stored balance into wlt_amt, so it must run before
        // generateNumber and setCurrentDate, which write into digit and play_date.
        Inits();

        crtModelList = new ArrayList<>();
        // auto complete set adapter
        generateNumber();

        // Each weekday extra is compared with "Open" to decide whether the market runs that day;
        // only showSpinnerPayDate reads them.
        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        setCurrentDate();// SET TODAY DATE

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a numeric string, otherwise parseInt throws and the screen
        // fails to start.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");


        // game_types must be present in the intent, since equals is called on it. For "both" the
        // session starts as Open and can be switched; for any other value it is fixed to Close.
        if (game_types.equals("both")){
            newgame_types = "Open" ;
            game_type.setText("OPEN");
        }
        else {
            newgame_types = "Close" ;
            game_type.setText("CLOSE");
        }
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);

        // Starts from an empty cart and a zero total, then asks the server for a fresh balance and
        // starts the once-a-second closing check with the intent's times.
        cleareListAndAmount();
        getUserInfo();
        checkMarketStatus(openDateTime , closeDateTime , game_types); // for check market open and close

        select_gms_type.setOnClickListener(view -> {

            // The picker opens only for "both" markets; for others a tap does nothing and
            // newgame_types stays Close.
            if (game_types.equals("both")){
                final Dialog dialog = new Dialog(TpActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.gms_type_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView open_tv = dialog.findViewById(R.id.open_tv);
                TextView close_tv = dialog.findViewById(R.id.close_tv);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);

                open_tv.setText(market_names+" OPEN");
                close_tv.setText(market_names+" CLOSE");

                // Choosing a session changes only the label and newgame_types; entries already in
                // the cart keep the session they were added with.
                btnOpen.setOnClickListener(view1 -> {
                    game_type.setText("OPEN");
                    newgame_types = "Open" ;
                    dialog.dismiss();
                });

                btnClose.setOnClickListener(view1 -> {
                    game_type.setText("CLOSE");
                    newgame_types = "Close" ;
                    dialog.dismiss();
                });

                btn_close_dialog.setOnClickListener(view1 -> dialog.dismiss());
            }
        });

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
            public void afterTextChanged(Editable s) {

                // Checks the entry as soon as it reaches three characters: a listed number such as
                // "555" moves focus to the points field, and any other, such as "123", marks the
                // field with an error.
                if (digit.getText().toString().length() == 3) {
                    if (checkNumberExist(digit.getText().toString())){
                        point.requestFocus();
                    } else {
                        digit.setError("Invalid Pana !");
                        digit.requestFocus();
                    }
                }
            }
        });


        add_btn.setOnClickListener(view -> {
            String single_digits = digit.getText().toString();
            String points = point.getText().toString();

            // Any length other than three, or a number not in numberList, is rejected here. An
            // empty field also fails this check, so the empty-digit branch below is never reached.
            if (single_digits.length() != 3 || !checkNumberExist(single_digits)) {
                digit.setError("Invalid Pana !");
                digit.requestFocus();
                digit.setFocusable(true);

            }else if (single_digits.equals("")) {
                digit.setError("Digits Required ! !");
                digit.requestFocus();
                digit.setFocusable(true);
            }
            else if (points.equals("")) {
                point.setError("Point Required !");
                point.requestFocus();
                point.setFocusable(true);
            }

            else if (checkBalance(points)){
                if (isInternetConnction()){
                    // Entries below 10 points are refused; for example, 5 points with wlt_amt at
                    // 100 drops it to 95 in checkBalance, and the else branch restores 100.
                    if (Integer.parseInt(points) >= 10) {
                        // Accepted entries go only into the local list; nothing reaches the server
                        // until the preview's submit button calls PlayGames.
                        InsertDataTmpData(playDates,newgame_types,single_digits, points, uid, mrk_id, gameName , gameInfo);
                    } else {
                        wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                        point.setError("Minimum 10 Rs Play !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                }
                else {
                    wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                    showNoNetworkConnection();
                }

            }
            else {
                // Reached when wlt_amt is not strictly above the points, so a balance of 100
                // refuses a 100-point entry.
                dialogBox.ShowDialogBox("Insufficient point Check...","error");
            }
        });



        submit_btn.setOnClickListener(view -> {

            // Builds a preview of the whole cart with totals and the balance before and after, and
            // submits only when its submit button is pressed; cancelling leaves the cart
            // untouched.
            final Dialog dialog = new Dialog(TpActivity.this, R.style.AlertDialogTheme);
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
            cartRecyclerView.setLayoutManager(new LinearLayoutManager(TpActivity.this));

            CrtPreAdapter crtPreAdapter = new CrtPreAdapter(TpActivity.this, crtModelList);
            cartRecyclerView.setAdapter(crtPreAdapter);

            ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

            // Up to ten rows, the list sizes to its content; beyond that its height is fixed at
            // 500 pixels so the dialog stays on screen and the list scrolls inside it.
            if (crtModelList.size() <= 10) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cartRecyclerView.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = 500;
                cartRecyclerView.setLayoutParams(layoutParams);
            }
            // Set Data
            market_name_tv.setText(market_names);
            // The preview shows the dd/MM/yyyy form, while the entries themselves carry
            // yyyy-MM-dd.
            ply_date_tv.setText(play_dates);

            total_bds.setText(""+crtModelList.size());

            // Recomputes the same sum that UpdateCartData keeps in total_pl_amt; each point string
            // must parse as an int.
            int total_pl_amts = 0;
            for (int i = 0; i < crtModelList.size(); i++) {
                total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
            }

            total_amt_tv.setText(""+total_pl_amts);
            // Before shows the stored balance string and after shows wlt_amt, which already has
            // the cart's points taken off; for example, a stored 500 with entries of 50 and 100
            // shows 500 and 350.0.
            wlt_before_deduction.setText(user.getPnt());
            wlt_after_deduction.setText(""+wlt_amt);

            btnSubmit.setOnClickListener(view1 -> {
                // PlayGames is asynchronous, so the dialog closes at once while the loader that
                // PlayGames shows covers the wait.
                PlayGames();
                dialog.dismiss();
            });
            btnClose.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
            btn_close_dialog.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
        });

        btn_back.setOnClickListener(view -> finish());

    }

    // "000" plus every three-digit number made of one repeated digit
    private void generateNumber() {
        numberList.add("000");
        // Walks 100 to 999 and keeps numbers whose three digits match, giving 111, 222 and so on
        // up to 999; for 121 the digits 1, 2, 1 differ and it is skipped, so the list ends with
        // ten entries.
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            int a = n.charAt(0) - '0';
            int b = n.charAt(1) - '0';
            int c = n.charAt(2) - '0';
            if (a == b && b == c){
                numberList.add(String.valueOf(i));
            }
        }
        // Needs digit to be bound already, which is why Inits runs first.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,numberList);
        digit.setAdapter(arrayAdapter);

    }

    /**
     * Returns true only on an exact string match, so inputs such as "55" or " 555" are rejected,
     * and null gives false.
     */
    public boolean checkNumberExist(String num){
        boolean exist = false;
        for (int i = 0; i < numberList.size(); i++) {
            String nn = numberList.get(i);
            if (nn.equals(num)){
                exist = true ;
                break;
            }
        }
        return exist;
    }

    /**
     * Empties the cart and zeroes total_pl_amt but leaves wlt_amt and the cart display as they
     * are; callers redraw with UpdateCartData when the screen must change.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0 ;
    }

    /**
     * Uses the device clock; the same day is kept in two formats, one for display and one for the
     * entries sent to the server.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    /**
     * Sends the whole cart in one request with the loader shown, and every response path closes
     * it. On a body whose code is "success" the cart is emptied and redrawn and the balance is
     * fetched again; on any other code, a null body or a failure, the cart stays as it was so the
     * user can retry.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi()
                .playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null){
                    if (response.body().getCode().equals("success")){
                        // The list is cleared before UpdateCartData, so the redraw shows an empty
                        // cart, zero totals and a hidden submit area; getUserInfo finishes later
                        // and rebuilds wlt_amt from the new stored balance.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    }
                    else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                }
                else {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
            }
        });
    }


    /**
     * Offers today plus the next three days whose weekday flag is "Open", found by stepping one
     * day at a time through the next 29 days, and writes the chosen date to play_date.
     */
    private void showSpinnerPayDate(String mrk_id , String Sun , String Mon , String Tue , String Wed , String Thu , String Fri , String Sat ) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date_day = new Date();
        String strDay = sdf_.format(date_day);

        // now uses the same pattern as getCalculatedDate's dates, so the row handlers can spot
        // today's row by string equality.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter= new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        String dayNames ;
            // For example, with only Monday and Friday marked Open, the list holds today followed
            // by the next three of those days in date order.
            for (int i = 1; i < 30; i++) {
                // Once four dates are gathered, setting i to 30 ends the loop at its next check.
                if (playDateList.size() == 4) {
                    i = 30 ;
                }
                else {
                    Date nextDates  = new Date();
                    String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                    try {
                        // If parsing fails, nextDates keeps the current time, so the day name
                        // falls back to today's.
                        nextDates = formatter.parse(nextDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                     dayNames = sdf_.format(nextDates);

                    // The names are compared in English. This works on any device locale, since the
                    // "EEEE" format is built with Locale.ENGLISH.
                    if (dayNames.equals("Sunday")){
                        if (Sun.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                    else if (dayNames.equals("Monday")){
                        if (Mon.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                    else if (dayNames.equals("Tuesday")){
                        if (Tue.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                    else if (dayNames.equals("Wednesday")){
                        if (Wed.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                    else if (dayNames.equals("Thursday")){
                        if (Thu.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                    else if (dayNames.equals("Friday")){
                        if (Fri.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                    else if (dayNames.equals("Saturday")){
                        if (Sat.equals("Open")){
                            playDateList.add(nextDate);
                            playDayList.add(dayNames);
                        }
                    }
                }
            }

            final Dialog dialog = new Dialog(TpActivity.this, R.style.AlertDialogTheme);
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

            // The four rows read indexes 0 to 3, so the list must hold four dates by this point.
            d_first.setText(playDateList.get(0));
            d_first_day.setText(playDayList.get(0));

            d_second.setText(playDateList.get(1));
            d_second_day.setText(playDayList.get(1));

            d_third.setText(playDateList.get(2));
            d_third_day.setText(playDayList.get(2));

            d_fourth.setText(playDateList.get(3));
            d_fourth_day.setText(playDayList.get(3));


            d_first_row.setOnClickListener(view -> {
                // Choosing today keeps the market's own kind in newgame_types; any later date sets
                // it to "both".
                if (now.equals(playDateList.get(0))){
                    newgame_types = game_types ;
                }
                else {
                    newgame_types = "both" ;
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            });

            d_second_row.setOnClickListener(view -> {
                if (now.equals(playDateList.get(1))){
                    newgame_types = game_types ;
                }
                else {
                    newgame_types = "both" ;
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            });

            d_third_row.setOnClickListener(view -> {
                if (now.equals(playDateList.get(2))){
                    newgame_types = game_types ;
                }
                else {
                    newgame_types = "both" ;
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            });

            d_fourth_row.setOnClickListener(view -> {
                if (now.equals(playDateList.get(3))){
                    newgame_types = game_types ;
                }
                else {
                    newgame_types = "both" ;
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            });
        }

        /**
         * Returns the date that lies days ahead of now in the given pattern; Calendar.add rolls
         * into the next month or year, so adding 1 on the last day of a month gives the first day
         * of the next.
         */
        public static String getCalculatedDate(String dateFormat, int days) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
            cal.add(Calendar.DAY_OF_YEAR, days);
            return formatter.format(new Date(cal.getTimeInMillis()));
        }



        private void checkMarketStatus(String openDateTime ,String closeDateTime ,String game_types ) {

            // Shared by every tick, but used only inside the runnable posted to the UI thread, so
            // no two ticks use it at once.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

            thread = new Thread(){
                @Override
                public void run() {
                    try {
                        // Each pass sleeps one second and then posts the check to the UI thread;
                        // an interrupt during the sleep throws, leaves the loop through the catch
                        // below and shows the exception message as a toast.
                        while (!thread.isInterrupted()){
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                    try {
                                        // The times must match dd-MM-yyyy HH:mm:ss; if one fails
                                        // to parse, its field keeps its previous value.
                                        curDate = formatter.parse(now);
                                        openDateTimes = formatter.parse(openDateTime);
                                        closeDateTimes = formatter.parse(closeDateTime);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    // A "both" market closes for this screen at its open time and
                                    // any other kind at its close time; for example, with an open
                                    // time of 10:00:00, the tick at 10:00:01 shows the dialog.
                                    if (game_types.equals("both")){
                                        if (curDate.getTime() > openDateTimes.getTime() ){
                                            showCloseMarketDiloagbox();
                                        }
                                    }
                                    else {
                                        if (curDate.getTime() > closeDateTimes.getTime()){
                                            showCloseMarketDiloagbox();
                                        }
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        runOnUiThread(() -> Toast.makeText(TpActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show());

                    }
                }
            };
            thread.start();
        }

        /**
         * Stops the poller before showing the dialog. The dialog cannot be dismissed by touch or
         * back, so its button, which leaves the screen, is the only way out.
         */
        private void showCloseMarketDiloagbox() {
            thread.interrupt();
            AlertDialog.Builder warning = new AlertDialog.Builder(TpActivity.this);
            View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close,null);
            MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
            warning.setView(view);

            AlertDialog alertDialog = warning.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.setCancelable(false);
            ok_btn.setOnClickListener(view1 -> {
                onBackPressed();
                finish();
            });

            alertDialog.show();
        }

        /**
         * Accepts only when wlt_amt is strictly greater than the points, then takes the points off
         * wlt_amt and adds them to dumyWltAmt; with wlt_amt 100, 40 points leave 60 and return
         * true, while 100 points return false and change nothing.
         */
        private boolean checkBalance(String points) {
            if (wlt_amt > Integer.parseInt(points)){
                wlt_amt = wlt_amt - Float.parseFloat(points);
                dumyWltAmt = dumyWltAmt + (float) Integer.parseInt(points);
                return true;
            }else
                return false;
        }

        /**
         * Subtracting the difference leaves dumyWltAmt equal to the cart total: with dumyWltAmt at
         * 150 and a total of 100, the difference is 50 and the result is 100.
         */
        private void UpdateDummyWlt(float total_pls_amt) {
            if (dumyWltAmt != total_pls_amt) {
                float diffrance_amt = dumyWltAmt - total_pls_amt ;
                dumyWltAmt = dumyWltAmt - diffrance_amt ;
            }

        }

        /**
         * Builds one cart entry from the current session, number, points and date, tagged with the
         * fixed "MainGame" and "automatic" values and the app id, then redraws the cart; the game
         * id comes from the field, not a parameter.
         */
        private void InsertDataTmpData(String dateTime,String gameType, String single_digits, String points, int uid, String mrk_id, String gamename , String gameinfo) {
            crtModelList.add(new CrtModel(String.valueOf(uid),mrk_id,"",gm_id,"MainGame",""+gameType,""+gamename,""+gameinfo
                    ,"automatic",""+single_digits,""+points,"","","","",""+dateTime, ""+ Variables.app_id));
            UpdateCartData();

        }

        /**
         * Rebuilds the adapter on every call, passing this activity as the listener so row deletes
         * reach DeleteCart; the submit area is shown only while the total is non-zero.
         */
        private void UpdateCartData() {
            crtAdapter = new CrtAdapter(TpActivity.this, crtModelList,String.valueOf(uid) , gameName , TpActivity.this);
            recyclerView.setAdapter(crtAdapter);

            total_pl_amt = 0 ;
            for (int i = 0; i < crtModelList.size(); i++) {
                total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
            }

            if (total_pl_amt != 0){
                submit_area.setVisibility(View.VISIBLE);
                total_bd.setText("" + crtModelList.size());
                total_amt.setText("" + total_pl_amt);
            }
            else {
                submit_area.setVisibility(View.GONE);
                total_bd.setText("" + crtModelList.size());
                total_amt.setText("" + total_pl_amt);
            }
            UpdateDummyWlt(total_pl_amt);
            // Clearing digit fires its TextWatcher with an empty string, which does nothing
            // because the length is not 3.
            digit.setText("");
            point.setText("");
            digit.setFocusable(true);
            digit.requestFocus();
        }

        /**
         * Must run before anything touches the views; it ends with setUserProfile, which needs
         * sharedPrefrense and amt set up just above.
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
            sharedPrefrense = new SharedPrefrense(TpActivity.this);
            setUserProfile();
        }

        /**
         * Resets wlt_amt to the stored balance less the cart total, keeping local deductions for
         * entries still in the list. The balance string must parse as a float.
         */
        private void setUserProfile() {
            user = sharedPrefrense.getUser();
            float amts = Float.parseFloat(user.getPnt());
            wlt_amt = amts - total_pl_amt ;
            // The label shows the full stored balance, not wlt_amt.
            amt.setText(""+amts);
        }

        /**
         * Fetches the user record for the stored id and app id; a non-null reply is saved and
         * setUserProfile rebuilds wlt_amt from it, while failures are ignored and the stored
         * values stay.
         */
        public void getUserInfo(){

            User user = sharedPrefrense.getUser();

            Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
            userCall.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    // A null body is not saved.
                    User user = response.body();
                    if (user == null){
                        return;
                    }
                    // Saving comes first because setUserProfile reads the balance back from
                    // storage.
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
            // The position comes from CrtAdapter. Removing an entry does not add its points back
            // the removed bid's points go back to the local wallet
            wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
            // The points are read before the entry is removed, so the refund matches the deleted
            // row; for example, deleting a 50-point entry with wlt_amt at 350 gives 400. The
            // position must be within the list.
            crtModelList.remove(position);
            UpdateCartData();
        }

        @Override
        protected void onBroadcastReceived(Intent intent) {
            String message = intent.getStringExtra("message");
            String forWhere = intent.getStringExtra("forWhere");
            // Only broadcasts whose forWhere extra is "balance" refresh the balance; the extra
            // must be present, since equals is called on it.
            if (forWhere.equals("balance")){
                getUserInfo();
            }
        }

        @Override
        protected void onResume() {
            // Fetches the balance again each time the screen returns to the front, so a change
            // made elsewhere shows when the user comes back.
            getUserInfo();
            super.onResume();
        }

        @Override
        protected void onDestroy() {
            // Stops the poller so it no longer posts checks for a finished activity; thread is
            // null only if the activity ends before checkMarketStatus has run.
            if (thread != null){
                thread.interrupt();
            }
            super.onDestroy();
        }

    }
