/*
 * Runs a jackpot bidding screen where the user enters a two-digit jodi and a point amount, and
 * every jodi whose digit sum ends in the same digit is added to a local cart at that stake. Each
 * cart entry is deducted from a local running wallet, wlt_amt, which is seeded from the stored
 * user's points less the cart total and refreshed whenever getUserInfo gets a user back from the
 * server. The submit button opens a preview dialog, and confirming it posts the whole cart in one
 * call. A background thread checks the clock once a second against the market's end and result
 * times. It keeps the play date current and closes the screen when the market is shut.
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
 * Implements CrtListner so the cart adapter can call DeleteCart back when a row is removed.
 */
public class JptGpJdActivity extends BaseActivity implements CrtListner {

    TextView play_date,game_type;
    TextView total_bd,total_amt,amt;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn,submit_btn;
    LinearLayout submit_area;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    /**
     * Local running balance: the server points less every stake in the cart, lowered on each add
     * and raised on each delete.
     */
    float wlt_amt = 0.000f;
    /**
     * Only updated by checkBalance and UpdateDummyWlt; after UpdateCartData it equals the cart
     * total.
     */
    float dumyWltAmt = 0.000f;
    /**
     * Sum of the point values in crtModelList, recomputed from scratch in UpdateCartData.
     */
    float total_pl_amt = 0.000f;
    /**
     * play_dates holds the play date as dd/MM/yyyy for display, and playDates holds it as
     * yyyy-MM-dd for the cart entries; newgame_types starts as game_types and can be changed by
     * the date picker.
     */
    String mrk_id,gm_id,market_names,play_dates,playDates,resultTime,endTime,game_types,newgame_types,gameName,gameInfo;
    SharedPrefrense sharedPrefrense;
    User user;
    int uid;
    ImageView btn_back;
    TextView title;
    /**
     * Holds the 100 valid jodis "00" to "99", each two characters long, so string order and
     * numeric order agree.
     */
    List<String> numberList;
    /**
     * Market-status poller started in checkMarketStatus and interrupted when the market closes or
     * the activity is destroyed.
     */
    Thread thread;


