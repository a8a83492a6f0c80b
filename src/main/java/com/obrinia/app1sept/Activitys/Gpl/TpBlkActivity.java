/*
 * Lets a user build a cart of bids for one market and game by tapping digit cards, then sends the
 * whole cart to the server in one call. onCreate reads the market, game, deadline and weekday
 * values from the launching Intent, binds the views through Inits, and starts a one-second loop
 * that shows a blocking dialog once the relevant open or close time has passed. Each digit tap
 * checks the entered points against the local wallet figure wlt_amt and reserves them, adds a
 * CrtModel through InsertDataTmpData, and UpdateCartData rebuilds the list and totals. A preview
 * dialog shows the cart and the wallet before and after deduction, and its submit button calls
 * PlayGames. On success the cart is emptied and getUserInfo reloads the wallet, while DeleteCart,
 * reached through CrtListner, removes one entry and returns its points.
 */
package com.obrinia.app1sept.Activitys.Gpl;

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
 * Implements CrtListner so that each CrtAdapter built in UpdateCartData can be given this activity
 * as its listener and reach DeleteCart.
 */
public class TpBlkActivity extends BaseActivity implements CrtListner {
    CardView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero,select_gms_type;
    TextView play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero,game_type;
    /**
     * game_types comes from the Intent and decides which deadline checkMarketStatus enforces.
     * newgame_types is the session stamped on each new cart entry: "Open" or "Close" from the
     * picker, or game_types or "both" after a date is picked in showSpinnerPayDate. playDates
     * (yyyy-MM-dd) is stored in every CrtModel, and play_dates (dd/MM/yyyy) is only displayed.
     */
    String gameName, gameInfo, game_types, newgame_types,market_names,playDates, play_dates, mrk_id, gm_id, openDateTime, closeDateTime,Sun,Mon,Tue,Wed,Thu,Fri,Sat;
    int uid;
    /**
     * Local spendable balance. setUserProfile sets it to the stored points minus the cart total,
     * checkBalance lowers it on each digit tap, and DeleteCart raises it again. The preview shows
     * it as the after-deduction figure.
     */
    float wlt_amt = 0;
    LinearLayout submit_area;
    TextView play_date, total_bd, total_amt,amt,title;
    EditText point;
    MaterialButton submit_btn;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;

