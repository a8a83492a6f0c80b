/*
 * Collects point bids on the ten digits 0 to 9 for one market, shows a running total and sends
 * every bid to the server in one call. Each digit label holds that digit's accumulated amount.
 * addInCart rebuilds crtModelList from all ten labels on every accepted tap, and UpdateCartData
 * recomputes the totals and submit area from that list. The wallet shown comes from the stored
 * user. setUserProfile sets wlt_amt to that balance less the cart total, checkBalance deducts from
 * it per tap, and getUserInfo refreshes it from the network on create, resume, a balance broadcast
 * and a successful submit. A background thread started in onCreate checks the clock every second
 * against the end and result times, either rewriting the play date or stopping itself and showing
 * a blocking closed-market dialog.
 */
package com.obrinia.app1sept.Activitys.Jpt;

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
 * CrtListner supplies the DeleteCart callback; the preview dialog's CrtPreAdapter is built with
 * this activity as its first argument.
 */
public class JptDigitBlkActivity extends BaseActivity implements CrtListner {

    /**
     * Parsed from the stored user's ur_id in onCreate and written as a string into every entry.
     */
    int uid;
    User user;

    EditText point;
    CardView btn_one, btn_two, btn_three, btn_four, btn_five,btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    TextView play_one, play_two, play_three, play_four, play_five,play_six, play_seven,play_eight,play_nine,play_zero,game_type,amt,total_bd,total_amt;
    TextView play_date,title;
    /**
     * Local wallet after this screen's deductions; the preview dialog shows it as the balance
     * after deduction.
     */
    float wlt_amt = 0.0f;

    /**
     * play_dates is dd/MM/yyyy for display in the preview, and playDates is yyyy-MM-dd and goes
     * into every entry; setCurrentDate sets both, and so does every tick of the status thread.
     */
    String play_dates,playDates;
    /**
     * Both are HH:mm:ss strings from the intent and are compared as strings against the current
     * time, which matches clock order only while both stay zero-padded 24-hour values.
     */
    String endTime, resultTime;
    /**
     * The status poller started by checkMarketStatus; showCloseMarketDiloagbox and onDestroy
     * interrupt it.
     */
    Thread thread;

    String mrk_id, gm_id;
    MaterialButton submit_btn;
    CardView select_gms_type;

    LinearLayout submit_area;

    /**
     * game_types is the raw intent extra, while newgame_types is the value each rebuilt entry
     * carries, "Ander" or "Bahar" from the chooser, or a value set by the date rows in
     * showSpinnerPayDate.
     */
    String game_types, newgame_types;

    ImageView btn_back;

    String market_names;
    String gameName, gameInfo;
    SharedPrefrense sharedPrefrense;

    /**
     * Sum of the point strings in crtModelList, rewritten only by UpdateCartData and subtracted
     * from the stored balance in setUserProfile.
     */
    float total_pl_amt = 0.0f;

    /**
     * The list rebuilt by addInCart, read by the preview adapter, and sent as is to
     * playFinalGamePlay.
     */
    List<CrtModel> crtModelList;

