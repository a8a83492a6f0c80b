/*
 * Lets a user build a cart of jackpot bids for one market and submit them all in one request.
 * Entering points and ticking the odd or even box adds one bid per number from a fixed set. Each
 * bid is deducted from a local wallet figure that starts from the stored user points. The cart
 * list drives the on-screen adapter, the totals and the preview dialog. A background thread checks
 * the clock every second against the market end and result times, then either sets the play date
 * to today or yesterday or closes the screen with a warning. The wallet is reloaded from the
 * server on create, on resume, on a balance broadcast and after a successful submission.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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
 * Also receives cart row deletions through CrtListner.DeleteCart, which the cart adapter is given
 * as its listener.
 */
public class JptSlActivity extends BaseActivity implements CrtListner {

    //ALL WIDGETS
    ImageView btn_back;
    TextView title,play_date,game_type,total_bd,total_amt,amt;
    EditText point;
    CardView select_gms_type;
    MaterialCheckBox odd_check,even_check;
    MaterialButton submit_btn,add_btn;
    LinearLayout submit_area;

    //SHAREDREF
    SharedPrefrense sharedPrefrense;

    User user;

    //SETUP RECYCLERVIEW
    RecyclerView recyclerView;
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;

    //DATA VARIBLES
    float wlt_amt=0,dumyWltAmt=0,total_pl_amt =0;
    /**
     * playDates (yyyy-MM-dd) goes into every cart row, while play_dates (dd/MM/yyyy) is only
     * shown. newgame_types is the game type written into each new row.
     */
    String game_types,endTime,resultTime,market_names,playDates,play_dates,mrk_id,gm_id,gameName,gameInfo,newgame_types;
    int uid;

    /**
     * The clock-check thread from checkMarketStatus. It is interrupted when the market-closed
     * warning appears and in onDestroy.
     */
    Thread thread;

