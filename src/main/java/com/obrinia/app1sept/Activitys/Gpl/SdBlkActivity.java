/*
 * Lets the user stake points on the single digits 0 to 9 for one market and submit all the stakes
 * as one batch. Each digit tile checks the typed amount against a local wallet figure (wlt_amt)
 * and adds it to that digit's label. addInCart then rebuilds the cart list (crtModelList) from all
 * ten labels, and UpdateCartData redraws the totals. The submit button opens a preview whose own
 * submit calls PlayGames, which posts the cart and, on success, empties labels, cart and totals
 * and reloads the wallet from the server. A background thread started in onCreate checks once a
 * second whether the market's cutoff has passed, then shows a blocking warning whose button leaves
 * the activity.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements CrtListner so that a cart row can be removed through DeleteCart.
 */
public class SdBlkActivity extends BaseActivity implements CrtListner {
    CardView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero, select_gms_type;
    /**
     * Each play_* label holds the running stake for one digit as text, and an empty label means no
     * bid; addInCart builds the cart from these labels alone.
     */
    TextView play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero, play_date;
    TextView game_type, total_bd, total_amt, title, amt;
    EditText point;
    LinearLayout submit_area;
    MaterialButton submit_btn;
    User user;
    /**
     * newgame_types is the session ("Open" or "Close") written into each cart entry. play_dates is
     * today as dd/MM/yyyy for display, and playDates is the same day as yyyy-MM-dd, the form
     * stored in each entry.
     */
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat, newgame_types, play_dates, playDates;
    /**
     * addInCart replaces this with a new list object, so a reference taken earlier keeps the old
     * contents.
     */
    List<CrtModel> crtModelList;
    int uid;
    ImageView btn_back;
    CrtAdapter crtAdapter;
    SharedPrefrense sharedPrefrense;
    /**
     * openDateTime and closeDateTime are strings in dd-MM-yyyy HH:mm:ss that the watcher parses
     * each second; game_types decides which of them is the cutoff.
     */
    String mrk_id, gm_id, openDateTime, closeDateTime, game_types, gameInfo, gameName, market_names;
    /**
     * The market watcher; both showCloseMarketDiloagbox and onDestroy interrupt it.
     */
    Thread thread;
    /**
     * These start at the construction time, so the watcher's comparisons have a value even when a
     * parse fails.
     */
    Date curDate = new Date(), openDateTimes = new Date(), closeDateTimes = new Date();