    /**
     * Raised by each accepted tap in checkBalance and pulled back to the cart total by
     * UpdateDummyWlt.
     */
    float dumyWltAmt = 0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jpt_digit_blk);
        // Inits must run first, since every later step touches views it binds, and it also sets
        // the first wallet value through setUserProfile.
        Inits();
        // Created before cleareListAndAmount below, which clears it.
        crtModelList = new ArrayList<>();
        user = SharedPrefrense.getmInstance(this).getUser();
        // Integer.parseInt throws NumberFormatException unless ur_id holds an integer.
        uid = Integer.parseInt(user.getUr_id());

        // getStringExtra returns null for a missing extra; game_types and market_name are
        // dereferenced directly below, so the caller must supply them.
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        endTime = getIntent().getStringExtra("end_time");
        resultTime = getIntent().getStringExtra("result_time");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // Only the exact value "both" starts on ANDER; anything else, for example "close", starts
        // on BAHAR.
        if (game_types.equals("both")) {
            newgame_types="Ander";
            game_type.setText("ANDER");
        }else {
            newgame_types = "Bahar";
            game_type.setText("BAHAR");
        }
        // Needs endTime and resultTime read above, because it compares the clock against them.
        setCurrentDate();

        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names.toUpperCase()+ " JACKPOT");
        title.setSelected(true);


        // Starts from an empty list, a zero total and blank labels; getUserInfo then refreshes the
        // wallet asynchronously.
        cleareListAndAmount();
        getUserInfo();

        // The first status check happens about one second later, because the thread sleeps before
        // each tick.
        checkMarketStatus(endTime,resultTime,game_types);

        // The chooser only changes newgame_types. Entries already in the list keep their old type
        // until the next accepted tap, when addInCart rebuilds all of them with the new value.
        select_gms_type.setOnClickListener(view -> {
            final Dialog dialog = new Dialog(JptDigitBlkActivity.this, R.style.AlertDialogTheme);
            dialog.setContentView(R.layout.gms_type_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            TextView open_tv = dialog.findViewById(R.id.open_tv);
            TextView close_tv = dialog.findViewById(R.id.close_tv);

            ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);

            RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
            RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);

            open_tv.setText(market_names.toUpperCase() + " ANDER");
            close_tv.setText(market_names.toUpperCase() + " BAHAR");

            btnOpen.setOnClickListener(view1 -> {
                game_type.setText("ANDER");
                newgame_types = "Ander";
                dialog.dismiss();
            });

            btnClose.setOnClickListener(view1 -> {
                game_type.setText("BAHAR");
                newgame_types = "Bahar";
                dialog.dismiss();
            });

            btn_close_dialog.setOnClickListener(view1 -> {
                dialog.dismiss();
            });

        });

        play_date.setOnClickListener(view -> {
        });

        // Every digit button follows these steps. An empty amount is ignored. checkBalance must
        // accept and deduct the amount, and the amount is then added to the digit's label: label
        // "50" plus amount "20" gives "70". Finally the whole list is rebuilt from the labels.
        // Integer.parseInt throws if the amount text is not an integer.
        btn_one.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_one.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_one.setText(String.valueOf(pnt));
                    } else {
                        play_one.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    // The wallet is unchanged on refusal, because checkBalance deducts only when
                    // it accepts.
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        // Same steps as digit 1, using the play_two label, which addInCart maps to digit "2".
        btn_two.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_two.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_two.setText(String.valueOf(pnt));
                    } else {
                        play_two.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_three.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_three.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_three.setText(String.valueOf(pnt));
                    } else {
                        play_three.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_four.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_four.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_four.setText(String.valueOf(pnt));
                    } else {
                        play_four.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_five.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_five.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_five.setText(String.valueOf(pnt));
                    } else {
                        play_five.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_six.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_six.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_six.setText(String.valueOf(pnt));
                    } else {
                        play_six.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_seven.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_seven.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_seven.setText(String.valueOf(pnt));
                    } else {
                        play_seven.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_eight.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_eight.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_eight.setText(String.valueOf(pnt));
                    } else {
                        play_eight.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        btn_nine.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_nine.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_nine.setText(String.valueOf(pnt));
                    } else {
                        play_nine.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        // Same steps as digit 1 for digit 0; addInCart adds this label last, after digit 9.
        btn_zero.setOnClickListener(view -> {
            if (!point.getText().toString().equals("")) {
                if (checkBalance(point.getText().toString())) {
                    String mrk = play_zero.getText().toString();
                    if (!mrk.equals("")) {
                        int pnt = Integer.parseInt(mrk);
                        int pnts = Integer.parseInt(point.getText().toString());
                        pnt = pnt + pnts;
                        play_zero.setText(String.valueOf(pnt));
                    } else {
                        play_zero.setText(point.getText().toString());
                    }
                    addInCart();
                }
                else {
                    dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                }
            }
        });

        // Opens a preview over the same crtModelList object. The bid count, total and both wallet
        // figures are read once, when the dialog opens.
        submit_btn.setOnClickListener(view -> {

            final Dialog dialog = new Dialog(JptDigitBlkActivity.this, R.style.AlertDialogTheme);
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
            cartRecyclerView.setLayoutManager(new LinearLayoutManager(JptDigitBlkActivity.this));
            CrtPreAdapter crtListAdapter = new CrtPreAdapter(JptDigitBlkActivity.this,crtModelList);
            cartRecyclerView.setAdapter(crtListAdapter);

            market_name_tv.setText(market_names);
            ply_date_tv.setText(play_dates);


            // One entry per digit with a non-empty label, so this is at most 10.
            total_bds.setText(crtModelList.size()+"");

            // Sums the list again rather than reading total_pl_amt; both agree whenever
            // UpdateCartData ran after the last change to the list.
            int total_pl_amts=0;
            for (int i = 0; i < crtModelList.size(); i++) {
                 total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
            }

            total_amt_tv.setText(total_pl_amts+""); // Showing Bet Amount

            // The stored point string, shown unformatted, with no deductions for this screen.
            wlt_before_deduction.setText(user.getPnt());  //Showing Actual Wallet Amount

            // With a stored balance of 500 and accepted taps of 20 and 30, this shows 450.0.
            wlt_after_deduction.setText(wlt_amt+""); //Dummy Wallet Amount

            // PlayGames shows its own loader and returns at once, because the call is
            // asynchronous, so the dialog closes before the response arrives.
            btnSubmit.setOnClickListener(view1 -> {
                    PlayGames();
                    dialog.dismiss();
            });

            btnClose.setOnClickListener(view12 -> {
                dialog.dismiss();
            });

            btn_close_dialog.setOnClickListener(view12 -> {
                dialog.dismiss();
            });
        });

        btn_back.setOnClickListener(view -> {
            JptDigitBlkActivity.this.finish();
        });

    }

    /**
     * Resets the list, the total and all ten labels. wlt_amt and dumyWltAmt stay as they are, and
     * the wallet is corrected by the next setUserProfile call.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0;
        // the digit labels are cleared too, or the next tap rebuilds the submitted bids into the cart
        for (TextView play : new TextView[]{play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero}) {
            play.setText("");
        }
    }

    /**
     * Picks the play date once at start-up. If the clock is earlier than both endTime and
     * resultTime plus one second, the previous day is used, otherwise today. For example, with end
     * "01:00:00", result "01:30:00" and clock "00:30:00", yesterday's date is shown.
     */
    private void setCurrentDate() {

        Calendar currentTime = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

        // One second past resultTime; for example "14:30:00" gives "14:30:01".
        String start_time = addOneSecondToTime(resultTime);

        // Get the current time in the same format
        String currentTimeString = sdf.format(currentTime.getTime());

        if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {
            // These formats use the device's default locale because no Locale is passed.
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date); // Set the time to the current time
            // Calendar.add rolls across month and year boundaries, so 01/03 becomes the last day
            // of February.
            calendar.add(Calendar.DATE, -1); // Go back one day

            play_date.setText(dateFormat.format(calendar.getTime()));
            play_dates = dateFormat.format(calendar.getTime());
            playDates = dateFormat2.format(calendar.getTime());
        } else {

            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();

            play_date.setText(dateFormat.format(date));
            play_dates = dateFormat.format(date);
            playDates = dateFormat2.format(date);
        }

    }

    /**
     * Sends every entry in one call, with the loader shown until a response or failure; every path
     * closes it. Only a body whose code equals "success" clears the screen. Any other code shows
     * the server's message, and a null body or a transport failure shows a fixed error text.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance()
                .getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {

                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // Clearing before UpdateCartData makes the totals read zero and hides the
                        // submit area. cleareListAndAmount then blanks the labels, so the next tap
                        // does not rebuild bids that were already sent. getUserInfo runs
                        // asynchronously, and until it answers wlt_amt keeps its locally deducted
                        // value.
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

    //date dialog
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        // Builds up to four playable dates. Today always comes first, followed by the next days,
        // up to 29 days ahead, whose weekday flag is "Open". Day names are compared in English, and
        // sdf_ formats weekdays in English, so later days match under any device locale. The
        // dialog below reads indices 0 to 3, so it needs four entries.
        List<String> playDateList = new ArrayList<>();
        // Built in step with playDateList, so both lists share an index.
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date1 = new Date();
        sdf_.format(date1);
        // today is formatted in the device locale, so the first row's day name may differ in
        // language from later rows.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        // Parses each computed date back into a Date so sdf_ can name its weekday; it uses the
        // default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);


        // Day offsets run from 1 to 29 and stop once four dates are found. For example, starting
        // on a Monday with only sun set to "Open", offsets 6, 13 and 20 are added, and the size
        // check stops the loop at offset 21.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                break;
            } else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);

                try {
                    // If parsing fails, nextDates keeps the current time, so that day is given
                    // today's weekday.
                    nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);

                // Each flag must equal "Open" exactly, including case, for its weekday to be
                // added.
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

        final Dialog dialog = new Dialog(this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        //Layout
        LinearLayout d_first_row = dialog.findViewById(R.id.d_first_row);
        LinearLayout d_second_row = dialog.findViewById(R.id.d_second_row);
        LinearLayout d_third_row = dialog.findViewById(R.id.d_third_row);
        LinearLayout d_fourth_row = dialog.findViewById(R.id.d_fourth_row);

        //Date TextView
        TextView d_first = dialog.findViewById(R.id.d_first);
        TextView d_second = dialog.findViewById(R.id.d_second);
        TextView d_third = dialog.findViewById(R.id.d_third);
        TextView d_fourth = dialog.findViewById(R.id.d_fourth);

        //Day TextView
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

        // A row matching today restores the raw game_types extra; any later date sets "both". Only
        // the play_date label changes here; playDates, which the entries carry, is left as set
        // elsewhere, and the next status tick rewrites the label.
        d_first_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(0))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(0));
            dialog.dismiss();
        });

        d_second_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(1))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(1));
            dialog.dismiss();
        });

        d_third_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(2))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(2));
            dialog.dismiss();
        });

        d_fourth_row.setOnClickListener(view -> {
            if (now.equals(playDateList.get(3))) {
                newgame_types = game_types;
            } else {
                newgame_types = "both";
            }
            play_date.setText(playDateList.get(3));
            dialog.dismiss();
        });
    }

    /**
     * Adds days through DAY_OF_YEAR, which rolls the year too, so 31-12 plus one day gives 01-01
     * of the next year. The pattern is formatted in the default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return sdf.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Runs every second until interrupted, posting each check to the main thread because it
     * touches views. With end "14:00:00" and result "14:30:00", a clock of "14:10:00" falls in the
     * first branch and closes the market. "13:00:00" is before both times and sets yesterday's
     * date. "15:00:00" falls to the last branch and sets today's.
     */
    private void checkMarketStatus(String endTime,String resultTime,String game_types) {

        SimpleDateFormat px_sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread= new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // An interrupt during the sleep throws InterruptedException, which leaves
                        // the loop through the outer catch below.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                String datetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                Calendar currentTime = Calendar.getInstance();
                                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);

                                String start_time = addOneSecondToTime(resultTime);
                                String endTime_ = endTime;

                                try {
                                    String currentTimeString = sdf.format(currentTime.getTime());
                                    // The first branch uses endTime_ and resultTime as given,
                                    // while the yesterday branch compares against start_time, one
                                    // second past the result.
                                    if (currentTimeString.compareTo(endTime_) > 0 && currentTimeString.compareTo(resultTime) < 0) {
                                        // showCloseMarketDiloagbox interrupts this thread, so
                                        // after the current check no further ticks run and the
                                        // dialog is shown once.
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(resultTime) > 0 && currentTimeString.compareTo(start_time) < 0) {
                                        //Close
                                        showCloseMarketDiloagbox();
                                    } else if (currentTimeString.compareTo(endTime) < 0 && currentTimeString.compareTo(start_time) < 0) {

                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date); // Set the time to the current time
                                        calendar.add(Calendar.DATE, -1); // Go back one day

                                        play_date.setText(dateFormat.format(calendar.getTime()));
                                        play_dates = dateFormat.format(calendar.getTime());
                                        playDates = dateFormat2.format(calendar.getTime());

                                    } else {

                                        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
                                        Date date = new Date();

                                        play_date.setText(dateFormat.format(date));
                                        play_dates = dateFormat.format(date);
                                        playDates = dateFormat2.format(date);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Toasts need the main thread
                    runOnUiThread(() -> Toast.makeText(JptDigitBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show());
                }
            }
        };
        thread.start();
    }

    /**
     * Parses an HH:mm:ss string, adds one second and formats it again. Only the time fields are
     * printed, so "23:59:59" becomes "00:00:00". If parsing fails, the input comes back unchanged.
     */
    private String addOneSecondToTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
            Date date = sdf.parse(time);

            // Add 1 second
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.SECOND, 1);

            // Return the new time
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Stops the poller first so no further ticks run, then shows a dialog that neither the back
     * key nor an outside touch can dismiss. Its button is the only way out and leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(JptDigitBlkActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);

        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        ok_btn.setOnClickListener(view1 -> {
            // onBackPressed already closes the activity in the default case; finish runs as well
            // to close it even when back handling is overridden.
            JptDigitBlkActivity.this.onBackPressed();
            JptDigitBlkActivity.this.finish();
        });
        alertDialog.show();
    }

    /**
     * Deducts a bet from the local wallet and reports whether it fit. The test is strict: with a
     * wallet of 100, a bet of 100 is refused and a bet of 99 is accepted, leaving 1. This
     * deduction is local only. The next setUserProfile call resets wlt_amt to the stored balance
     * less the cart total.
     */
    private boolean checkBalance(String points) {
        // The test parses the amount as an int and the deduction as a float; both give the same
        // value for integer text.
        if (wlt_amt > Integer.parseInt(points))
        {
            wlt_amt = wlt_amt - Float.parseFloat(points);
            // Grows by each accepted amount; UpdateCartData, reached through addInCart, pulls it
            // back to the cart total afterwards.
            dumyWltAmt += +Integer.parseInt(points);
            return  true;
        } else {
            return false;
        }
    }

    /**
     * Leaves dumyWltAmt equal to total_pls_amt: with 70 and 50 the difference is 20, and 70 minus
     * 20 gives 50.
     */
    private void UpdateDummyWlt(float total_pls_amt){
        if(dumyWltAmt != total_pls_amt){
            float diffrance_amt = dumyWltAmt-total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Rebuilds the list from the labels in digit order 1 to 9, then 0. Each entry takes the
     * current playDates and newgame_types. Each insert recomputes the totals, so they are final
     * after the last insert. If every label is blank, the list stays empty and the totals are not
     * recomputed.
     */
    public void addInCart() {
        // Empties the old list object before the field points to a new one, so any holder of the
        // old reference also sees it empty.
        crtModelList.clear();
        crtModelList = new ArrayList<>();

        if (!play_one.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "1", play_one.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_two.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "2", play_two.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_three.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "3", play_three.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_four.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "4", play_four.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_five.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "5", play_five.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_six.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "6", play_six.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_seven.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "7", play_seven.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_eight.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "8", play_eight.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_nine.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "9", play_nine.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

        if (!play_zero.getText().toString().equals("")) {
            InsertDataTmpData(playDates, newgame_types, "0", play_zero.getText().toString(), uid, mrk_id,gameName,gameInfo);
        }

    }

    /**
     * The uid parameter shadows the field, while gm_id is read from the field. "Jackpot" and
     * "automatic" are fixed, and the empty strings fill slots this screen leaves blank. The ""+
     * concatenations turn a null value into the text "null".
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename,String gameinfo) {
        crtModelList.add(new CrtModel(String.valueOf(uid),mrk_id,"",gm_id,"Jackpot",""+gameType,""+gamename,""+gameinfo,"automatic",""+single_digits,""+points,"","","","",""+dateTime, ""+ Variables.app_id));
        UpdateCartData();
    }

    /**
     * Sums each entry's point string; labels "20" and "30" give 2 bids and a total of 50. The
     * submit area is shown only while the total is non-zero, and the counts are written in both
     * cases.
     */
    private void UpdateCartData() {
        total_pl_amt =0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt  = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        if(total_pl_amt!=0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(String.valueOf(crtModelList.size()));
            total_amt.setText(String.valueOf(total_pl_amt));
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(String.valueOf(crtModelList.size()));
            total_amt.setText(String.valueOf(total_pl_amt));
        }

        UpdateDummyWlt(total_pl_amt);
    }

    /**
     * amt must be bound before setUserProfile runs at the end, because that method writes the
     * balance into it.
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
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Takes the wallet from the stored user's point string. Bets still in the cart are deducted
     * from it again.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // Float.parseFloat throws unless the stored point string is numeric.
        float amts = Float.parseFloat(user.getPnt());
        // With a stored balance of "500" and 50 still in the cart, wlt_amt becomes 450.0.
        wlt_amt = amts - total_pl_amt;
        // Shows the full stored balance as a float, for example "500.0", not the deducted wlt_amt.
        amt.setText(amts+"");
    }

    /**
     * Requests the user by userid and app_id. A non-null body is saved and the wallet is
     * recomputed from it. A failure is ignored, so the local wallet keeps its current value.
     */
    public void getUserInfo() {

        // This local user shadows the field; the field is updated only through setUserProfile.
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if (user != null) {
                    sharedPrefrense.SaveUser(user);
                    setUserProfile();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }


    /**
     * Removes the entry at the position given by the adapter, gives its points back to the
     * wallet, then recomputes the totals.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // the digit's label is cleared too, or the next tap rebuilds the deleted bid into the cart
        new TextView[]{play_zero, play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine}[Integer.parseInt(crtModelList.get(position).getDigit())].setText("");
        // Removal comes after both reads of position, since it shifts later entries down by one.
        crtModelList.remove(position);
        // Recomputes the count, the total and the submit area from the shortened list.
        UpdateCartData();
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
        // thread is assigned in onCreate by checkMarketStatus; interrupting it stops the ticks
        // posted to this activity.
        thread.interrupt();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the first one right after onCreate, so two user requests
        // go out at start-up.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // forWhere is dereferenced directly, so the sender must set it; only "balance" triggers a
        // refresh.
        if(forWhere.equals("balance")){
            getUserInfo();
        }
    }
}
