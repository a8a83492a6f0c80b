/*
 * Lets a user build a cart of three-digit Starline entries for one market and submit the whole
 * cart in a single request. Typed digits are checked against a list built once in generateNumber.
 * An add that passes validation goes through checkBalance, which takes the points out of the local
 * running wallet wlt_amt, and InsertDataTmpData then appends a CrtModel before UpdateCartData
 * redraws the list and totals. The add, delete, preview and submit paths all share the cart list,
 * wlt_amt and total_pl_amt. Each balance refresh through getUserInfo resets wlt_amt to the server
 * balance less the cart total. A background thread checks the close time once a second; once that
 * time has passed, it blocks the screen with a dialog whose only button leaves it.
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

/**
 * Registered as the CrtListner handed to each CrtAdapter, so a row deletion in the list comes back
 * through DeleteCart.
 */
public class StrDpActivity extends BaseActivity implements CrtListner {

    /**
     * play_date shows the dd/MM/yyyy date and amt shows the full stored balance. total_bd and
     * total_amt show the cart's entry count and point total.
     */
    TextView play_date, play_time, game_type, total_bd, total_amt,amt,title;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn, submit_btn;
    RecyclerView recyclerView;
    LinearLayout submit_area;
    ImageView btn_back;

    /**
     * Reused by the close-time check. If a parse fails, the value from the previous tick, or the
     * one set at construction, stays in place and is what gets compared.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * The close-time polling thread. It is interrupted when the close dialog appears and in
     * onDestroy.
     */
    Thread thread;
    User user;
    /**
     * Taken from the launching Intent, except play_dates and playDates. setCurrentDate fills those
     * with today's date, as dd/MM/yyyy for display and yyyy-MM-dd for entries. newgame_types
     * starts equal to game_types and is the game type stamped on each new entry.
     */
    String st_id, gm_id, mrk_id, closeDateTime, game_types, newgame_types, gameName, gameInfo, show_time, market_names,play_dates,playDates;

    SharedPrefrense sharedPrefrense;
    int uid;

    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;

