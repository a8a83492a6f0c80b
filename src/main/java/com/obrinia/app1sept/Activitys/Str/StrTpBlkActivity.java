/*
 * Runs a digit-tap betting screen for one market and show time, keeping an in-memory cart of
 * entries that is sent to the server in one request. Each digit card, when tapped with a point
 * amount, passes a local balance check and adds a CrtModel to `crtModelList`, which is shown
 * through a rebuilt CrtAdapter. The submit button opens a preview dialog, and its confirm button
 * sends the whole list through Retrofit. The fields `wlt_amt`, `total_pl_amt` and `dumyWltAmt` are
 * kept in step by checkBalance, UpdateCartData, DeleteCart and setUserProfile, and setUserProfile
 * runs again after every successful user refresh. A background thread compares the clock with the
 * intent's close time each second and blocks the screen with a dialog once that time has passed.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
 * Implements CrtListner so the cart adapter can call DeleteCart with a row position. It uses the
 * inherited `dialogBox` for loaders and messages and overrides the inherited broadcast hook.
 */
public class StrTpBlkActivity extends BaseActivity implements CrtListner {

    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    /**
     * The cart, with one CrtModel per accepted tap. The same digit can appear several times. The
     * whole list goes to the server on submit and is also handed to both the cart adapter and the
     * preview adapter.
     */
    List<CrtModel> crtModelList;

    /**
     * Local balance copy. It starts from the stored user's points, is lowered on every accepted
     * tap, and is reset to the stored points less the cart total each time `setUserProfile` runs.
     */
    float wlt_amt = 0.0f;
    /**
     * The entered amount. When it is not empty it must hold an integer string, because
     * checkBalance and both total loops use Integer.parseInt on it or on the stored copy.
     */
    EditText point;
    /**
     * `play_dates` uses the dd/MM/yyyy form for display in the preview dialog. `playDates` uses
     * the yyyy-MM-dd form and is stored on every cart entry as its date.
     */
    String play_dates, playDates;
    String show_time;
    /**
     * These identifiers come from the launching intent. `st_id` and `gm_id` are copied into every
     * CrtModel, and `mrk_id` is passed through InsertDataTmpData.
     */
    String gm_id, st_id, mrk_id;
    String gameName;
    String gameInfo;
    int uid;
    MaterialButton submit_btn;
    User user;
    ImageView btn_back;
    TextView title, amt;
    /**
     * The watcher thread overwrites curDate and closeDateTimes every second. The initial `new
     * Date()` values are compared only if the first parse fails.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    String closeDateTime;
    /**
     * Raised by the amount of each accepted tap in checkBalance, then set equal to the cart total
     * by UpdateDummyWlt each time the cart is rebuilt.
     */
    float dumyWltAmt = 0.0f;
    /**
     * The market-close watcher started by checkMarketStatus. It is interrupted either when the
     * close dialog appears or in onDestroy.
     */
    Thread    thread ;
    TextView play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero,
            play_date, game_type, total_bd, total_amt, play_time;

