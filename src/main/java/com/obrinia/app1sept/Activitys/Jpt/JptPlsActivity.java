/*
 * Lets the user build a list of jodi bids for one jackpot slot, shown in a RecyclerView, and
 * submit them all in one network call. Bid points are held back from a local copy of the wallet
 * balance: checkBalance moves them from wallet_amount to dumyWalletAmount, and UpdateDummyWallet
 * brings dumyWalletAmount back in line with the cart total after every change, returning any
 * difference to wallet_amount. A background thread ticks each second and, once the close time
 * passed in the intent has gone by, stops itself and shows a dialog whose only button closes the
 * screen. The wallet figure in the action bar is loaded from the server when the menu is built and
 * again after a successful submit.
 */
package com.obrinia.app1sept.Activitys.Jpt;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinia.app1sept.Activitys.Wlt.WltActivity;
import com.obrinia.app1sept.Adapter.Jpt.JptCrtAdapter;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.Jpt.JptCrtModel;
import com.obrinia.app1sept.Model.RstResponse;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.MrkCrtListener;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also serves as the MrkCrtListener for its adapter, which calls DeleteCarts when a row is
 * removed.
 */
public class JptPlsActivity extends BaseActivity implements MrkCrtListener {
    RecyclerView recyclerView;
    List<JptCrtModel> cartModelList;
    JptCrtAdapter cartAdapter;
    int uid;
    /**
     * Balance shown to the user, less the points currently held by the cart; it is 0 until the
     * server answers.
     */
    int wallet_amount = 0;
    TextView wallet_amount_tv;
    EditText single_digit, point;
    MaterialButton add_btn, submit_btn;
    String jt_id, closeDateTime;
    Thread threads;

