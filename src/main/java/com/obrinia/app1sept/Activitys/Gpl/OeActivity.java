/*
 * Runs an odd/even bidding screen. The user enters points and ticks the odd or even box, and
 * addInCart adds one cart entry for each digit of that parity while the local wallet still covers
 * the points. Entries live in crtModelList, and UpdateCartData redraws them with their totals
 * after each change. Submit shows a preview dialog, and PlayGames posts the whole list in one
 * request. The wallet figure wlt_amt is the stored balance less the cart total; it is reset from
 * the server by getUserInfo, lowered by adds and raised by deletes. A background thread checks the
 * clock every second and blocks the screen once the market cut-off has passed.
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

public class OeActivity extends BaseActivity implements CrtListner {
    CardView select_gms_type;
    ImageView btn_back;
    TextView play_date, total_bd, total_amt, title, amt, game_type;
    /**
     * Overwritten once a second by the polling thread with the parsed current, open and close
     * times; if parsing fails, the previous values stay in place.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * The polling thread started by checkMarketStatus; showCloseMarketDiloagbox and onDestroy both
     * interrupt it.
     */
    Thread thread;
    /**
     * Per-weekday flags from the intent; showSpinnerPayDate offers a weekday only when its flag
     * equals "Open".
     */
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    String gameName, gameInfo;

    EditText point;
    /**
     * play_dates holds today as dd/MM/yyyy for display, while playDates holds it as yyyy-MM-dd and
     * is what goes into each cart entry.
     */
    String openDateTime, closeDateTime, play_dates, playDates, mrk_id, gm_id;
    /**
     * newgame_types is the session ("Open" or "Close") written into every new cart entry as its
     * game type.
     */
    String market_names, game_types, newgame_types;
    LinearLayout submit_area;
    /**
     * Local balance after the points already in the cart are taken off; addInCart lowers it and
     * DeleteCart raises it.
     */
    float wlt_amt = 0;
    SharedPrefrense sharedPrefrense;
    User user;
    MaterialButton add_btn, submit_btn;
    CrtAdapter crtAdapter;
    RecyclerView recyclerView;
    List<CrtModel> crtModelList;
    /**
     * total_pl_amt is the sum of the points in crtModelList, recomputed by UpdateCartData;
     * dumyWltAmt ends up equal to it after each UpdateDummyWlt call.
     */
    float dumyWltAmt = 0, total_pl_amt = 0;
    int uid;
    MaterialCheckBox odd_check, even_check;
    /**
     * Digits chosen by a single add; it is emptied before and after each use.
     */
    List<String> numberList;
    boolean even, odd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oe);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        numberList = new ArrayList<String>();
        even = false;
        odd = false;

        // Inits binds the views and reads the stored user before anything below touches a view;
        // total_pl_amt is still 0 here, so the wallet starts at the full stored balance.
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
        // Needs play_date, which Inits has already bound.
        setCurrentDate();


        user = SharedPrefrense.getmInstance(OeActivity.this).getUser();
        // The user id is parsed to an int here because every cart entry and adapter takes it as a
        // number.
        uid = Integer.parseInt(user.getUr_id());


        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");

        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");

        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // "both" means the open session is still available, so the screen starts on Open; any
        // other value leaves only the Close session.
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
        // Starts with an empty cart and a zero total before the first balance refresh.
        cleareListAndAmount();

        getUserInfo();

        // Starts the once-a-second cut-off check with the raw intent strings; the check itself
        // parses them.
        checkMarketStatus(openDateTime, closeDateTime, game_types);


        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The session picker opens only when both sessions are available; otherwise a tap
                // does nothing and the session stays Close.
                if (game_types.equals("both")) {
                    final Dialog dialog = new Dialog(OeActivity.this, R.style.AlertDialogTheme);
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
            public void onClick(View view) {
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: an empty field is rejected first, then a value below 10
                // (for example "5"), and only then must one of the boxes be ticked.
                String points = point.getText().toString();
                if (points.equals("")) {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (Integer.parseInt(points) < 10) {
                    point.setError("Minimum 10 Rs Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                } else if (even_check.isChecked() || odd_check.isChecked()) {
                    addInCart();
                } else {
                    Toast.makeText(OeActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                }
            }

        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(OeActivity.this, R.style.AlertDialogTheme);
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
                RecyclerView.LayoutManager layoutManagers = new LinearLayoutManager(OeActivity.this);
                cartRecyclerView.setLayoutManager(layoutManagers);
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(OeActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                // Up to 10 entries, the preview list wraps its content; above that, its height is
                // fixed at 500 pixels so the dialog keeps its buttons on screen.
                if (crtModelList.size() <= 10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText("" + crtModelList.size());
                // The total is summed again from the entries' point strings rather than read from
                // total_pl_amt.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // Before shows the stored balance string; after shows wlt_amt, which already has
                // the cart taken off. For example, a stored "1000" with five bids of 20 shows 1000
                // and 880.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The request is sent asynchronously, so the dialog closes at once and the
                        // result arrives later in a message box.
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

    public void addInCart() {
        // The list is emptied and replaced, so digits from an earlier add never carry over.
        numberList.clear();
        numberList = new ArrayList<String>();
        odd = odd_check.isChecked();
        even = even_check.isChecked();
        String pnts = point.getText().toString();

        // Take odd or even digits while the wallet still covers the points
        if (odd == true) {
            for (int i = 0; i < 10; i++) {
                if (i % 2 != 0) {
                    // Each digit costs the full points, and the loop stops at the first digit the
                    // wallet can't cover. Example: wallet 45, points 10, odd gives 1, 3, 5 and 7
                    // (40 taken); at 9 only 5 is left, so it stops with four entries and a wallet
                    // of 5.
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt -= Float.parseFloat(pnts);
                        numberList.add(String.valueOf(i));
                    } else {
                        break;
                    }
                }
            }
        } else {
            for (int i = 0; i < 10; i++) {
                if (i % 2 == 0) {
                    if (wlt_amt >= Float.parseFloat(pnts)) {
                        wlt_amt -= Float.parseFloat(pnts);
                        numberList.add(String.valueOf(i));
                    } else {
                        break;
                    }
                }
            }
        }


        // Each digit becomes its own cart entry with the same points, date and session; every
        // insert redraws the cart.
        for (int i = 0; i < numberList.size(); i++) {
            InsertDataTmpData(playDates, newgame_types, numberList.get(i),
                    pnts, uid, mrk_id, gameName, gameInfo);
        }
        numberList.clear();
        numberList = new ArrayList<String>();
    }

    private void generateNumber() {

    }

    /**
     * Linear search of numberList by string equality; returns false when the list is empty.
     */
    public boolean checkNumberExist(String num) {
        boolean exist = false;
        for (int i = 0; i < numberList.size(); i++) {
            String nn = numberList.get(i);
            if (nn.equals(num)) {
                exist = true;
                break;
            }
        }
        return exist;
    }


    /**
     * Resets only the list and the total; wlt_amt and the on-screen totals are left as they are.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    private void setCurrentDate() {
        // Both patterns use the default locale; the slash form is for display and the dash form is
        // the date each entry is sent with.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().
                getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A missing body and a failed call both end in the same generic error box.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // The list is emptied before UpdateCartData, so the redraw shows zero
                        // bids, hides the submit area and resets total_pl_amt to 0. When the
                        // balance reply arrives later, setUserProfile therefore takes nothing off
                        // the new server balance.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();

                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                    } else {
                        // On a non-success code the cart is kept, so the user can change it and
                        // submit again.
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

    private void showSpinnerPayDate(String mrk_id, String
            sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        // Two parallel lists: index k of playDateList is a dd-MM-yyyy date, and the same index of
        // playDayList is its weekday name.
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // English day names are used for the day-by-day checks so that they match the literal
        // "Sunday" to "Saturday" tests below; nowDay for today uses the default locale instead.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        String days_ = sdf_.format(d);


        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new java.util.Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new java.util.Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        // Today is always first, whatever its weekday flag says.
        playDateList.add(now);
        playDayList.add(nowDay);
        for (int i = 1; i < 30; i++) {
            // Setting i to 30 ends the loop as soon as four dates are collected, so at most 29
            // days ahead are scanned. Example: today Wednesday with only Saturday and Sunday
            // closed gives Wednesday, Thursday, Friday and the next Monday.
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date newDate = new Date();
                String newNewDateTime = getCalculatedDate("dd-MM-yyyy", i);

                try {
                    // The date string is parsed back to a Date only to get its weekday; if parsing
                    // fails, newDate keeps the current time.
                    newDate = formatter.parse(newNewDateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(newDate);

                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);

                    }
                } else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")) {
                        playDateList.add(newNewDateTime);
                        playDayList.add(dayNames);
                    }
                }
            }
        }

        final Dialog dialog = new Dialog(OeActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        LinearLayout d_first_row = dialog.findViewById(R.id.d_first_row);
        LinearLayout d_second_row = dialog.findViewById(R.id.d_second_row);
        LinearLayout d_third_row = dialog.findViewById(R.id.d_third_row);
        LinearLayout d_fourth_row = dialog.findViewById(R.id.d_fourth_row);
        TextView d_first = dialog.findViewById(R.id.d_first);
        TextView view1 = dialog.findViewById(R.id.d_second);
        TextView d_third = dialog.findViewById(R.id.d_third);
        TextView d_fourth = dialog.findViewById(R.id.d_fourth);
        TextView d_first_day = dialog.findViewById(R.id.d_first_day);
        TextView d_second_day = dialog.findViewById(R.id.d_second_day);
        TextView view2 = dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day = dialog.findViewById(R.id.d_fourth_day);

        // Fills exactly four fixed rows from the first four entries of the lists.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        view1.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        view2.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing today keeps the market's own session value; any later date sets
                // newgame_types to "both".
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Calendar.add normalises the result, so adding days to the last day of a month rolls into the
     * next month or year. The result is formatted with the given pattern in the default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {
        // One formatter is shared by every tick; it is only used inside runOnUiThread, so it is
        // always called from the UI thread.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Polls every second and shows the closed-market dialog once the cut-off time has passed
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop ends when the thread is interrupted, either at the flag check or
                    // when sleep throws InterruptedException, which lands in the catch below.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // The clock is read and compared on the UI thread because a match opens a
                        // dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new java.util.Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // When both sessions exist the deadline is the open time,
                                // otherwise the close time. A match needs the current time to be
                                // strictly later, so the exact second of the cut-off still counts
                                // as open.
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
                    // Whatever ends the loop, its message is shown as a long toast on the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(OeActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops further ticks from raising more dialogs.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        // The dialog can't be dismissed by a tap outside or the back key, so OK is the only way
        // out, and it leaves the screen.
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

    private boolean checkBalance(String points) {
        // Strictly greater: with a wallet of 10 and points "10" the bid is refused. On success the
        // points move from wlt_amt into dumyWltAmt.
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }

    private void UpdateDummyWlt(float total_pls_amt) {
        // The subtraction always lands on the given total: from 30 with a total of 50, the
        // difference is -20 and dumyWltAmt becomes 50.
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = (float) dumyWltAmt - (float) total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime, String gameType,
                                   String single_digits, String points, int uid, String mrk_id,
                                   String gamename, String gameinfo) {
        // The instance field gm_id is used for the game id. "MainGame" and "automatic" are fixed
        // for every entry from this screen, and the app id comes from Variables.
        crtModelList.add(new CrtModel(
                String.valueOf(uid), mrk_id,
                "", gm_id, "MainGame",
                "" + gameType, "" + gamename, "" + gameinfo,
                "automatic", "" + single_digits, "" + points,
                "", "", "", "", "" + dateTime, "" + Variables.app_id));
        // Each insert redraws at once, so the list and totals on screen always match crtModelList.
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is built on every change and given this activity as its listener, so a
        // delete in a row calls DeleteCart here.
        crtAdapter = new CrtAdapter(OeActivity.this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            // Points are summed as ints, so each entry's point string must be a whole number.
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit area is shown only while the cart has a nonzero total; the counts are written
        // in both branches.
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
        // The points field is cleared and focused so the next bid can be typed straight away.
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
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        // Runs last, because it writes into amt, which is bound just above.
        setUserProfile();
    }

    /**
     * Resets the local wallet from the stored user's points, less the amounts still held in the
     * cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        // amt shows the full stored balance, while wlt_amt is then reduced by the cart. Example:
        // stored "500" with 60 in the cart shows 500.0 and leaves wlt_amt at 440.
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // Fetches a fresh user by the stored id and the app id; the stored copy is only updated
        // when the reply has a body.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if (user == null) {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                // Saving before setUserProfile matters, because setUserProfile reads the user back
                // from storage.
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * Removes the entry, credits its points back to the local wallet and recalculates the totals.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String msg = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only messages tagged "balance" trigger a refresh; other broadcasts are ignored.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, so the first launch sends two balance requests; every
        // later return to the screen sends one.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the polling thread so it no longer posts checks once the activity is gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
