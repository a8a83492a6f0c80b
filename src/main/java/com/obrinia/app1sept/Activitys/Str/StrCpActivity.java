/*
 * Runs a starline bid screen: the user ticks any of the SP, DP and TP boxes, types some of three
 * digits and a point amount, and the add button turns that pattern into cart rows, one for each
 * matching number from 100 to 999 of each ticked kind. A local wallet figure, wlt_amt, falls by
 * each row's points, rises again when a row is deleted, and is reset from the stored user whenever
 * getUserInfo gets a fresh profile. Submit opens a preview dialog, and its confirm button posts
 * the whole cart and empties it on success. A background thread checks the close time every second
 * and blocks the screen once it passes.
 */
package com.obrinia.app1sept.Activitys.Str;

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
 * Acts as the CrtListner for its own cart adapter, so deleting a row in the list calls back into
 * DeleteCart here.
 */
public class StrCpActivity extends BaseActivity implements CrtListner {

    /**
     * Ids and labels copied from the launching intent in onCreate; play_dates holds today's date
     * as dd/MM/yyyy for the label and the preview dialog.
     */
    String mrk_id , st_id , gm_id,show_time,market_names, play_dates;
    ImageView btn_back;
    TextView title, amt,play_time,game_type,total_bd,total_amt,play_date;
    RecyclerView recyclerView;
    AutoCompleteTextView left_digit, middle_digit,right_digit;
    EditText point;
    MaterialButton add_btn,submit_btn;
    MaterialCheckBox sp_check,dp_check,tp_check;
    LinearLayout submit_area;
    /**
     * gameName is overwritten for every row in addInCart, so after an add it names the kind of the
     * last row added. playDates is today's date as yyyy-MM-dd and is the date stored in each cart
     * row.
     */
    String game_types, newgame_types,gameName,closeDateTime,playDates,gameInfo;
    /**
     * Latched from the three checkboxes at the start of each addInCart; each one switches on its
     * own block of number generation.
     */
    boolean sp,dp,tp;

    /**
     * Local copy of the wallet balance. Each number added to the cart deducts from it, and
     * setUserProfile resets it to the stored points less the cart total.
     */
    float wlt_amt = 0;
    int uid;

