/*
 * Lets the user build a list of odd or even single-digit bids for one starline market and send
 * them all in one request. Entering a point value and pressing add turns the odd box, or else the
 * even box, into up to five digits. Each digit becomes a CrtModel in crtModelList for as long as
 * the local wallet figure wlt_amt still covers the point, and UpdateCartData then rebuilds the
 * list and totals. Submitting opens a preview whose confirm button calls PlayGames, which posts
 * crtModelList and, on a success code, clears it and refreshes the balance. Meanwhile a background
 * thread compares the clock with the market close time every second and blocks the screen once
 * that time has passed.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.annotation.SuppressLint;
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

public class StrSlActivity extends BaseActivity implements CrtListner {

    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    SharedPrefrense sharedPrefrense;
    User user;
    LinearLayout submit_area;
    ImageView btn_back;

    /**
     * Digits produced by one press of add; addInCart rebuilds it and leaves it empty afterwards,
     * and checkNumberExist searches it.
     */
    List<String> numberList;
    /**
     * Market-close polling thread started by checkMarketStatus and interrupted by
     * showCloseMarketDiloagbox or onDestroy.
     */
    Thread thread;

    /**
     * Spendable balance: the stored balance minus the points already in the cart. Each added bid
     * subtracts its points and each deleted bid adds them back.
     */
    float wlt_amt = 0;
    int uid;
    Date curDate = new Date();
    Date closeDateTimes = new Date();
    /**
     * closeDateTime must match the pattern dd-MM-yyyy HH:mm:ss used in checkMarketStatus;
     * newgame_types is the game type written into every bid.
     */
    String closeDateTime, game_types, newgame_types, mrk_id, st_id, gm_id;

    MaterialCheckBox odd_check, even_check;
    boolean odd, even;
    EditText point;
    TextView play_date, total_bd, total_amt, play_time, game_type, title, amt;
    /**
     * play_dates holds today's date as dd/MM/yyyy for display, while playDates holds yyyy-MM-dd
     * for the bids.
     */
    String play_dates, market_names, show_time, gameName, gameInfo;
    MaterialButton add_btn, submit_btn;
    String playDates;
    /**
     * total_pl_amt is the sum of the cart's points, recomputed by UpdateCartData.
     */
    float dumyWltAmt = 0, total_pl_amt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_sl);

        // Reycle view Initialization
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        numberList = new ArrayList<>();
        even = false;
        odd = false;

        // Inits has to run before any view is touched; its setUserProfile call sets wlt_amt from
        // the stored balance, and total_pl_amt is still 0 at this point.
        Inits();

        // The cart list is created here because cleareListAndAmount and every later cart update
        // depend on it.
        crtModelList = new ArrayList<>();
        generateNumber();
        setCurrentDate();

        user = SharedPrefrense.getmInstance(StrSlActivity.this).getUser();
        // Integer.parseInt throws NumberFormatException unless the stored user id is a numeric
        // string.
        uid = Integer.parseInt(user.getUr_id());

        // Get The Update Game Info Form Intent
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");

        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        newgame_types = game_types;

        //set Heading Title;
        market_names = getIntent().getStringExtra("market_name");
        // For example, market "milan" with show_time "10:00 AM" gives "MILAN STARLINE (10:00 AM)".
        title.setText(market_names.toUpperCase()+" STARLINE"+" ("+show_time+")");

        title.setSelected(true);

        // clear The List All Data
        cleareListAndAmount();
        // getUserInfo refreshes the balance asynchronously, and checkMarketStatus starts the
        // once-a-second close-time check.
        getUserInfo();
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time.toUpperCase());
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pnts = point.getText().toString();
                // Empty input is rejected here, before Integer.parseInt, which would throw on an
                // empty string.
                if (pnts.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {

                    // Ten is the minimum: "9" shows an error and "10" goes on to the check box
                    // test.
                    if (Integer.parseInt(pnts) >= 10) {
                        // At least one box has to be ticked; when both are ticked, addInCart
                        // follows the odd branch only.
                        if (even_check.isChecked() == false && odd_check.isChecked() == false) {
                            Toast.makeText(StrSlActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                        } else {

                            addInCart();
                        }

                    } else {
                        point.setError("Minimum 10 Rs Required !");
                        point.requestFocus();
                        point.setFocusable(true);
                    }


                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new preview dialog is built on every press, and it lists the cart through its
                // own CrtPreAdapter.
                Dialog dialog = new Dialog(StrSlActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                //Initializing Variables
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrSlActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrSlActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 bids wrap their content. With more, the list is held at 500 pixels and
                // scrolls, so the dialog stays bounded.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names + " (" + show_time + " )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");
                // The total is summed again from each bid's point string; the strings have to be
                // integers or parseInt throws.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts + "");

                // "Before" shows the stored balance and "after" shows wlt_amt, which already has
                // the cart deducted: with 500 stored and 5 bids of 20, the dialog shows 500 and
                // 400.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames only enqueues the request, so the dialog closes at once and
                        // the outcome appears later through dialogBox.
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
     * Every digit costs the full point value. For example, odd with point 50 and wlt_amt 180 adds
     * 1, 2 and 3 (180→130→80→30), then stops at 4 because 30 < 50, giving three bids of 50.
     */
    public void addInCart() {

        numberList.clear();
        numberList = new ArrayList<>();


        // Odd takes precedence, so the even branch runs only when the odd box is unticked.
        odd = odd_check.isChecked();
        even = even_check.isChecked();
        String pnts = point.getText().toString();
        String digit;


        if (odd==true)
        {
            for (int i = 1; i <=5; i++) {


                // The balance is checked and deducted digit by digit, so when funds run out a
                // partial set is added, and the break ends the loop at the first digit that cannot
                // be paid.
                if (wlt_amt >= Float.parseFloat(pnts)) {

                    wlt_amt -= Float.parseFloat(pnts);

                    digit = String.valueOf(i);
                    numberList.add(digit);
                } else{
                    break;
                }


            }
        }
        else{
            // The even branch covers 6 through 9 and 0 (for 10), five numbers like the odd branch.
            for (int i = 6; i <=10; i++) {


                if (wlt_amt >= Float.parseFloat(pnts)) {

                    if (i==10)
                    {
                        wlt_amt -= Float.parseFloat(pnts);

                        digit = "0";
                        numberList.add(digit);
                    }
                    else
                    {
                        wlt_amt -= Float.parseFloat(pnts);

                        digit = String.valueOf(i);
                        numberList.add(digit);
                    }

                } else{
                    break;
                }


            }
        }

        // Each digit becomes one cart entry, and InsertDataTmpData refreshes the list after each
        // one; when no digit was affordable, nothing is added.
        for (int i = 0; i < numberList.size(); i++) {
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id, gameName, gameInfo);
        }


        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber() {
    }

    /**
     * Exact string match over numberList; returns false when the list is empty, which is its state
     * outside addInCart.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;
        String nn;
        for (int i = 0; i < numberList.size(); i++) {
            nn = numberList.get(i);
            if (nn.equals(num)) {
                exist = true;
                break;
            }

        }
        return exist;
    }

    /**
     * Empties the cart and zeroes its total, but leaves wlt_amt and the views unchanged.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Formats one instant in two patterns with the device's default time zone: dd/MM/yyyy for the
     * screen and yyyy-MM-dd for the bids.
     */
    private void setCurrentDate() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    /**
     * Posts the whole cart in one call. Only a "success" code clears the cart, refreshes the
     * balance and hides the submit area; any other code, a null body or a failure leaves the cart
     * as it was, so the user can retry.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall;
        resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The list is cleared before UpdateCartData so that the recomputed totals
                        // come out as 0 and the submit area is hidden.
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

    /**
     * Adds days to today (a negative value goes back) and formats the result with the given
     * pattern; ("yyyy-MM-dd", -1) gives yesterday.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }


    /**
     * CrtListner callback; this activity is passed to CrtAdapter as its listener.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The refund is read before remove, because afterwards the index points at another entry
        // or past the end.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String forWhere, message;
        message = intent.getStringExtra("message");
        forWhere = intent.getStringExtra("forWhere");
        // Only the "balance" target triggers a refresh; forWhere has to be present or equals
        // throws.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // The balance is refreshed every time the screen comes back to the front.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The thread is stopped so that it posts no more checks to a destroyed activity; it is
        // null only if checkMarketStatus never ran.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }


    /**
     * Each tick sleeps one second and then compares the times on the UI thread. Both times pass
     * through the same pattern, so the comparison works at whole seconds: with a close time of
     * 18:00:00, the dialog appears at 18:00:01, not at 18:00:00.
     */
    @SuppressLint("SimpleDateFormat")
    private void checkMarketStatus(String closeDateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt during sleep throws InterruptedException, which leaves the loop
                    // through the catch below.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    // If closeDateTime fails to parse, closeDateTimes keeps its
                                    // previous value, which starts out as the time the activity
                                    // was created.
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
                } catch (InterruptedException e) {
                    // Interrupted when the market-closed dialog is shown; stop checking
                } catch (Exception e) {
                    Toast.makeText(StrSlActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        };
        thread.start();
    }


    /**
     * Interrupting first stops the polling loop, so later ticks open no second dialog.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();

        // Initialize Warning Message Dialog
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);

        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);


        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed by touch or back; OK is the only way out, and it closes
        // the screen.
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
     * The comparison is strict, so wlt_amt 50 with points "50" returns false; on success the
     * points move from wlt_amt to dumyWltAmt.
     */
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
     * Subtracting the difference leaves dumyWltAmt equal to total_pls_amt: 30 against 100 gives a
     * difference of -70, so the result is 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * The argument order has to match the CrtModel constructor. st_id and gm_id come from the
     * fields, "StarLine" and "automatic" are fixed, and the four blank fields stay empty for these
     * bids.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(
                String.valueOf(uid),
                mrk_id,
                st_id,
                gm_id,
                "StarLine",
                "" + gameType,
                "" + gamename,
                "" + gameinfo,
                "automatic",
                "" + single_digits,
                "" + points,
                "",
                "",
                "",
                "",
                "" + dateTime,
                "" + Variables.app_id
        ));
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is set on every call, so the list always shows crtModelList as it is now.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);


        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // Both branches update the counters; only the submit area's visibility depends on whether
        // the total is nonzero.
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
        // The point field is emptied and focused again, ready for the next entry.
        point.setText("");
        point.setFocusable(true);
        point.requestFocus();


    }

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
        play_time = findViewById(R.id.play_time);
        btn_back = findViewById(R.id.btn_back);

        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        // This has to come last, since setUserProfile writes into the amt view found above.
        setUserProfile();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // Resets the local wallet to the stored balance, keeping the deductions made while
        // filling the cart.
        wlt_amt = Float.parseFloat(user.getPnt());
        // The label shows the full stored balance before the cart is subtracted: with 500 stored
        // and 100 in the cart, it reads 500.0 and wlt_amt becomes 400.
        amt.setText(wlt_amt + "");
        wlt_amt = wlt_amt - total_pl_amt;
    }


    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // Requests by the stored user id and app id; the local user here hides the field of the
        // same name.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User userinfo = response.body();
                // A null body is not saved; otherwise it is saved before the profile is reread
                // from storage.
                if (userinfo == null) {
                    return;
                }
                sharedPrefrense.SaveUser(userinfo);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }
}
