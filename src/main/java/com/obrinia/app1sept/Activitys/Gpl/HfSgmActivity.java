/*
 * Builds a cart of entries, each pairing a three-digit pana with a single digit and a point
 * amount, and submits the whole cart to the server in one call. A button switches between two
 * input modes: open pana with close digit (opcd), or close pana with open digit (odcp). Each
 * accepted entry is added to crtModelList and its points are taken from the local balance wlt_amt,
 * and UpdateCartData then rebuilds the list view and totals and clears the inputs. A background
 * thread checks the market times once a second and blocks the screen once betting time has passed.
 * The balance is reloaded from the server on resume, on a "balance" broadcast and after a
 * successful submit.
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

public class HfSgmActivity extends BaseActivity implements CrtListner {

    /**
     * odcp and opcd are the two input groups, and only one is visible at a time; submit_area holds
     * the cart totals and the submit button and is shown only while the cart total is non-zero.
     */
    LinearLayout odcp, opcd, submit_area;
    MaterialButton btnChange, submit_btn, add_btn;
    TextView play_date, total_bd, total_amt, title, amt;

    /**
     * In opcd mode open_pana and close_digit are read; in odcp mode close_pana and open_digit are
     * read. Both pana fields share one adapter built from numberList.
     */
    AutoCompleteTextView open_pana, close_pana, open_digit, close_digit;
    EditText point;
    /**
     * Every accepted pana, in sorted string order, filled once by generateNumber; checkNumberExist
     * validates typed input against it.
     */
    List<String> numberList;
    /**
     * Mode flags that are always set as a pair, exactly one of them true; isOpCd also decides
     * which slots InsertDataTmpData fills and which field gets focus after the cart changes.
     */
    boolean isOpCd, isOdCp;
    /**
     * Entries waiting to be submitted. This same list is given to the list adapter, the preview
     * adapter and the play request, and it is emptied after a successful submit.
     */
    List<CrtModel> crtModelList;
    /**
     * newgame_types starts as game_types. The date dialog keeps it for today's date and sets it to
     * "both" for any later date, and every new cart entry is stamped with its value.
     */
    String mrk_id, game_types, newgame_types, market_names, gm_id, gameName, gameInfo, openDateTime, closeDateTime;
    int uid;
    User user;
    SharedPrefrense sharedPrefrense;
    CrtAdapter crtAdapter;
    RecyclerView recyclerView;
    ImageView btn_back;
    /**
     * The day fields hold the intent extras compared with "Open" when listing play dates.
     * play_dates is today's date as dd/MM/yyyy for display; playDates is the same date as
     * yyyy-MM-dd and goes into each entry.
     */
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat, playDates, play_dates;
    /**
     * Spendable balance shown on screen. Each added entry is subtracted from it locally, and
     * setUserProfile resets it from the stored user's points less the cart total.
     */
    float wlt_amt = 0;
    /**
     * Reparsed once a second on the UI thread by the market check; if a parse fails, the previous
     * values stay, which at first is the moment the activity was created.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * total_pl_amt is the sum of points in the cart, recomputed by UpdateCartData. dumyWltAmt ends
     * up equal to that total after every UpdateCartData call.
     */
    float dumyWltAmt = 0, total_pl_amt = 0;
    /**
     * Market-status polling thread, interrupted when the market closes or the activity is
     * destroyed.
     */
    Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hf_sgm);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        isOpCd = true;
        isOdCp = false;
        // Inits binds the views and loads the balance, so it has to run before generateNumber,
        // setCurrentDate and the title update, which all use views.
        Inits();
        crtModelList = new ArrayList<>();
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
        // The stored user id is a string, and it is parsed once here; each entry carries it back
        // as a string.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        // The list is new and empty here, so this only resets total_pl_amt to 0 before the balance
        // is reloaded.
        cleareListAndAmount();
        getUserInfo();
        // Starts the once-a-second check with the times and game type from the intent, not with
        // newgame_types.
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        // Flips both flags together and shows only the group for the new mode; text already typed
        // into the hidden fields stays until the next cart update.
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOpCd) {
                    isOpCd = false;
                    isOdCp = true;
                    odcp.setVisibility(View.VISIBLE);
                    opcd.setVisibility(View.GONE);
                }
                else {
                    isOpCd = true;
                    isOdCp = false;
                    odcp.setVisibility(View.GONE);
                    opcd.setVisibility(View.VISIBLE);
                }

            }
        });

        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        open_pana.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the pana only once three characters are typed: a valid one moves focus to
                // the close digit, and an invalid one stays focused with an error. Clearing the
                // field in UpdateCartData sets length 0, so that does nothing here.
                if (open_pana.getText().toString().length() == 3) {
                    if (checkNumberExist(open_pana.getText().toString())) {
                        close_digit.requestFocus();
                        close_digit.setFocusable(true);
                    }
                    else {
                        open_pana.setError("Invalid Pana !");
                        open_pana.requestFocus();
                        open_pana.setFocusable(true);
                    }

                }
            }
        });

        close_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // One character completes a digit, so focus moves on to the point field.
                if (close_digit.getText().toString().length() == 1) {
                    point.requestFocus();
                    point.setFocusable(true);

                }
            }
        });

        close_pana.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same check as open_pana, but in odcp mode the close pana is the last code field,
                // so a valid pana goes straight to points.
                if (close_pana.getText().toString().length() == 3) {
                    if (checkNumberExist(close_pana.getText().toString())) {
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                    else {
                        close_pana.setError("Invalid Pana !");
                        close_pana.requestFocus();
                        close_pana.setFocusable(true);
                    }
                }
            }
        });

        open_digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In odcp mode the open digit comes first, so once it is filled focus moves to the
                // close pana.
                if (open_digit.getText().toString().length() == 1) {
                    close_pana.requestFocus();
                    close_pana.setFocusable(true);
                }

            }
        });

        // Validates the fields of the current mode and adds one entry. Only one error is shown per
        // click, in the order pana empty, pana not in numberList, digit empty, points empty,
        // points below 10, and then balance.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isOpCd)
                {

                    String opn_pna = open_pana.getText().toString();
                    String cls_dgt = close_digit.getText().toString();
                    String points = point.getText().toString();
                    if (opn_pna.equals(""))
                    {
                        open_pana.setError("Pana Required !");
                        open_pana.requestFocus();
                        open_pana.setFocusable(true);
                    }
                    else if (!checkNumberExist(opn_pna)) {
                        open_pana.setError("Invalid Pana !");
                        open_pana.requestFocus();
                        open_pana.setFocusable(true);
                    }
                    else if (cls_dgt.equals(""))
                    {
                        close_digit.setError("Digit Required !");
                        close_digit.requestFocus();
                        close_digit.setFocusable(true);
                    }
                    else  if (points.equals(""))
                    {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                    else if(Integer.parseInt(points)<10)
                    {
                        point.setError("Minimum 10 Rs Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                    else
                    {
                        // The balance check allows an exact match: with wlt_amt 100 and points 100
                        // the entry is added and wlt_amt becomes 0, while points 110 shows the
                        // insufficient-points dialog and leaves the cart unchanged.
                        if (wlt_amt>=Float.parseFloat(points))
                        {
                            wlt_amt-=Float.parseFloat(points);
                            // In opcd mode the close digit is passed as the digit and the open
                            // pana as the pana.
                            InsertDataTmpData(playDates,newgame_types,cls_dgt,opn_pna,points,uid,mrk_id,gameName,gameInfo);}
                        else
                            {
                            dialogBox.ShowDialogBox("Insufficient point Check...","error");
                        }
                    }
                }
                else
                    {
                    String cls_pna = close_pana.getText().toString();
                    String opn_dgt = open_digit.getText().toString();
                    String points = point.getText().toString();
                    if (cls_pna.equals(""))
                    {
                        close_pana.setError("Pana Required !");
                        close_pana.requestFocus();
                        close_pana.setFocusable(true);
                    }
                    else if (!checkNumberExist(cls_pna)) {
                        close_pana.setError("Invalid Pana !");
                        close_pana.requestFocus();
                        close_pana.setFocusable(true);
                    }
                    else if (opn_dgt.equals(""))
                    {
                        open_digit.setError("Digit Required !");
                        open_digit.requestFocus();
                        open_digit.setFocusable(true);
                    }
                    else  if (points.equals(""))
                    {
                        point.setError("Point Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                    else if(Integer.parseInt(points)<10)
                    {
                        point.setError("Minimum 10 Rs Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }
                    else
                    {
                        // Same balance rule as the other mode; wlt_amt is reduced before the entry
                        // is stored, and DeleteCart adds it back.
                        if (wlt_amt>=Float.parseFloat(points))
                        {
                            wlt_amt-=Float.parseFloat(points);
                            // In odcp mode the open digit is passed as the digit and the close
                            // pana as the pana; InsertDataTmpData puts them into different
                            // constructor slots by mode.
                            InsertDataTmpData(playDates,newgame_types,opn_dgt,cls_pna,points,uid,mrk_id,gameName,gameInfo);
                        }
                        else
                            {
                            dialogBox.ShowDialogBox("Insufficient point Check...","error");
                        }
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows a cancelable preview of the cart before submitting, built on a new adapter
                // over the same crtModelList.
                final Dialog dialog = new Dialog(HfSgmActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(HfSgmActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(HfSgmActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                // setting dynamic height
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 entries the list wraps its content; above that it is fixed at 500
                // pixels and scrolls inside the dialog.
                if(crtModelList.size()<=10)
                {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    //set layout layoutParams
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                else
                    {
                    layoutParams.height = 500;
                    //set layout layoutParams
                    cartRecyclerView.setLayoutParams(layoutParams);
                }


                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());
                // Recomputed from the entries, not taken from total_pl_amt; each point string must
                // parse as an int.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts+= Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // Before deduction is the stored user's point string; after deduction is the local
                // wlt_amt, which already has every cart entry subtracted.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // PlayGames only queues the request, so the dialog closes at once and the
                        // outcome appears later in the loader and result dialogs.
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
     * Adds "000", then every number from 100 to 999 whose digits never decrease when 0 is ranked
     * above 9. For example, 123, 120, 112, 122, 100, 110 and 555 are accepted, while 132, 102 and
     * 210 are not. The three tests do not overlap, so each number is added at most once, which
     * gives 220 entries in all.
     */
    private void generateNumber()
    {
        numberList.add("000");
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            int a = n.charAt(0) - '0';
            int b = n.charAt(1) - '0';
            int c = n.charAt(2) - '0';
            // Strictly rising digits, or the first two rising with a final 0 (for example 120 or
            // 340).
            if ((a < b && b < c) || (a < b && c == 0))
            {
                numberList.add(String.valueOf(i));
            }
            // Pairs: first two equal and the last higher (112), last two equal and higher (122),
            // two trailing zeros (100), or the first two equal with a final 0 (220).
            if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0))
            {
                numberList.add(String.valueOf(i));

            }
            // All three digits equal (111 up to 999); "000" is added before the loop.
            if (a == b && b == c)
            {
                numberList.add(String.valueOf(i));
            }
        }

        // String sort puts "000" first and then the rest in numeric order, since every entry has
        // three characters.
        Collections.sort(numberList);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, numberList);

        open_pana.setAdapter(arrayAdapter);
        close_pana.setAdapter(arrayAdapter);
    }

    /**
     * Linear scan with exact string equality, so an empty string, a shorter string or any text
     * with spaces returns false.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;
        for (int i = 0; i < numberList.size() ; i++) {
            String nn = numberList.get(i);
            if (nn.equals(num))
            {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Only clears the list and the total; the adapter, the labels and wlt_amt are left as they
     * are.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0;
    }

    /**
     * Both strings come from the same Date, so the displayed and the submitted date always match.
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
     * Sends the whole cart in one request while a loader is shown; the loader is closed on every
     * path, whether success, server error, empty body or network failure.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // An empty body is handled like a network failure, and a body whose code is
                // anything but "success" shows the server's own message as an error.
                if (response.body()!=null)
                {
                    if (response.body().getCode().equals("success"))
                    {
                        // The list is emptied before UpdateCartData, so the screen shows zero
                        // entries and total_pl_amt becomes 0. When getUserInfo answers later,
                        // setUserProfile then subtracts nothing from the new balance.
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
     * Lists today plus the next open days, up to four dates in total, in a dialog of four rows.
     * Today is always added first, whatever its day flag, and later days are added only when the
     * flag for their weekday equals "Open".
     */
    private void showSpinnerPayDate(String mrk_id,String sun,String mon,String tue,String wed,String thu,String fri,String sat)
    {

        final List<String> playDateList = new ArrayList<>();
        final List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayName_ = sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        // Setting i to 30 ends the loop once four dates are collected; otherwise it looks at most
        // 29 days ahead.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            }
            else {
                Date nextDates = new Date();
                // The computed date string is parsed back with the same pattern so that its
                // English weekday name can be found.
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                // The weekday names are formatted in English, so the comparison with English day
                // names works under any device locale.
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

        final Dialog dialog = new Dialog(HfSgmActivity.this, R.style.AlertDialogTheme);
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
            public void onClick(View view) {
                // Row one always holds today, so it always restores the original game type. Rows
                // two to four hold later dates and set "both", and only the shown date text and
                // newgame_types change.
                if (now.equals(playDateList.get(0)))
                {
                    newgame_types = game_types;
                }
                else
                    {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });

        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(1)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });

        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(2)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });

        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (now.equals(playDateList.get(3)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });
    }

    /**
     * Calendar.add moves across month and year ends, so adding one day on the last day of a year
     * gives the first day of the next year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * The worker thread only sleeps and posts work; all parsing, comparing and dialog work runs on
     * the UI thread. For "both" the screen closes once the current time passes the open time; for
     * any other type it closes once the current time passes the close time.
     */
    private void checkMarketStatus(final String openDateTime, final String closeDateTime, final String game_types) {
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {

            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Interrupting the thread while it sleeps throws InterruptedException,
                        // which ends the loop through the catch below.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Now is formatted and parsed with the same pattern as the market
                                // times, so it is compared at whole-second precision.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                if (game_types.equals("both"))
                                {
                                    if (curDate.getTime() > openDateTimes.getTime()) {
                                        //List Closed
                                        showCloseMarketDiloagbox();
                                    }

                                }else
                                {
                                    if (curDate.getTime() > closeDateTimes.getTime()) {
                                        //List Closed
                                        showCloseMarketDiloagbox();
                                    }


                                }

                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception that ends the loop, including an interrupt during the sleep,
                    // is shown as a long toast on the UI thread.
                    runOnUiThread(() -> Toast.makeText(HfSgmActivity.this, e.getMessage() + "", Toast.LENGTH_LONG).show());
                }
            }


        };
        thread.start();
    }

    /**
     * Stops the polling first so no further checks are posted, then shows a dialog that cannot be
     * dismissed by back or by an outside touch; its only button leaves the activity.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder wranning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        wranning.setView(view);
        final AlertDialog alertDialog = wranning.create();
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


    /**
     * Strict comparison: the balance must be larger than the points, not equal. On success the
     * points move from wlt_amt to dumyWltAmt.
     */
    private boolean checkBalance(String points) {

        if (wlt_amt > Integer.parseInt(points)) {

            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);

            return true;
        }
        return false;
    }

    /**
     * Subtracting the difference sets dumyWltAmt to the given total: with dumyWltAmt 50 and a
     * total of 120 the difference is -70, so dumyWltAmt becomes 120.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt!=total_pls_amt)
        {
            float diffrance_amt =  dumyWltAmt-total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }


    }

    /**
     * Builds one CrtModel with the fixed "MainGame" and "automatic" values, the current game type
     * and the date and app id, then refreshes the cart. The caller has already validated the input
     * and taken the points from wlt_amt.
     */
    private void InsertDataTmpData(String dateTime, String newgame_types, String digit, String pana, String points, int uid, String mrk_id, String gameName, String gameInfo) {
        if (isOpCd)
        {
            // opcd layout: the digit and pana go into the two slots right after the empty slot
            // that follows points.
            crtModelList.add(new CrtModel("" + uid, mrk_id, ""	,gm_id,
                    "MainGame","" + newgame_types, "" + gameName, "" + gameInfo,
                    "automatic","","" + points,"",""
                    + digit, ""+pana,"","" + dateTime,"" +
                    Variables.app_id));
        }
        else
            {
            // odcp layout: the digit goes right after points, and the pana goes two slots later,
            // just before the date.
            crtModelList.add(new CrtModel("" + uid, mrk_id, ""	,gm_id,
                    "MainGame","" + newgame_types, "" + gameName, "" + gameInfo,
                    "automatic","","" + points,""+digit
                    ,"","",""+pana,"" + dateTime,"" +
                    Variables.app_id));
        }


        UpdateCartData();


    }

    /**
     * Rebuilds the adapter on every change, passing this activity as the listener so that deletes
     * come back to DeleteCart. It then recomputes the total from the entries, updates the labels,
     * clears all inputs and refocuses the first field of the current mode.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt=0;
        for (int i = 0; i <crtModelList.size() ; i++) {

            total_pl_amt+=Integer.parseInt(crtModelList.get(i).getPoint());

        }

        // Every entry carries at least 10 points, so the total is zero only when the cart is
        // empty, and that is when the submit area is hidden.
        if(total_pl_amt!=0)
        {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);

        }
        else
            {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }
        UpdateDummyWlt(total_pl_amt);
        // Clearing all five fields resets both modes; the text watchers see length 0 and do not
        // move the focus.
        open_pana.setText("");
        close_pana.setText("");
        close_digit.setText("");
        open_digit.setText("");
        point.setText("");

        // Focus goes to the first field of the current mode: the open pana in opcd and the open
        // digit in odcp.
        if (isOpCd)
        {
            open_pana.requestFocus();
            open_pana.setFocusable(true);
        }
        else
            {
            open_digit.requestFocus();
            open_digit.setFocusable(true);
        }

    }

    /**
     * Binds every view used by the activity and loads the stored balance; it must run before any
     * code that reads these fields.
     */
    private void Inits() {
        odcp = findViewById(R.id.odcp);
        opcd = findViewById(R.id.opcd);
        btnChange = findViewById(R.id.btnChange);
        play_date = findViewById(R.id.play_date);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);

        open_pana = findViewById(R.id.open_pana);
        close_pana = findViewById(R.id.close_pana);
        open_digit = findViewById(R.id.open_digit);
        close_digit = findViewById(R.id.close_digit);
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
     * The header shows the full stored points, while wlt_amt is that value less the cart total.
     * For example, with stored points "500" and 150 in the cart, the header shows 500.0 and
     * wlt_amt becomes 350.
     */
    private void setUserProfile()
    {
        user=sharedPrefrense.getUser();
        wlt_amt=Float.parseFloat(user.getPnt());
        amt.setText(""+wlt_amt);
        wlt_amt-=total_pl_amt;
    }

    /**
     * Fetches the user by the stored user id and app id. An empty body or a failed call leaves the
     * stored user and the balance unchanged.
     */
    public void getUserInfo()
    {

        User user=sharedPrefrense.getUser();
        Call<User> userCall= NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                final User user=response.body();
                if (user==null)
                {
                    return;
                }
                // Stores what the server returns and then reloads the balance from it. Entries
                // still in the cart stay deducted from wlt_amt.
                sharedPrefrense.SaveUser(user);


                setUserProfile();

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });


    }

    /**
     * Called by CrtAdapter with the row position, which must be a valid index into crtModelList;
     * the list is then rebuilt, so later positions shift down by one.
     */
    @Override
    public void DeleteCart(int position) {

        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    /**
     * Only a broadcast whose "forWhere" extra is "balance" triggers a balance refresh.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String appName = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    /**
     * Refreshes the balance whenever the screen comes back, for example after the user returns
     * from another screen.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the market polling so that no more UI work is posted after the activity is
        // destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