    /**
     * The order matters here: Inits binds the views before generateNumber sets the dropdown on
     * digit, and the intent extras are read before setCurrentDate and checkMarketStatus compare
     * against endTime and resultTime.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_gp_jd);

        recyclerView=findViewById(R.id.cart_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        numberList=new ArrayList<>();

        // Inits also calls setUserProfile, so wlt_amt is seeded here while total_pl_amt is still
        // 0.
        Inits();

        crtModelList=new ArrayList<>();
        generateNumber();

        user= SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a numeric string, or parseInt throws during onCreate.
        uid= Integer.parseInt(user.getUr_id());

        mrk_id=getIntent().getStringExtra("mrk_id");
        gm_id=getIntent().getStringExtra("gm_id");
        endTime=getIntent().getStringExtra("end_time");
        resultTime=getIntent().getStringExtra("result_time");
        game_types=getIntent().getStringExtra("game_types");
        gameName=getIntent().getStringExtra("gameName");
        gameInfo=getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;

        setCurrentDate();

        market_names=getIntent().getStringExtra("market_name");
        // The market_name extra must be present, since toUpperCase is called on it directly.
        title.setText(market_names.toUpperCase()+" JACKPOT");
        title.setSelected(true);

        // crtModelList must already exist here, which is why it is created before this call.
        cleareListAndAmount();

        getUserInfo();

        checkMarketStatus(endTime,resultTime,game_types);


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
                // Validation runs only once exactly two characters are typed; a valid jodi moves
                // focus on to the point field. UpdateCartData clears this field, which fires the
                // watcher again, but the length check of 0 skips it.
                if (digit.getText().toString().length()==2){

                    if (checkNumberExist(digit.getText().toString())){
                        point.requestFocus();

                    }else {
                        digit.setError("Invalid Jodi !");
                        digit.requestFocus();

                    }
                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String single_digits=digit.getText().toString();
                String points=point.getText().toString();


                // Any entry that isn't two characters, including an empty one, is stopped by this
                // first check.
                if (single_digits.length()!=2){
                    digit.setError("Invalid Jodi !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }
                else if (single_digits.equals("")){
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);

                }else if (points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }
                else {
                    if (isInternetConnction()){
                        // The point text must parse as an int; a stake below 10 is refused before
                        // the cart is touched.
                        if (Integer.parseInt(points)>=10){
                            addInCart();

                        }else {
                            point.setError("Minimum 10 Rs Play !");
                            point.requestFocus();
                            point.setFocusable(true);
                        }
                    }else {
                        showNoNetworkConnection();
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preview dialog reads the same crtModelList the main screen shows, so it
                // reflects every add and delete made so far.
                Dialog dialog = new Dialog(JptGpJdActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv=dialog.findViewById(R.id.market_name);
                TextView ply_date_tv=dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog=dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds=dialog.findViewById(R.id.total_bds);
                TextView total_amt_tv=dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction=dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction=dialog.findViewById(R.id.wlt_after_deduction);
                RelativeLayout btnSubmit=dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose=dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView=dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptGpJdActivity.this));
                CrtPreAdapter crtPreAdapter=new CrtPreAdapter(JptGpJdActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);


                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                // Up to ten rows, the list sizes to its content; past that it is held at 500
                // pixels and scrolls inside the dialog.
                if (crtModelList.size()<=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // Set to wrap content
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else {
                    layoutParams.height = 500; // Set to fixed height
                    cartRecyclerView.setLayoutParams(layoutParams);
                }



                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());

                // Points are summed as ints; every stored point string passed Integer.parseInt
                // before it was added, so each one parses here.
                int total_pl_amts=0;

                for (int i=0;i<crtModelList.size();i++){
                    total_pl_amts+=Integer.parseInt(crtModelList.get(i).getPoint());
                }

                total_amt_tv.setText(""+total_pl_amts);
                wlt_before_deduction.setText(user.getPnt());
                // wlt_amt already has the cart removed, so with a stored balance of 100 and a cart
                // of 30 this shows 70.0 under the unchanged "100".
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames sends the cart before the dialog is dismissed; the network
                        // call runs on its own and reports through dialogBox.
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

    // Adds every jodi whose digit sum ends in the same digit as the entered jodi
    public void addInCart(){

        // Both values are read before InsertDataTmpData runs, because each insert goes through
        // UpdateCartData, which clears the digit and point fields.
        String dig=digit.getText().toString();
        String pnts=point.getText().toString();

        // Subtracting 48, the code of the character '0', turns each character into its digit
        // value; "37" gives n1 = 3 and n2 = 7.
        int n1 = dig.charAt(0)-48;
        int n2 = dig.charAt(1)-48;

        List<String> ls=new ArrayList<>();
        int ans=n1+n2;

        String fnlAns;

        // A digit sum is at most 18, so when it has two digits only the last one is kept. With
        // "37", 3+7 = 10 and "0" remains, while "12" gives 3.
        if (String.valueOf(ans).length()==2){
            char ch1=String.valueOf(ans).charAt(1);
            fnlAns= String.valueOf(ch1-48);
        }else {
            fnlAns= String.valueOf(ans);
        }

        // Every entry of numberList is reduced the same way and kept when its last digit matches.
        // With "37" the sum must be 0 or 10, which gives 00, 19, 28, 37, 46, 55, 64, 73, 82 and
        // 91. Every last digit matches exactly ten jodis.
        for (int i=0;i<numberList.size();i++){

            String num=numberList.get(i);

            int nn1 = num.charAt(0)-48;
            int nn2 = num.charAt(1)-48;

            int ans1=nn1+nn2;

            String fnlAns1;

            if (String.valueOf(ans1).length()==2){
                char ch12=String.valueOf(ans1).charAt(1);
                fnlAns1= String.valueOf(ch12-48);
            }else {
                fnlAns1= String.valueOf(ans1);
            }

            if (fnlAns.equals(fnlAns1)){
                ls.add(num);
            }

        }

        // All entries are two characters long, so this string sort is also ascending numeric
        // order.
        Collections.sort(ls);

        // The stake is checked against wlt_amt before each jodi. With a wallet of 35 and a stake
        // of 10, three jodis are added and the fourth shows the error and stops the loop. The
        // jodis already added stay in the cart.
        for (int i=0;i<ls.size();i++){

            if (!(wlt_amt>=Float.parseFloat(pnts))){
                dialogBox.ShowDialogBox("Insufficient point Check...","error");
                break;
            }else {
                // wlt_amt is a local running balance reduced as items are added. It is only reset
                // from the server, less the cart total, when setUserProfile runs after getUserInfo.
                wlt_amt=wlt_amt-Float.parseFloat(pnts);
                // Each entry carries playDates in yyyy-MM-dd form and the game type currently held
                // in newgame_types.
                InsertDataTmpData(playDates, newgame_types, ls.get(i), pnts, uid, mrk_id,gameName,gameInfo);
            }

        }




    }

    private void generateNumber() {

        // Numbers below 10 get a leading zero, so the list runs "00", "01" … "99" with every entry
        // two characters long.
        for (int i = 0; i < 100; i++) {

            if (i < 10) {
                numberList.add("0"+i);
            } else {
                numberList.add(String.valueOf(i));
            }

        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, numberList);
        // digit must already be bound by Inits, or this setAdapter call fails.
        digit.setAdapter(arrayAdapter);

    }



    /**
     * Linear search over the 100 entries; true only for an exact two-digit string from "00" to
     * "99".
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
     * Only the cart and its total are reset; wlt_amt is left as it is until setUserProfile runs
     * again.
     */
    private void cleareListAndAmount(){
        crtModelList.clear();
        total_pl_amt=0.000f;

    }

