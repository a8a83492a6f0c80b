/*
 * Runs a Starline bid screen where tapping a digit 0–9 fills the cart with every three-digit
 * number from 100 to 999 whose digits rise, or rise and end in 0, and whose digit sum ends in that
 * digit, each staked with the amount in the point field. A local balance, wlt_amt, starts as the
 * stored user's points less the cart total. Each cart entry takes its stake off that balance,
 * deleting an entry puts the stake back, and each server refresh through getUserInfo sets it
 * again. The cart list crtModelList is shared by the on-screen adapter, the preview dialog and
 * PlayGames, which posts the list and empties it on success. A background thread compares the
 * clock with closeDateTime every second and blocks the screen with a dialog once that time has
 * passed.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.core.content.ContextCompat;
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
 * Implements CrtListner so each CrtAdapter built in UpdateCartData can send delete taps back to
 * DeleteCart.
 */
public class StrSpBlkActivity extends BaseActivity implements CrtListner {
    CardView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero;
    TextView play_one,play_two,play_three,play_four,play_five,play_six,play_seven,play_eight,play_nine,play_zero;
    TextView total_bd,total_amt,title,play_date,game_type,play_time;
    EditText point;
    MaterialButton submit_btn;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    String gm_id, st_id, mrk_id;
    User user;
    SharedPrefrense sharedPrefrense;
    ImageView btn_back;
    int uid;
    LinearLayout submit_area;
    String closeDateTime;
    int colorTint;
    /**
     * playDates ("yyyy-MM-dd") is the date stored in each cart entry, play_dates ("dd/MM/yyyy") is
     * shown in the preview dialog, and show_time and market_names come from the intent for the
     * titles.
     */
    String playDates,play_dates,show_time,market_names;
    /**
     * newgame_types starts as game_types from the intent; the date picker may later set it to
     * "both", and every new cart entry carries its current value.
     */
    String game_types,gameName,gameInfo,newgame_types;
    TextView amt;
    /**
     * Spendable balance kept on the device: lowered by each cart entry in checkNum, raised again
     * in DeleteCart, and reset in setUserProfile to the stored points less total_pl_amt.
     */
    float wlt_amt=0;
    /**
     * Both dates are set by the polling loop in checkMarketStatus. closeDateTimes keeps its
     * previous value if closeDateTime fails to parse, and at first that value is the time the
     * activity was created.
     */
    Date curDate= new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_sp_blk);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inits must run before the listeners below and before getUserInfo, because it finds the
        // views and creates the sharedPrefrense instance that they use.
        Inits();
        crtModelList = new ArrayList<>();
        colorTint = ContextCompat.getColor(StrSpBlkActivity.this, R.color.colorPrimary);
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The user id from storage is parsed to an int once here and then passed into every cart
        // entry as text.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id =  getIntent().getStringExtra("st_id");
        gm_id =  getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Today's game type is the default until another date is picked.
        newgame_types = game_types;

        market_names = getIntent().getStringExtra("market_name");
        // selected so the title scrolls as a marquee
        title.setText(market_names.toUpperCase()+" STARLINE"+" (" + show_time+")");
        title.setSelected(true);

        // Empties the cart and zeroes total_pl_amt before the first balance refresh, so
        // setUserProfile subtracts nothing from the stored points.
        cleareListAndAmount();
        // Refreshes the balance from the server; the response comes later on the main thread and
        // calls setUserProfile.
        getUserInfo();
        // Starts the one-second close-time check for this screen; onDestroy interrupts it.
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time.toUpperCase());
        btn_one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An empty point field ignores the tap, so no entries are added and the card is
                // not tinted; the other nine digit buttons follow the same pattern.
                if (!point.getText().toString().equals("")) {
                    addInCart("1");
                    // The card is tinted once the tap is accepted, even if checkNum stopped
                    // partway because the balance ran short.
                    btn_one.setCardBackgroundColor(colorTint);
                    play_one.setTextColor(Color.WHITE);
                }
            }
        });

        btn_two.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("2");
                    btn_two.setCardBackgroundColor(colorTint);
                    play_two.setTextColor(Color.WHITE);
                }
            }
        });

        btn_three.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("3");
                    btn_three.setCardBackgroundColor(colorTint);
                    play_three.setTextColor(Color.WHITE);
                }
            }
        });

        btn_four.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("4");
                    btn_four.setCardBackgroundColor(colorTint);
                    play_four.setTextColor(Color.WHITE);
                }
            }
        });

        btn_five.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("5");
                    btn_five.setCardBackgroundColor(colorTint);
                    play_five.setTextColor(Color.WHITE);
                }
            }
        });

        btn_six.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("6");
                    btn_six.setCardBackgroundColor(colorTint);
                    play_six.setTextColor(Color.WHITE);
                }
            }
        });

        btn_seven.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("7");
                    btn_seven.setCardBackgroundColor(colorTint);
                    play_seven.setTextColor(Color.WHITE);
                }
            }
        });

        btn_eight.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("8");
                    btn_eight.setCardBackgroundColor(colorTint);
                    play_eight.setTextColor(Color.WHITE);
                }
            }
        });

        btn_nine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("9");
                    btn_nine.setCardBackgroundColor(colorTint);
                    play_nine.setTextColor(Color.WHITE);
                }
            }
        });

        btn_zero.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (!point.getText().toString().equals("")) {
                    addInCart("0");
                    btn_zero.setCardBackgroundColor(colorTint);
                    play_zero.setTextColor(Color.WHITE);
                }
            }

        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview built fresh on each tap from the current cart; nothing is sent until its
                // submit button is pressed.
                final Dialog dialog = new Dialog(StrSpBlkActivity.this,R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrSpBlkActivity.this));
                // The preview adapter reads the same crtModelList instance as the main list.
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrSpBlkActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 entries the list wraps its content; above 10 its height is fixed at 500
                // pixels, so the dialog stays on screen and the list scrolls.
                if(crtModelList.size()<=10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                market_name_tv.setText(market_names+" ("+show_time+" )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size()+"");
                // The stake total is summed again here from each entry's point text with
                // Integer.parseInt, the same way UpdateCartData does it, e.g. three entries of 10
                // give 30.
                int total_pl_amts = 0;
                for (int ab = 0; ab < crtModelList.size(); ab++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(ab).getPoint());
                }
                total_amt_tv.setText(total_pl_amts+"");
                // Shows the stored balance text, which does not include the cart deductions.
                wlt_before_deduction.setText(user.getPnt());
                // wlt_amt already has every cart stake taken off, so it is the balance that will
                // be left after this play, e.g. 500 stored with a 30-point cart shows 470.0.
                wlt_after_deduction.setText(wlt_amt+"");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the bid and closes the preview at once; the result is shown later
                        // by PlayGames through dialogBox.
                        PlayGames();
                        dialog.dismiss();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Used at start-up and after a successful play so that total_pl_amt and the list agree before
     * the next balance refresh.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0;
    }

    /**
     * Builds two text forms of today's date: dd/MM/yyyy for display and yyyy-MM-dd for the cart
     * entries.
     */
    private void setCurrentDate() {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat df_= new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        play_date.setText(df.format(now));
        play_dates = df.format(now);
        playDates = df_.format(now);
    }

    /**
     * Posts the whole cart in one Retrofit call; the loader opened here is closed in each of the
     * three outcomes below.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false); 
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if(response.body()!=null){
                    // Only the code "success" counts as a completed play; any other code shows the
                    // server's own message and leaves the cart as it was.
                    if(response.body().getCode().equals("success")){
                        // The cart is emptied before the refresh and redraw, so UpdateCartData
                        // finds no entries, hides the submit area and sets the counters to 0.
                        crtModelList.clear();
                        // Refreshing from the server resets wlt_amt to the new stored points,
                        // because total_pl_amt is 0 by the time that response arrives.
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    }else{
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                }else{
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
     * Offers up to four play dates: today, then the next days whose weekday flag equals "Open",
     * scanning up to 29 days ahead, and it sets play_date and newgame_types from the row that is
     * tapped.
     */
    private void showSpinnerPayDate(String mrk_id,String sun,String mon,String tue,String wed,String thu,String fri,String sat){
        List<String> playDateList = new ArrayList<String>();
        List<String> playDayList = new ArrayList<String>();

        // Weekday names for the future dates use an English locale so they match the
        // "Sunday"…"Saturday" checks below.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        String dayOfTheWeek_ = sdf_.format(d);

        // Today's date and name use the device locale; today is listed first whatever its weekday
        // flag says.
        final String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);

        // Each day from 1 to 29 ahead is checked until four dates are collected; setting i to 30
        // ends the loop.
        for (int i = 1; i < 30; i++) {
            if(playDateList.size()==4){
                i=30;
            }else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // nextDate comes from getCalculatedDate in the same dd-MM-yyyy pattern, so it
                    // parses back to that day for the weekday lookup.
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                // The day name comes from "EEEE" in an English locale, so these branches
                // match whatever the device locale is.
                if(dayNames.equals("Sunday")){
                    if(sun.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Monday")){
                    if(mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Tuesday")){
                    if(tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Wednesday")){
                    if(wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Thursday")){
                    if(thu.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Friday")){
                    if(fri.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Saturday")){
                    if(sat.equals("Open")){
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
        // The four rows are filled from indexes 0 to 3 of the lists, so the scan above must have
        // found four dates.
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
                // Both strings use dd-MM-yyyy, so this matches only when the first row, today, is
                // picked; any later date switches the type to "both".
                if(now.equals(playDateList.get(0))) {
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });
        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(1))) {
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(2))) {
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(3))) {
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });

    }
    /**
     * Returns today plus the given number of days in the given pattern; Calendar.add carries into
     * the next month and year, e.g. the last day of a month plus 1 gives the first day of the next
     * month.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Kept as a field so showCloseMarketDiloagbox and onDestroy can interrupt the polling loop.
     */
    Thread thread;
    private void checkMarketStatus(final String closeDateTime) {
        // Polls every second and shows the closed-market dialog once the close time has passed
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleep happens on the background thread; the comparison itself is posted to
                    // the main thread because it opens a dialog.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting now and parsing it back with the same pattern drops
                                // the milliseconds, so both times are compared in whole seconds.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Strictly greater, so the close dialog first appears one second
                                // after the close time shown in closeDateTime.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Interrupting the thread while it sleeps throws InterruptedException, which
                    // ends the loop here and shows its message as a toast.
                    final String message = "" + e.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrSpBlkActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupts the polling thread so its loop ends once the market is shown as closed.
        thread.interrupt();
        final AlertDialog.Builder Warning = new  AlertDialog.Builder(this);
        View vieww =  getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = vieww.findViewById(R.id.ok_btn);

        Warning.setView(vieww);
        final AlertDialog alertDialog = Warning.create();
        // The dialog cannot be dismissed by back or by an outside touch; its OK button leaves the
        // screen.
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
        if(wlt_amt>Integer.parseInt(points)){
            wlt_amt=wlt_amt-Float.parseFloat(points);
            dumyWltAmt=dumyWltAmt+Integer.parseInt(points);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Set by UpdateDummyWlt to the cart total after each redraw.
     */
    float dumyWltAmt = 0;
    /**
     * Sets dumyWltAmt to the given total: with dumyWltAmt 30 and a total of 50, the difference is
     * -20 and 30 - (-20) gives 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if(dumyWltAmt!=total_pls_amt){
            float diffrance_amt = dumyWltAmt-total_pls_amt;
            dumyWltAmt = dumyWltAmt-diffrance_amt;
        }
    }

    /**
     * Maps the digit text "0"…"9" to checkNum; any other string does nothing.
     */
    public void addInCart(String dig) {
        if(dig.equals("0")){
            checkNum(0);
        }else if(dig.equals("1")){
            checkNum(1);
        }else if(dig.equals("2")){
            checkNum(2);
        }else if(dig.equals("3")){
            checkNum(3);
        }else if(dig.equals("4")){
            checkNum(4);
        }else if(dig.equals("5")){
            checkNum(5);
        }else if(dig.equals("6")){
            checkNum(6);
        }else if(dig.equals("7")){
            checkNum(7);
        }else if(dig.equals("8")){
            checkNum(8);
        }else if(dig.equals("9")){
            checkNum(9);
        }

    }


    /**
     * Scans all three-digit numbers and adds each qualifying one to the cart as a separate bid at
     * the current point value, taking the stake off wlt_amt each time.
     */
    public void checkNum(int nn){
        for(int i=100;i<1000;i++){
            String n=String.valueOf(i);
            // Subtracting 48, the code of '0', turns each digit character into its value, e.g. 127
            // gives 1, 2 and 7.
            int a=n.charAt(0)-48;
            int b=n.charAt(1)-48;
            int c=n.charAt(2)-48;

            // ascending digits (123), or ascending with a trailing zero (120),
            // whose digit sum ends in the chosen digit
            if(a<b&&b<c || a<b&&c==0){
                int an= a+b+c;
                // The largest sum that passes is 7+8+9 = 24, so a sum has one or two digits; with
                // two, only the last digit is compared, e.g. 169 has the sum 16 and counts for
                // digit 6.
                if (String.valueOf(an).length()==2){
                    String ss = String.valueOf(an);
                    int aa=ss.charAt(1)-48;
                    if(aa==nn){
                        // The stake must not exceed the local balance; if wlt_amt equals the stake
                        // exactly, the entry is still added and the balance drops to 0.
                        if(wlt_amt>=Float.parseFloat(point.getText().toString())) {
                            wlt_amt = wlt_amt-Float.parseFloat(point.getText().toString());
                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid,mrk_id,gameName,gameInfo);
                        }else{
                            Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            // The scan stops at the first number that can't be paid for; entries
                            // added before it stay in the cart with their stakes already deducted.
                            return;
                        }
                    }
                }else{
                    // Sums below 10 are compared whole: 123 has the sum 6 and counts for digit 6,
                    // and since a is at least 1 no sum is 0, so digit 0 matches only the sums 10
                    // and 20, such as 127 or 190.
                    int ss = an;
                    if(ss==nn){
                        if(wlt_amt>=Float.parseFloat(point.getText().toString())) {
                            wlt_amt = wlt_amt-Float.parseFloat(point.getText().toString());
                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid,mrk_id,gameName,gameInfo);
                        }else{
                            Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one cart entry and redraws at once, so a single digit tap redraws the list once for
     * each number it adds.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        // Each entry stores the user id, market, st_id, gm_id, the fixed labels "StarLine" and
        // "automatic", the number and stake, the yyyy-MM-dd date and Variables.app_id.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id,gm_id, "StarLine",""+gameType,""+gamename,""+gameinfo,"automatic",""+single_digits,""+points,"","","","","" + dateTime,""+ Variables.app_id));
        UpdateCartData();
    }

    /**
     * Sum of the stakes in the cart, worked out again in full on each redraw.
     */
    float total_pl_amt = 0;
    private void UpdateCartData() {
        // A new adapter is attached on each call, with this activity as its CrtListner so deletes
        // arrive in DeleteCart.
        crtAdapter = new CrtAdapter(StrSpBlkActivity.this, crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i=0; i<crtModelList.size();i++){
            total_pl_amt = total_pl_amt+Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // Both branches update the counters the same way; only the submit area's visibility
        // depends on whether the stakes add up to more than 0.
        if(total_pl_amt!=0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }else{
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }
        // Brings dumyWltAmt up to date with the new cart total after every change.
        UpdateDummyWlt(total_pl_amt);
    }

    private void Inits() {
        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);
        // Both the third card and its label use ids spelled "tree" in the layout.
        btn_three = findViewById(R.id.btn_tree);
        btn_four = findViewById(R.id.btn_four);
        btn_five = findViewById(R.id.btn_five);
        btn_six = findViewById(R.id.btn_six);
        btn_seven = findViewById(R.id.btn_seven);
        btn_eight = findViewById(R.id.btn_eight);
        btn_nine = findViewById(R.id.btn_nine);
        btn_zero = findViewById(R.id.btn_zero);

        play_one = findViewById(R.id.one_play);
        play_two = findViewById(R.id.two_play);
        play_three = findViewById(R.id.tree_play);
        play_four = findViewById(R.id.four_play);
        play_five = findViewById(R.id.five_play);
        play_six = findViewById(R.id.six_play);
        play_seven = findViewById(R.id.seven_play);
        play_eight = findViewById(R.id.eight_play);
        play_nine = findViewById(R.id.nine_play);
        play_zero = findViewById(R.id.zero_play);
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        point = findViewById(R.id.point);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        play_time = findViewById(R.id.play_time);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        // setUserProfile below reads the stored user from this instance, so it has to be created
        // first.
        sharedPrefrense =  new SharedPrefrense(this);
        setUserProfile();

    }

    /**
     * This sets wlt_amt to the stored balance less the cart total, so any points deducted locally
     * for cart entries stay deducted whenever the profile is refreshed.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The points are kept as text on the stored user and parsed as a float here.
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt =  amts - total_pl_amt;
        // The header shows the full stored balance, e.g. "500.0", while wlt_amt, which is used for
        // the checks, would be 380.0 with a 120-point cart.
        amt.setText(amts+"");
    }

    /**
     * Fetches the user from the server by the stored user id and app id, and the response replaces
     * the stored balance.
     */
    public void getUserInfo(){
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null body is not saved; otherwise setUserProfile reads it back from storage.
                User user = response.body();
                if(user == null){
                    return;
                }
                // Saved first because setUserProfile reads the user back from storage, not from
                // the response.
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
        // Removed only after its stake has been read; position is the adapter index, so it has to
        // be within the current list.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String msg = intent.getStringExtra("message");
        // Only broadcasts whose "forWhere" extra is "balance" trigger a refresh; all others are
        // ignored.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Fetches the balance again each time the screen resumes, so the header and wlt_amt pick
        // up changes made while it was hidden.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the one-second loop when the screen is destroyed, so it no longer posts work to
        // this activity.
        if(thread != null){
            thread.interrupt();
        }
        super.onDestroy();
    }
}
