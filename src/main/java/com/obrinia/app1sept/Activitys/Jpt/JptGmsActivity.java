/*
 * Presents the jackpot game menu for one market, which arrives through the launching intent, and
 * sends the chosen game to its own betting screen along with the market's ids and times. On
 * creation it binds the views, shows the cached user's points, and starts a background thread.
 * Every second that thread posts a check to the UI thread asking whether the clock time falls
 * inside the market's closed window. Once it does, the thread is interrupted and a blocking dialog
 * appears whose only button leaves the screen. Each game button first checks for a mobile or Wi-Fi
 * connection and shows a dismissable warning if there is none. The points balance is fetched from
 * the server on every resume and on a "balance" broadcast, then saved to shared preferences and
 * shown again.
 */
package com.obrinia.app1sept.Activitys.Jpt;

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

import com.obrinia.app1sept.Api.NetworkClient;
import com.obrinia.app1sept.BaseActivity;
import com.obrinia.app1sept.Model.User;
import com.obrinia.app1sept.R;
import com.obrinia.app1sept.SpecialClesses.DialogBox;
import com.obrinia.app1sept.SpecialClesses.Variables;
import com.obrinia.app1sept.Storage.SharedPrefrense;
import com.google.android.material.button.MaterialButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JptGmsActivity extends BaseActivity {
    /**
     * Filled from intent extras in onCreate and passed on to every game screen as received; the
     * status poller compares end_time and result_time as "HH:mm:ss" strings.
     */
    String mrk_id, st_id, end_time, result_time, market_name;
    TextView title;
    TextView amt;
    ImageView btn_back;
    /**
     * Game buttons, each bound in Inits and wired in onCreate to one betting screen.
     */
    RelativeLayout btn_jd, btn_oe, btn_sl, btn_sd, btn_jd_blk, btn_sd_blk, btn_cycle_jd, btn_rd_bkt, btn_dbj, btn_gj;
    SharedPrefrense sharedPrefrense;
    int uid;
    User user;
    DialogBox dialogBox;

    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();

    boolean on_off = true;
    /**
     * Status poller created by checkMarketStatus; it is interrupted when the closed dialog appears
     * and again in onDestroy.
     */
    Thread thread;
    /**
     * Sent as game_types only to the gm_id "1" screens; the poller sets it back to "both" on every
     * tick while the market is open.
     */
    String game_types = "both";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_gsm);
        // Inits must run first, because the lines below write to title, and Inits also loads the
        // user whose points fill amt.
        Inits();

        mrk_id = this.getIntent().getStringExtra("mrk_id");
        st_id = this.getIntent().getStringExtra("st_id");
        end_time = this.getIntent().getStringExtra("end_time");
        result_time = this.getIntent().getStringExtra("result_time");
        market_name = this.getIntent().getStringExtra("market_name");
        // The intent must carry market_name, since calling toUpperCase on a missing extra throws
        // NullPointerException.
        title.setText(market_name.toUpperCase() + " JACKPOT");
        title.setSelected(true);
        // Polling starts before the listeners are wired, and the first check runs about one second
        // later, so the buttons respond until then even if the market is already closed.
        checkMarketStatus(end_time, result_time);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every game button follows this pattern. With a connection it starts the matching screen
        // and passes mrk_id, end_time, result_time and market_name from this screen, an empty
        // st_id, and its own gm_id, game_types, gameName and gameInfo. Without a connection it
        // shows the no-network dialog and stays here. Single Digit uses gm_id "1" and the current
        // game_types field.
        btn_sd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptDigitActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "1");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", game_types);
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Single Digit");
                    intent.putExtra("market_name", market_name);

                    startActivity(intent);


                } else showNoNetworkConnection();
            }
        });
        // Same extras as Single Digit, but it opens the bulk screen with gameInfo "Single Digit
        // Bulk".
        btn_sd_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptDigitBlkActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "1");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", game_types);
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Single Digit Bulk");
                    intent.putExtra("market_name", market_name);

                    startActivity(intent);


                } else showNoNetworkConnection();
            }
        });
        // Jodi games use gm_id "2" and pass the fixed label "Jodi Digit" as game_types instead of
        // the field.
        btn_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptJdActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "2");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", "Jodi Digit");
                    intent.putExtra("gameName", "JodiDigit");
                    intent.putExtra("gameInfo", "Jodi Digit");
                    intent.putExtra("market_name", market_name);
                    startActivity(intent);

                } else showNoNetworkConnection();
            }
        });
        // Same as Jodi Digit, except for the bulk screen and its gameInfo.
        btn_jd_blk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptJdBlkActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "2");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", "Jodi Digit");
                    intent.putExtra("gameName", "JodiDigit");
                    intent.putExtra("gameInfo", "Jodi Digit Bulk");
                    intent.putExtra("market_name", market_name);
                    startActivity(intent);


                } else showNoNetworkConnection();
            }
        });
        // Shares the jodi extras but sets both gameName and gameInfo to "Group Jodi".
        btn_gj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptGpJdActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "2");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", "Jodi Digit");
                    intent.putExtra("gameName", "Group Jodi");
                    intent.putExtra("gameInfo", "Group Jodi");

                    intent.putExtra("market_name", market_name);


                    startActivity(intent);

                } else showNoNetworkConnection();
            }
        });
        // Jodi extras with gameInfo "Digit Based Jodi".
        btn_dbj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptDbjActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "2");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", "Jodi Digit");
                    intent.putExtra("gameName", "JodiDigit");
                    intent.putExtra("gameInfo", "Digit Based Jodi");
                    intent.putExtra("market_name", market_name);
                    startActivity(intent);

                } else showNoNetworkConnection();
            }
        });
        // Still gm_id "2", but unlike the other jodi games its game_types is "Red Bracket" and its
        // gameName is "RedBracket".
        btn_rd_bkt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptRdBktActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "2");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", "Red Bracket");
                    intent.putExtra("gameName", "RedBracket");
                    intent.putExtra("gameInfo", "Red Bracket");
                    intent.putExtra("market_name", market_name);
                    startActivity(intent);


                } else showNoNetworkConnection();
            }
        });
        // Jodi extras with gameInfo "Cycle Jodi".
        btn_cycle_jd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptCycleJdActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "2");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", "Jodi Digit");
                    intent.putExtra("gameName", "JodiDigit");
                    intent.putExtra("gameInfo", "Cycle Jodi");
                    intent.putExtra("market_name", market_name);
                    startActivity(intent);


                } else showNoNetworkConnection();
            }
        });

        // Belongs to the gm_id "1" group, so like Single Digit it passes the game_types field.
        btn_oe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptOddEvenActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "1");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", game_types);
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Odd Even");
                    intent.putExtra("market_name", market_name);
                    startActivity(intent);


                } else showNoNetworkConnection();
            }
        });
        // Also gm_id "1" with the game_types field, using gameInfo "Single Line".
        btn_sl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInternetConnction()) {
                    Intent intent = new Intent(JptGmsActivity.this, JptSlActivity.class);
                    intent.putExtra("mrk_id", mrk_id);
                    intent.putExtra("st_id", "");
                    intent.putExtra("gm_id", "1");
                    intent.putExtra("end_time", end_time);
                    intent.putExtra("result_time", result_time);
                    intent.putExtra("game_types", game_types);
                    intent.putExtra("gameName", "SingleDigit");
                    intent.putExtra("gameInfo", "Single Line");
                    intent.putExtra("market_name", market_name);


                    startActivity(intent);

                } else showNoNetworkConnection();

            }
        });

    }

    // Checks every second whether the market is closed (between end and result time) and shows the closed dialog.
    private void checkMarketStatus(final String end_time, final String result_time) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Loops until interrupted, sleeping first and then posting the check to the UI
                    // thread, because showing the dialog and changing game_types must happen
                    // there.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                Calendar currentTime = Calendar.getInstance();
                                // Locale.US keeps the digits ASCII, so the formatted clock
                                // compares character by character with end_time and result_time.
                                SimpleDateFormat compareTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
                                // Recomputed on each tick from result_time; for example,
                                // "21:00:00" gives "21:00:01".
                                String start_time = addOneSecondToTime(result_time);
                                try {
                                    String CurrentTime = compareTimeFormat.format(currentTime.getTime());
                                    // A plain string comparison gives time order only because both
                                    // sides are zero-padded 24-hour "HH:mm:ss". With end_time
                                    // "20:00:00" and result_time "21:00:00", a clock of "20:30:00"
                                    // is after the first and before the second, so the market
                                    // counts as closed. Both ends of the window are exclusive.
                                    if ((CurrentTime.compareTo(end_time) > 0) && (CurrentTime.compareTo(result_time) < 0)) {
                                        showCloseMarketDiloagbox();
                                    } else if ((CurrentTime.compareTo(result_time) > 0) && (CurrentTime.compareTo(start_time) < 0)) {
                                        showCloseMarketDiloagbox();
                                    } else {
                                        // Any clock time outside both windows, including a time
                                        // exactly equal to end_time or result_time, counts as
                                        // open.
                                        game_types = "both";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    // Reached when the thread is interrupted while sleeping, as happens from
                    // showCloseMarketDiloagbox and onDestroy, because the InterruptedException
                    // lands here. Its message is shown as a long toast on the UI thread, and the
                    // "" prefix keeps a null message printable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JptGmsActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Parses an "HH:mm:ss" string as a time on the epoch date, adds one second and formats it
     * back. The day part is dropped, so "23:59:59" becomes "00:00:00". If parsing fails, the input
     * is returned unchanged.
     */
    private String addOneSecondToTime(String timeString) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(timeString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeString;
    }

    private void showCloseMarketDiloagbox() {
        // Stops the poller first, so later ticks do not stack another dialog every second; the
        // interrupt also sends the thread into its outer catch block.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null, false);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Together with the next line, this means neither an outside touch nor back can dismiss
        // the dialog, so the OK button, which leaves this screen, is the only way out.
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

    @Override
    public boolean isInternetConnction() {
        // Only mobile and Wi-Fi are checked, so any other transport counts as offline.
        // getNetworkInfo can return null for a type the device lacks, which is why both results
        // are null-checked.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED);
    }

    @Override
    public void showNoNetworkConnection() {
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.diloag_for_internet_connection, null, false);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // Unlike the market-closed dialog, this one can still be cancelled with back, and OK only
        // dismisses it without leaving the screen.
        alertDialog.setCanceledOnTouchOutside(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    private void Inits() {
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        btn_sd = findViewById(R.id.btn_sd);
        btn_sd_blk = findViewById(R.id.btn_sd_blk);
        btn_jd = findViewById(R.id.btn_jd);
        btn_jd_blk = findViewById(R.id.btn_jd_blk);
        btn_gj = findViewById(R.id.btn_gj);
        btn_dbj = findViewById(R.id.btn_dbj);
        btn_rd_bkt = findViewById(R.id.btn_rd_bkt);
        btn_oe = findViewById(R.id.btn_oe);
        btn_sl = findViewById(R.id.btn_sl);
        btn_cycle_jd = findViewById(R.id.btn_cycle_jd);
        // The preferences helper must exist before setUserProfile reads the stored user.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The stored id and points must be numeric strings; a non-numeric or missing value throws
        // here, during onCreate.
        uid = Integer.parseInt(user.getUr_id());
        float amts = Float.parseFloat(user.getPnt());
        // Points print as a float, so "150" shows as "150.0".
        amt.setText("" + amts);

    }

    public void getUserInfo() {
        final User userIn = sharedPrefrense.getUser();
        // An asynchronous Retrofit call keyed by the stored userid and the app id. On Android,
        // Retrofit delivers its callbacks on the main thread, so setUserProfile can update the
        // view directly.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(userIn.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // body() is null on a non-2xx response; that and failures are ignored and the
                // cached user stays in place.
                User user = response.body();
                if (user == null) {
                    return;
                }
                // The user must be saved before setUserProfile runs, because setUserProfile reads
                // the user back from preferences rather than from this response.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            // Failures leave the cached user and the shown balance untouched, with no message.
            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the poller so it no longer posts checks to a destroyed activity.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen comes to the foreground, including on return
        // from a game screen.
        getUserInfo();

        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String mesage = intent.getStringExtra("message");
        // The broadcast must carry forWhere, because a missing extra makes equals throw; any value
        // other than "balance" is ignored.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }
    }
}