    User user;
    SharedPrefrense sharedPrefrense;

    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    /**
     * Polling thread started by checkMarketStatus; interrupted by the closed-market dialog and by
     * onDestroy.
     */
    Thread thread;
    Date curDate = new Date();
    /**
     * Both start as the moment of creation, so if a parse in the polling loop fails, the
     * comparison uses the last values parsed or these defaults.
     */
    Date openDateTimes = new Date(), closeDateTimes = new Date();
    /**
     * total_pl_amt is the sum of all cart points, recomputed from scratch by UpdateCartData and
     * zeroed by cleareListAndAmount. dumyWltAmt is raised by checkBalance and set equal to that
     * sum by UpdateDummyWlt.
     */
    float dumyWltAmt = 0,total_pl_amt = 0;
    /**
     * Scratch list of the numbers chosen by one add; addInCart fills it, turns each entry into a
     * cart row, then empties it.
     */
    List<String> numberList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_cp);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        sp = false;
        dp = false;
        tp = false;
        // Inits binds the views, builds sharedPrefrense and reads the stored wallet. It runs while
        // crtModelList is still null, which works because setUserProfile does not touch the list
        // and total_pl_amt is still 0.
        Inits();
        crtModelList = new ArrayList<>();
        generateNumber();
        // Fills both date fields before any row can be added, since every row carries playDates.
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be numeric, or parseInt throws here.
        uid = Integer.parseInt(user.getUr_id());

        // The extras are used as given; market_name and show_time must be present, because the
        // title and play_time lines call toUpperCase on them.
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");

        title.setText(market_names.toUpperCase() + " STARLINE (" + show_time + ")");
        title.setSelected(true);

        // Empties the cart list created above and zeroes the total before the first wallet
        // refresh.
        cleareListAndAmount();
        getUserInfo();
        // Starts the one-second close-time poll with the closeDateTime extra, which must be in
        // dd-MM-yyyy HH:mm:ss form to parse.
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time.toUpperCase());

        // Each digit box moves focus to the next once it holds exactly one character, so three
        // quick key presses fill left, middle and right and land on the point box.
        left_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (left_digit.getText().toString().length() == 1) {
                    middle_digit.requestFocus();
                }
            }
        });

        middle_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (middle_digit.getText().toString().length() == 1) {
                    right_digit.requestFocus();
                }
            }
        });

        right_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (right_digit.getText().toString().length() == 1) {
                    point.requestFocus();
                }
            }
        });

        // Checks in order that at least one kind is ticked, at least one digit is typed, a point
        // value is present and that value is at least 10. Only then does addInCart build rows, so
        // SP with left 1 and point 5 stops at the minimum check.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String left = left_digit.getText().toString();
                String middle = middle_digit.getText().toString();
                String right = right_digit.getText().toString();
                String pnt = point.getText().toString();

                if (!sp_check.isChecked() && !dp_check.isChecked() && !tp_check.isChecked()){
                    Toast.makeText(StrCpActivity.this , "Please Check Any One Check Box" , Toast.LENGTH_SHORT).show();
                }else {
                    if (left.equals("") && middle.equals("") && right.equals("")) {
                        Toast.makeText(StrCpActivity.this, "Enter Any One Digit !", Toast.LENGTH_SHORT).show();
                    } else {
                        if (pnt.equals("")) {
                            point.setError("Point Required !");
                            point.requestFocus();
                            point.setFocusable(true);
                        } else {
                            // The point text must parse as an int; 10 passes and 9 shows the
                            // error.
                            if (Integer.parseInt(pnt) < 10) {
                                point.setError("Minimum 10 Rs Required !");
                                point.requestFocus();
                                point.setFocusable(true);
                            } else {
                                addInCart();
                            }
                        }
                    }
                }
            }
        });

        // Builds a fresh preview dialog from the current cart on each tap; nothing is sent until
        // its submit button is pressed.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(StrCpActivity.this, R.style.AlertDialogTheme);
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

                RecyclerView cart_recycler_view = dialog.findViewById(R.id.preview_cart_recycler_view);
                cart_recycler_view.setLayoutManager(new LinearLayoutManager(StrCpActivity.this));
                // The preview adapter gets the same list object the cart uses, so it shows exactly
                // the rows that PlayGames will send.
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrCpActivity.this, crtModelList);
                cart_recycler_view.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) cart_recycler_view.getLayoutParams();
                // Up to 10 rows the list sizes to its content; beyond that its height is fixed at
                // 500 pixels and it scrolls.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cart_recycler_view.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cart_recycler_view.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names + " (" + show_time + " )");
                ply_date_tv.setText(play_dates);

                total_bds.setText(crtModelList.size() + "");
                // Sums the points again as ints instead of reading total_pl_amt; 36 rows of 10
                // points show 360.
                int total_pl_amts = 0;
                for (int i = 0;i < crtModelList.size();i++){
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts+"");
                // Before-deduction shows the stored points string, and after-deduction shows
                // wlt_amt, which already has every cart row taken off. With 500 stored and 360 in
                // the cart, these read 500 and 140.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames only enqueues the request and returns, so the dialog closes
                        // while the loader is showing.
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
     * Each ticked kind runs its own scan of 100 to 999, and inside it exactly one of seven
     * branches applies, chosen by which digit boxes are filled. A number is kept when it belongs
     * to the kind and every filled box equals the digit in that place; an empty box matches any
     * digit. Kinds run in the order SP, DP, TP, and rows are added in that order.
     */
    public void addInCart(){

        numberList.clear();
        numberList = new ArrayList<>();

        sp = sp_check.isChecked();
        dp = dp_check.isChecked();
        tp = tp_check.isChecked();

        String left = left_digit.getText().toString();
        String middle = middle_digit.getText().toString();
        String right = right_digit.getText().toString();
        String pnt = point.getText().toString();

        // Single Pana: a number qualifies when its digits rise strictly, or when the first two
        // rise and the last is 0, as in 120.
        if (sp){
            if (!left.equals("") && middle.equals("") && right.equals("")) {
                // With only the left box set to 1, this keeps 28 rising numbers from 123 to 189
                // and 8 numbers from 120 to 190 that end in 0. That is 36 rows in all, costing 360
                // at 10 points each.
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    // Subtracting 48, the code of '0', turns each character into its digit value;
                    // every i from 100 to 999 has exactly three digits.
                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (left.equals(String.valueOf(a))){
                            // Each match costs the point value from wlt_amt, and the first match
                            // the wallet cannot cover ends this scan. The cost is fixed and
                            // wlt_amt only falls, so no later match in this call can be covered
                            // either.
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && !middle.equals("") && right.equals("")){
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (left.equals(String.valueOf(a)) && middle.equals(String.valueOf(b))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && !middle.equals("") && !right.equals("")){
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (left.equals(String.valueOf(a)) && middle.equals(String.valueOf(b)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && !middle.equals("") && right.equals("")){
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (middle.equals(String.valueOf(b))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && middle.equals("") && !right.equals("")){
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && !middle.equals("") && !right.equals("")){
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (middle.equals(String.valueOf(b)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && middle.equals("") && !right.equals("")){
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a < b && b < c) || (a < b && c == 0)) {
                        if (left.equals(String.valueOf(a)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Double Pana: the first two digits are equal and rise to the last (112), the first rises
        // to an equal pair (122), both last digits are 0 (100), or an equal pair is followed by 0
        // (110).
        if (dp){
            if (!left.equals("") && middle.equals("") && right.equals("")) {
                // Left 1 alone keeps 18 numbers: 112 to 119, 122 to 199 in steps of 11, then 100
                // and 110.
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (left.equals(String.valueOf(a))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && !middle.equals("") && right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (left.equals(String.valueOf(a)) && middle.equals(String.valueOf(b))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && !middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (left.equals(String.valueOf(a)) && middle.equals(String.valueOf(b)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && !middle.equals("") && right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (middle.equals(String.valueOf(b))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && !middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (middle.equals(String.valueOf(b)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                        if (left.equals(String.valueOf(a)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Triple Pana: all three digits are equal, so only 111 to 999, one number for each digit.
        if (tp){
            if (!left.equals("") && middle.equals("") && right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    // Any filled box selects the single number made of that digit. Boxes that
                    // disagree, such as left 5 and right 6, match nothing and add no row.
                    if (a == b && b == c) {
                        if (left.equals(String.valueOf(a))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && !middle.equals("") && right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if (a == b && b == c) {
                        if (left.equals(String.valueOf(a)) && middle.equals(String.valueOf(b))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && !middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if (a == b && b == c) {
                        if (left.equals(String.valueOf(a)) && middle.equals(String.valueOf(b)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && !middle.equals("") && right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if (a == b && b == c) {
                        if (middle.equals(String.valueOf(b))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if (a == b && b == c) {
                        if (right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (left.equals("") && !middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if (a == b && b == c) {
                        if (middle.equals(String.valueOf(b)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }else if (!left.equals("") && middle.equals("") && !right.equals("")) {
                for (int i = 100; i < 1000; i++) {
                    String no = String.valueOf(i);

                    int a = no.charAt(0) - 48;
                    int b = no.charAt(1) - 48;
                    int c = no.charAt(2) - 48;

                    if (a == b && b == c) {
                        if (left.equals(String.valueOf(a)) && right.equals(String.valueOf(c))){
                            if (wlt_amt >= Float.parseFloat(pnt)){
                                wlt_amt -= Float.parseFloat(pnt);
                                numberList.add(String.valueOf(i));
                            }else {
                                break;
                            }
                        }
                    }
                }
            }
        }

        // The point text is read before the loop because the first InsertDataTmpData runs
        // UpdateCartData, which empties the point box; reading it inside the loop would give later
        // rows an empty value.
        String pnts = point.getText().toString();

        // Each number is classified again from its digits, because the scratch list holds numbers
        // of every ticked kind with no label.
        for (int i = 0; i < numberList.size(); i++){
            String no = numberList.get(i);

            int a = no.charAt(0) - 48;
            int b = no.charAt(1) - 48;
            int c = no.charAt(2) - 48;

            String game_tp = "";

            // The checks run SP, then DP, then TP; the three rules share no number between 100 and
            // 999, so this order never changes a label.
            if ((a < b && b < c) || (a < b && c == 0)){
                game_tp = "Single Pana";
            }else if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)){
                game_tp = "Double Pana";
            }else if ((a == b && b == c)){
                game_tp = "Triple Pana";
            }
            // the game id and name of the row's kind, as StrGmsActivity gives its screens
            gm_id = game_tp.equals("Single Pana") ? "2" : "3";
            // The field now names the row's kind: 'Single Pana' becomes 'SinglePanna' and 'Triple
            // Pana' becomes 'TriplePanna'.
            gameName = game_tp.replace(" Pana", "Panna");

            // gm_id and gameName are fields, so InsertDataTmpData and the adapter built in
            // UpdateCartData use the values just set for this row.
            InsertDataTmpData(playDates,game_tp,numberList.get(i),pnts,uid,mrk_id,gameName,gameInfo);
        }

        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber(){
    }

    /**
     * Scans the scratch list in order and returns true at the first equal string; an empty list
     * gives false.
     */
    public boolean checkNumberExist(String num){
        boolean exist = false;
        for (int i = 0; i < numberList.size(); i++){
            String nn = numberList.get(i);

            if (nn.equals(num)){
                exist = true;
                break;
            }
        }
        return exist;
    }

    //clears the cart list and resets the total amount
    private void cleareListAndAmount(){
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both strings come from the same instant: dd/MM/yyyy for the label and the preview, and
     * yyyy-MM-dd for playDates, which every cart row stores. The formatters use the default
     * locale.
     */
    private void setCurrentDate(){
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();

        play_date.setText(df.format(date));
        play_dates = df.format(date);
        playDates = df2.format(date);
    }

    /**
     * Moves today forward by days, or back when days is negative, letting Calendar roll over
     * months and years, and formats the result with the given pattern, such as yyyy-MM-dd.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    //checks every second whether the close time has passed and then shows the closed-market dialog
    private void checkMarketStatus(String closeDateTime){

        // This formatter is used only inside runOnUiThread, so two threads never use it at once.
        SimpleDateFormat formatter19 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each pass sleeps first, so the first check comes one second after start. An
                    // interrupt during the sleep throws and leaves the loop through the catch
                    // below.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // The clock is formatted to text and parsed back, which drops the
                                // milliseconds, so both dates are compared in whole seconds.
                                String currentDateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter19.parse(currentDateTime);
                                    // The close time is parsed again on every tick. If parsing
                                    // fails, closeDateTimes keeps its earlier value, which starts
                                    // as the creation time, so the closed dialog appears on the
                                    // first tick.
                                    closeDateTimes = formatter19.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The test is strictly later, so a close time equal to the current
                                // second does not close the market yet.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrCpActivity.this,"" + e.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox(){
        // Stops the poll first so later ticks do not build the dialog again.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close,null);

        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);

        warning.setView(view);

        AlertDialog alertDialog = warning.create();
        // Neither back nor a touch outside dismisses it; the OK button is the only way out, and it
        // leaves the screen.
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
     * Sends the whole cart in one request behind a loader that every outcome closes. On success it
     * clears the cart, refreshes the wallet and redraws; a non-success code shows the server's
     * message, and an empty body or a network failure shows a fixed error.
     */
    private void PlayGames(){

        dialogBox.ShowLoader(false, false);

        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null){
                    if (response.body().getCode().equals("success")){

                        // The list is cleared before UpdateCartData, so the redraw shows no rows,
                        // zero totals and a hidden submit area. getUserInfo is asynchronous and
                        // resets wlt_amt when the new balance arrives.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                    }else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "error");
                    }
                }else {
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
     * The test is strictly greater, so with wlt_amt at 10 a cost of 10 is refused. On success the
     * cost moves from wlt_amt to dumyWltAmt.
     */
    private boolean checkBalance(String points){
        if (wlt_amt > Integer.parseInt(points)){
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        }else {
            return false;
        }
    }

    /**
     * When the two differ, subtracting their difference sets dumyWltAmt to the given total; with
     * 30 against 50 the difference is -20 and dumyWltAmt becomes 50.
     */
    private void UpdateDummyWlt(float total_pls_amt){

        if (dumyWltAmt != total_pls_amt){
           float diffrance_amt = dumyWltAmt - total_pls_amt;

            dumyWltAmt -= diffrance_amt;

        }
    }

    /**
     * Appends one row built from the arguments, the st_id and gm_id fields, the fixed texts
     * StarLine and automatic, four blank fields and the app id. It then redraws, so the list and
     * totals update once for every row.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points,int uid,String mrk_id,String gamename,String gameinfo){
                        crtModelList.add(new CrtModel(String.valueOf(uid),mrk_id,st_id,gm_id,"StarLine","" + gameType,"" + gamename,"" + gameinfo,"automatic","" + single_digits
                        ,"" + points,"","","","","" + dateTime,""+Variables.app_id));
                UpdateCartData();
    }

    /**
     * Rebuilds the adapter over the live list and recomputes total_pl_amt from every row's points,
     * each of which must parse as an int. It shows the submit area only when that total is not 0,
     * then clears the inputs and puts focus back on the left box.
     */
    private void UpdateCartData(){

        crtAdapter = new CrtAdapter(this,crtModelList,String.valueOf(uid),gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;

        for (int i = 0; i < crtModelList.size(); i++){
            float pp = Integer.parseInt(crtModelList.get(i).getPoint());
            total_pl_amt += pp;
        }

        if (total_pl_amt != 0){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }

        UpdateDummyWlt(total_pl_amt);
        left_digit.setText("");
        middle_digit.setText("");
        right_digit.setText("");
        point.setText("");
        left_digit.setFocusable(true);
        left_digit.requestFocus();
    }

    /**
     * Binds every view used elsewhere and creates the preference store. It ends with
     * setUserProfile, so it must run after setContentView.
     */
    private void Inits(){
        play_time = findViewById(R.id.play_time);
        sp_check = findViewById(R.id.sp_check);
        dp_check = findViewById(R.id.dp_check);
        tp_check = findViewById(R.id.tp_check);
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        left_digit = findViewById(R.id.left_digit);
        middle_digit = findViewById(R.id.middle_digit);
        right_digit = findViewById(R.id.right_digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Shows the full stored balance in amt but keeps wlt_amt net of the cart. With 500 stored and
     * 360 in the cart, amt reads 500.0 and wlt_amt is 140. The stored points string must parse as
     * a float.
     */
    private void setUserProfile(){
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt =  Float.parseFloat(user.getPnt()) - total_pl_amt;
        amt.setText(amts+"");
    }

    /**
     * Fetches the latest user from the server and stores it. The refreshed profile then resets
     * wlt_amt, keeping the cart total deducted. Failures and empty bodies are ignored, so the
     * stored values stay.
     */
    public void getUserInfo(){
        User user1 = sharedPrefrense.getUser();
        // The request uses the stored user's id and the app id.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user1.getUserid(),Variables.app_id);

        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if (user == null){
                    return;
                }
                // The user is saved first because setUserProfile reads it back from
                // sharedPrefrense, not from this response.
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
        // The callback comes from the cart adapter. The position must be a valid index in
        // crtModelList.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // Redraws the cart and recomputes the totals; wlt_amt was already credited above, and the
        // redraw does not change it.
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // The intent must carry forWhere; only the value balance triggers a wallet refresh.
        if (intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the wallet each time the screen comes to the front, so a balance changed
        // elsewhere is picked up.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the close-time poll so no dialog is raised for a destroyed screen; the thread is
        // null only if checkMarketStatus never ran.
        if (thread != null){
            thread.interrupt();
        }
        super.onDestroy();
    }
}