    /**
     * Scratch list of the numbers chosen by one addInCart call. It is emptied again before that
     * call returns.
     */
    List<String> numberList;
    boolean odd,even;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_sl);

        //ASIGN RECYCLERVIEW
        recyclerView = findViewById(R.id.cart_recycler_view);
        // set the layout manager for the RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // These must exist before Inits, because Inits already reads the wallet through
        // setUserProfile.
        numberList = new ArrayList<>();
        odd=false;
        even=false;

        // Inits must run before any widget below is touched, and it sets wlt_amt from the stored
        // user while total_pl_amt is still 0.
        Inits();

        crtModelList=new ArrayList<>();

        generateNumber();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be numeric, or parseInt throws and the screen fails to open.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");

        // endTime and resultTime are compared as text later, so they must use the zero-padded
        // HH:mm:ss form that the clock is formatted in.
        endTime=getIntent().getStringExtra("end_time");
        resultTime=getIntent().getStringExtra("result_time");
        game_types=getIntent().getStringExtra("game_types");

        gameName =getIntent().getStringExtra("gameName");
        gameInfo =getIntent().getStringExtra("gameInfo");

        // game_types must be present in the intent. "both" starts the selector on Ander; any other
        // value starts it on Bahar.
        if (game_types.equals("both")){
            newgame_types = "Ander";
            game_type.setText("ANDER");
        }else{
            newgame_types = "Bahar";
            game_type.setText("BAHAR");
        }

        // Needs endTime and resultTime to be set first, because it compares the current time
        // against both.
        setCurrentDate();

        market_names=getIntent().getStringExtra("market_name");

        // The market_name extra must be present, since toUpperCase is called on it directly.
        title.setText(market_names.toUpperCase()+" JACKPOT");
        title.setSelected(true);

        cleareListAndAmount();

        getUserInfo();

        // Starts the once-a-second thread that keeps the play date current and shuts the screen
        // once the market closes.
        checkMarketStatus(endTime,resultTime,game_types);

        // Lets the user switch between the two game types. The choice is stored in newgame_types
        // and applies only to bids added afterwards; rows already in the cart keep their type.
        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(JptSlActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.gms_type_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView open_tv = dialog.findViewById(R.id.open_tv);
                TextView close_tv = dialog.findViewById(R.id.close_tv);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);

                RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);

                open_tv.setText(market_names.toUpperCase()+" ANDER");
                close_tv.setText(market_names.toUpperCase()+" BAHAR");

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

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: the field must be non-empty, the value must be at least 10,
                // and at least one box must be ticked. Only then are bids added.
                String pnt = point.getText().toString();
                if (pnt.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (Integer.parseInt(pnt)<10) {
                    point.setError("Minimum 10 Rs Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (even_check.isChecked() || odd_check.isChecked()) {
                    addInCart();
                } else {
                    Toast.makeText(JptSlActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //DIALOG FOR CONFIRMATION OF PAY NOW
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(JptSlActivity.this, R.style.AlertDialogTheme);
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

                // Recomputed from the rows themselves rather than taken from total_pl_amt, so the
                // preview matches exactly what is about to be sent.
                int total_pl_amts = 0;

                RelativeLayout btnSubmit = dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_cancel);

                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptSlActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JptSlActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                //FOR RECYCLERVIEW DYNAMICALLY HEIGHT CHANGE
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten rows the list wraps its content. Beyond that it is held at a fixed
                // pixel height so the dialog stays on screen and the list scrolls.
                if (crtModelList.size() <= 10) {
                    //Dynamically getting the height of recyclerView according to list size
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    //Fixing the height of recyclerView not to go beyond that limit
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);

                total_bds.setText("" + crtModelList.size());

                for (int i=0;i<crtModelList.size();i++){
                    total_pl_amts +=Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // Before is the balance as last loaded into user. After is wlt_amt, which already
                // has every cart point deducted. Example: 100 stored with two 10-point bids shows
                // 100 and 80.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes right away while the request runs; PlayGames shows its
                        // own loader and result.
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
     * Adds one cart row per number, at the entered points each, while the wallet still covers
     * them. The odd box gives 1 to 5 and otherwise 6 to 9 and 0 are used. Example: with a wallet of 35
     * and 10 points, 1, 2 and 3 are added and the wallet drops to 5.
     */
    public void addInCart() {
        numberList.clear();
        numberList = new ArrayList<>();
        // If both boxes are ticked, the odd branch wins and only 1 to 5 are added.
        odd = odd_check.isChecked();
        even = even_check.isChecked();

        String pnts = point.getText().toString();
        //ADD NUMBERS WHILE THE WALLET COVERS THE POINTS
        if (odd) {
            // The wallet is tested before each number, so the loop stops at the first number it
            // cannot cover, and later numbers are not tried.
            for (int i = 1; i <= 5 && wlt_amt >= Float.parseFloat(pnts); i++) {
                wlt_amt -= Float.parseFloat(pnts);
                numberList.add(String.valueOf(i));
            }
        } else {
            // i runs from 6 to 10, and 10 is stored as "0". With a wallet of 25 and 10 points, 6
            // and 7 are added and 5 stays in the wallet.
            for (int i = 6; i <= 10 && wlt_amt >= Float.parseFloat(pnts); i++) {
                if (i==10) {
                    wlt_amt -= Float.parseFloat(pnts);
                    numberList.add("0");
                } else {
                    wlt_amt -= Float.parseFloat(pnts);
                    numberList.add(String.valueOf(i));
                }
            }
        }

        // Each row is added through InsertDataTmpData, which rebuilds the adapter and the totals
        // once per row.
        for (int i = 0; i < numberList.size(); i++) {
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id, gameName, gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber() {
    }

    /**
     * Linear search of numberList by string equality. It returns false when the list is empty.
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
     * total_pl_amt is zeroed here without touching wlt_amt; the wallet is reset only when
     * setUserProfile runs again.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt =0;
    }

    private void setCurrentDate() {
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        // resultTime plus one second marks when the next day's play begins. For example,
        // "21:30:00" becomes "21:30:01".
        String start_time = addOneSecondToTime(resultTime);

        String currentTimeString = sdf.format(currentTime.getTime());
        // Zero-padded HH:mm:ss strings sort in clock order, so compareTo works as a time
        // comparison. Example: at "01:00:00" with endTime "12:00:00" and start "21:30:01", both
        // tests are below, so the play date is yesterday.
        if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            play_date.setText(dateFormat.format(calendar.getTime()));
            play_dates = dateFormat.format(calendar.getTime());
            playDates = dateFormat2.format(calendar.getTime());
        } else {
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates = dateFormat.format(date);
            playDates = dateFormat2.format(date);
        }
    }

    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        // Sends the whole cart as one request. The server reply decides whether the cart is
        // cleared.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // With a null body the loader is closed and an error is shown.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The cart is cleared before UpdateCartData, so total_pl_amt becomes 0.
                        // When the refreshed user arrives, the wallet is then the server balance
                        // with nothing deducted.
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
                // On network failure the cart and wallet are left as they were, so the user can
                // submit again.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });
    }

    //FOR CHANGING DATE DIALOG
    //SHOW DATE SPINNER
    private void showSpinnerPayDate(String mrk_id,String sun,String mon,String tue,String wed,String thu,String fri,String sat) {

        //GET DATE FOR GAME IF YOU IMPLIMANT BUTTON ON THE SCREEN

        List<String> playDateList = new ArrayList<>();
        // Both lists stay index-aligned: entry n of playDayList is the weekday of entry n of
        // playDateList.
        List<String> playDayList = new ArrayList<>();
        // The English locale keeps the weekday names in line with the "Sunday".."Saturday" tests
        // below on any device language. The day shown for today uses the device locale instead.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        // Today is always the first choice, whatever its weekday flag says.
        playDateList.add(now);
        playDayList.add(nowDay);

        // Setting i to 30 ends the loop once four dates are collected. If at least one weekday
        // flag is "Open", 29 days hold at least four of that weekday, so four entries are always
        // reached. If none is open, only today is added.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // If parsing fails, nextDates keeps the current time and the weekday of today
                    // is tested instead.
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
        TextView d_second = dialog.findViewById(R.id.d_second);
        TextView d_third = dialog.findViewById(R.id.d_third);
        TextView d_fourth = dialog.findViewById(R.id.d_fourth);
        TextView d_first_day = dialog.findViewById(R.id.d_first_day);
        TextView d_second_day = dialog.findViewById(R.id.d_second_day);
        TextView d_third_day = dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day = dialog.findViewById(R.id.d_fourth_day);

        // Reads indexes 0 to 3, so the list must have four entries, which requires at least one
        // "Open" flag.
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
                // Picking today keeps the game type from the intent; any later date sets it to
                // "both". Only the shown date is changed here.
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

    //TODAY'S DATE SHIFTED BY THE GIVEN NUMBER OF DAYS
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    //CHECK MARKET CLOSE OR NOT
    private void checkMarketStatus(String endTime, String resultTime,String game_types) {
        new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each pass sleeps a second, then posts the check to the UI thread, because it
                    // touches views and fields that the UI reads. An interrupt during the sleep
                    // throws InterruptedException into the outer catch.
                    while (!isInterrupted()) {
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
                                    // Between endTime and resultTime no bids are allowed, and the
                                    // warning dialog takes over the screen.
                                    if (currentTimeString.compareTo(endTime) > 0 && currentTimeString.compareTo(resultTime) < 0) {
                                        //MARKET CLOSED
                                        showCloseMarketDiloagbox();
                                    }
                                    else if (currentTimeString.compareTo(resultTime) > 0 && currentTimeString.compareTo(start_time) < 0) {
                                        //MARKET CLOSED AT RESULT TIME
                                        showCloseMarketDiloagbox();
                                    }
                                    else if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {
                                        //PLAY FOR PREVIOUS DATE
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        calendar.add(Calendar.DATE, -1);
                                        play_date.setText(dateFormat.format(calendar.getTime()));
                                        play_dates = dateFormat.format(calendar.getTime());
                                        playDates = dateFormat2.format(calendar.getTime());
                                    }
                                    else {
                                        //MARKET OPEN FOR TODAY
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
                } catch (Exception e) {
                    // Reached when the sleep is interrupted, which includes the interrupt from
                    // showCloseMarketDiloagbox and onDestroy. The exception text is shown as a
                    // long toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptSlActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    /**
     * Only the time of day is kept, so "23:59:59" becomes "00:00:00". On a parse failure the input
     * is returned unchanged.
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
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

    //CLOSE MARKET IF NOT OPEN
    private void showCloseMarketDiloagbox() {
        // Stops the ticking first, so the warning is not stacked again on the next second.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);

        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // The dialog cannot be dismissed by touch or back; the only way out is OK, which leaves
        // the screen.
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
        // The test is strict: a wallet of exactly the points is refused. Example: wallet 50 with
        // points 50 returns false, while wallet 60 leaves 10 and adds 50 to dumyWltAmt.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    //KEEP DUMMY WALLET AMOUNT EQUAL TO THE CART TOTAL
    private void UpdateDummyWlt(float total_pls_amt) {
        // Subtracting the difference sets dumyWltAmt to the cart total. Example: 30 with a total
        // of 20 gives a difference of 10, leaving 20.
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt -= diffrance_amt;
        }
    }

    //INSERT DATA INTO TMP CART MODEL
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        // The row takes the activity's gm_id, fixed "Jackpot" and "automatic" values and blank
        // fields in between. The argument order must match the CrtModel constructor.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "Jackpot", gameType+"", gamename+"", gameinfo+"", "automatic", single_digits+"", points+"", "", "", "", "", dateTime+"", Variables.app_id + ""));
        UpdateCartData();
    }

    //UPDATE DATA INTO CART
    private void UpdateCartData() {
        //CRTADAPTER FOR CART
        crtAdapter = new CrtAdapter(this, crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt =0;
        for (int i = 0; i < crtModelList.size(); i++) {
            // Points must be integer strings. addInCart only accepts values that already passed
            // parseInt in the add button check.
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is shown only while the total is non-zero. Since each bid is at least
        // 10, that means the cart is non-empty.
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
        // Clearing the field after each change is why a new points value has to be typed for every
        // add.
        point.setText("");
        point.setFocusable(true);
        point.requestFocus();
    }

    //WIDGETS INITALIZATIONS
    private void Inits() {
        odd_check = findViewById(R.id.odd_check);
        even_check = findViewById(R.id.even_check);

        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);

        select_gms_type = findViewById(R.id.select_gms_type);

        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt=findViewById(R.id.amt);

        // getUserInfo and setUserProfile both read through this instance, so it must be set before
        // setUserProfile runs on the next line.
        sharedPrefrense = new SharedPrefrense(this);

        setUserProfile();
    }

    //-----------------GET USER DATA FROM SHAREDPREF AND SHOW THERE PROFILE
    private void setUserProfile() {
        // Also refreshes the user field, which the preview dialog reads as the balance before
        // deduction.
        user = sharedPrefrense.getUser();
        // The stored points must parse as a float. The wallet shown is this value, and the points
        // still in the cart stay deducted from wlt_amt.
        wlt_amt=Float.parseFloat(user.getPnt());
        amt.setText(wlt_amt+"");
        wlt_amt=wlt_amt-total_pl_amt;
    }

    /**
     * Fetches the user by id, caches the reply, and recomputes the wallet through setUserProfile.
     * A null body or a failure leaves the cached user and wlt_amt as they were.
     */
    public void getUserInfo(){
        User user=sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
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

    //REMOVE ITEM FROM CART
    @Override
    public void DeleteCart(int position) {
        // position must be a valid cart index. The totals are recomputed afterwards.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The points are read before removal because remove shifts every later row down one index.
        crtModelList.remove(position);
        UpdateCartData();
    }

    //REFRESH PROFILE ONRESUME
    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen returns, since it may have changed elsewhere.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // The intent must carry a forWhere extra; only "balance" triggers a refresh.
        String forwhere = intent.getStringExtra("forWhere");
        if (forwhere.equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting stops the thread from posting clock checks to an activity that is gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
