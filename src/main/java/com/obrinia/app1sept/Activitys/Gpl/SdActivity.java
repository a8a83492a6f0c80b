/*
 * Screen for building and submitting a cart of digit-and-points entries on one market. The
 * launching intent supplies the market, game, session times and weekday flags, and the stored user
 * supplies the id and balance. Each new entry is checked against a local wallet figure, wlt_amt,
 * which is lowered when an entry is accepted and raised again when it is refused or deleted.
 * Accepted entries go into crtModelList and are redrawn by UpdateCartData. Submitting sends the
 * whole list in one request and, on success, empties it and reloads the balance from the server. A
 * background thread checks the clock every second and blocks the screen once the market's relevant
 * time has passed.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
 * Implements CrtListner so the cart adapter, which receives this activity as its last constructor
 * argument, can call DeleteCart.
 */
public class SdActivity extends BaseActivity implements CrtListner {

    TextView play_date, game_type,total_bd,total_amt,title,amt;
    EditText digit,point;
    MaterialButton add_btn,submit_btn;
    /**
     * game_types is the market's session kind from the intent; newgame_types is the session the
     * user has picked, and it is the value each cart entry records.
     */
    String newgame_types,game_types,mrk_id,gm_id,openDateTime,closeDateTime,gameName,gameInfo;
    String market_names;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Local running balance: the stored balance minus the points already in the cart.
     */
    float wlt_amt=0.0f;
    Thread thread;
    /**
     * These three are reassigned on each tick of the market-status check; if one parse fails, that
     * field keeps its previous value.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    int uid;
    LinearLayout submit_area;
    List<CrtModel> crtModelList;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    /**
     * Grows by each accepted entry's points in checkBalance and is set back to the cart total by
     * UpdateDummyWlt each time the cart is redrawn.
     */
    float dumyWltAmt=0.0f;
    float total_pl_amt=0.0f;
    CardView select_gms_type;
    ImageView btn_back;
    /**
     * playDates uses yyyy-MM-dd and goes into each cart entry; play_dates uses dd/MM/yyyy and is
     * shown in the preview dialog.
     */
    String playDates,play_dates;
    /**
     * Per-weekday market flags from the intent; showSpinnerPayDate counts a day as open only when
     * its flag equals "Open" exactly.
     */
    String Sun,Mon,Tue,Wed,Thu,Fri,Sat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd);
        //-----Init RecyclerView-----
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(SdActivity.this));
        // Inits must run before setCurrentDate and the setText calls below, because it binds the
        // views they write to; it also loads the stored balance into wlt_amt.
        Inits();

        // Created before cleareListAndAmount and before any add or submit reads it.
        crtModelList = new ArrayList<>();

        Sun=getIntent().getStringExtra("Sun");
        Mon=getIntent().getStringExtra("Mon");
        Tue=getIntent().getStringExtra("Tue");
        Wed=getIntent().getStringExtra("Wed");
        Thu=getIntent().getStringExtra("Thu");
        Fri=getIntent().getStringExtra("Fri");
        Sat=getIntent().getStringExtra("Sat");

        setCurrentDate();

        user=SharedPrefrense.getmInstance(SdActivity.this).getUser();
        // The stored user id must parse as an int; it is turned back into a string for each cart
        // entry.
        uid= Integer.parseInt(user.getUr_id());

        mrk_id=getIntent().getStringExtra("mrk_id");
        gm_id=getIntent().getStringExtra("gm_id");
        openDateTime=getIntent().getStringExtra("openDateTime");
        closeDateTime=getIntent().getStringExtra("closeDateTime");
        game_types=getIntent().getStringExtra("game_types");
        gameName=getIntent().getStringExtra("gameName");
        gameInfo=getIntent().getStringExtra("gameInfo");
        // Any value other than "both" sets the session to Close, and the session picker below does
        // nothing for such markets.
        if((game_types).equals("both")){
            newgame_types="Open";
            game_type.setText("OPEN");
        }else {
            newgame_types="Close";
            game_type.setText("CLOSE");
        }

        market_names=getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        cleareListAndAmount();
        // Asynchronous; when a user comes back, its callback resets wlt_amt through
        // setUserProfile.
        getUserInfo();

        // Starts the once-a-second market check; the thread is interrupted in onDestroy or when
        // the closed-market dialog appears.
        checkMarketStatus(openDateTime,closeDateTime,game_types);


        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only markets with both sessions can switch between Open and Close.
                if (game_types.equals("both")){
                    final Dialog dialog = new Dialog(SdActivity.this,R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    TextView open_tv=dialog.findViewById(R.id.open_tv);
                    TextView close_tv=dialog.findViewById(R.id.close_tv);
                    ImageView btn_close_dialog=dialog.findViewById(R.id.btn_close_dialog);
                    RelativeLayout btnOpen=dialog.findViewById(R.id.btn_open);
                    RelativeLayout btnClose=dialog.findViewById(R.id.btn_close);

                    open_tv.setText(market_names+" OPEN");
                    close_tv.setText(market_names+" CLOSE");

                    btnOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("OPEN");
                            newgame_types="Open";
                            dialog.dismiss();
                        }
                    });

                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            game_type.setText("CLOSE");
                            newgame_types="Close";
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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Focus moves to the points field after exactly one character. Clearing the field
                // in UpdateCartData leaves length zero, so no jump happens then.
                if (digit.getText().toString().length()==1){
                   point.requestFocus();
                }
            }
        });

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_Digits=digit.getText().toString();
                String points=point.getText().toString();
                if (single_Digits.equals("")){
                    digit.setError("Single Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);

                }else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);

                }else if(checkBalance(points)){
                    if (isInternetConnction()){
                        if (Integer.parseInt(points)>=10){
                            InsertDataTmpData(playDates,newgame_types,single_Digits,points,uid,mrk_id,gameName,gameInfo);
                        }else{
                            wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                            point.setError("Minimum 10 Rs Play !");
                            point.requestFocus();
                            point.setFocusable(true);
                        }
                    }else {
                        wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                        showNoNetworkConnection();
                    }


                }else{
                    // Reached when the points equal or exceed the local balance; nothing was
                    // deducted in this case.
                    dialogBox.ShowDialogBox("Insufficient point Check...","error");
                }
            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview reads the cart as it stands; nothing is sent until the dialog's
                // submit button is pressed.
                final Dialog dialog = new Dialog(SdActivity.this,R.style.AlertDialogTheme);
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
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(SdActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(SdActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams=cartRecyclerView.getLayoutParams();
                // With up to ten entries, the list wraps its content; above that it is fixed at
                // 500 pixels and scrolls inside that height.
                if (crtModelList.size()<=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());
                // Sums the entries' points as integers, so each stored point string must parse as
                // an int; for example, 10, 20 and 50 give 80.
                int total_pl_amts=0;
                for (int i=0;i<crtModelList.size();i++){
                    total_pl_amts+=Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // The before figure is the stored balance string. The after figure is the local
                // wlt_amt, which already excludes the cart entries.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is only enqueued here; its result is reported later through
                        // the loader and dialog box.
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
     * Also zeroes total_pl_amt, which setUserProfile subtracts from the balance.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0.0f;
    }

    /**
     * Formats the same instant twice; the two strings differ in separator and in day, month and
     * year order.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates=dateFormat.format(date);
        playDates=dateFormat2.format(date);
    }

    /**
     * Shows a loader, posts the whole cart in one call, and closes the loader on every outcome:
     * success, another code, an empty body or a network failure.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body closes the loader and shows the play error.
                if (response.body() != null){
                    // On success, the steps run in this order: empty the list, start an async
                    // balance reload, redraw the empty cart (hiding the submit area and clearing
                    // the inputs), then zero the total. When the reload's callback runs
                    // setUserProfile, total_pl_amt is 0, so wlt_amt becomes the server balance.
                    if (response.body().getCode().equals("success")){
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    }else {
                        // Any other code keeps the cart unchanged, so the user can edit it or try
                        // again.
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
     * Collects today plus up to three following open days from the next 29, shows them in a
     * four-row dialog, and on a tap writes the chosen date to the label and sets the session type.
     * playDateList and playDayList are filled in step, so equal indices match.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList=new ArrayList<>();
        List<String> playDayList=new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d_ = new Date();
        sdf_.format(d_);
        // Today's date in the same dd-MM-yyyy pattern as the candidate dates, so the row handlers
        // can tell by string equality whether today was picked.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);

        // Today plus the following days whose market is open, up to four entries
        for (int i=1;i<30;i++){
            // Setting i to 30 ends the loop once four dates are held. For example, if today is
            // Monday, Tuesday is closed and the other days are open, the list becomes Monday,
            // Wednesday, Thursday, Friday.
            if (playDateList.size()==4){
                i=30;           }
             else {
                Date nextDates = new Date();
                // The date is formatted and then parsed back only to get a Date for the weekday
                // formatter; if parsing fails, nextDates stays at the current time.
                String nextDate=getCalculatedDate("dd-MM-yyyy",i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Weekday names come from an English formatter and are compared with English names,
                // so a date is added only when the formatted name matches one of them.
                String dayNames = sdf_.format(nextDates);
                if(dayNames.equals("Sunday")){
                    if (sun.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Monday")){
                    if (mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Tuesday")){
                    if (tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Wednesday")){
                    if (wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Thursday")){
                    if (thu.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Friday")){
                    if (fri.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")){
                    if (sat.equals("Open")) {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }

        final Dialog dialog = new Dialog(SdActivity.this,R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        LinearLayout d_first_row,d_second_row,d_third_row,d_fourth_row;
        TextView d_first,d_second,d_third,d_fourth;
        TextView d_first_day,d_second_day,d_third_day,d_fourth_day;

        d_first_row=dialog.findViewById(R.id.d_first_row);
        d_second_row=dialog.findViewById(R.id.d_second_row);
        d_third_row=dialog.findViewById(R.id.d_third_row);
        d_fourth_row=dialog.findViewById(R.id.d_fourth_row);

        d_first=dialog.findViewById(R.id.d_first);
        d_second=dialog.findViewById(R.id.d_second);
        d_third=dialog.findViewById(R.id.d_third);
        d_fourth=dialog.findViewById(R.id.d_fourth);

        d_first_day=dialog.findViewById(R.id.d_first_day);
        d_second_day=dialog.findViewById(R.id.d_second_day);
        d_third_day=dialog.findViewById(R.id.d_third_day);
        d_fourth_day=dialog.findViewById(R.id.d_fourth_day);

        // The rows read indices 0 to 3, so this expects the loop to have found four dates.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        // Picking today keeps the market's own session type; any later date sets newgame_types to
        // "both". The same rule holds for all four rows.
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(0))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";
                }

                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });
        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(1))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(1));
               dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(2))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(3))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });


    }

    /**
     * Adds the given number of days to the current time and formats the result: 0 gives today and
     * 1 gives tomorrow. Calendar rolls over month and year ends, so adding 1 on a month's last day
     * gives the 1st of the next month.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime,String game_types) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // The thread only sleeps; all parsing, comparing and dialog work is posted to the UI
        // thread, which is the only thread that uses formatter.
        thread=new Thread(){
            @Override
            public void run() {
                try {
                    while (!isInterrupted()){
                        // An interrupt during this sleep throws InterruptedException, and the
                        // catch below turns it into a toast. An interrupt between sleeps ends the
                        // loop at the isInterrupted check instead.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current time is formatted to the same pattern and parsed
                                // back, which drops milliseconds so it compares in whole seconds,
                                // like the session times.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Both-session markets are blocked once the open time has passed,
                                // and the others once the close time has passed. The test is
                                // strict: with an open time of 10:00:00, the dialog appears at
                                // 10:00:01, not at 10:00:00.
                                if (game_types.equals("both")){
                                    if (curDate.getTime() > openDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }else {
                                    if (curDate.getTime() > closeDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }

                            }
                        });

                    }
                }catch (Exception e){
                    // A Toast must be shown from the UI thread, so the message is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SdActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops further polling, so this dialog is not built again on the next
        // tick.
        thread.interrupt();

        AlertDialog.Builder warning = new AlertDialog.Builder(SdActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn=view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Back and outside touches cannot dismiss this dialog; the OK button is the only way out,
        // and it leaves the screen.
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
     * Accepts only when wlt_amt is strictly greater than the points, and deducts them right away;
     * a balance of 50 accepts 49 but refuses 50. A caller that later refuses the entry must add
     * the amount back.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt>Integer.parseInt(points)){
            wlt_amt=wlt_amt-Float.parseFloat(points);
            dumyWltAmt+=Integer.parseInt(points);
            return true;
        }else {
            return false;
        }
    }
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt!=total_pls_amt){
            // Subtracting the difference brings dumyWltAmt back to total_pls_amt; for example, 150
            // and 100 give a difference of 50 and a result of 100.
            float diffrance_amt=dumyWltAmt-total_pls_amt;
            dumyWltAmt=dumyWltAmt-diffrance_amt;
        }
    }


    private void InsertDataTmpData(String play_date, String gms_type, String key_digits, String key_point, int uid,String mrk_id,String game_name,String gameInfo) {
        // Each entry holds the user id, market, game, picked session, digit, points and the
        // yyyy-MM-dd play date, plus the fixed values "MainGame" and "automatic". gm_id comes from
        // the field, not a parameter.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame", ""+gms_type, ""+game_name, ""+gameInfo,"automatic",""+key_digits, ""+key_point, "", "", "", "", ""+play_date, ""+ Variables.app_id));
        UpdateCartData();
    }

    private void UpdateCartData() {

        // A new adapter is built over the same list on each call and is given this activity as the
        // CrtListner for deletes.
        crtAdapter = new CrtAdapter(SdActivity.this, crtModelList,String.valueOf(uid),gameName,SdActivity.this);
        recyclerView.setAdapter(crtAdapter);

        // The total is recomputed from scratch, so adds, deletes and clears all give the right
        // figure.
        total_pl_amt=0;
        for (int i=0;i<crtModelList.size();i++){
            total_pl_amt+=Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area shows only while the cart holds some points; both branches still refresh
        // the count and total labels.
        if (total_pl_amt!=0){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);

        }else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }
        UpdateDummyWlt(total_pl_amt);
        // Clears both inputs and returns focus to the digit field, ready for the next entry.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();


    }

    /**
     * Binds every view the other methods use and loads the stored balance; onCreate calls it once,
     * before any view field is read.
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
        select_gms_type=findViewById(R.id.select_gms_type);
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        sharedPrefrense=new SharedPrefrense(SdActivity.this);
        setUserProfile();
    }

    /**
     * Resets wlt_amt to the stored balance less the points already in the cart, so local
     * deductions made by checkBalance are kept.
     */
    private void setUserProfile() {
        user=sharedPrefrense.getUser();
        wlt_amt=Float.parseFloat(user.getPnt());
        // The label shows the full stored balance; only wlt_amt has the cart deducted. For
        // example, a stored 500 with 120 in the cart shows 500 and leaves wlt_amt at 380.
        amt.setText(""+wlt_amt);
        wlt_amt=wlt_amt-total_pl_amt;

    }

    /**
     * Fetches the user by id and app id. A non-null body is saved to preferences and applied by
     * setUserProfile; a null body or a failure leaves the current balance unchanged.
     */
    public void getUserInfo() {

        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if (user == null){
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
        // The refund must come before removal, because it reads the entry at this position;
        // UpdateCartData then redraws the cart and recomputes the total.
        crtModelList.remove(position);
        UpdateCartData();

    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere=intent.getStringExtra("forWhere");
        // Only the "balance" value of forWhere triggers a refresh; other values are ignored.
        if (forWhere.equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Reloads the balance each time the screen returns to the front; on first start this
        // repeats the request made in onCreate.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling thread so it no longer posts work to a destroyed activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
