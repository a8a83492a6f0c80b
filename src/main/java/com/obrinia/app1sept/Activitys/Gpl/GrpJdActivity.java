/*
 * Lets a user build a cart of two-digit bids for one market and game, keep a local wallet figure
 * in step with that cart, and submit the cart. Pressing the add button expands the entered pair
 * into every pair whose digit sum ends in the same digit, and adds one cart entry per pair for as
 * long as the wallet covers the points. The wallet starts from the cached user balance, drops with
 * each added entry, rises when an entry is deleted, and is reset from the server through
 * getUserInfo after a submission, on resume and on a balance broadcast. The cart is posted as one
 * list, and a background ticker running once a second closes the screen after the market's open or
 * close time has passed.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.annotation.SuppressLint;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CrtListner so that CrtAdapter can call DeleteCart when the user removes an entry from
 * the list.
 */
public class GrpJdActivity extends BaseActivity implements CrtListner {
    TextView play_date, game_type, total_bd, total_amt, amt,title;
    AutoCompleteTextView digit;

    MaterialButton add_btn, submit_btn;
    ImageView btn_back;
    LinearLayout submit_area;
    EditText point;
    SharedPrefrense sharedPrefrense;
    User user;

    /**
     * Local wallet, equal to the stored balance minus the points of every entry in the cart.
     * addInCart lowers it, DeleteCart raises it and setUserProfile resets it.
     */
    float wlt_amt = 0;
    CrtAdapter crtAdapter;
    /**
     * Cart entries that are shown in the list and posted as they are by PlayGames. UpdateCartData
     * must run after every change so that the totals and the submit area stay in step.
     */
    List<CrtModel> crtModelList;
    Date curDate = new Date();
    /**
     * The market ticker parses these on the UI thread every second. They start at construction
     * time and keep their last value if a parse fails.
     */
    Date openDateTimes = new Date(), closeDateTimes = new Date();
    int uid;
    String mrk_id, gm_id, openDateTime, closeDateTime;
    /**
     * Market-status ticker, started in onCreate and interrupted when the close dialog appears and
     * in onDestroy.
     */
    Thread thread;
    RecyclerView recyclerView;
    /**
     * All 100 zero-padded pairs from "00" to "99", filled once by generateNumber. They serve
     * autocomplete, pair validation and the pair expansion in addInCart.
     */
    List<String> numberList;
    /**
     * playDates holds the yyyy-MM-dd form and goes into each cart entry. play_dates holds the
     * dd/MM/yyyy form and is shown in the preview dialog.
     */
    String  playDates,play_dates, market_names;
    /**
     * total_pl_amt is the sum of the cart's points and is recomputed by UpdateCartData.
     * UpdateDummyWlt sets dumyWltAmt to that same sum.
     */
    float dumyWltAmt = 0, total_pl_amt = 0;
    String Sun;
    String Mon;
    String Tue ;
    String Wed ;
    String Thu;
    String Fri;
    String Sat;
    String game_types;