    // Before the end time the play date is still the previous day
    private void setCurrentDate(){
        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",Locale.US);
        // If resultTime can't be parsed, addOneSecondToTime returns it unchanged.
        String start_time = addOneSecondToTime(resultTime);
        String currentTimeString = sdf.format(currentTime.getTime());

        // The times are compared as zero-padded 24-hour HH:mm:ss strings, so string order matches
        // clock order. With endTime "22:00:00" and resultTime "22:15:00", at "21:30:00" the
        // current time is before both, and the date is moved back one day.
        if ((currentTimeString.compareTo(endTime) < 0) && (currentTimeString.compareTo(start_time) < 0)) {
            java.text.DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            java.text.DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -1);
            play_date.setText(dateFormat.format(calendar.getTime()));
            play_dates=dateFormat.format(calendar.getTime());
            playDates=dateFormat2.format(calendar.getTime());

        }else {
            java.text.DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            java.text.DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates=dateFormat.format(date);
            playDates=dateFormat2.format(date);

        }

    }

    /**
     * The loader is opened before the request, and each path below closes it before showing a
     * dialog.
     */
    private void PlayGames(){
        dialogBox.ShowLoader(false,false);
        // The whole cart is posted in one request.
        Call<ResultResponseModel> resultResponseModelCall= NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                // If the body is null, the loader is closed and an error is shown.
                if (response.body()!=null){
                    // The cart is emptied before UpdateCartData, so the redrawn list is empty, the
                    // total is 0 and the submit area is hidden. getUserInfo then reloads the
                    // balance from the server.
                    if (response.body().getCode().equals("success")){
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    }else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                }else {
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
     * Builds up to four playable dates: today always comes first, followed by the next days whose
     * weekday flag equals "Open". If Sunday is closed and today is Saturday, the list is Saturday,
     * Monday, Tuesday, Wednesday.
     */
    private void showSpinnerPayDate(String mrk_id,String sun,String mon,String tue,String wed,String thu,String fri,String sat){

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayName = sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        // The loop looks at most 29 days ahead; setting i to 30 once four dates are collected ends
        // it on the next check.
        for (int i = 1; i < 30; i++) {


            if (playDateList.size() == 4) {
                i = 30;
            }
            else {
                Date nextDates = new Date();
                // getCalculatedDate and formatter both use dd-MM-yyyy, so the parse reads back the
                // same day; if it ever failed, nextDates would keep the current date.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);

                // Day names come from a "EEEE" format built with Locale.ENGLISH, so the English
                // comparisons match whatever the device locale is.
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

        // The dialog reads indexes 0 to 3, so the scan must have found at least three open days
        // besides today, or get throws.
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
        // Each row shows a date with its day name, both taken from the same index of the two
        // parallel lists.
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
                // Picking today keeps the market's own game type; any later date sets
                // newgame_types to "both", which the next add puts in the cart entries.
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
     * Adds the day offset to the current time through Calendar, so the result carries across month
     * and year ends, and formats it with the given pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return formatter.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Every posted tick sorts the current time into one of four cases. It closes the screen while
     * the market is shut, or sets the play date to yesterday or today in both of its formats.
     */
    private void checkMarketStatus(final String endTime, final String resultTime, final String game_types){

        SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

            thread =new Thread()
            {
                @Override
                public void run() {
                    try {
                        // Each pass sleeps one second and then posts the check to the UI thread,
                        // because it touches views and the date fields.
                        while (!isInterrupted()) {
                            Thread.sleep(1000);
                            runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run() {
                                    SimpleDateFormat timeFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                    Date date = new Date();
                                    String time = String.valueOf(timeFormat.format(date));
                                    Calendar currentTime = Calendar.getInstance();
                                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss",Locale.US);
                                    // Worked out again on every tick; with resultTime "22:15:00"
                                    // this gives "22:15:01".
                                    String start_time = addOneSecondToTime(resultTime);

                                    try {
                                        String currentTimeString = sdf.format(currentTime.getTime());
                                        // Between end and result time the market is shut. With
                                        // endTime "22:00:00" and resultTime "22:15:00", the time
                                        // "22:10:00" lands here.
                                        if (currentTimeString.compareTo(endTime) > 0 && currentTimeString.compareTo(resultTime) < 0) {

                                            showCloseMarketDiloagbox();

                                        } else if (currentTimeString.compareTo(resultTime) > 0 && currentTimeString.compareTo(start_time) < 0) {

                                            showCloseMarketDiloagbox();

                                        } else if ((currentTimeString.compareTo(endTime) < 0) && (currentTimeString.compareTo(start_time) < 0)) {
                                            // This branch repeats what setCurrentDate does, so the
                                            // date keeps up with the clock while the screen stays
                                            // open.
                                            java.text.DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                            java.text.DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                            Date date1 = new Date();

                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(date1);
                                            calendar.add(Calendar.DATE, -1);
                                            play_date.setText(dateFormat.format(calendar.getTime()));
                                            play_dates=dateFormat.format(calendar.getTime());
                                            playDates=dateFormat2.format(calendar.getTime());
                                        }else {
                                            java.text.DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                            java.text.DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                            Date date1 = new Date();
                                            play_date.setText(dateFormat.format(date1));
                                            play_dates=dateFormat.format(date1);
                                            playDates=dateFormat2.format(date1);

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        // An interrupt that arrives during sleep surfaces here as an
                        // InterruptedException, which also ends the loop.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(JptGpJdActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            };

            // Started from onCreate; onDestroy and showCloseMarketDiloagbox are the only places
            // that stop it.
            thread.start();

    }

    /**
     * Parses an HH:mm:ss string, adds one second and formats it back, so "14:59:59" becomes
     * "15:00:00". If the parse fails, the input is returned unchanged.
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);
            String modifiedTime = sdf.format(calendar.getTime());
            return modifiedTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    private void showCloseMarketDiloagbox(){

        // Interrupting first stops further ticks from reaching this method again.
        thread.interrupt();

        AlertDialog.Builder warning=new AlertDialog.Builder(this);
        View view=getLayoutInflater().inflate(R.layout.wrn_mrk_close,null);
        MaterialButton ok_btn=view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog=warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed without pressing OK, so leaving the screen is the only way
        // out.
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

    /**
     * Deducts only when the wallet is strictly greater than the stake, so with a wallet of 10 and
     * a stake of 10 it returns false. On success it also moves the stake into dumyWltAmt.
     */
    private boolean checkBalance(String points){
        if (wlt_amt>Integer.parseInt(points)){
            wlt_amt-=Float.parseFloat(points);
            dumyWltAmt+=Integer.parseInt(points);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Subtracting the difference leaves dumyWltAmt equal to total_pls_amt. With dumyWltAmt 50 and
     * a cart total of 30, the difference is 20 and the result is 30.
     */
    private void UpdateDummyWlt(float total_pls_amt){
        if (dumyWltAmt!=total_pls_amt){
            float diffrance_amt=dumyWltAmt-total_pls_amt;
            dumyWltAmt=dumyWltAmt-diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime,String gameType,String single_digits,String points,int uid,String mrk_id,String gamename,String gameinfo){


        // Each entry stores the user id, market, game id, game type, game name, game info, jodi,
        // points, play date and app id, together with fixed and empty fields. Every entry is
        // posted as it is by PlayGames.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id,"",gm_id, "Jackpot", ""+gameType,
                ""+gamename, ""+gameinfo, "automatic", ""+single_digits,
                ""+points, "", "","" ,"" ,""+dateTime, ""+ Variables.app_id));
        // The cart view and totals are rebuilt after every single insert, which also clears the
        // input fields.
        UpdateCartData();



    }

    private void UpdateCartData(){

        // A new adapter is built on each call instead of notifying the old one, so the list always
        // matches crtModelList, including after removals.
        crtAdapter=new CrtAdapter(this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);

        // The total is rebuilt from the point strings; three bids of 10 give 30.0, which total_amt
        // then shows as "30.0".
        total_pl_amt=0.000f;

        for (int i=0;i<crtModelList.size();i++){
            total_pl_amt +=Float.parseFloat(crtModelList.get(i).getPoint());
        }

        // Both branches write the same count and total; only the visibility of the submit area
        // depends on the cart being non-empty.
        if (total_pl_amt!=0.00){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }

        UpdateDummyWlt(total_pl_amt);

        // Clearing these fires the digit TextWatcher with empty text, which it ignores.
        digit.setText("");
        point.setText("");

        digit.setFocusable(true);
        digit.requestFocus();

    }

    /**
     * Every view used elsewhere is bound here, and setUserProfile reads the stored balance into
     * wlt_amt and the amt label.
     */
    private void Inits() {
        play_date=findViewById(R.id.play_date);
        game_type=findViewById(R.id.gms_type);
        total_bd=findViewById(R.id.total_bd);
        total_amt=findViewById(R.id.total_amt);
        digit=findViewById(R.id.digit);
        point=findViewById(R.id.point);
        add_btn=findViewById(R.id.btn_add);
        submit_btn=findViewById(R.id.btn_submit);
        submit_area=findViewById(R.id.submit_area);
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();

    }

    private void setUserProfile() {
        user= sharedPrefrense.getUser();

        // The stored point string must parse as a float, or a NumberFormatException is thrown. The
        // local wallet is set to that balance less the points already in the cart.
        float pnt=Float.parseFloat(user.getPnt());
        // With stored points of 100 and a cart total of 30, wlt_amt becomes 70 while the label
        // still shows 100.0.
        wlt_amt=pnt-total_pl_amt;
        amt.setText(""+pnt);
    }

    public void getUserInfo() {

        User mSaveUser = sharedPrefrense.getUser();

            // The request uses the user id and app id saved in SharedPrefrense, and the result
            // arrives later on the callback.
            Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(mSaveUser.getUserid(), Variables.app_id);
            userCall.enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {

                    // The body can be null on a non-2xx response. It is then not saved, and the
                    // stored user is kept.
                    User responseUser = response.body();
                    if (responseUser==null){
                        return;
                    }

                    // The new user is saved before setUserProfile runs, because setUserProfile
                    // reads the user back from storage.
                    sharedPrefrense.SaveUser(responseUser);
                    setUserProfile();


                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                }
            });

    }

    @Override
    public void DeleteCart(int position) {
        // The position comes from the adapter and must be within the bounds of crtModelList.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // Rebuilds the list and totals without the removed row.
        UpdateCartData();

    }
    @Override
    protected void onResume() {
        // The balance is reloaded each time the screen comes back into view.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the poller so it no longer posts updates to this activity after it is destroyed.
        if (thread!=null){
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message=intent.getStringExtra("message");

        // The "forWhere" extra must be present, since equals is called on it directly; only
        // "balance" triggers a reload of the user.
        if (intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }

    }
}
