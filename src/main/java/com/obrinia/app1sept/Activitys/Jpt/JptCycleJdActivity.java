/*
 * Builds a cart of two-digit jackpot bids, shows it with running totals, and posts the whole cart
 * to the server. Each Add pairs every digit of the first field with every digit of the second and
 * charges the points against an in-memory wallet balance (wlt_amt), which is seeded from the saved
 * user's balance minus the cart total. Every pair becomes a CrtModel in crtModelList, and the list
 * adapter, the totals bar and the preview dialog all read that shared list. A background thread
 * ticks once a second, posting to the UI thread to recompute the play date and to show a blocking
 * closed-market dialog while the clock is between the end time and just after the result time.
 * Times are compared as zero-padded "HH:mm:ss" strings, whose text order matches clock order when
 * the intent extras use that same format.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements CrtListner so the cart adapter can call DeleteCart with the row position to remove.
 */
public class JptCycleJdActivity extends BaseActivity implements CrtListner {

    TextView play_date, game_type, total_bd, total_amt,title,amt;
    AutoCompleteTextView open_digit, close_digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    ImageView btn_back;
    /**
     * The cart. The adapter, totals, preview dialog and submit request all use this one list, so
     * any change must be followed by UpdateCartData to keep the screen in step.
     */
    List<CrtModel> crtModelList;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    /**
     * Scratch list of pairs built during one addInCart call; it is emptied again before that call
     * returns.
     */
    List<String> numberList;
    /**
     * play_dates is the dd/MM/yyyy text shown to the user, playDates is the yyyy-MM-dd value
     * stored in each cart entry, and newgame_types is the game type written into new entries.
     */
    String market_names,play_dates,playDates,newgame_types;
    String mrk_id,gm_id,endTime,resultTime;
    String game_types,gameName,gameInfo;
    /**
     * The once-a-second market clock; it is interrupted by the closed-market dialog and in
     * onDestroy.
     */
    Thread thread;
    /**
     * Spendable balance for this screen: saved balance minus cart points, lowered by each added
     * bid and raised by each deleted one.
     */
    float wlt_amt=0;
    /**
     * After every cart refresh UpdateDummyWlt sets this equal to the cart total.
     */
    float dumyWltAmt=0;
    /**
     * Sum of the points in crtModelList, recomputed by UpdateCartData and reset to 0 by
     * cleareListAndAmount.
     */
    float total_pl_amt=0;
    int uid;
    User user;
    SharedPrefrense sharedPrefrense;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_cycle_jd);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList=new ArrayList<>();
        // Inits must come after setContentView because it looks up the views and fills the balance
        // label; at this point total_pl_amt is still 0, so wlt_amt starts as the full saved
        // balance.
        Inits();
        crtModelList=new ArrayList<>();
        generateNumber();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The saved user id must be numeric text, or parseInt throws NumberFormatException and the
        // screen fails to open.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime=getIntent().getStringExtra("result_time");
        game_types=getIntent().getStringExtra("game_types");
        gameName=getIntent().getStringExtra("gameName");
        gameInfo=getIntent().getStringExtra("gameInfo");


        newgame_types=game_types;
        // setCurrentDate reads endTime and resultTime, so it has to run after the extras above are
        // read.
        setCurrentDate();
        market_names = getIntent().getStringExtra("market_name");
        // A missing market_name extra makes toUpperCase throw NullPointerException.
        title.setText(market_names.toUpperCase()+" JACKPOT");
        title.setSelected(true);
        cleareListAndAmount();
        // The balance request is asynchronous; when it returns, setUserProfile reseeds wlt_amt
        // from the fresh balance.
        getUserInfo();
        // Starts the one-second clock that keeps the play date current and watches for the
        // closed-market window.
        checkMarketStatus(endTime,resultTime,game_types);

        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = open_digit.getText().toString();
                String  single_digits2 = close_digit.getText().toString();
                String  points = point.getText().toString();

                // Fields are checked in order, and only the first empty one gets an error and
                // focus; the cart is only built once all three have text.
                if (single_digits.equals("")){
                    open_digit.setError("Digits Required ! !");
                    open_digit.requestFocus();
                    open_digit.setFocusable(true);
                }
                else if (single_digits2.equals("")){
                    close_digit.setError("Digits Required ! !");
                    close_digit.requestFocus();
                    close_digit.setFocusable(true);
                }
                else if (points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }
                else {
                    addInCart();
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview of the cart before submitting. It shows the saved balance and the
                // balance after the cart points are taken off, and only its submit button sends
                // the request.
                final Dialog dialog = new Dialog(JptCycleJdActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv= dialog.findViewById(R.id.market_name);
                TextView ply_date_tv= dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog= dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds= dialog.findViewById(R.id.total_bds);
                TextView total_amt_tv= dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction= dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction= dialog.findViewById(R.id.wlt_after_deduction);
                RelativeLayout btnSubmit= dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose= dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptCycleJdActivity.this));

                CrtPreAdapter crtPreAdapter=new CrtPreAdapter(JptCycleJdActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // With ten entries or fewer the list wraps its content; with more, it is capped at
                // 500 pixels and scrolls inside the dialog.
                if (crtModelList.size() <= 10) {
                    // Set the height to WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Apply the changes to the RecyclerView
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    // Set a fixed height
                    layoutParams.height = 500;
                    // Apply the changes to the RecyclerView
                    cartRecyclerView.setLayoutParams(layoutParams);
                }


                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());

                //find total amt
                int total_pl_amts=0;
                // Points are summed as whole numbers here, so a point text such as "1.5", which
                // addInCart accepts through Float.parseFloat, makes parseInt throw.
                for (int i=0;i<crtModelList.size();i++){
                    total_pl_amts+=Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(  ""+total_pl_amts);
                wlt_before_deduction.setText(user.getPnt());
                // wlt_amt already has the cart points taken off: a balance of 100 with two bids of
                // 10 shows 100 before and 80.0 after.
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is asynchronous, so the dialog closes at once while the
                        // loader stays up until the server responds.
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
     * Adds one entry per (open digit, close digit) pair, each carrying the full point value.
     * Example with open "12", close "34", points 10 and wlt_amt 35: the pairs 13, 14 and 23 each
     * pass the check (35 to 25 to 15 to 5), and 24 is skipped because 5 is less than 10. Pairs
     * that no longer fit the balance are left out without any message.
     */
    public void addInCart() {

        numberList.clear();
        numberList=new ArrayList<>();
        String opendigit = open_digit.getText().toString();
        String  closedigit= close_digit.getText().toString();
        String  pnts= point.getText().toString();

        for (int i=0;i<opendigit.length();i++){
            for (int j=0;j<closedigit.length();j++){
                // The balance check runs before every pair, so the points are charged once per
                // pair and not once per Add.
                if(wlt_amt >=Float.parseFloat(pnts)){
                    // This only lowers the in-memory balance used for this check. The stored user
                    // balance is not changed here, and the next setUserProfile call resets wlt_amt
                    // from the saved user less the cart total.
                    wlt_amt=wlt_amt -Float.parseFloat(pnts);
                    // Subtracting '0' turns a digit character into its value, so '7' becomes 7.
                    // Repeated digits give repeated pairs: open "11" with close "2" adds "12"
                    // twice.
                    int d = opendigit.charAt((i)) - '0';
                    int c = closedigit.charAt((j)) - '0';
                    numberList.add(String.valueOf(d)+""+c);
                }
            }
        }

        for (int i=0;i<numberList.size();i++){
            // Each insert also rebuilds the adapter and clears the three input fields. That is
            // fine here because the digits and points were read into locals above.
            InsertDataTmpData(playDates, newgame_types,numberList.get(i), pnts, uid,mrk_id,gameName,gameInfo);
        }
        numberList.clear();
        numberList=new ArrayList<>();


    }

    private void generateNumber() {
    }

    /**
     * Linear search through numberList that stops at the first equal string. numberList only holds
     * entries during addInCart, so at any other time this returns false.
     */
    public boolean checkNumberExist(String num) {
        boolean exist=false;
        String nn;
        for (int i=0;i<numberList.size();i++){
            nn = numberList.get(i);
            if(nn.equals(num)){
                exist=true;
                break;
            }
        }
        return exist;
    }


    /**
     * Clears only the list and the total. It leaves wlt_amt, the adapter and the labels unchanged,
     * so callers refresh them separately.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0;
    }


    /**
     * Picks the play date once at start-up; the clock thread repeats the same choice every second.
     * If the current time is before both endTime and one second after resultTime, the date is
     * yesterday, and otherwise it is today. Example with endTime "02:00:00" and resultTime
     * "03:00:00": at "01:30:00" yesterday is used, and at "10:00:00" today is used.
     */
    private void setCurrentDate() {
        Calendar currentTime = Calendar.getInstance();
        // Locale.US keeps the digits ASCII, so the formatted time compares by text against
        // endTime.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        String start_time=addOneSecondToTime(resultTime);
        String currentTimeString = sdf.format(currentTime.getTime());

        if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time)<0) {
            // current time is before game end time and before result declare time
            // we add -1 with today so we will get yesterday's date
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dftmp = new SimpleDateFormat("yyyy-MM-dd");

            Date date = new Date();
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            cal.add(Calendar.DATE, -1);

            play_date.setText(dateFormat.format(cal.getTime()));
            play_dates=dateFormat.format(cal.getTime());
            playDates=dftmp.format(cal.getTime());
        }
        else{
            // otherwise use today's date
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dftmp = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            play_date.setText(dateFormat.format(date));
            play_dates=dateFormat.format(date);
            playDates=dftmp.format(date);
        }

    }

    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        // Sends every entry in the cart in one request; nothing is deducted on the server until
        // this call succeeds.
        Call<ResultResponseModel> resultResponseModelCall= NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body, such as on an HTTP error, closes the loader and shows a general
                // error message.
                if (response.body()!=null){
                    // On success the cart is emptied, the balance is fetched again (which reseeds
                    // wlt_amt when it arrives), and UpdateCartData redraws the empty list, zeroes
                    // the totals and hides the submit area.
                    if(response.body().getCode().equals("success")){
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
     * Builds up to four selectable play dates. Today always comes first, and the days after it are
     * added only when that weekday's flag is "Open". Because 29 days contain every weekday at
     * least four times, a single open weekday fills all four rows; if none is open, only today is
     * in the list and get(1) throws IndexOutOfBoundsException.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList=new ArrayList<>();
        List<String> playDayList=new ArrayList<>();

        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        final Date date = new Date();
        String dayNames = sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                .format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault())
                .format(new Date());

        Date nextDates = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        // Today is added without checking whether its weekday is open.
        playDateList.add(now);
        playDayList.add(nowDay);

        String nextDate;
        for (int i=1;i<30;i++)
        {
            // The size is checked at the top of each pass, so once four dates are collected the
            // next pass sets i to 30 and the loop ends.
            if(playDateList.size()==4){
                i = 30;
            }
            else {
                // Formats today plus i days and then parses it back to a Date so the weekday name
                // can be taken from it.
                nextDate = getCalculatedDate("dd-MM-yyyy", i);

                //convert string date into date format
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    // If parsing fails, nextDates keeps the previous day's value, so that weekday
                    // is checked again.
                    e.printStackTrace();
                }

                // The weekday name comes from an English formatter, so it equals "Sunday" and the
                // others whatever the device locale is.
                dayNames = sdf_.format(nextDates);

                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
            }

        }

        final Dialog dialog = new Dialog(JptCycleJdActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        LinearLayout d_first_row= dialog.findViewById(R.id.d_first_row);
        LinearLayout d_second_row= dialog.findViewById(R.id.d_second_row);
        LinearLayout d_third_row= dialog.findViewById(R.id.d_third_row);
        LinearLayout d_fourth_row= dialog.findViewById(R.id.d_fourth_row);
        TextView d_first= dialog.findViewById(R.id.d_first);
        TextView d_second= dialog.findViewById(R.id.d_second);
        TextView d_third= dialog.findViewById(R.id.d_third);
        TextView d_fourth= dialog.findViewById(R.id.d_fourth);
        TextView d_first_day= dialog.findViewById(R.id.d_first_day);
        TextView d_second_day= dialog.findViewById(R.id.d_second_day);
        TextView d_third_day= dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day= dialog.findViewById(R.id.d_fourth_day);


        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));

        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));

        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));

        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        // Choosing today keeps the original game type, and any later date switches new entries to
        // "both". Only the play_date label changes; play_dates and playDates stay as set, and the
        // clock tick rewrites the label on its next pass.
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (now.equals(playDateList.get(0))){
                    newgame_types=game_types;
                }
                else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });
        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (now.equals(playDateList.get(1))){
                    newgame_types=game_types;
                }
                else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (now.equals(playDateList.get(2))){
                    newgame_types=game_types;
                }
                else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (now.equals(playDateList.get(3))){
                    newgame_types=game_types;
                }
                else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });

    }

    /**
     * Adds days to the current date and formats it with the given pattern, so a negative count
     * goes back in time and month and year boundaries are crossed normally.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Each tick runs on the UI thread and sorts the current time into one of four windows, using
     * strict comparisons. Example with end "14:00:00" and result "15:00:00": "14:30:00" falls in
     * the first closed branch, while exactly "15:00:00" matches neither closed branch and falls
     * through to today's date.
     */
    private void checkMarketStatus(String endTime, String resultTime, String game_types) {
        SimpleDateFormat form = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // When the thread is interrupted, this sleep throws InterruptedException.
                        // That ends the loop through the outer catch, which also shows the
                        // exception message as a toast.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                @SuppressLint("SimpleDateFormat")
                                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
                                String time = simpleDateFormat.format(new Date());
                                Calendar currentTime = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
                                String start_time=addOneSecondToTime(resultTime);

                                try {
                                    String currentTimeString = sdf.format(currentTime.getTime());

                                    // Because the one-second window after resultTime is as long as
                                    // the tick, the second closed branch can be passed over
                                    // between two ticks.
                                    if (currentTimeString.compareTo(endTime) > 0 && currentTimeString.compareTo(resultTime) < 0)
                                    {
                                        // current time is grater than game end time and less than result declare time
                                        showCloseMarketDiloagbox();

                                    }
                                    else if(currentTimeString.compareTo(resultTime) > 0 && currentTimeString.compareTo(start_time)<0){
                                        // current time is grater than result time and less than one second after it
                                        showCloseMarketDiloagbox();
                                    }
                                    else if(currentTimeString.compareTo(endTime)<0 && currentTimeString.compareTo(start_time)<0){
                                        // current time is before game end time and before result declare time
                                        // we add -1 with today so we will get yesterday's date
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dftmp = new SimpleDateFormat("yyyy-MM-dd");

                                        Date date = new Date();
                                        Calendar cal = Calendar.getInstance();
                                        cal.setTime(date);
                                        cal.add(Calendar.DATE, -1);

                                        play_date.setText(dateFormat.format(cal.getTime()));
                                        play_dates=dateFormat.format(cal.getTime());
                                        playDates=dftmp.format(cal.getTime());

                                    }
                                    else{
                                        // otherwise use today's date
                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dftmp = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        play_date.setText(dateFormat.format(date));
                                        play_dates=dateFormat.format(date);
                                        playDates=dftmp.format(date);

                                    }
                                }
                                catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                } catch (Exception e) {

                    // A null message is concatenated as the text "null".
                    final String message = ""+e.getMessage();
                    // a toast must be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptCycleJdActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();

    }

    /**
     * Parses the time on its own and adds one second, so "23:59:59" becomes "00:00:00". At that
     * value no current time is smaller, and the yesterday branch in setCurrentDate and the clock
     * can never be taken. If parsing fails, the input is returned unchanged.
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
        }
        return time;
    }

    /**
     * Interrupting the clock first stops further ticks, so the dialog is not shown again every
     * second. The dialog cannot be dismissed by back or by touching outside it; its only button
     * leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning=new AlertDialog.Builder(this);
        View view=getLayoutInflater().inflate(R.layout.wrn_mrk_close,null);
        MaterialButton ok_btn=view.findViewById(R.id.ok_btn);

        warning.setView(view);
        final AlertDialog alertDialog =warning.create();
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
     * Approves a bid only when the balance is strictly greater than the points, so a balance of 50
     * with points "50" is refused, unlike the >= check in addInCart. On approval the points move
     * from wlt_amt into dumyWltAmt.
     */
    private boolean checkBalance(String points) {
        boolean transact_is = false;
        if (wlt_amt > Integer.parseInt(points))
        {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            transact_is = true;
        }
        return transact_is;
    }

    /**
     * The arithmetic always ends with dumyWltAmt equal to the given total: with 30 and 20 the
     * difference is 10, and 30 minus 10 leaves 20.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points,int uid, String mrk_id, String gamename,String gameinfo) {
        // The user id is stored as text, the game id comes from the gm_id field rather than a
        // parameter, and the game label is fixed to "Jackpot".
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "" , gm_id, "Jackpot", ""+gameType,""+gamename,""+gameinfo, "automatic", ""+single_digits, ""+points, "","","", "", ""+dateTime, ""+ Variables.app_id));
        UpdateCartData();
    }

    /**
     * Called after every cart change. It attaches a new adapter, recomputes the total, and shows
     * the submit area only when the total is non-zero, so a cart holding only zero-point entries
     * keeps it hidden. It also clears all three input fields, including after a delete.
     */
    private void UpdateCartData() {

        crtAdapter = new CrtAdapter(this, crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for(int i=0; i<crtModelList.size();i++)
        {
            // Points are parsed as whole numbers, so every entry's point text must be an integer
            // string.
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);

            total_bd.setText(""+crtModelList.size());
            total_amt.setText(total_pl_amt + "");

        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(total_pl_amt + "");
        }
        UpdateDummyWlt(total_pl_amt);
        open_digit.setText("");
        close_digit.setText("");
        point.setText("");
    }

    /**
     * Must run after setContentView; it ends by filling the balance label and seeding wlt_amt from
     * the saved user.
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
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        sharedPrefrense=new SharedPrefrense(JptCycleJdActivity.this);

        setUserProfile();
    }

    /**
     * Resets wlt_amt to the saved balance minus the current cart total. Example: a saved balance
     * "100" with 30 points in the cart gives wlt_amt 70, and the label shows "100.0" because it
     * prints a float.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts=Float.parseFloat(user.getPnt());
        wlt_amt=amts-total_pl_amt;
        amt.setText(amts+"");
    }

    /**
     * Fetches the user again and, on a non-null body, saves it and reseeds the wallet. Failures
     * are ignored, so the previous saved balance stays in use. It is called on create, on every
     * resume, after a successful submit, and on a balance broadcast.
     */
    public void getUserInfo()
    {
        User cuser=sharedPrefrense.getUser();
        Call<User> call= NetworkClient.getmInstance().getApi().getAllUser(cuser.getUserid(), Variables.app_id);
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // The body can be null on an HTTP error, and the saved user is then kept.
                User user=response.body();
                if (user != null) {
                    sharedPrefrense.SaveUser(user);
                    setUserProfile();
                }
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
        // Removal shifts the later rows up, and the following UpdateCartData rebuilds the adapter
        // so the positions match the list again.
        crtModelList.remove(position);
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
        // The thread is created in onCreate, so it is set here; interrupting it ends the
        // one-second loop.
        thread.interrupt();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloads the balance each time the screen comes back, so a change made on another screen
        // reseeds wlt_amt.
        getUserInfo();
        super.onResume();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        // Only a forWhere value of "balance" triggers a refresh; any other value is ignored by
        // this screen.
        if(intent.getStringExtra("forWhere").equals("balance"))
        {
            getUserInfo();
        }
    }
}