    /**
     * wlt_amt is the balance left after the entries added so far. Each refresh from stored user
     * data resets it to the saved points less the cart total.
     */
    float wlt_amt = 0;
    /**
     * Running sum of the points accepted by checkBalance. UpdateDummyWlt snaps it back to the cart
     * total after every cart change.
     */
    float dumyWltAmt = 0;
    /**
     * Cart point total. UpdateCartData recomputes it from scratch and cleareListAndAmount zeroes
     * it. setUserProfile subtracts it from the stored balance.
     */
    float total_pl_amt = 0;
    /**
     * Every accepted three-digit value. generateNumber fills it once, and it serves both as the
     * dropdown source and for validation.
     */
    List<String> numberList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_dp);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // numberList has to exist before generateNumber runs. Inits must come first because
        // generateNumber attaches its adapter to the digit view that Inits looks up.
        numberList=new ArrayList<>();
        Inits();
        // The cart list is created after Inits. That order works because setUserProfile, called
        // inside Inits, only reads total_pl_amt, which is still 0 here.
        crtModelList = new ArrayList<>();
        generateNumber();
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must parse as an int; otherwise parseInt throws and the screen fails
        // to open.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types=game_types;
        market_names = getIntent().getStringExtra("market_name");
        // The market_name extra must be present, since a null value would throw on toUpperCase.
        title.setText(market_names.toUpperCase() + " STARLINE (" + show_time + ")");
        title.setSelected(true);
        cleareListAndAmount();
        // getUserInfo refreshes the balance asynchronously, while checkMarketStatus starts the
        // one-second close-time polling straight away.
        getUserInfo();
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time);

        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Validation fires only when the text is exactly three characters long. Shorter
                // input is left alone until the add button checks it.
                if (digit.getText().toString().length()==3){
                    // Example: typing 112 finds it in numberList and moves focus to the points
                    // field. Typing 123 does not find it and shows the error.
                    if (checkNumberExist(digit.getText().toString())){
                        point.requestFocus();
                    }else {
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
                // Only a three-character value that is present in numberList gets past this check.
                if (single_digits.length() != 3 || !checkNumberExist(single_digits)) {
                    digit.setError("Invalid Pana !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }
                else if (single_digits.equals("")) {
                    digit.setError("Digit Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                } else if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    // checkBalance also deducts the points from the local wallet when it returns
                    // true. The network and minimum checks after it restore that amount.
                    if (checkBalance(points)) {
                        if (isInternetConnction()) {
                            // Example: with wlt_amt at 200 and points of 5, checkBalance drops the
                            // wallet to 195, this branch adds the 5 back and shows the minimum
                            // message. Points of 10 would instead be added to the cart.
                            if(Integer.parseInt(points)>=10){
                                InsertDataTmpData(playDates,newgame_types, single_digits, points, uid, mrk_id, gameName, gameInfo);
                            }else {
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
                        // Also reached when the points equal the balance exactly, because
                        // checkBalance needs the wallet to be strictly larger.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a preview that shows the cart, its totals and the balance before and
                // after. Only the preview's own submit button sends the cart.
                Dialog dialog = new Dialog(StrDpActivity.this, R.style.AlertDialogTheme);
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

                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrDpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrDpActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows, the list wraps its content. Beyond that it is fixed at 500
                // pixels, so longer carts scroll inside a fixed height.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names + " (" + show_time + " )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");
                // The total is summed again from the entries instead of being read from
                // total_pl_amt. Each point string must parse as an int.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                   int  amts = Integer.parseInt(crtModelList.get(i).getPoint());
                   total_pl_amts=total_pl_amts+amts;
                }
                total_amt_tv.setText(total_pl_amts+"");
                // The before value comes from the user object's stored points. The after value
                // comes from the running wallet, which already has the cart deducted.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames runs asynchronously, so the preview closes right away while
                        // the loader stays up until the response arrives.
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

    private void generateNumber(){
        // Keeps each value from 100 to 999 whose digits a, b and c fit one of four patterns; 90
        // values pass.
        for(int i=100;i<1000;i++){
            String n=String.valueOf(i);
            int a = n.charAt(0) - '0';
            int b = n.charAt(1) - '0';
            int c = n.charAt(2) - '0';

            // Examples: 112 passes as a==b with b<c, 122 as a<b with b==c, 300 as b and c both 0,
            // and 440 as a==b with c equal to 0. Values such as 111 and 123 match none of the
            // patterns and are left out.
            if(( a==b && b<c )||
                    (a<b && b==c )||
                    (b==0 && c==0)||
                    (a==b && c==0)) {
               numberList.add(String.valueOf(i));
            }
        }
        // The dropdown suggests matches from the same list that validation uses.
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item,numberList);
        digit.setAdapter(arrayAdapter);
    }

    /**
     * Scans numberList in order and returns true on the first equal string. A null num gives
     * false.
     */
    public boolean checkNumberExist(String num){
        boolean exist=false;
        for(int i=0;i<numberList.size();i++){
            String nn=numberList.get(i);
            if(nn.equals(num)){
                exist=true;
                break;
            }
        }
        return exist;
    }

    /**
     * Does not touch wlt_amt. The next setUserProfile recomputes it from the stored balance less
     * this zeroed total.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    private void setCurrentDate() {
        // Both formats use the default locale and the device clock at the moment onCreate runs.
        DateFormat dateFormat=new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat1=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date();
        play_date.setText(dateFormat.format(date));
        play_dates=dateFormat.format(date);
        playDates=dateFormat1.format(date);
    }

    private void PlayGames() {
        // The whole cart goes out in one request, with each CrtModel carrying the values set in
        // InsertDataTmpData.
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if(response.body()!=null){
                    // Only a code of success clears the cart. Any other code, or a missing body,
                    // keeps the entries and the deducted wlt_amt as they were.
                    if (response.body().getCode().equals("success")){
                        crtModelList.clear();
                        // getUserInfo is asynchronous. Meanwhile UpdateCartData, working on the
                        // now empty list, hides the submit area and zeroes total_pl_amt and
                        // dumyWltAmt. When the balance arrives, setUserProfile sets wlt_amt to the
                        // new stored points less 0.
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
                   // Network failures and response conversion errors both end here, again leaving
                   // the cart intact.
                   dialogBox.CloseLoader();
                   dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
            }
        });
    }

    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayName_ = sdf_.format(date);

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
                // Day names are matched against English names, and they are formatted with an
                // English locale, so later days match whatever the device locale is.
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
        Dialog dialog = new Dialog(StrDpActivity.this, R.style.AlertDialogTheme);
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
        d_first_day.setText(playDayList.get(0) + "");
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1) + "");
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2) + "");
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3) + "");

        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Adds the given number of days to the current date with Calendar, so month and year
     * boundaries roll over. Example: 30-12 plus 3 days in dd-MM-yyyy gives 02-01 of the next year.
     * Formatting uses the default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String closeDateTime) {
        // closeDateTime must follow this dd-MM-yyyy HH:mm:ss pattern to parse.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Checks once a second. The comparison is posted to the UI thread because it
                    // may show a dialog.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting and then parsing the current time drops the
                                // milliseconds. Example: with a close time of 18:00:00, a tick at
                                // 18:00:00.700 compares equal and does nothing, while the tick at
                                // 18:00:01 shows the dialog.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Toasts need the main looper, this thread has none
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Interrupting the thread while it sleeps, as showCloseMarketDiloagbox
                            // and onDestroy do, also lands in this catch, so the toast shows that
                            // exception's message.
                            Toast.makeText(StrDpActivity.this, e.getMessage() + "", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops later sleep cycles from queuing more checks.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Neither a touch outside nor the back button dismisses it, so the OK button, which leaves
        // the screen, is the only way out.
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
        // The comparison is strict. With wlt_amt at 100, points of 100 are refused and 99 are
        // accepted, leaving 1. On success the points come off wlt_amt at once, before the entry is
        // in the cart.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Leaves dumyWltAmt equal to total_pls_amt whenever the two differ. Example: 150 against 100
     * gives a difference of 50, so dumyWltAmt becomes 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = (dumyWltAmt - total_pls_amt);
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Appends one entry and redraws the cart. No balance check happens here, because the add
     * handler has already taken the points off through checkBalance.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo
    ) {
        // The arguments are positional: uid, then mrk_id, st_id and gm_id, the constant StarLine,
        // then game type, name and info. After those come the constant automatic, the digits and
        // points, four empty strings, the play date and the app id.
        crtModelList.add(new CrtModel(
                uid + "",
                mrk_id,
                st_id,
                gm_id,
                "StarLine",
                gameType + "",
                gamename + "",
                gameinfo + "",
                "automatic",
                single_digits + "",
                points + "",
                "",
                "",
                "",
                "",
                dateTime + "",
                "" + Variables.app_id));
        UpdateCartData();
    }


    private void UpdateCartData() {
        // The adapter is rebuilt from the current list on every change.
        crtAdapter = new CrtAdapter(StrDpActivity.this, crtModelList, String.valueOf(uid), gameName, StrDpActivity.this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        // Each stored point string must parse as an int. The sum goes into total_pl_amt, which
        // setUserProfile later subtracts from the balance.
        for (int i = 0; i < crtModelList.size(); i++) {
            int  amts = Integer.parseInt(crtModelList.get(i).getPoint());
            total_pl_amt=total_pl_amt+amts;
        }
        // Both branches set the same count and total. Only the submit area's visibility differs:
        // it is shown while the total is nonzero.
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
        // The inputs are also cleared after a delete or a successful submit, not only after an
        // add.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * Looks up the views, then reads the stored user so that amt and wlt_amt are set before any
     * entry can be added.
     */
    private void Inits() {
        play_date = findViewById(R.id.play_date);
        play_time = findViewById(R.id.play_time);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(StrDpActivity.this);
        setUserProfile();
    }

    private void setUserProfile() {
        // Reassigns the user field as well, so the preview's balance-before value reads the latest
        // saved points.
        user = sharedPrefrense.getUser();
        // The stored points must parse as a float. The points of entries still in the cart stay
        // deducted.
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(wlt_amt+"");
        // Example: stored points of 500 with 120 in the cart show 500.0 in amt and leave wlt_amt
        // at 380.
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user1 = sharedPrefrense.getUser();
        // Looks the user up by the stored user's getUserid value, not by the ur_id parsed in
        // onCreate.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user1.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // If the body is null, nothing is saved and the stored user stays.
                User user = response.body();
                if (user == null) {
                    return;
                }
                // The user must be saved before setUserProfile runs, because setUserProfile reads
                // the user back from storage.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            // A failed refresh is ignored, and wlt_amt keeps its current value.
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // position must be a valid index into crtModelList. The points are read before the entry
        // is removed.
        crtModelList.remove(position);
        // UpdateCartData recomputes the total and snaps dumyWltAmt to it.
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String messages = intent.getStringExtra("message");
        String forWheres = intent.getStringExtra("forWhere");
        // The forWhere extra must be present. Any value other than balance is ignored.
        if (forWheres.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // The balance is refreshed every time the screen returns to the foreground, which resets
        // the local running wallet, less the cart total.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The thread is null only if onCreate never reached checkMarketStatus.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