    /**
     * Game type stamped on new cart entries. It starts as the intent's game_types, and choosing a
     * later date in the date picker sets it to "both".
     */
    String newgame_types;
    String gameName,gameInfo;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grp_jd);
         recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        // Inits must run before generateNumber and setCurrentDate, because both use views it
        // binds.
        Inits();
        crtModelList = new ArrayList<>();

        generateNumber();

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue  = getIntent().getStringExtra("Tue");
        Wed  = getIntent().getStringExtra("Wed");
        Thu  = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // parseInt throws NumberFormatException if the stored user id is not numeric.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
         gameName= getIntent().getStringExtra("gameName");
         gameInfo = getIntent().getStringExtra("gameInfo");

        newgame_types=game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);

        // Starts with an empty cart and a zero total before the first wallet refresh arrives.
        cleareListAndAmount();
        getUserInfo();
        // openDateTime, closeDateTime and game_types come from the intent and are read on every
        // tick. They must therefore be non-null, and the times must be in dd-MM-yyyy HH:mm:ss form
        // for the comparison to work.
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a complete two-character entry is checked. Any two digits match numberList,
                // so only entries containing other characters fail. A valid pair moves focus to
                // the points field.
                if (digit.getText().toString().length() == 2) {
                    if (checkNumberExist(digit.getText().toString())) {
                        point.requestFocus();
                    } else {
                        digit.setError("Invalid Jodi !");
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
                if (single_digits.length() != 2) {
                    digit.setError("Invalid Jodi !");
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
                } else if (isInternetConnction()) {
                    // parseInt throws on text that is not an integer. A value below 10 is rejected
                    // before anything is added.
                    if (Integer.parseInt(points) >= 10) {
                        addInCart();
                    } else {
                        point.setError("Minimum 10 Rs Play !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(GrpJdActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(GrpJdActivity.this));
                // The preview uses the same crtModelList as the main list, so it shows exactly the
                // entries that PlayGames will post.
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(GrpJdActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                // LayoutParams heights are in pixels, so a cart of more than ten entries is held
                // to 500 pixels and scrolls inside that space.
                if (crtModelList.size() <= 10) {
                    // Short lists wrap their content
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    // Set a fixed height
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());
                // The total is recomputed here with parseInt instead of being taken from
                // total_pl_amt, so it prints without a decimal part. Entries of 10 and 20 show
                // "30" here, while total_amt shows "30.0".
                int total_pl_amts = 0;
                for (int i=0; i<crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // "Before" shows the cached server balance, and "after" shows wlt_amt, which
                // already has the cart deducted. A balance of 500 with a cart of 100 shows 500 and
                // 400.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes at once, and PlayGames shows its own loader and
                        // result.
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
     * Adds every pair from 00 to 99 whose digit sum ends in the same digit as the entered pair's.
     * For "38", 3+8=11 reduces to "1", which matches 01, 10, 29, 38, 47, 56, 65, 74, 83 and 92.
     * Each first digit has exactly one second digit that fits, so every group holds ten pairs.
     */
    public  void addInCart() {
        String dig = digit.getText().toString();
        String pnts = point.getText().toString();
        // Subtracting '0' from a character gives its digit value, so '7' gives 7.
        int n1 = dig.charAt(0) - '0';
        int n2 = dig.charAt(1) - '0';

        List<String> ls = new ArrayList<>();

        int ans = n1 + n2;

        String fnlAns;
        // Sums run from 0 to 18, so a two-character sum lies between 10 and 18 and its second
        // character is the units digit. For example, 9+9=18 reduces to "8".
        if(String.valueOf(ans).length()==2){
           fnlAns=String.valueOf(String.valueOf(ans).charAt(1)-'0');
        }
        else{
            fnlAns= String.valueOf(ans);
        }

        // Applies the same reduction to all 100 pairs and collects those that match the entered
        // pair.
        for (int i = 0; i < numberList.size(); i++) {
            String num = numberList.get(i);
            int nn1 = num.charAt(0) - '0';
            int nn2 = num.charAt(1) - '0';
            int ans1 = nn1 + nn2;

            String fnlAns1;
            if(String.valueOf(ans1).length()==2){
                fnlAns1=String.valueOf(String.valueOf(ans1).charAt(1)-'0');
            }
            else{
                fnlAns1= String.valueOf(ans1);
            }

            if (fnlAns.equals(fnlAns1)) {
                ls.add(num);
            }

        }

        // Every pair is zero-padded to two characters, so string order equals numeric order and
        // the cart fills from the lowest pair upward.
        Collections.sort(ls);
        for (int i = 0; i < ls.size(); i++) {
            // Each entry costs the full points. When the wallet cannot cover one more entry, the
            // error is shown and the loop stops, and entries already added stay in the cart. A
            // wallet of 50 with points of 10 adds the first five pairs and stops at the sixth.
            if (wlt_amt >= Float.parseFloat(pnts)) {
                wlt_amt = wlt_amt - Float.parseFloat(pnts);
                InsertDataTmpData(playDates, newgame_types, ls.get(i), pnts, uid, mrk_id, gameName, gameInfo);
            } else {
                dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                break;
            }
        }
    }

    private void generateNumber() {
        // Index i holds pair i, because values below 10 get a leading "0"; index 7 holds "07".
        for (int i = 0; i < 100; i++) {
            if (i < 10) {
                numberList.add("0" + i);
            } else {
                numberList.add(String.valueOf(i));
            }
        }
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                R.layout.support_simple_spinner_dropdown_item, numberList);
        //Getting the instance of AutoCompleteTextView
        digit.setAdapter(arrayAdapter);//setting the adapter data into the AutoCompleteTextView
    }

    @SuppressLint("SuspiciousIndentation")
    public  boolean checkNumberExist(String num) {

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
     * Empties the cart and zeroes the total, but neither redraws the list nor touches the wallet.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both strings come from a single Date, so the shown date and the sent date always agree.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat1.format(date);
    }

    private void PlayGames() {
        // On success the cart is emptied, the list and totals are redrawn, and the wallet is
        // reloaded from the server. The loader is closed on every answer and on network failure.
        dialogBox.ShowLoader(false,false);
        // The whole cart list is the request body, so all entries go in one call.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // An empty body closes the loader and shows the same error as a network failure.
                if (response.body() != null) {
                    String code = response.body().getCode();
                    // Only the exact code "success" counts as success. Any other code shows the
                    // server's message as an error and leaves the cart intact.
                    if (code.equals("success")) {
                        // The list is emptied and an async wallet refresh starts, then
                        // UpdateCartData redraws with the empty list, which zeroes the totals and
                        // hides the submit area.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    } else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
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
     * Offers up to four play dates: today always comes first, followed by the next days, up to 29
     * ahead, whose weekday flag equals "Open". If today is Wednesday and only Saturday and Sunday
     * are open, the list is today, the coming Saturday, that Sunday and the following Saturday.
     */
    private void showSpinnerPayDate(String mrk_id,String sun,String mon, String tue, String wed, String thu, String fri, String sat) {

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

        // Setting i to 30 ends the loop once four dates are found. Twenty-nine days contain each
        // weekday at least four times, so a single "Open" flag is enough to fill the list.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                // Each date string is parsed back only to get its weekday name. If the parse
                // fails, the weekday of the current date is used instead.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                // The day names are compared against English literals. sdf_ formats with an
                // English locale, so the match works whatever the device locale is.
                if (dayNames.equals("Sunday")) {
                    // Each flag is compared by calling equals on the argument, so all seven
                    // arguments must be non-null.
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

        // The four rows read indexes 0 to 3, which requires four dates in the list.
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

                // Today keeps the market's own game type, while any later date sets "both". The
                // row writes the chosen date to play_date in dd-MM-yyyy form.
                if(now.equals(playDateList.get(0))){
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
                if(now.equals(playDateList.get(1))){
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
                if(now.equals(playDateList.get(2))){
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
                if(now.equals(playDateList.get(3))){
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
     * Adds the given number of days to the current time with Calendar, which rolls over month and
     * year ends, then formats the result with the pattern. A value of 1 gives tomorrow and 0 gives
     * today.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {
        // All ticks share this formatter, but it is used only inside runOnUiThread runnables, so
        // two threads never use it at the same time.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Loops until interrupted. An interrupt during sleep throws
                    // InterruptedException, which ends the loop through the catch below.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting the time and parsing it back drops the milliseconds,
                                // so the value compares with the second-precision open and close
                                // times.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A "both" screen closes once the open time has passed, and any
                                // other type waits for the close time. With an open time of
                                // 10:00:00 and a close time of 12:00:00, at 11:00:00 a "both"
                                // screen closes, while another type stays open until after
                                // 12:00:00.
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
                    // Toasts must be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(GrpJdActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupts the ticker first, so no further ticks are posted. The dialog cannot be
        // cancelled, so OK is the only way out, and it goes back and finishes the screen.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);

        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);
        AlertDialog alertDialog = warning.create();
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
        // Deducts only when the wallet strictly exceeds the points, and then also adds them to
        // dumyWltAmt. A wallet of 10 with points of 10 returns false.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Subtracting the difference leaves dumyWltAmt equal to the total, apart from float rounding.
     * With dumyWltAmt at 30 and a total of 50, the difference is -20 and the result is 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        float diffrance_amt = 0;
        if (dumyWltAmt != total_pls_amt) {
            diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename,String gameinfo) {
        // Builds one entry from the user id, market, gm_id, type, pair, points, date and
        // Variables.app_id, then redraws the cart. The constructor is positional, so argument
        // order must match CrtModel.
        crtModelList.add(new CrtModel("" + uid, mrk_id, "", gm_id, "MainGame","" + gameType, "" + gamename, ""+gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }

    @SuppressLint("SetTextI18n")
    private void UpdateCartData() {
        // A fresh adapter is created on every redraw, with this activity as the listener, so
        // deletes reach DeleteCart.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid),gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            // Points are parsed as floats, so every entry's point must be numeric text.
            total_pl_amt = total_pl_amt + Float.parseFloat(crtModelList.get(i).getPoint());
        }

        // The submit area is shown only while the total is nonzero, but the count and the total
        // are written in both cases.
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
        // Clearing the inputs fires the text watcher with empty text, which it ignores because the
        // text is not two characters long.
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
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);

        // sharedPrefrense must exist before setUserProfile reads the stored user.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    @SuppressLint("SetTextI18n")
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // Float.parseFloat requires the stored balance to be a numeric string. The local wallet is
        // reset to the server value less the current cart total.
        wlt_amt = Float.parseFloat(user.getPnt());
        // The label shows the full stored balance, before the cart is deducted.
        amt.setText(""+wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    /**
     * A non-null response body is saved as it is. A successful call therefore overwrites the
     * cached user and resets the local wallet to the server value less the cart total.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // The request is keyed by the cached user's id and Variables.app_id.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User u = response.body();
                if (u == null) {
                    return;
                }
                sharedPrefrense.SaveUser(u);
                setUserProfile();
            }

            // A failed call leaves the cached user and the wallet unchanged.
            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }

    @Override
    public void DeleteCart(int position) {
        // Removes the entry and redraws the cart and its totals.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // The forWhere extra must be present. Only "balance" triggers a refresh, and other values
        // are ignored.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the wallet every time the screen returns to the front, so a balance changed
        // elsewhere shows up here.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the ticker so that it stops posting work to an activity that is being destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
