/*
 * Shows the Starline game menu for one market session and opens the chosen game screen, passing on
 * the market id, session id, close time and the game's identifiers as Intent extras. onCreate
 * reads those values from its own Intent, binds the views through Inits (which also shows the
 * stored balance), sets the title and starts a background clock. Once a second the clock compares
 * the current time with closeDateTime on the UI thread; once that time has passed it stops itself
 * and shows a dialog that can only close the screen. Every game button first checks connectivity
 * and shows a dismissable warning when offline. onResume and "balance" broadcasts fetch the user
 * from the server, store it and redraw the balance.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obrinia.app1sept.Activitys.Gpl.PnlGrpActivity;
import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One screen per market session: the launching screen supplies st_mrk_id, st_id, closeDateTime,
 * market_name and show_time, and each game screen opened here gets them back under its own extra
 * names.
 */
public class StrGmsActivity extends AppCompatActivity {
    ImageView btn_back;
    TextView title, amt;
    SharedPrefrense sharedPrefrense;
    /**
     * Set from the stored user's id each time setUserProfile runs, so it follows every server
     * refresh.
     */
    int uid;
    User user;
    RelativeLayout btn_sd, btn_sd_blk, btn_sp, btn_sp_blk, btn_dp, btn_dp_blk, btn_tp, btn_tp_blk, btn_sp_mtr, btn_dp_mtr, btn_sp_dp_tp,btn_oe,btn_sl,btn_cp,btn_pg,btn_tdp;
    String market_name, show_time;
    String mrk_id, st_id;
    /**
     * The close-time watcher started by checkMarketStatus; it is interrupted either when the
     * closing dialog appears or in onDestroy.
     */
    Thread thread;
    /**
     * curDate and closeDateTimes start as the moment the activity object is built and are
     * overwritten on each tick of the watcher.
     */
    Date curDate = new Date(), openDateTimes = new Date(), closeDateTimes = new Date();
    /**
     * Expected in the "dd-MM-yyyy HH:mm:ss" form that checkMarketStatus parses; it is also
     * forwarded unchanged to every game screen.
     */
    String closeDateTime;
    boolean on_off = true;
    String game_types = "both";
    DialogBox dialogBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_gms);
        dialogBox = new DialogBox(this);
        // Inits must run before the title and the click listeners are touched, because it binds
        // the views they use; it also reads the stored user and shows its balance.
        Inits();
        // The Intent key is "st_mrk_id" here but the value is forwarded under "mrk_id" to every
        // game screen.
        mrk_id = getIntent().getStringExtra("st_mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        market_name = getIntent().getStringExtra("market_name");
        show_time = getIntent().getStringExtra("show_time");
        // The launching screen must supply show_time and market_name; getStringExtra gives null
        // for a missing key and the toUpperCase calls here and on the next line would throw.
        show_time = show_time.toUpperCase();
        // For example market_name "alpha" and show_time "10:00 am" give the title "ALPHA STARLINE
        // (10:00 AM)"; the upper-cased show_time is also what the game screens receive.
        title.setText(market_name.toUpperCase() + " STARLINE (" + show_time + ")");
        // A selected TextView is what lets marquee ellipsizing, if the layout sets it, scroll a
        // title that is too long to fit.
        title.setSelected(true);
        // Started only after closeDateTime has been read, since the watcher parses that string on
        // every tick.
        checkMarketStatus(closeDateTime);

        //================================================= Button Back =======================================================//
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //call starline single digit
        btn_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time rather than at startup, so a connection lost
                // after the menu opened still blocks the launch.
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrSdActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    // The gm_id values sent from this menu are "1" for the single-digit games, "2"
                    // for the single-panna games and "3" for the double- and triple-panna games.
                    intent.putExtra("gm_id", "1");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Digit");
                    intent.putExtra("gameName", "SingleDigit");
                    // The plain and bulk buttons of one kind send the same gm_id, game_types and
                    // gameName; only the target class and gameInfo, here "Single Digit" against
                    // "Single Digit Bulk", differ.
                    intent.putExtra("gameInfo", "Single Digit");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    // This screen stays on the back stack, so leaving a game screen returns here
                    // and onResume refetches the balance the game may have changed.
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline single digit bulk
        btn_sd_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrSdBlkActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "1");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Digit");
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Single Digit Bulk");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline single panna
        btn_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrSpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "2");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Pana");
                    intent.putExtra("gameName", "SinglePanna");
                    intent.putExtra("gameInfo", "Single Panna");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline single panna bulk
        btn_sp_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrSpBlkActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "2");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Pana");
                    intent.putExtra("gameName", "SinglePanna");
                    intent.putExtra("gameInfo", "Single Panna Bulk");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline double pana
        btn_dp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrDpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "3");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Double Pana");
                    intent.putExtra("gameName", "DoublePanna");
                    intent.putExtra("gameInfo", "Double Panna");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline double pana bulk
        btn_dp_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrDpBlkActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "3");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Double Pana");
                    intent.putExtra("gameName", "DoublePanna");
                    intent.putExtra("gameInfo", "Double Panna Bulk");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline triple pana
        btn_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrTpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    // Triple Panna shares gm_id "3" with Double Panna; game_types "Triple Pana"
                    // and gameName "TriplePanna" are what set it apart.
                    intent.putExtra("gm_id", "3");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Triple Pana");
                    intent.putExtra("gameName", "TriplePanna");
                    intent.putExtra("gameInfo", "Triple Panna");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline triple pana bulk
        btn_tp_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrTpBlkActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "3");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Triple Pana");
                    intent.putExtra("gameName", "TriplePanna");
                    intent.putExtra("gameInfo", "Triple Panna Bulk");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline Sp Motors
        btn_sp_mtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    // The Sp Motor and Dp Motor buttons open the same StrMtrActivity. gm_id,
                    // game_types and gameName tell the two modes apart.
                    Intent intent = new Intent(StrGmsActivity.this, StrMtrActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "2");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Pana");
                    intent.putExtra("gameName", "Sp Motor");
                    intent.putExtra("gameInfo", "Sp Motor");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline Dp Motors
        btn_dp_mtr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrMtrActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    // Same target as Sp Motor above, with the double-panna id, type and name in
                    // place of the single-panna ones.
                    intent.putExtra("gm_id", "3");// starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Double Pana");
                    intent.putExtra("gameName", "Dp Motor");
                    intent.putExtra("gameInfo", "Dp Motor");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        //call starline sp dp tp activity
        btn_sp_dp_tp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrSpDpTpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("closeDateTime", closeDateTime);
                    // This screen, Choice Panna, Panel Group and Two Digit Panna receive the
                    // literal text "game_types" as the game_types extra, and no gm_id or
                    // gameName: their pannas are of mixed kinds and each row gets the type, id and
                    // name of its own kind. The text only has to differ from "both", which would
                    // make Panel Group take the main market's Open session.
                    intent.putExtra("game_types", "game_types");
                    intent.putExtra("gameInfo", "Sp Dp Tp");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        btn_oe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrOeActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    // Odd Even, like Single Line below, reuses the Single Digit id, type and name;
                    // only the target class and gameInfo differ.
                    intent.putExtra("gm_id", "1");// Starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Digit");
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Odd Even");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        btn_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrSlActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("gm_id", "1");// Starline gm_id
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "Single Digit");
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Single Line");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        btn_cp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrCpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "game_types");
                    intent.putExtra("gameInfo", "Choice Panna");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        btn_pg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    // The one target outside this package; it gets the same extras as Choice Panna
                    // apart from gameInfo.
                    Intent intent = new Intent(StrGmsActivity.this, PnlGrpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "game_types");
                    intent.putExtra("gameInfo", "Panel Group");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });

        btn_tdp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(StrGmsActivity.this, StrTwoDpActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", st_id);
                    intent.putExtra("closeDateTime", closeDateTime);
                    intent.putExtra("game_types", "game_types");
                    intent.putExtra("gameInfo", "Two Digit Panna");
                    intent.putExtra("market_name", market_name);
                    intent.putExtra("show_time", show_time);
                    startActivity(intent);
                } else {
                    showNoNetworkConnection();
                }
            }
        });


    }

    /**
     * The lint warning is for the formatter below, which is built without an explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    private void checkMarketStatus(final String closeDateTime) {
        // Shared by all ticks but only used inside runOnUiThread, so it is never used by two
        // threads at once, which matters because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // The worker thread only sleeps and posts; parsing, comparing and showing the dialog all
        // happen on the UI thread.
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // An interrupt that arrives during sleep throws InterruptedException out of
                    // the loop into the outer catch, so stopping the watcher ends in a Toast of
                    // that exception's message.
                    while (!isInterrupted()) {
                        // The first check runs one second after start, not at once.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting now and parsing it back drops the milliseconds, so
                                // both sides of the comparison are in whole seconds: 14:05:07.350
                                // becomes 14:05:07.000.
                                String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(date);
                                    // If closeDateTime fails to parse, closeDateTimes keeps its
                                    // earlier value, at first the activity's creation time, which
                                    // is already behind the current time, so the first tick then
                                    // reports the market closed.
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Strictly greater, so with a close time of 14:05:00 the market is
                                // still open during that second and is reported closed from
                                // 14:05:01.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    // The dialog method interrupts the thread first, so no later
                                    // tick posts a second dialog.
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
                            Toast.makeText(StrGmsActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Reached only from a watcher tick once the close time has passed.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Neither a back press nor an outside touch can dismiss this dialog, so the OK button is
        // the only way out and it always leaves the screen.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both calls lead away from the screen; finish() ends this activity whatever
                // onBackPressed does first.
                onBackPressed();
                StrGmsActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    public boolean isInternetConnction() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only the mobile and Wi-Fi network types are checked. Any other transport, or a type the
        // device lacks, counts as offline.
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * Shown by each game button when isInternetConnction is false; the user stays on the menu and
     * can tap again once connected.
     */
    public void showNoNetworkConnection() {
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.diloag_for_internet_connection, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Only outside touches are blocked; setCancelable is left at its default here, so back can
        // still dismiss it, unlike the closing dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leaves the menu unchanged; nothing is retried automatically.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Called once from onCreate, right after setContentView, so every findViewById here finds a
     * view in activity_str_gms.
     */
    private void Inits() {
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        btn_sd = findViewById(R.id.btn_sd);
        btn_sd_blk = findViewById(R.id.btn_sd_blk);
        btn_sp = findViewById(R.id.btn_sp);
        btn_sp_blk = findViewById(R.id.btn_sp_blk);
        btn_dp = findViewById(R.id.btn_dp);
        btn_dp_blk = findViewById(R.id.btn_dp_blk);
        btn_tp = findViewById(R.id.btn_tp);
        btn_tp_blk = findViewById(R.id.btn_tp_blk);
        btn_sp_mtr = findViewById(R.id.btn_sp_mtr);
        btn_dp_mtr = findViewById(R.id.btn_dp_mtr);
        btn_sp_dp_tp = findViewById(R.id.btn_sp_dp_tp);
        btn_oe = findViewById(R.id.btn_oe);
        btn_sl = findViewById(R.id.btn_sl);
        btn_cp = findViewById(R.id.btn_cp);
        btn_pg = findViewById(R.id.btn_pg);
        btn_tdp = findViewById(R.id.btn_tdp);

        // SharedPrefrense is created before setUserProfile because that method reads the user from
        // it.
        sharedPrefrense = new SharedPrefrense(StrGmsActivity.this);
        setUserProfile();
    }

    //============================================ Set User Profile ===================================================//
    private void setUserProfile() {
        // Always reads the user back from storage, never from a network reply, so getUserInfo must
        // save before calling it.
        user = sharedPrefrense.getUser();
        // The stored id must be a whole number; Integer.parseInt throws NumberFormatException
        // otherwise.
        uid = Integer.parseInt(user.getUr_id());
        // The points string is parsed as a float and shown by float-to-string conversion: "250"
        // shows as "250.0", "1234.5" as "1234.5", and values of ten million or more switch to
        // exponent form, so "12345678" shows as "1.2345678E7".
        float amts = Float.parseFloat(user.getPnt());
        amt.setText(amts + "");
    }

    /**
     * Runs on each resume and each "balance" broadcast; the request uses the stored user's userid
     * together with the app id from Variables.
     */
    public void getUserInfo() {
        User eUser = sharedPrefrense.getUser();

        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(eUser.getUserid(), Variables.app_id);
        // enqueue runs the request off the main thread and, on Android, Retrofit delivers the
        // callbacks on the main thread, which is why onResponse can update the balance view
        // directly.
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A non-2xx reply gives a null body, which is not saved, so the stored user
                // stays.
                User user = response.body();
                if (user == null) {
                    return;
                }
                // Saved first so that setUserProfile, which reads storage, picks up the new user
                // and balance.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            // A failed request leaves both the stored user and the shown balance as they were; the
            // next resume or broadcast tries again.
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    //============================================ Receiving Broadcast Message ===================================================//
    protected void onBroadcastReceived(Intent intent) {
        // Only forWhere decides the action; the message extra is read but does not affect what
        // happens.
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        // The sender must set forWhere, since a null value would throw here; only "balance"
        // triggers a refresh and any other value leaves the screen as it is.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    //============================================ Refresh User Info On Resume ===================================================//
    @Override
    protected void onResume() {
        // Runs on the first resume after onCreate too, so the stored balance shows at once and is
        // replaced by the server's value when the reply arrives.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // thread is null only if onCreate stopped before checkMarketStatus; interrupting it keeps
        // the watcher from posting ticks for a destroyed activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
