/*
 * Builds a cart of three-digit entries for one StarLine market slot from a single tapped digit,
 * and sends the whole cart in one network call. A digit button passes checkBalance, then addInCart
 * hands the digit to checkNum. checkNum walks 100 to 999, picks numbers by digit pattern and by
 * the last digit of their digit sum, deducts the entered points from wlt_amt for each one and
 * appends a CrtModel through InsertDataTmpData. UpdateCartData rebuilds the list and totals after
 * every change, and DeleteCart, called back through CrtListner, reverses one entry. A background
 * thread checks the close time each second and blocks the screen once it has passed.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class StrDpBlkActivity extends BaseActivity implements CrtListner {

    /**
     * Launch values read from the Intent in onCreate; newgame_types is a copy of game_types and is
     * the value written into each entry.
     */
    String closeDateTime,gm_id,gameName,show_time,gameInfo, newgame_types, mrk_id, st_id,game_types;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    CardView btn_zero, btn_one, btn_two, btn_tree, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine;
    TextView play_one, play_two, play_tree, play_four, play_five, play_six,play_seven, play_eight, play_nine, play_zero, play_date, game_type, total_amt,total_bd, play_time,amt,title;
    EditText point;
    MaterialButton submit_btn;
    ImageView btn_back;
    LinearLayout submit_area;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * play_dates holds today as dd/MM/yyyy for display, while playDates holds it as yyyy-MM-dd for
     * the entries sent to the server.
     */
    String playDates, play_dates,market_names;
    /**
     * uid is parsed from the stored user id, and colorTint marks a digit card once it has been
     * tapped.
     */
    int colorTint, uid;
    /**
     * Reassigned each second by checkMarketStatus; closeDateTimes keeps its last value when
     * parsing fails, and that value starts at construction time.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * wlt_amt is the balance left after the cart's points are deducted, total_pl_amt is the cart's
     * point sum rebuilt in UpdateCartData, and dumyWltAmt grows in checkBalance and is set back to
     * the cart total by UpdateDummyWlt.
     */
    float wlt_amt = 0,dumyWltAmt = 0, total_pl_amt = 0;
    /**
     * Runs the close-time polling; showCloseMarketDiloagbox and onDestroy interrupt it.
     */
    Thread thread;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_dp_blk);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inits must run before setCurrentDate and the listeners, which use the views it looks up;
        // it also sets wlt_amt from the stored points while total_pl_amt is still 0.
        Inits();

        crtModelList = new ArrayList<>();
        colorTint = ContextCompat.getColor(this, R.color.colorPrimary);
        setCurrentDate();

        user = SharedPrefrense.getmInstance(StrDpBlkActivity.this).getUser();
        // Integer.parseInt throws NumberFormatException if the stored id is not a whole number.
        uid = Integer.parseInt(user.getUr_id());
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

        // The launching Intent must carry market_name and show_time, because both are dereferenced
        // here and again below.
        title.setText(market_names.toUpperCase() + " STARLINE "+"("+show_time+")");
        title.setSelected(true);


        // The list is already empty, but this also resets total_pl_amt to 0.
        cleareListAndAmount();


        // Starts an asynchronous balance refresh, then the per-second close-time watch.
        getUserInfo();
        checkMarketStatus(closeDateTime);


        play_time.setText(show_time.toUpperCase());

        // Each digit button follows the same path: an empty point field does nothing, otherwise
        // checkBalance gates addInCart, and the card is tinted and its label turned white.
        btn_one.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals("")) {
                    // checkBalance looks at the whole remaining balance once, but checkNum charges
                    // the points once per matching number, so only part of a digit's set may be
                    // added before it stops.
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("1");
                        btn_one.setCardBackgroundColor(colorTint);
                        play_one.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_two.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("2");
                        btn_two.setCardBackgroundColor(colorTint);
                        play_two.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_tree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("3");
                        btn_tree.setCardBackgroundColor(colorTint);
                        play_tree.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("4");
                        btn_four.setCardBackgroundColor(colorTint);
                        play_four.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("5");
                        btn_five.setCardBackgroundColor(colorTint);
                        play_five.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("6");
                        btn_six.setCardBackgroundColor(colorTint);
                        play_six.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("7");
                        btn_seven.setCardBackgroundColor(colorTint);
                        play_seven.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("8");
                        btn_eight.setCardBackgroundColor(colorTint);
                        play_eight.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("9");
                        btn_nine.setCardBackgroundColor(colorTint);
                        play_nine.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        btn_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {


                        addInCart("0");
                        btn_zero.setCardBackgroundColor(colorTint);
                        play_zero.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });


        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a cancellable preview of the cart; nothing is sent until the dialog's
                // submit button is tapped.
                final Dialog dialog = new Dialog(StrDpBlkActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrDpBlkActivity.this));

                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrDpBlkActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                // Up to ten rows wrap their content; longer lists get a fixed height of 500
                // pixels, so the list scrolls inside the dialog.
                if(crtModelList.size()<=10)
                {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names+" ("+show_time+" )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");
                // Re-sums the points from the entries, the same sum UpdateCartData keeps in
                // total_pl_amt; for example, three entries of 10 show 30.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size();i++)
                {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts + "");

                // "Before" shows the stored balance text, and "after" shows wlt_amt, which already
                // has the cart's points taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");


                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends crtModelList as it stands at this tap; the dialog closes at once
                        // while the call runs.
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
     * Empties the cart and zeroes total_pl_amt; it leaves wlt_amt and the list view as they are.
     */
    private void cleareListAndAmount()
    {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both patterns use the device's default time zone and locale, so the date is the device's
     * local today.
     */
    private void setCurrentDate() {

        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
        Date c = new Date();
        play_date.setText(df.format(c));
        play_dates = df.format(c);
        playDates = df2.format(c);

    }


    /**
     * Posts the whole cart in one call behind a loader; every branch closes the loader before
     * showing a result dialog.
     */
    private void PlayGames()
    {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> modelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        modelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response)
            {
                if (response.body() != null) {

                    if (response.body().getCode().equals("success"))
                    {

                        // The cart is emptied before UpdateCartData, so the list shows no rows and
                        // the submit area hides. Retrofit delivers the getUserInfo response in a
                        // later main-thread callback, after total_pl_amt is 0, so wlt_amt then
                        // becomes the full new balance.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();

                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");

                    } else {
                        // A null body closes the loader and shows an error below.
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "error");
                    }
                } else {
                    // Retrofit gives a null body for a non-2xx status, so that case shows a fixed
                    // message instead of a server one.
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                // On a network failure the cart and wlt_amt stay as they were, so the same cart
                // can be submitted again.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");

            }
        });
    }


    /**
     * Shifts today by days through Calendar and formats it; for example, days -1 with yyyy-MM-dd
     * gives yesterday, rolling over month and year ends.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }


    /**
     * Sleeps one second at a time off the main thread and does the comparison on the UI thread.
     * The current time is formatted and parsed back with the same pattern, which drops
     * milliseconds so both sides are whole seconds. closeDateTime must match dd-MM-yyyy HH:mm:ss;
     * otherwise the ParseException is printed and the last parsed value stays.
     */
    private void checkMarketStatus(final String closeDateTime) {

        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Interrupting during sleep throws InterruptedException, which leaves the loop
                    // through the catch below.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(format);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The check is strict: during the exact close second the market
                                // still counts as open, and it closes from the next second on.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }

                            }
                        });
                    }
                } catch (final Exception e) {
                    // Toasts must be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrDpBlkActivity.this, e.getMessage() + "", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();

    }

    /**
     * Interrupts the polling thread before building the warning. The warning can't be dismissed
     * with back or by tapping outside, and its OK button leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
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

    private boolean checkBalance(String points)
    {
        // The check is strict, so a balance equal to the points is refused here, while checkNum
        // accepts equality. checkNum deducts the points from wlt_amt for each entry it adds.
        if(wlt_amt > (Integer.parseInt(points))){
            // Integer.parseInt throws NumberFormatException on text that is not a whole number,
            // such as 12.5.
            dumyWltAmt = (dumyWltAmt + (float)Integer.parseInt(points));
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * Subtracting the difference makes dumyWltAmt equal to total_pls_amt: with dumyWltAmt at 50
     * and a total of 30, the difference is 20, and 50 - 20 leaves 30.
     */
    private void UpdateDummyWlt(float total_pls_amt)
    {
        if(dumyWltAmt != total_pls_amt)
        {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt= dumyWltAmt - diffrance_amt;
        }
    }
    /**
     * Turns a one-character digit string into the int for checkNum; any other string adds nothing.
     */
    public void addInCart(String dig) {


        if (dig.equals("0")) {
            checkNum(0);
        } else if (dig.equals("1")) {
            checkNum(1);
        } else if (dig.equals("2")) {
            checkNum(2);
        } else if (dig.equals("3")) {
            checkNum(3);
        } else if (dig.equals("4")) {
            checkNum(4);
        } else if (dig.equals("5")) {
            checkNum(5);
        } else if (dig.equals("6")) {
            checkNum(6);
        } else if (dig.equals("7")) {
            checkNum(7);
        } else if (dig.equals("8")) {
            checkNum(8);
        } else if (dig.equals("9")) {
            checkNum(9);
        }
    }


    // Adds every double-digit pana whose digit sum ends in nn
    public void checkNum(int nn) {
        // Keeps a three-digit number when its digits fit one of four patterns: the first two are
        // equal and less than the third, the first is less than two equal last digits, it ends in
        // 00, or the first two are equal and it ends in 0.
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            // Subtracting 48, the character code of '0', turns each character into its digit; for
            // example, 119 gives a 1, b 1, c 9.
            int a = n.charAt(0) - 48;
            int b = n.charAt(1) - 48;
            int c = n.charAt(2) - 48;


            if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a==b && c==0)) {
                int an = a + b + c;

                // A digit sum of 10 to 27 is cut to its last digit, so together with the else
                // branch this tests sum % 10 == nn; for example, 119 sums to 11 and counts for 1,
                // and 228 sums to 12 and counts for 2.
                if (String.valueOf(an).length() == 2) {
                    String ss = String.valueOf(an);
                    int aa = ss.charAt(1) - 48;
                    if (aa == nn) {


                        // Each matching number is charged on its own. Once the balance is short,
                        // the toast shows and the method returns, and entries already added stay
                        // in the cart. Float.parseFloat throws NumberFormatException on text that
                        // is not a number.
                        if(wlt_amt >= (Float.parseFloat(point.getText().toString()))){
                            wlt_amt = (wlt_amt - Float.parseFloat(point.getText().toString()));

                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);

                        }else {
                            Toast.makeText(StrDpBlkActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }



                    }
                } else {
                    // Sums below 10 are compared directly; for example, 110 and 200 both sum to 2
                    // and match nn 2.
                    if (an == nn) {

                        if(wlt_amt >= (Float.parseFloat(point.getText().toString()))){
                            wlt_amt = (wlt_amt - Float.parseFloat(point.getText().toString()));

                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);

                        }else{
                            Toast.makeText(StrDpBlkActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                }

            }
        }
    }

    /**
     * Appends one entry with the positional fields shown, including the fixed labels StarLine and
     * automatic, the caller's yyyy-MM-dd date and Variables.app_id, then refreshes the list and
     * totals after each single entry.
     */
    private void InsertDataTmpData(String dateTime, String gameType,String single_digits,String points,int uid, String mrk_id, String gamename, String gameinfo)
    {


        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id,
                st_id, gm_id, "StarLine", ""+gameType, ""+gamename, ""+gameinfo, "automatic", ""+single_digits, ""+points, "", "", "", "", ""+dateTime, ""+Variables.app_id));
        UpdateCartData();


    }




    /**
     * Builds a new adapter on each change and passes this activity as the listener, so row
     * deletions come back to DeleteCart.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid),gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;

        // total_pl_amt is summed again from scratch; the submit area shows only when it is
        // non-zero, so an empty cart hides it.
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + (float)Integer.parseInt(crtModelList.get(i).getPoint());
        }
        if(total_pl_amt != 0){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }
        else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }

        // Brings dumyWltAmt in line with the new total.
        UpdateDummyWlt(total_pl_amt);
    }






    /**
     * Looks up every view by id and then loads the stored user; setUserProfile writes to amt, so
     * the lookups must come first.
     */
    private void Inits() {

        play_time = findViewById(R.id.play_time);
        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);
        btn_tree = findViewById(R.id.btn_tree);
        btn_four = findViewById(R.id.btn_four);
        btn_five = findViewById(R.id.btn_five);
        btn_six = findViewById(R.id.btn_six);
        btn_seven = findViewById(R.id.btn_seven);
        btn_eight = findViewById(R.id.btn_eight);
        btn_nine = findViewById(R.id.btn_nine);
        btn_zero = findViewById(R.id.btn_zero);
        play_one = findViewById(R.id.one_play);
        play_two = findViewById(R.id.two_play);
        play_tree = findViewById(R.id.tree_play);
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
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);

        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();

    }

    /**
     * This sets wlt_amt to the stored points less the cart total, so every profile refresh keeps
     * the deductions made locally for the current cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt = amts - total_pl_amt;
        // The label shows the full stored balance, not wlt_amt.
        amt.setText(amts+"");

    }



    /**
     * Requests the user by the stored user id and app id; a non-null reply is saved and recomputes
     * wlt_amt through setUserProfile, and a failed call changes nothing.
     */
    public void getUserInfo() {
        User user1 = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user1.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // A null body is not saved, so the stored user stays.
                if (user == null) {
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

    /**
     * Removing an entry gives its points back to wlt_amt and recomputes the totals.
     */
    @Override
    public void DeleteCart(int position) {
        // The refund must be read before remove, which shifts later rows down; a position outside
        // the list makes the list throw IndexOutOfBoundsException.
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {

        // Only a forWhere value of balance triggers a refresh; the intent must carry forWhere,
        // since it is dereferenced here.
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        if (forWhere.equals("balance")) {
            getUserInfo();
        }

    }


    @Override
    protected void onResume() {
        // Refreshes the balance every time the screen returns to the foreground, which also resets
        // wlt_amt through setUserProfile, less the cart total.
        getUserInfo();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy before checkMarketStatus has run; interrupting stops the
        // thread from posting further checks to this activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
