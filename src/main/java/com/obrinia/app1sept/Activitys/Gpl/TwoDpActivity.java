/*
 * Builds a cart of panna bets from a two-digit entry and a point amount, then sends the whole cart
 * to the server in one call. generateNumber fills numberList with every allowed three-digit panna.
 * The add button checks the two digits, addInCart picks the matching pannas the local wallet can
 * cover, and InsertDataTmpData classifies each one into a cart entry that UpdateCartData redraws
 * and totals. wlt_amt is the shared local wallet: setUserProfile sets it to the stored balance
 * less the cart total, addInCart lowers it, DeleteCart raises it, and getUserInfo refreshes it on
 * resume, on balance broadcasts and after a submit. A background thread checks the clock each
 * second and closes the screen behind a blocking dialog once the market's cut-off time has passed.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TwoDpActivity extends BaseActivity implements CrtListner {
    TextView play_date, game_type, total_bd, total_amt,title,amt;
    CardView select_gms_type;
    MaterialButton add_btn, submit_btn;
    AutoCompleteTextView digit;
    EditText point;
    ImageView btn_back;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Spendable wallet in points: the stored balance less everything already in the cart.
     * addInCart checks each bid against it before adding the bid.
     */
    float wlt_amt = 0;
    int uid;
    /**
     * Rewritten once a second by the polling thread. If a parse fails, the previous value stays,
     * and at first that is the construction-time clock.
     */
    Date curDate, openDateTimes, closeDateTimes;
    /**
     * game_types is the market mode taken from the intent, and "both" enables the session picker.
     * newgame_types is the session stamped on each entry when it is added, so changing it later
     * does not alter entries already in the cart.
     */
    String mrk_id, openDateTime, closeDateTime, game_types, gm_id, gameName, newgame_types,market_names;
    /**
     * UpdateDummyWlt keeps this value equal to the cart total.
     */
    float dumyWltAmt = 0;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;

    /* Init Array List For Keep Users Data */
    List<CrtModel> crtModelList;
    /**
     * Sum of the points of all cart entries. UpdateCartData recomputes it, and setUserProfile
     * subtracts it from the stored balance.
     */
    float total_pl_amt = 0;
    LinearLayout submit_area;
    /**
     * Sorted list of three-digit panna strings, filled once by generateNumber. addInCart scans it
     * for matches.
     */
    List<String> numberList;
    String gameInfo, play_dates,playDates,Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    /**
     * Clock-polling thread started by checkMarketStatus. showCloseMarketDiloagbox and onDestroy
     * stop it by interrupting it.
     */
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two_dp);

        // Placeholders until the first poll parses real times, so the comparisons never see null.
        curDate = new Date();
        openDateTimes = new Date();
        closeDateTimes = new Date();

        // Init Recycler View
        recyclerView = findViewById(R.id.cart_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Must exist before generateNumber fills it.
        numberList = new ArrayList<String>();
        // Inits binds the views and calls setUserProfile. It has to run before setCurrentDate and
        // the game_type/title writes below, because those use the bound views.
        Inits();
        // Created after Inits. At that point setUserProfile has read total_pl_amt while it was
        // still 0, so wlt_amt starts as the full stored balance.
        crtModelList = new ArrayList<CrtModel>();
        generateNumber();

         Sun = getIntent().getStringExtra("Sun");
         Mon = getIntent().getStringExtra("Mon");
         Tue = getIntent().getStringExtra("Tue");
         Wed = getIntent().getStringExtra("Wed");
         Thu = getIntent().getStringExtra("Thu");
         Fri = getIntent().getStringExtra("Fri");
         Sat = getIntent().getStringExtra("Sat");
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a numeric string, or parseInt throws and the screen fails to
        // open.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // The game_types extra must be present, because equals on a null string throws. A "both"
        // market starts on the Open session, and any other value is fixed to Close.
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
        // Starts with an empty cart and a zero total on every creation.
        cleareListAndAmount();
        // Runs asynchronously. Until the reply arrives, wlt_amt keeps the stored balance set
        // during Inits.
        getUserInfo();
        // Check Current Market Status
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        // The session picker only reacts when the market runs both sessions. Otherwise the tap
        // does nothing and the session stays Close.
        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (game_types.equals("both")) {
                    final Dialog dialog = new Dialog(TwoDpActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    TextView open_tv = dialog.findViewById(R.id.open_tv);
                    TextView close_tv = dialog.findViewById(R.id.close_tv);
                    ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                    RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                    RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);
                    // Both options carry the market name, for example "<market> OPEN", so the user
                    // sees which market the session belongs to.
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
            public void onClick(View v) {
            }
        });

        // Moves focus to the points field as soon as two characters are typed, so a bet can be
        // entered without tapping between fields.
        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (digit.getText().toString().length() == 2) {
                    point.requestFocus();
                }
            }
        });


        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();
                // Anything other than exactly two characters is rejected here, and the empty
                // string is caught by this check as well.
                if (single_digits.length() != 2) {
                    digit.setError("Invalid Digit !");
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
                    // Each character is turned into its digit value by subtracting '0'.
                    int dLeft = (int) (digit.getText().toString().charAt(0) - '0');
                    int dRight = (int) (digit.getText().toString().charAt(1) - '0');
                    // Zero ranks above nine in this rule. "13" passes (1<3), "30" passes (right is
                    // 0), "33" passes (equal), and "31" is rejected with the error dialog.
                    if ((dLeft < dRight || dRight == 0 || dLeft == dRight)) {
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Invalid Digit", "error");
                    }
                }
            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a confirmation dialog that summarizes the cart before anything is sent.
                // The bids are only submitted from this dialog's submit button.
                final Dialog dialog = new Dialog(TwoDpActivity.this, R.style.AlertDialogTheme);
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
                LinearLayoutManager layoutManager = new LinearLayoutManager(TwoDpActivity.this);
                cartRecyclerView.setLayoutManager(layoutManager);

                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(TwoDpActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten entries the list grows to fit. Past ten it is capped at 500 pixels and
                // scrolls inside the dialog.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText("" + crtModelList.size());
                int total_pl_amts = 0;
                // Each entry's point string must parse as an int. The loop sums those points for
                // the total shown in the dialog.
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // The "before" figure is the stored balance string. The "after" figure is wlt_amt,
                // which already has the cart deducted: with a stored 500 and a cart of 120 the
                // dialog shows 500 and 380.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames reads crtModelList when it is called, so the cart shown in the
                        // preview is the cart that gets sent.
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
     * Runs only after the add button has accepted the two digits, because it reads both characters
     * without a length check. The matching pannas are found first, and only after the scan are
     * they turned into cart entries.
     */
    public void addInCart() {

        // Collect every panna matching the two digits while the wallet still covers the points
        String nums = digit.getText().toString();
        String pnts = point.getText().toString();
        List<String> finalNumberList = new ArrayList<>();
        for (int i = 0; i < numberList.size(); i++) {
            String dNum = numberList.get(i);
            // n, n1 and n2 are the panna's three digits as single-character strings, so adjacent
            // pairs can be joined and compared with the two typed digits.
            String n = String.valueOf((dNum.charAt(0) - '0'));
            String n1 = String.valueOf((dNum.charAt(1) - '0'));
            String n2 = String.valueOf((dNum.charAt(2) - '0'));
            String dLeft = String.valueOf((nums.charAt(0) - '0'));
            String dRight = String.valueOf((nums.charAt(1) - '0'));

            // A panna matches when the typed digits equal its first pair or its last pair, or its
            // first and last digits with a smaller middle digit. With "13", the panna "130"
            // matches on its first pair, "113" on its last pair, and "123" matches because 1 and 3
            // are its ends and 2<3.
            if (nums.equals(n+n1) || nums.equals(n1+n2) || (dLeft.equals(n) && dRight.equals(n2) && Integer.parseInt(n1)<Integer.parseInt(n2))) {
                // wlt_amt is lowered here, before anything reaches the server. setUserProfile sets
                // it to the stored balance less the cart total whenever getUserInfo succeeds.
                if (wlt_amt >= Float.parseFloat(pnts)){
                    wlt_amt -= Float.parseFloat(pnts);
                    finalNumberList.add(dNum);
                }else break;
            }
            else if (nums.equals(n+n1) || nums.equals(n1+n2) || (dLeft.equals(n) && dRight.equals(n2) && Integer.parseInt(n)<Integer.parseInt(n1))) {
                if (wlt_amt >= Float.parseFloat(pnts)){
                    wlt_amt -= Float.parseFloat(pnts);
                    finalNumberList.add(dNum);
                }else break;
            }
        }

        for (int i = 0; i<finalNumberList.size(); i++) {
            String num = finalNumberList.get(i);
            // Every entry from one press shares the same point value, the year-first play date and
            // the session chosen at this moment.
            InsertDataTmpData(playDates, newgame_types, num, pnts, uid, mrk_id, gameName, gameInfo);
        }
    }

    /**
     * Zero is treated as the highest digit, so a panna's digits must not fall. There are 120
     * single forms (rising digits, or two rising digits then 0), 90 double forms (one repeated
     * digit) and 10 triples, including "000", for 220 entries in all.
     */
    private void generateNumber() {
        numberList.add("000");
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            int a = n.charAt(0) - '0';
            int b = (n.charAt(1) - '0');
            int c = n.charAt(2) - '0';
            // Single form, as in 123 or 120. The three condition groups below never hold for the
            // same number, so no value is added twice.
            if ((a < b && b < c) || (a < b && c == 0)) {
                numberList.add(String.valueOf(i));
            }
            // Double form, as in 112, 122, 100 or 110.
            if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0)||(a == b && c == 0)) {
                numberList.add(String.valueOf(i));
            }
            // Triple form, as in 111. "000" is added before the loop because the loop starts at
            // 100.
            if (a == b && b == c) {
                numberList.add(String.valueOf(i));
            }
        }
        // The sort is by string order, so "000" stays first and "100" comes before "112".
        Collections.sort(numberList);
    }

    /**
     * Linear scan with exact string matching, so only three-character strings already in
     * numberList return true.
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

    /**
     * The same moment is formatted twice: day-first with slashes for display and the preview
     * dialog, and year-first with dashes for the play date stored in each cart entry.
     */
    private void setCurrentDate() {

        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    // To Submit Games
    private void PlayGames() {
        // The loader is shown before the request and closed on every path below: success, a server
        // error, a null body and a network failure.
        dialogBox.ShowLoader(false, false);
        // The whole cart goes in a single request, so the bets are accepted or rejected together.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body closes the loader and shows the same error as onFailure.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The cart is emptied before getUserInfo's reply can arrive.
                        // setUserProfile then subtracts a zero total, so wlt_amt becomes the new
                        // server balance.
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

    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<String>();
        List<String> playDayList = new ArrayList<String>();


        // The weekday name uses an English locale, and the checks below compare it to English
        // names, so later days match under any device locale.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);


        String now = new SimpleDateFormat("dd-MM-yyyy",
                Locale.getDefault()).format(new Date());

        String nowDay = new SimpleDateFormat("EEEE",
                Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");



        playDateList.add(now);
        playDayList.add(nowDay);

        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDate = new Date();
                String finalNextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDate = formatter.parse(finalNextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String dayNames = sdf_.format(nextDate);
                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")) {
                        playDateList.add(finalNextDate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }
        final Dialog dialog = new Dialog(TwoDpActivity.this, R.style.AlertDialogTheme);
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
            public void onClick(View v) {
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

    /**
     * Shifts today by the given number of days through the default Calendar and formats the result
     * with the given pattern. A shift of 1 gives tomorrow, and a negative shift goes back in time.
     * Adding to DAY_OF_YEAR in Calendar.add carries over month and year ends.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * The open and close strings must match "dd-MM-yyyy HH:mm:ss"; if they do not, the parse fails
     * and the earlier Date values stay in use.
     */
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each tick sleeps one second and then hands the check to the UI thread,
                    // because it touches the activity's dialogs.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        TwoDpActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current time is formatted and re-parsed with the same
                                // pattern, so it compares at whole-second precision, the same as
                                // the market times.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A "both" market stops taking bids once its open time has passed,
                                // and any other market stops at its close time. With a close time
                                // of 15:00:00 and a clock at 15:00:01, the dialog fires.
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
                    // Toasts need the main looper, this runs on a worker thread
                    TwoDpActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(TwoDpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Interrupts the poller first so the clock checks stop.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // Neither a back press nor an outside touch dismisses the dialog, so the OK button is the
        // only way out, and it leaves the screen.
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
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Whatever the starting value, this leaves dumyWltAmt equal to the total: with 30 and a total
     * of 50, the difference is -20 and 30-(-20) gives 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Classifies one panna and appends it to the cart. The checks follow the same order as
     * generateNumber: double forms first, then rising digits, and anything else becomes triple.
     * "000" is a triple, so the x00 and aa0 tests leave it out.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        int a = single_digits.charAt(0) - '0';
        int b = (single_digits.charAt(1) - '0');
        int c = (single_digits.charAt(2) - '0');
        String gm_name;
        // The x00 and aa0 tests need a non-zero first digit. Besides choosing the display name,
        // each class overwrites the gm_id field with its own code.
        if ((a == b && b < c) || (a < b && b == c) || (a != 0 && b == 0 && c == 0)||(a != 0 && a == b && c == 0)) {
            gm_id = "4";
            gm_name = "DoublePanna";
        } else if ((a < b && b < c) || (a < b && c == 0)) {
            gm_id = "3";
            gm_name = "SinglePanna";
        } else {
            gm_id = "5";
            gm_name = "TriplePanna";
        }
        // The entry carries the user id, market, game code, session, panna name, the digits,
        // points and the play date.
        crtModelList.add(new CrtModel("" + uid, mrk_id, "", gm_id, "MainGame", "" + gameType, "" + gm_name, "" + gameinfo, "automatic", "" + single_digits,
                "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }


    /**
     * Rebuilds the adapter on every call and passes this activity as the listener, so a delete in
     * the list comes back through DeleteCart.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(TwoDpActivity.this, crtModelList, String.valueOf(uid), gameName, TwoDpActivity.this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + +Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area shows only while the cart total is non-zero. Both branches refresh the
        // counters, so an emptied cart shows 0 bids and 0 points.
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
        // Clears the inputs and returns focus to the digits field after every add, delete or
        // submit.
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
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);
        amt=findViewById(R.id.amt);
        // Must be created before setUserProfile, which reads the user from it.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * The stored points string must parse as a float. The label shows the full stored balance,
     * while wlt_amt is that balance less the cart total: with "500" stored and 120 in the cart, it
     * shows 500.0 and keeps 380.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    /**
     * Fetches the user from the server, stores it, and resets wlt_amt from the stored points less
     * the cart total, so the amount deducted for cart entries not yet submitted stays deducted.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // The request uses the locally stored user's id and the app id, so a user must already be
        // saved.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null body is not saved.
                User users = response.body();
                if (users == null) {
                    return;
                }
                sharedPrefrense.SaveUser(users);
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
        // The position comes from the adapter and must be a current index in crtModelList. The
        // redraw then recomputes the total and the dummy wallet.
        crtModelList.remove(position);
        UpdateCartData();
    }
    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen returns to the foreground, which also covers
        // the first start right after onCreate.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the one-second poller so it does not keep posting work to an activity that is
        // gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