    /**
     * These three are overwritten on every tick of checkMarketStatus. If a parse fails, they keep
     * whatever value they held before, which starts as the time the activity was created.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Ticker started by checkMarketStatus. showCloseMarketDiloagbox and onDestroy interrupt it.
     */
    Thread thread;
    User user;
    SharedPrefrense sharedPrefrense;
    /**
     * Running sum of the points accepted by checkBalance. UpdateDummyWlt sets it to the cart total
     * after every cart rebuild.
     */
    float dumyWltAmt = 0;
    ImageView btn_back;
    /**
     * Sum of the points of all cart entries. UpdateCartData recomputes it, cleareListAndAmount
     * zeroes it, and setUserProfile subtracts it from the stored points.
     */
    float total_pl_amt = 0;
    /**
     * Primary color painted onto a digit card once that digit has been added to the cart.
     */
    int colorTint;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before Inits and the RecyclerView lookup, because
        // findViewById only finds views once the layout is inflated. Inits also runs
        // setUserProfile, which at this point subtracts a total_pl_amt of 0.
        setContentView(R.layout.activity_tp_blk);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Inits();
        crtModelList = new ArrayList<>();
        colorTint = ContextCompat.getColor(this, R.color.colorPrimary);
        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");
        // setCurrentDate writes into play_date, so it depends on Inits having bound that view
        // first.
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be numeric; any other text throws NumberFormatException here,
        // before the market check starts.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // The starting session follows the Intent: "both" starts on OPEN, and any other value
        // starts on CLOSE with no way to switch, because the picker below only opens for "both".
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
        // The list is still empty here, so this mainly zeroes total_pl_amt. getUserInfo then
        // refreshes the wallet in the background, and checkMarketStatus starts the deadline
        // ticker.
        cleareListAndAmount();
        getUserInfo();
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        // When game_types is not "both", a tap on the session selector does nothing, so the
        // session stays Close.
        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (game_types.equals("both")) {
                    final Dialog dialog = new Dialog(TpBlkActivity.this, R.style.AlertDialogTheme);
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

                    // Choosing a session changes only newgame_types, so it applies to entries
                    // added afterwards. Entries already in the cart keep the session they were
                    // created with.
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
        // Each of the ten digit cards repeats this pattern with its own digit. An empty points
        // field is ignored. Otherwise checkBalance must accept the amount and reserve it before
        // the entry is added, and the card is then tinted with colorTint and its label set to -1,
        // which as an Android color int is opaque white.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("1");
                        btn_one.setCardBackgroundColor(colorTint);
                        play_one.setTextColor(-1);
                    } else {
                        // When checkBalance refuses the amount, nothing is added and wlt_amt is
                        // left unchanged.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("2");
                        btn_two.setCardBackgroundColor(colorTint);
                        play_two.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("3");
                        btn_three.setCardBackgroundColor(colorTint);
                        play_three.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("4");
                        btn_four.setCardBackgroundColor(colorTint);
                        play_four.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("5");
                        btn_five.setCardBackgroundColor(colorTint);
                        play_five.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("6");
                        btn_six.setCardBackgroundColor(colorTint);
                        play_six.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("7");
                        btn_seven.setCardBackgroundColor(colorTint);
                        play_seven.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("8");
                        btn_eight.setCardBackgroundColor(colorTint);
                        play_eight.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("9");
                        btn_nine.setCardBackgroundColor(colorTint);
                        play_nine.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("0");
                        btn_zero.setCardBackgroundColor(colorTint);
                        play_zero.setTextColor(-1);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");

                    }
                }
            }
        });


        // submit data
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a preview of the current cart. Nothing is sent to the server until the
                // dialog's own submit button is tapped.
                final Dialog dialog = new Dialog(TpBlkActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(TpBlkActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(TpBlkActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams params = cartRecyclerView.getLayoutParams();
                // With more than 10 entries, the preview list is capped at a height of 500 pixels
                // so the dialog stays bounded. With 10 or fewer, the list wraps its content.
                if (crtModelList.size() <= 10) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(params);
                } else {
                    params.height = 500;
                    cartRecyclerView.setLayoutParams(params);
                }
                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size() + "");
                // The total is recomputed from each entry's point string as ints, so entries of 10
                // and 25 show 35. A non-integer point string would throw here.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts + "");
                // "Before" is the raw points string stored for the user, and "after" is wlt_amt,
                // which already excludes the cart. For example, stored points of 500 and two bids
                // of 50 show 500 and 400.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames only queues the request, so the preview closes straight away
                        // while the loader stays up until the callback ends.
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
     * Empties the list and the total but leaves the adapter and wallet alone. Callers follow it
     * with UpdateCartData or getUserInfo to refresh what is shown.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both formats use the default locale. The slash form is shown on screen and kept in
     * play_dates, while the dashed ISO-like form goes into every cart entry through playDates.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        // Sends the full cart list as one request, so all entries succeed or fail together from
        // this screen's point of view.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body closes the loader and shows an error, as does onFailure.
                if (response.body() != null) {
                    // Only the code "success" empties the cart. The clear happens before
                    // getUserInfo, so when setUserProfile later runs it subtracts a cart total of
                    // 0. UpdateCartData then hides the submit area.
                    if (response.body().getCode().equals("success")) {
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
                // On a transport failure the cart is kept as it is, so the user can try again.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });

    }

    /**
     * Builds up to four selectable dates. Today comes first, then later days within the next 29
     * whose weekday flag equals "Open". The dialog reads indexes 0 to 3, so at least three open
     * days must fall inside that window; otherwise get throws IndexOutOfBoundsException. Every
     * weekday argument must be non-null.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        final List<String> playDateList = new ArrayList<>();
        final List<String> playDayList = new ArrayList<>();
        // The weekday names come from an English formatter. The comparisons below use English
        // names, so they match under any device locale.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);
        // now is compared with the chosen row to tell whether today was picked. nowDay is only
        // displayed, so it follows the device locale.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        // The scan stops as soon as four dates are collected. For example, if only Sunday is
        // closed and today is Saturday, i=1 (Sunday) is skipped, and Monday, Tuesday and Wednesday
        // are added.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                break;
            } else {
                Date nextDates = new Date();
                // The date is formatted and then parsed back only to get a Date for the English
                // weekday name. If parsing fails, nextDates keeps the current time, so today's
                // weekday is used.
                String nextDate = getCalculatedDate("dd-MM-yyyy", +i);
                try {
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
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

        // The dialog has exactly four rows, matching the four-entry limit of the scan above.
        final Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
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

        // Picking today keeps the Intent's game_types as the session. Any later date sets the
        // session to "both". Only the displayed date text changes here.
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
     * Calendar.add with DAY_OF_YEAR carries the date across month and year ends, so adding days
     * near the end of a month gives the right date in the next month. The format uses the default
     * locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {
        // This formatter is used only inside the runOnUiThread block, so all its parses run on the
        // main thread. SimpleDateFormat is not safe to share across threads. Both deadline strings
        // must match dd-MM-yyyy HH:mm:ss.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // The loop sleeps first, so the first check runs about one second after
                        // start. Each tick only posts work to the UI thread.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A "both" market stops taking bids once the open time has passed.
                                // Any other type is checked against the close time. Comparison is
                                // strictly after, so the exact deadline second still passes.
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
                    // An interrupt during sleep lands here. The loop exits, and a toast is posted
                    // to the UI thread.
                    runOnUiThread(() -> Toast.makeText(TpBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }
        };
        thread.start();
    }


    private void showCloseMarketDiloagbox() {
        // Interrupting the ticker ends its loop, so no further checks are posted after the first
        // expiry is seen.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // The dialog cannot be cancelled, so OK is the only way out, and it leaves the activity
        // through onBackPressed and finish.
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
        // Strict greater-than: the bid must be smaller than wlt_amt. With wlt_amt 100, a bid of
        // 100 is refused and a bid of 99 leaves 1. The points text must be an integer; "1.5" or
        // oversized text throws NumberFormatException.
        if (wlt_amt > Integer.parseInt(points)) {
            // The amount is reserved locally as soon as it is added to the cart. wlt_amt then
            // stays below the server balance while the entry is in the cart.
            wlt_amt = wlt_amt - Float.parseFloat(points);
            // Tracks the same reserved amount in dumyWltAmt. UpdateCartData, called from
            // InsertDataTmpData, soon sets it to the cart total.
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Always leaves dumyWltAmt equal to total_pls_amt. For example, 150 against a total of 100
     * gives a difference of 50, and 150 − 50 = 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Each digit maps to the fixed three-digit string shown in its branch, such as "1" to "777"
     * and "0" to "000". Any other text adds nothing. The entry uses the current points text,
     * session and playDates.
     */
    public void addInCart(String dig) {
        if (dig.equals("0")) {
            InsertDataTmpData(playDates, newgame_types, "000", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("1")) {
            InsertDataTmpData(playDates, newgame_types, "777", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("2")) {
            InsertDataTmpData(playDates, newgame_types, "444", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("3")) {
            InsertDataTmpData(playDates, newgame_types, "111", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("4")) {
            InsertDataTmpData(playDates, newgame_types, "888", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("5")) {
            InsertDataTmpData(playDates, newgame_types, "555", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("6")) {
            InsertDataTmpData(playDates, newgame_types, "222", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("7")) {
            InsertDataTmpData(playDates, newgame_types, "999", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("8")) {
            InsertDataTmpData(playDates, newgame_types, "666", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("9")) {
            InsertDataTmpData(playDates, newgame_types, "333", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        }
    }

    /**
     * Scans every three-digit number and adds a cart entry for each one whose digits fit one of
     * the listed patterns and whose digit-sum key equals nn. Unlike checkBalance, it compares with
     * greater-or-equal and does not lower wlt_amt. The first shortfall shows a toast and stops the
     * scan.
     */
    public void checkNum(int nn) {

        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            int a = n.charAt(0) - '0';
            int b = n.charAt(1) - '0';
            int c = n.charAt(2) - '0';
            // digit patterns such as 112, 122, 100 and 110
            if ((a == b) && (b < c) || (a < b) && (b == c) || (b == 0) && (c == 0) || (a == b) && (c == 0)) {
                // The key is the last digit of the digit sum. For 118, 1+1+8=10 gives key 0. For
                // 100, the sum is 1, so the key is 1. The sum is at most 27, so it has one or two
                // digits.
                int an = a + b + c;
                if (String.valueOf(an).length() == 2) {
                    String ss = String.valueOf(an);
                    int aa = ss.charAt(1) - '0';
                    if (aa == nn) {
                        if (wlt_amt >= Float.parseFloat(point.getText().toString())) {
                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        } else {
                            Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                } else {
                    if (an == nn) {
                        if (wlt_amt >= Float.parseFloat(point.getText().toString())) {
                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        } else {
                            Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }

                }
            }

        }
    }

    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        // Fields go in CrtModel constructor order: user id, market id, an empty slot, gm_id, the
        // fixed "MainGame", session, game name, info, "automatic", digits, points, four empty
        // slots, date and app id. Appending "" turns a null argument into the text "null".
        crtModelList.add(new CrtModel(
                String.valueOf(uid), mrk_id, "", gm_id, "MainGame", gameType + "", gamename + "", gameinfo + "", "automatic", single_digits + "", points + "", "", "", "", "", dateTime + "", Variables.app_id + ""
        ));
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is built on every change rather than notifying the old one. It gets this
        // activity as the CrtListner for deletions.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area depends on the point total, not the entry count. A cart whose entries
        // all have "0" points stays hidden.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        // Keeps dumyWltAmt in step with the recomputed cart total.
        UpdateDummyWlt(total_pl_amt);
    }

    /**
     * Binds every view field. It has to run before any listener setup or before setCurrentDate
     * uses these views.
     */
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

        // setUserProfile needs sharedPrefrense and the amt view, so it runs last here.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();

    }

    /**
     * Shows the full stored points, then holds back the cart total for wlt_amt. For example,
     * stored "500" and a cart of 120 show 500.0 and leave wlt_amt at 380. Non-numeric points throw
     * NumberFormatException.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(wlt_amt + "");
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // The lookup uses the user id saved on this device and Variables.app_id. The response
        // replaces the saved user before the wallet is recomputed.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // A null body is not saved and leaves the current wallet unchanged, as does
                // onFailure.
                if (user == null) {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                // Reloading from the server resets wlt_amt to the stored points less the cart
                // total. Any amount reserved locally by checkBalance for items still in the cart
                // stays reserved.
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }


    /**
     * Callback from CrtListner. The activity hands itself to each CrtAdapter as that listener.
     */
    @Override
    public void DeleteCart(int position) {
        // position must be a valid index into crtModelList. The totals are recomputed after
        // removal.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The points are read before removal, because the entry is gone afterwards. For example,
        // deleting a bid of 50 with wlt_amt 400 gives 450.
        crtModelList.remove(position);
        UpdateCartData();
    }


    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only a "balance" broadcast refreshes the wallet. The forWhere extra must be present,
        // because equals is called on it.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    /**
     * Refreshes the wallet each time the screen returns to the foreground. With the call in
     * onCreate, a fresh launch sends two user requests.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        super.onResume();
    }

    /**
     * Stops the ticker so it does not keep posting market checks to a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