    CardView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    String market_names;
    SharedPrefrense sharedPrefrense;
     /**
      * `newgame_types` starts equal to the intent's `game_types` and is the game type written into
      * new cart entries. A date row in showSpinnerPayDate sets it to "both" when the chosen date
      * is not today.
      */
     String game_types, newgame_types;
     /**
      * The sum of the points of all cart entries. UpdateCartData recomputes it from the list, and
      * setUserProfile subtracts it from the stored points.
      */
     float total_pl_amt = 0.0f;
    int colorTint;
     /**
      * UpdateCartData shows this area only while the cart total is non-zero, so the submit button
      * is hidden when the cart is empty.
      */
     LinearLayout submit_area;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_tp_blk);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inits must run before anything that touches views. It also calls setUserProfile, which
        // reads `total_pl_amt` while it is still 0, so `wlt_amt` starts at the full stored points.
        Inits();
        // The list is created after Inits. cleareListAndAmount, UpdateCartData and the click
        // handlers all depend on it being non-null.
        crtModelList = new ArrayList<>();
        colorTint = ContextCompat.getColor(this, R.color.colorPrimary);
        setCurrentDate();
        user = SharedPrefrense.getmInstance(StrTpBlkActivity.this).getUser();
        // The stored user id is a string and must parse as an int. The int form is put back into
        // each cart entry as `String.valueOf(uid)`.
        uid =  Integer.parseInt(user.getUr_id());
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



        // `market_name` and `show_time` must be present in the intent, because both are
        // dereferenced here and on the next lines.
        title.setText(market_names.toUpperCase() + " STARLINE (" + show_time + ")");
        title.setSelected(true);
        cleareListAndAmount();
        // Starts an asynchronous refresh of the user. When it returns, setUserProfile recomputes
        // `wlt_amt` from the fresh points.
        getUserInfo();
        // `closeDateTime` must use the dd-MM-yyyy HH:mm:ss pattern the watcher parses it with.
        checkMarketStatus(closeDateTime);

        play_time.setText(show_time.toUpperCase());


        // Every digit card follows the same path. An empty amount is ignored silently. Otherwise
        // checkBalance deducts the amount first, and only then does addInCart append the entry and
        // the card turn tinted. Repeated taps keep adding entries.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("1");
                        btn_one.setCardBackgroundColor(colorTint);
                        play_one.setTextColor(Color.WHITE);
                    } else {
                        // The amount was not accepted. Nothing is added to the cart and `wlt_amt`
                        // stays unchanged.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
                    if (checkBalance(point.getText().toString())) {
                        addInCart("3");
                        btn_three.setCardBackgroundColor(colorTint);
                        play_three.setTextColor(Color.WHITE);
                    } else {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }

            }
        });
        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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
        // The zero card passes "0", which addInCart turns into the three-digit string "000".
        btn_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!(point.getText().toString().equals(""))) {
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


        // Builds a fresh preview dialog on each press. It reads the cart and the wallet values at
        // that moment and does not change them until the confirm button is pressed.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(StrTpBlkActivity.this, R.style.AlertDialogTheme);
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

                RecyclerView  cartRecyclerView ;
                cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrTpBlkActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrTpBlkActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten entries, the list wraps its content. With more than ten entries the
                // height is fixed at 500 pixels so the dialog fits and the list scrolls inside it.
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

                // Recomputes the cart total as an int for display. It sums the same values as
                // `total_pl_amt`, but without the float formatting.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += (Integer.parseInt(crtModelList.get(i).getPoint()));
                }

                total_amt_tv.setText(total_pl_amts + "");
                // "Before" shows the stored points string. "After" shows `wlt_amt`, which already
                // reflects every accepted tap and every deletion. For example, 1000 stored points
                // and two taps of 100 show 1000 and 800.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt + "");


                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes at once. The request result arrives later through
                        // PlayGames' callback, which shows its own loader and message.
                        PlayGames();
                        dialog.dismiss();

                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    /**
     * Resets only the list and the total. It leaves `wlt_amt`, `dumyWltAmt` and the adapter alone,
     * so callers that need the screen updated must also call UpdateCartData.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0.0f;
    }



    /**
     * Formats the same moment two ways: dd/MM/yyyy for the on-screen date and the preview, and
     * yyyy-MM-dd for the date stored on cart entries.
     */
    private void setCurrentDate() {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat df_ = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date();
        play_date.setText(df.format(d));
        play_dates = df.format(d);
        playDates = df_.format(d);

    }

    /**
     * Sends the whole cart in a single call. The loader stays up until one of the callback
     * branches closes it.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);

        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body shows the generic error dialog.
                if (response.body() != null) {

                    // On success the cart is emptied and the user refreshed. UpdateCartData then
                    // rebuilds an empty adapter, hides the submit area and sets the totals to
                    // zero, and `dumyWltAmt` follows the zero total.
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
                    // A null body shows the generic error and leaves the cart unchanged.
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                // A network failure also keeps the cart and `wlt_amt` as they are.
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });



    }

    /**
     * Builds a four-entry date picker: today first, then the next dates whose weekday flag equals
     * "Open" exactly. A chosen row sets the shown play date and the game type.
     */
    private void showSpinnerPayDate(String mrk_id,
                                    String sun, String mon, String tue, String wed,
                                    String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();


        // The English locale makes the day names match the literal "Sunday" to "Saturday"
        // comparisons below. The label for today uses the default locale instead.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date curDate_ = new Date();
        sdf_.format(curDate_);


        /*************** Date And Time********************/
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
         String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date curr_date = new Date();
        String current_date = "";
        playDateList.add(now);
        playDayList.add(nowDay);

        // Looks ahead up to 29 days and stops early by forcing `i` to 30 once four dates are
        // collected. Each weekday occurs four times in days 1 to 28, so one "Open" flag is enough
        // to fill the list.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date date;
                date = curr_date;


                // Formats the date `i` days ahead and parses it back to get a Date. If the parse
                // fails, `date` stays today and today's weekday is tested.
                current_date = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    date = formatter.parse(current_date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(date);

                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")) {
                        playDateList.add(current_date);
                        playDayList.add(dayNames);
                    }

                } else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")) {
                        playDateList.add(current_date);
                        playDayList.add(dayNames);
                    }


                } else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")) {
                        playDateList.add(current_date);
                        playDayList.add(dayNames);
                    }

                } else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")) {
                        playDateList.add(current_date);
                        playDayList.add(dayNames);
                    }

                } else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")) {
                        playDateList.add(current_date);
                        playDayList.add(dayNames);
                    }

                } else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")) {
                        playDateList.add(current_date);
                        playDayList.add(dayNames);
                    }

                } else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")) {
                        playDateList.add(current_date);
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

        LinearLayout d_first_row, d_second_row, d_third_row, d_fourth_row;

        d_first_row = dialog.findViewById(R.id.d_first_row);
        d_second_row = dialog.findViewById(R.id.d_second_row);
        d_third_row = dialog.findViewById(R.id.d_third_row);
        d_fourth_row = dialog.findViewById(R.id.d_fourth_row);


        TextView d_first, d_second, d_third, d_fourth, d_first_day, d_second_day, d_third_day, d_fourth_day;
        d_first = dialog.findViewById(R.id.d_first);
        d_second = dialog.findViewById(R.id.d_second);
        d_third = dialog.findViewById(R.id.d_third);
        d_fourth = dialog.findViewById(R.id.d_fourth);

        d_first_day = dialog.findViewById(R.id.d_first_day);
        d_second_day = dialog.findViewById(R.id.d_second_day);
        d_third_day = dialog.findViewById(R.id.d_third_day);
        d_fourth_day = dialog.findViewById(R.id.d_fourth_day);

        // Reads indices 0 to 3, so the list must hold four entries. That requires at least one
        // weekday flag to be "Open", otherwise only today is present.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));


        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));

        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));

        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));


        // Picking today restores the intent's game type. Picking any later date sets the type to
        // "both" for entries added afterwards, while entries already in the cart keep their type.
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                            if(now.equals(playDateList.get(0))){
                                newgame_types = game_types;
                            }else{
                                newgame_types = "both";
                            }

                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });
        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(1))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(2))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(now.equals(playDateList.get(3))){
                    newgame_types = game_types;
                }else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });


    }

    /**
     * Adds `days` to the current time in the default calendar and formats the result. For example,
     * a `days` of 1 with "dd-MM-yyyy" gives tomorrow's date in that form.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * Starts a thread that wakes every second and posts the comparison to the UI thread, so the
     * dialog and the Date fields are touched only on the main thread.
     */
    private void checkMarketStatus(String closeDateTime) {

//For Closing  Market ...........
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");


        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // The loop checks the interrupt flag before each sleep. An interrupt that
                    // arrives while the thread is awake ends the loop quietly.
                    while (!isInterrupted()) {
                        // An interrupt during this sleep throws InterruptedException, which the
                        // outer catch turns into a toast showing the exception message.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(now);
                                    // The close time is parsed again on every tick. If either
                                    // parse fails, the values from the previous tick are compared.
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // The comparison is strict, so the market counts as closed only
                                // from the second after the close time, compared to the second.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    // Any exception from the loop, including the interrupt raised by
                    // showCloseMarketDiloagbox during the sleep, is shown as a toast on the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrTpBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupts the watcher before building the dialog. This stops further ticks from
        // stacking more close dialogs on top of this one.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(StrTpBlkActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);

        AlertDialog alertDialog = warning.create();
        // Neither a touch outside nor the back key dismisses the dialog, so the OK button is the
        // only way out and it leaves the screen.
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

    /**
     * Accepts an amount only when the balance is strictly greater than it. For example, with 500
     * and "100", the balance becomes 400 and true is returned; with exactly 100 and "100", false
     * is returned and nothing changes. A non-integer string throws NumberFormatException.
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
     * Sets `dumyWltAmt` to `total_pls_amt` by subtracting the difference. For example, with 150
     * and a total of 100, the difference is 50 and the result is 100.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }

    }

    /**
     * Maps each tapped digit to a fixed three-digit string, for example "1" to "777" and "2" to
     * "444", and adds one entry with the current amount. A string outside "0" to "9" adds nothing.
     */
    public void addInCart(String dig) {

        if (dig.equals("0")) {
            InsertDataTmpData(playDates, newgame_types, "000", point.getText().toString(), uid, mrk_id, gameName, gameInfo);
        } else if (dig.equals("1")) {
            InsertDataTmpData(playDates,newgame_types, "777", point.getText().toString(), uid, mrk_id, gameName, gameInfo);

        } else if (dig.equals("2")) {
            InsertDataTmpData(playDates,newgame_types, "444", point.getText().toString(), uid, mrk_id, gameName, gameInfo);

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
     * Adds one entry for every number from 100 to 999 whose digit pattern matches and whose digit
     * sum, reduced to its last digit, equals `nn`.
     */
    public void checkNum(int nn) {
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);
            int aa, a, b, c;
            a = n.charAt(0) - '0';
            b = n.charAt(1) - '0';
            c = n.charAt(2) - '0';

            // Accepts a number when the first two digits are equal and the third is higher, when
            // the last two are equal and higher than the first, when it ends in "00", or when the
            // first two are equal and it ends in 0. For example, 122 passes the second test.
            if ((a == b && b < c) || (a < b && b == c) || (b == 0 && c == 0) || (a == b && c == 0)) {
                int an = a + b + c;

                // The sum is at most 27, so a two-digit sum is reduced to its units digit. For
                // example, 550 sums to 10 and matches `nn` 0, while 122 sums to 5 and is compared
                // directly.
                if (String.valueOf(an).length() == 2) {
                    String ss = String.valueOf(an);
                    aa = ss.charAt(1) - '0';
                    if (aa == nn) {

                        // Each match is checked against `wlt_amt` with greater-or-equal. The first
                        // failing match shows a toast and ends the scan, and the entries already
                        // added stay in the cart.
                        if (wlt_amt >= Float.parseFloat(point.getText().toString())) {
                            InsertDataTmpData(playDates,newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        } else {
                            Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                } else {
                    if (an == nn) {
                        if (wlt_amt >= Float.parseFloat(point.getText().toString())) {
                            InsertDataTmpData(playDates,newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        } else {
                            Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                }

            }
        }
    }

    /**
     * Appends one entry and refreshes the cart display. The `uid` and `mrk_id` parameters shadow
     * the fields, but the callers pass the field values.
     */
    private void InsertDataTmpData(String dateTime,String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {

        // Every entry is marked "StarLine" and "automatic", carries four empty strings, uses the
        // given date as its date, and ends with the app id from Variables.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine", ""+gameType, "" + gamename, "" + gameinfo, "automatic"
                , "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));

        UpdateCartData();

    }

    /**
     * Rebuilds the adapter on each change instead of notifying the old one. The new adapter
     * receives this activity as the CrtListner, so DeleteCart positions match the current list.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(this, crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0.0f;

        for (int i = 0; i < crtModelList.size(); i++) {
            // Each entry's point string must parse as an int, or the rebuild throws. Deleting or
            // adding an entry changes this sum at once.
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // Both branches write the same counts. Only the visibility differs, and a total of zero
        // hides the submit area.
        if (total_pl_amt != 0.0f) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }
        // Brings `dumyWltAmt` in line with the new cart total after every add, delete or clear.
        UpdateDummyWlt(total_pl_amt);

    }

    /**
     * Binds every view once. `sharedPrefrense` is created here before setUserProfile reads from
     * it.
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
        play_time = findViewById(R.id.play_time);

        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        sharedPrefrense = new SharedPrefrense(this);
        // Needs `amt` and `sharedPrefrense` to be assigned already, which is why it comes last.
        setUserProfile();
    }
    /**
     * The stored points string must parse as a float. `wlt_amt` is reset to the stored points less
     * the current cart total.
     */
    private void setUserProfile(){
        user = sharedPrefrense.getUser();
        // Shows the stored points on screen, not the local balance. `wlt_amt` is kept separately
        // for the checks made on each tap.
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt = amts - total_pl_amt;
        amt.setText("" + amts);

    }


    /**
     * Asks the server for the stored user's record by user id and app id. The reply replaces the
     * stored user and recomputes the local balance.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                // With a null body, the stored user and the balance stay unchanged.
                if (user == null) {
                    return;
                }
                // The user is saved before setUserProfile runs, because setUserProfile reads the
                // user back from storage rather than from this response.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            // A failed refresh is ignored, and the screen keeps its last stored points.
            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }

    /**
     * The adapter calls this with the row position. The position must be within the current list,
     * because it is read before the entry is removed.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // Rebuilding recomputes `total_pl_amt` and `dumyWltAmt` and can hide the submit area when
        // the last entry is deleted.
        UpdateCartData();
    }



    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }
    @Override
    protected void onResume() {
        // Refreshes the stored points each time the screen returns to the foreground, for example
        // after visiting another screen that changes them.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the watcher so it does not keep posting UI work or open the close dialog after the
        // activity is gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }

}