    /**
     * wlt_amt is the points still free after the accepted stakes. dumyWltAmt is raised by
     * checkBalance and brought back in line with the cart total by UpdateDummyWlt.
     */
    float wlt_amt = 0, dumyWltAmt = 0;
    /**
     * The sum of cart points as last computed by UpdateCartData; setUserProfile subtracts it from
     * the stored points.
     */
    float total_pl_amt = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sd_blk);

        // Inits binds the views and calls setUserProfile while total_pl_amt is still 0, so the
        // wallet starts at the full stored points.
        Inits();

        crtModelList = new ArrayList<>();

        // Per-weekday status strings; showSpinnerPayDate only keeps days whose value is "Open".
        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        // Writes into play_date, so it must run after Inits has bound the views.
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The user id is stored as a string; it is parsed once here and turned back into a string
        // for each cart entry.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");


        // "both" starts on the Open session and lets the user switch; any other value fixes the
        // session to Close, and the picker then does nothing.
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


        // Zeroes the cart total before the wallet refresh, so setUserProfile subtracts nothing.
        cleareListAndAmount();

        // Asynchronous; its setUserProfile runs later, when the response arrives.
        getUserInfo();

        // Starts the once-a-second watcher with the cutoff strings read above.
        checkMarketStatus(openDateTime, closeDateTime, game_types);



        // The session picker opens only for markets with game_types "both".
        select_gms_type.setOnClickListener(v -> {
            if (game_types.equals("both")) {
                Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.gms_type_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView open_tv = dialog.findViewById(R.id.open_tv);
                TextView close_tv = dialog.findViewById(R.id.close_tv);
                ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);

                open_tv.setText(market_names + " OPEN");
                close_tv.setText(market_names + " CLOSE");


                btnOpen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the label and the field change here; cart entries keep their old
                        // session until the next digit tap, whose addInCart rebuilds every entry
                        // with the new value.
                        game_type.setText("OPEN");
                        newgame_types = "Open";
                        dialog.dismiss();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same as the Open choice: the next rebuild stamps every entry "Close".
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
        });

        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // All ten digit tiles follow this pattern. An empty amount does nothing; otherwise
        // checkBalance must accept the amount, and it deducts it, before the label grows. Example:
        // an amount of 50 on a label showing 20 gives 70, and the rebuilt cart holds digit "1"
        // with 70 points.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_one.getText().toString();
                        // An empty label takes the amount text as typed; a filled one is added to
                        // as integers.
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_one.setText(String.valueOf(pnts));
                        } else {
                            play_one.setText(point.getText().toString());
                        }
                        // Rebuilds the whole cart from all ten labels instead of appending one
                        // entry.
                        addInCart();
                    } else {
                        // A refused stake changes neither the label nor the wallet.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        // Digit 2 tile: same steps as digit 1, writing play_two, which addInCart sends as digit
        // "2".
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_two.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_two.setText(String.valueOf(pnts));
                        } else {
                            play_two.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        // Digit 3 tile: writes play_three, sent as digit "3".
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_three.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_three.setText(String.valueOf(pnts));
                        } else {
                            play_three.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });


        // Digit 4 tile: writes play_four, sent as digit "4".
        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_four.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_four.setText(String.valueOf(pnts));
                        } else {
                            play_four.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        // Digit 5 tile: writes play_five, sent as digit "5".
        btn_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {

                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_five.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_five.setText(String.valueOf(pnts));
                        } else {
                            play_five.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        // Digit 6 tile: writes play_six, sent as digit "6".
        btn_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {

                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_six.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_six.setText(String.valueOf(pnts));
                        } else {
                            play_six.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });


        // Digit 7 tile: writes play_seven, sent as digit "7".
        btn_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {

                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_seven.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_seven.setText(String.valueOf(pnts));
                        } else {
                            play_seven.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });


        // Digit 8 tile: writes play_eight, sent as digit "8".
        btn_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {

                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_eight.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_eight.setText(String.valueOf(pnts));
                        } else {
                            play_eight.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });

        // Digit 9 tile: writes play_nine, sent as digit "9".
        btn_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {

                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_nine.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_nine.setText(String.valueOf(pnts));
                        } else {
                            play_nine.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }

                }
            }
        });


        // Digit 0 tile: writes play_zero, sent as digit "0"; addInCart adds it last, and it sits
        // at index 0 in DeleteCart's label array.
        btn_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {

                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_zero.getText().toString();
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_zero.setText(String.valueOf(pnts));
                        } else {
                            play_zero.setText(point.getText().toString());
                        }
                        addInCart();
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });


        // The preview is rebuilt on each tap, and its adapter gets the list object crtModelList
        // points to at that moment.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(SdBlkActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(SdBlkActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(SdBlkActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                market_name_tv.setText(market_names);

                ply_date_tv.setText(play_dates);

                // One entry per digit with a non-empty label, so this is at most 10.
                total_bds.setText(crtModelList.size() + "");

                // Recomputed from the entries; for example, entries of 70 and 30 show 100.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());

                }
                total_amt_tv.setText("" + total_pl_amts);
                // Before shows the stored user's points as last loaded by setUserProfile. After
                // shows wlt_amt, which already has each accepted stake taken off: 500 points with
                // 100 staked shows "400.0".
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");


                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames is asynchronous, so the preview closes at once while the
                        // loader stays up.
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
                // Leaving runs onDestroy, which interrupts the watcher.
                finish();
            }
        });
    }

    /**
     * Empties the cart and zeroes the running total without touching the labels, the wallet or the
     * totals views; PlayGames clears the labels itself.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;

    }



    private void setCurrentDate(){

        // Both formatters use the default locale on the same moment, so the two strings name the
        // same day in different layouts.
        DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat shandiar = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        play_date.setText(sdf.format(now));
        play_dates = sdf.format(now);
        playDates = shandiar.format(now);

    }



    /**
     * Sends the whole cart in one request. On success the cart and the digit counters are emptied,
     * the wallet reloaded, and the totals redrawn as zero.
     */
    private void PlayGames() {

        dialogBox.ShowLoader(false, false);
        // The request body is the whole cart; every entry carries playDates and the session that
        // was current at the last rebuild.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                // A null body closes the loader and shows an error.
                if (response.body() != null) {
                    // Only the code "success" clears state; any other code keeps the cart and
                    // labels so the user can resubmit, and shows the server's message.
                    if (response.body().getCode().equals("success")) {
                        crtModelList.clear();
                        // The labels are cleared together with the list, since the next digit tap
                        // rebuilds the cart from them and would otherwise bring the submitted bids
                        // back.
                        for (TextView play : new TextView[]{play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero}) {
                            play.setText("");
                        }
                        // This response arrives after the cart total below has been zeroed, so
                        // setUserProfile then sets wlt_amt to the server's points.
                        getUserInfo();
                        // With the list empty, this shows 0 bids and 0 points and hides the submit
                        // area.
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
                // A transport failure leaves the cart, labels and wallet as they were.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });

    }

    /**
     * Collects up to four playable dates, today first and then later days whose weekday status is
     * "Open", and offers them in a picker dialog. Each weekday argument is called with equals, so
     * it must be non-null.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {

        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // Day names come from an English formatter, so they match the English names below
        // whatever the device locale is.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String dayName = sdf_.format(date);

        // Today is always the first entry, whatever its weekday status; the row handlers also
        // compare against it to tell today from later days.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());


        // Turns each computed string back into a Date only to read its weekday name.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        // Scans day offsets 1 to 29, and setting i to 30 ends the loop once four dates are held.
        // Example: with only Monday open, today plus the next three Mondays are found within about
        // 21 days.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date dates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // If parsing fails, dates keeps the current moment, so today's weekday is
                    // tested instead.
                    dates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(dates);

                // Each branch matches the English weekday name and keeps the day only when its
                // status is exactly "Open".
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

        // The rows read indexes 0 to 3, so four entries are needed; the scan supplies them
        // whenever at least three open days fall within the next 29.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));


        // Picking today keeps the market's own mode in newgame_types, and picking any later day
        // sets "both". Only play_date's text changes; playDates, which goes into cart entries,
        // stays as setCurrentDate left it.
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


        // Second row, same rule applied to entry 1.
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

        // Third row, same rule applied to entry 2.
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

        // Fourth row, same rule applied to entry 3.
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
     * Formats the moment a given number of days from now in the given pattern, using the default
     * locale and time zone. Calendar.add carries into month and year, so adding 1 on the last day
     * of December gives the first of January of the next year.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    // Checks every second whether the market has closed and then shows the warning dialog.
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        // Shared by the ticks, but used only inside runOnUiThread, so all parsing happens on the
        // main thread.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");


        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Sleeps first, so the first check comes one second after start.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting and re-parsing the current time trims it to whole
                                // seconds in the same form as the cutoff strings.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    // Re-parsed on every tick; on a parse error the Date fields
                                    // keep their previous values.
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();

                                }

                                // For "both" the cutoff is the opening time, otherwise the closing
                                // time. Example: with the open time at 10:00:00, the tick at
                                // 10:00:01 shows the warning.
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
                    // An interrupt that lands during sleep ends the loop through this catch, and
                    // the exception message is shown as a toast on the main thread.
                    runOnUiThread(() -> Toast.makeText(SdBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops further ticks from being scheduled.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // Neither back nor an outside touch dismisses it, so the OK button is the only way out.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back and then finishes, so the activity ends.
                onBackPressed();
                finish();
            }
        });
        alertDialog.show();
    }

    /**
     * Accepts a stake only when the wallet is strictly greater than it. With wlt_amt 100, a stake
     * of 40 leaves 60 and returns true, while a stake of 100 returns false and changes nothing.
     * Acceptance also adds the stake to dumyWltAmt.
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
     * Sets dumyWltAmt to the given total: from 70 with a total of 50, the difference is 20 and the
     * result is 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    public void addInCart() {
        // The old list is emptied and then replaced with a fresh one, so the cart is rebuilt from
        // scratch on every call.
        crtModelList.clear();

        crtModelList = new ArrayList<>();

        // Labels are read in the order 1 to 9 and then 0; each non-empty label becomes one entry
        // with the current playDates and newgame_types.
        if (!play_one.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "1", play_one.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_two.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "2", play_two.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_three.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "3", play_three.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_four.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "4", play_four.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_five.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "5", play_five.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_six.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "6", play_six.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_seven.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "7", play_seven.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_eight.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "8", play_eight.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_nine.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "9", play_nine.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

        if (!play_zero.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "0", play_zero.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }

    }

    /**
     * Appends one CrtModel with the user id as a string, gm_id from the field rather than a
     * parameter, the fixed "MainGame" and "automatic" values, and Variables.app_id. Totals are
     * redrawn after each append, so a rebuild of n labels redraws n times and the last pass shows
     * the full cart.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame", "" + gameType, ""+gamename, ""+ gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, ""+ Variables.app_id));
        UpdateCartData();
    }

    /**
     * Recomputes the total from the entries' point strings. Example: entries of 70 and 30 give 2
     * bids and 100 points.
     */
    private void UpdateCartData() {
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area shows only while the total is nonzero; the two count labels are written
        // in both cases.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(String.valueOf(crtModelList.size()));
            total_amt.setText(String.valueOf(total_pl_amt));
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(String.valueOf(crtModelList.size()));
            total_amt.setText(String.valueOf(total_pl_amt));
        }

        // Brings dumyWltAmt into line with the recomputed total.
        UpdateDummyWlt(total_pl_amt);
    }

    private void Inits() {

        btn_one = findViewById(R.id.btn_one);
        btn_two = findViewById(R.id.btn_two);
        btn_three = findViewById(R.id.btn_tree);
        btn_four = findViewById(R.id.btn_four);
        btn_five = findViewById(R.id.btn_five);
        btn_six = findViewById(R.id.btn_six);
        btn_seven = findViewById(R.id.btn_seven);
        btn_eight = findViewById(R.id.btn_eight);
        btn_nine = findViewById(R.id.btn_nine);
        btn_zero = findViewById(R.id.btn_zero);

        play_one = findViewById(R.id.one_play);
        play_two = findViewById(R.id.two_play);
        play_three = findViewById(R.id.tree_play);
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
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        // setUserProfile reads through this instance and writes to amt, so it must come after both
        // are set.
        sharedPrefrense = new SharedPrefrense(SdBlkActivity.this);

        setUserProfile();

    }

    /**
     * Reloads the stored user and resets wlt_amt from its points, less the stakes still held
     * in the cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // The points string is parsed as a float: with "500" and 120 in the cart, wlt_amt becomes
        // 380 and amt shows "500.0".
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt = amts - total_pl_amt;
        amt.setText(amts + "");
    }

    /**
     * Fetches the user from the server, stores it, and then refreshes wlt_amt and the shown
     * amount. The stored user is replaced by the returned body unless it is null. Nothing happens
     * on failure.
     */
    public void getUserInfo() {
        // The request uses the stored user's id together with Variables.app_id.
        User user = sharedPrefrense.getUser();
        Call<User> call = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);

        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User userInfo = response.body();
                if (userInfo == null) {
                    return;
                }
                // Saved first, because setUserProfile reads the user back from sharedPrefrense.
                sharedPrefrense.SaveUser(userInfo);
                setUserProfile();


            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * Called through CrtListner with an index into crtModelList. The label array starts with
     * play_zero, so a digit value is also its index: digit "3" clears play_three.
     */
    @Override
    public void DeleteCart(int position) {

        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // the digit's label is cleared too, or the next tap rebuilds the deleted bid into the cart
        new TextView[]{play_zero, play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine}[Integer.parseInt(crtModelList.get(position).getDigit())].setText("");
        // Removed only after its points and digit have been read.
        crtModelList.remove(position);
        // Redraws the totals from what remains and hides the submit area when nothing is left.
        UpdateCartData();

    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        // Only a "balance" broadcast triggers a wallet refresh.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Reloads the wallet each time the screen comes back, so points changed elsewhere are
        // picked up.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (thread != null) {
            // Stops the watcher so it posts no more checks to a destroyed activity.
            thread.interrupt();
        }
        super.onDestroy();
    }
}