    Date curDate = new Date(), closeDateTimes = new Date();
    /**
     * Points taken off wallet_amount for bids; after each UpdateDummyWallet it equals
     * total_play_amount.
     */
    int dumyWalletAmount = 0;
    /**
     * Sum of the points of every cart item, recomputed by UpdateCartData.
     */
    int total_play_amount = 0;
    User user;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_pls);
        recyclerView = findViewById(R.id.cart_recycler_view);
        dialogBox = new DialogBox(JptPlsActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Inits();
        cartModelList = new ArrayList<>();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id is a string, so it is parsed here once and reused for every bid and
        // wallet call.
        uid = Integer.parseInt(user.getUr_id());
        String shw_tm = getIntent().getStringExtra("show_time");
        jt_id = getIntent().getStringExtra("jt_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        getSupportActionBar().setTitle("Jackpot Jodi (" + shw_tm.toUpperCase() + ")");
        getSupportActionBar().setShowHideAnimationEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cleareListAndAmount();
        // Starts the close-time watcher right away, so a screen opened after closing shows the
        // closed dialog within about a second.
        checkMarketStatus(closeDateTime);

        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shw_DateTime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
                String sng_digit = single_digit.getText().toString();
                String point_plus = point.getText().toString();

                if (sng_digit.equals("")) {
                    single_digit.setError("Jodi Digits Required !");
                    single_digit.requestFocus();
                    single_digit.setFocusable(true);
                } else if (point_plus.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else {
                    // checkBalance takes the points off wallet_amount as soon as it passes. The
                    // later checks can still reject the bid, and then UpdateDummyWallet gives the
                    // points back at once.
                    if (checkBalance(point_plus)) {
                        if (isInternetConnction()) {

                            // Minimum bid is 10 points; a 9-point bid is refused and its points,
                            // already taken by checkBalance, are handed back.
                            if (Integer.parseInt(point_plus) >= 10) {

                                // A single character is refused; two or more characters are
                                // accepted as the jodi.
                                if (sng_digit.length() > 1) {
                                    InsertDataTmpData(shw_DateTime, sng_digit, point_plus, uid);
                                } else {
                                    single_digit.setError("Invalid Digit! Please Correct It !");
                                    UpdateDummyWallet(total_play_amount);
                                    single_digit.requestFocus();
                                    single_digit.setFocusable(true);
                                }

                            } else {
                                point.setError("Minimum 10 Rs Play !");
                                UpdateDummyWallet(total_play_amount);
                                point.requestFocus();
                                point.setFocusable(true);
                            }

                        } else {
                            UpdateDummyWallet(total_play_amount);
                            showNoNetworkConnection();
                        }

                    } else {
                        // Nothing was held back here, since checkBalance returned false without
                        // changing either amount.
                        dialogBox.ShowDialogBox("Insufficient Balance Check Your Wallet", "error");
                    }
                }

            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bids of at least 10 points are the only ones that reach the cart, so a total of
                // 0 means the cart is empty.
                if(total_play_amount != 0)
                {
                    if(isInternetConnction())
                    PlayGames(uid);
                    else
                    showNoNetworkConnection();

                }
                else {
                    dialogBox.ShowDialogBox("Please Play Games !","error");
                }


            }
        });
    }

    // Checks every second whether the close time has passed and then shows the closed dialog.
    private void checkMarketStatus(final String closeDateTime) {
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        threads = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Sleeps before checking, so the first check runs one second after start.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String shw_DateTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    // The current time is formatted and parsed back so both dates
                                    // carry whole seconds in the same pattern. If closeDateTime
                                    // does not parse, closeDateTimes keeps its previous value, at
                                    // first the moment the activity was created.
                                    curDate = formatter.parse(shw_DateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    // Interrupting stops the loop from posting further checks;
                                    // showCloseMarketDiloagbox interrupts again, which changes
                                    // nothing more.
                                    threads.interrupt();
                                    showCloseMarketDiloagbox();

                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptPlsActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        threads.start();


    }

    private void showCloseMarketDiloagbox() {
        threads.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(JptPlsActivity.this);
        @SuppressLint("InflateParams") View view_warning = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view_warning.findViewById(R.id.ok_btn);
        TextView msg = view_warning.findViewById(R.id.waring_message);
        msg.setText("Jackpot Time is Closed !");
        warning.setView(view_warning);
        final AlertDialog alertDialog = warning.create();
        // Neither outside taps nor the back key dismiss the dialog, so the OK button, which leaves
        // the screen, is the only way out.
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


    private void PlayGames(final int uid) {
        dialogBox.ShowLoader(false, false);
        // The whole cart is sent in one request; nothing is removed locally until the server
        // answers.
        Call<RstResponse> resultResponseCall = NetworkClient.getmInstance().getApi().playFinalJackpotGamePlay(cartModelList);
        resultResponseCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {

                if (response.body() != null) {
                    // Only the exact text success counts; any other body text is shown to the user
                    // as the error.
                    if (response.body().getResponse().equals("success")) {
                        cartModelList.clear();
                        // The wallet request goes out before the cart is rebuilt: UpdateCartData
                        // on the empty list returns the held points to wallet_amount and resets
                        // dumyWalletAmount to 0, and the server balance then overwrites
                        // wallet_amount when its answer arrives.
                        getWalletAmount(uid);
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox("Congratulation ! Game Successful Play !", "success");

                    } else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getResponse(), "error");
                    }
                } else {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");

            }
        });
    }

    private void InsertDataTmpData(String shw_DateTime, String sng_digit, String point_plus, int uid) {
        String p_time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());
        // Each bid stores the slot id, the fixed values 1 and JODI, the digits, the points as
        // typed, the date and time it was added, the user id as text and the app id.
        cartModelList.add(new JptCrtModel(jt_id, "1", sng_digit, "JODI", point_plus, shw_DateTime, p_time, "" + uid, Variables.app_id));
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is built on every change instead of notifying the old one, so the list
        // always shows cartModelList as it is now.
        cartAdapter = new JptCrtAdapter(this, cartModelList, this);
        recyclerView.setAdapter(cartAdapter);
        total_play_amount = 0;

        for(int i=0;i<cartModelList.size();i++)
        {
            // Points were parsed as whole numbers before being added, so parsing each item again
            // succeeds for bids added through the add button.
            total_play_amount += Integer.parseInt(cartModelList.get(i).getPoint());
        }

        if(total_play_amount != 0)
        {
            submit_btn.setText("SUBMIT BID ("+total_play_amount+")");
        }
        else
        {
            submit_btn.setText("SUBMIT BID");
        }


        // Brings the held points in line with the new total; for example, deleting the only
        // 20-point bid makes the total 0 and returns those 20 points to wallet_amount.
        UpdateDummyWallet(total_play_amount);
        single_digit.setText("");
        point.setText("");
        single_digit.setFocusable(true);
        single_digit.requestFocus();
    }

    private boolean checkBalance(String point_plus) {
        // The balance must be strictly larger than the bid: with 100 in the wallet a 100-point bid
        // returns false and nothing changes, while a 20-point bid leaves wallet_amount at 80 and
        // dumyWalletAmount at 20.
        if (this.wallet_amount > Integer.parseInt(point_plus)) {
            wallet_amount -= Integer.parseInt(point_plus);
            dumyWalletAmount += Integer.parseInt(point_plus);
            return true;
        }
        return false;

    }

    private void UpdateDummyWallet(int total_play_amount) {
        // Moves the difference between held points and the cart total back into the balance.
        // Example: 25 held after a rejected 5-point bid on a 20-point cart gives diffrance_amount
        // 5, so wallet_amount rises by 5 and dumyWalletAmount becomes 20. A negative difference
        // takes points from the balance instead.
        if (dumyWalletAmount != total_play_amount) {
            int diffrance_amount = dumyWalletAmount - total_play_amount;
            wallet_amount += diffrance_amount;
            dumyWalletAmount = dumyWalletAmount - diffrance_amount;
        }
    }

    private void getWalletAmount(int uid) {
        Call<RstResponse> walletCall = NetworkClient.getmInstance().getApi().getWalletAmount(uid, Variables.app_id);
        walletCall.enqueue(new Callback<RstResponse>() {
            @Override
            public void onResponse(Call<RstResponse> call, Response<RstResponse> response) {
                if (response.body() != null) {
                    // The response text is read as a whole number; on failure nothing changes and
                    // the last known balance stays.
                    wallet_amount = Integer.parseInt(response.body().getResponse());
                    // wallet_amount_tv is set in onCreateOptionsMenu, which makes the first call.
                    wallet_amount_tv.setText(wallet_amount + "/-");
                }
            }

            @Override
            public void onFailure(Call<RstResponse> call, Throwable t) {

            }
        });
    }

    private void Inits() {
        single_digit = findViewById(R.id.single_digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user_wallet_menu, menu);
        MenuItem menuItems = menu.findItem(R.id.wallet_amount);
        // The TextView lives in the menu item's action view, not in the activity layout.
        wallet_amount_tv = MenuItemCompat.getActionView(menuItems).findViewById(R.id.wallet_am);
        getWalletAmount(uid);
        // The wallet request is asynchronous, so this first shows the current local value, 0 on a
        // fresh screen, until the answer replaces it.
        String amount_is = "" + wallet_amount;
        wallet_amount_tv.setText(amount_is);
        wallet_amount_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(JptPlsActivity.this, WltActivity.class));
            }
        });

        return true;
    }


    @Override
    protected void onBroadcastReceived(Intent intent) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    private void cleareListAndAmount() {
        // Only the list and total are reset; wallet_amount and dumyWalletAmount are left as they
        // are.
        cartModelList.clear();
        total_play_amount = 0;
    }

    @Override
    public void DeleteCarts(int position) {
        // Called by the adapter with the row's position; rebuilding the cart recomputes the total
        // and returns that bid's points to the balance.
        cartModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer thread so it no longer posts checks to a destroyed activity.
        threads.interrupt();
        super.onDestroy();
    }

}
