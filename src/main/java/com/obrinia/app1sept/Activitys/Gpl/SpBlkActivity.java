/*
 * Lets the user stake one point amount on a whole group of three-digit numbers at once. After
 * points are typed and a digit from 0 to 9 is tapped, every number from 100 to 999 whose digits
 * rise, or rise and then end in 0, and whose digit sum ends in that digit is added to a cart, and
 * each one is charged against a local wallet balance. UpdateCartData redraws the cart list, its
 * count and its total after each addition, and also after each removal that the adapter reports
 * back through DeleteCart. The submit button opens a preview dialog, and its confirm button sends
 * the whole cart in one request. getUserInfo refreshes the stored user from the server, and
 * setUserProfile then derives wlt_amt as that balance less the cart total. A background thread
 * checks the clock every second and, once the market's cut-off time has passed, shows a dialog
 * that can't be cancelled and that ends the screen.
 */
package com.obrinia.app1sept.Activitys.Gpl;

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
 * Acts as the CrtListner that CrtAdapter calls back, so a removal made in the cart list comes back
 * here through DeleteCart.
 */
public class SpBlkActivity extends BaseActivity implements CrtListner {
    /**
     * The ten digit cards and their labels, paired by name. A tapped card is tinted only when the
     * points field is not empty.
     */
    CardView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    TextView play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero;
    TextView play_date, game_type, total_bd, total_amt,amt,title;
    /**
     * Per-weekday market state from the intent. Only showSpinnerPayDate reads these, and it treats
     * exactly "Open" as playable.
     */
    String Mon, Tue, Wed, Thu, Fri, Sat, Sun;
    /**
     * game_types decides two things: the session the screen starts in, and whether the open time
     * or the close time shuts the screen.
     */
    String mrk_id, gm_id, openDateTime, closeDateTime, game_types, market_names, gameName, gameInfo;
    EditText point;
    ImageView btn_back;
    MaterialButton submit_btn;
    /**
     * Parsed from the stored user's id in onCreate, so that id must be integer text.
     */
    int uid;
    /**
     * play_dates holds today as dd/MM/yyyy for display, and playDates holds the same day as
     * yyyy-MM-dd, which goes into every cart entry. newgame_types is the session written into each
     * entry when it is added, so changing it later leaves the entries already in the cart
     * unchanged.
     */
    String playDates, play_dates, newgame_types;
    int colorTint;
    /**
     * The clock-polling thread started by checkMarketStatus. It is interrupted by
     * showCloseMarketDiloagbox and by onDestroy.
     */
    Thread thread;
    /**
     * The cart. One list instance is shared by both adapters and is sent as the request body by
     * PlayGames, so changes to it show in all three places.
     */
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;
    RecyclerView recyclerView;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Spendable balance: the stored balance less the cart total. It drops by the points of each
     * number added in checkNum and rises again in DeleteCart.
     */
    float wlt_amt = 0;
    LinearLayout submit_area;
    CardView select_gms_type;
    /**
     * Overwritten on every clock tick. They start as the moment the activity object was created
     * and keep their last values when a parse fails.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();

    /**
     * Left equal to the cart total by UpdateDummyWlt after every redraw.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of the points of all cart entries, recomputed by UpdateCartData. setUserProfile
     * subtracts it from the stored balance.
     */
    float total_pl_amt = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sp_blk);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inits must run before any view field is used. It also calls setUserProfile while
        // total_pl_amt is still 0, so wlt_amt starts at the full stored balance.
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
        // setCurrentDate writes into play_date, so it has to come after Inits has found that view.
        setCurrentDate();
        user = SharedPrefrense.getmInstance(SpBlkActivity.this).getUser();
        uid = Integer.parseInt(user.getUr_id());

        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");

        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // game_types must be present in the intent. "both" starts in the Open session, and any
        // other value fixes the session to Close.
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
        // The list was just created and is empty, so this call only zeroes the total.
        cleareListAndAmount();
        // A server refresh of the balance. onResume calls it too, so two requests go out when the
        // screen first opens.
        getUserInfo();
        // Starts the one-second clock check using the raw intent strings. Those strings must match
        // the dd-MM-yyyy HH:mm:ss pattern.
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        select_gms_type.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The session picker opens only for "both" markets. For any other market
                        // this tap does nothing, and the session stays Close.
                        if (game_types.equals("both")) {
                            final Dialog dialog = new Dialog(SpBlkActivity.this, R.style.AlertDialogTheme);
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
                                    // Only entries added after this tap use the new session.
                                    // Entries already in the cart keep the session they were added
                                    // with.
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
                }
        );
        // The click handler is empty, so the play date stays today and playDates never changes
        // after onCreate.
        play_date.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }
        );

        btn_one.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty points field makes the tap do nothing. Non-numeric text is
                        // still passed on, and checkNum parses it as a float. Once a card is
                        // tinted, nothing here resets it, even after the cart is cleared.
                        if (!point.getText().toString().equals("")) {
                            addInCart("1");
                            btn_one.setCardBackgroundColor(colorTint);
                            play_one.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        btn_two.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("2");
                            btn_two.setCardBackgroundColor(colorTint);
                            play_two.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        btn_three.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("3");
                            btn_three.setCardBackgroundColor(colorTint);
                            play_three.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        btn_four.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("4");
                            btn_four.setCardBackgroundColor(colorTint);
                            play_four.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        btn_five.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("5");
                            btn_five.setCardBackgroundColor(colorTint);
                            play_five.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        btn_six.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("6");
                            btn_six.setCardBackgroundColor(colorTint);
                            play_six.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        btn_seven.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("7");
                            btn_seven.setCardBackgroundColor(colorTint);
                            play_seven.setTextColor(Color.WHITE);
                        }

                    }
                }
        );

        btn_eight.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!point.getText().toString().equals("")) {
                            addInCart("8");
                            btn_eight.setCardBackgroundColor(colorTint);
                            play_eight.setTextColor(Color.WHITE);
                        }


                    }
                }
        );
        btn_nine.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!point.getText().toString().equals("")) {
                            addInCart("9");
                            btn_nine.setCardBackgroundColor(colorTint);
                            play_nine.setTextColor(Color.WHITE);
                        }
                    }
                }
        );
        btn_zero.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The 0 card collects the numbers whose digit sum is 10 or 20, because
                        // only the last digit of a two-digit sum is compared.
                        if (!point.getText().toString().equals("")) {
                            addInCart("0");
                            btn_zero.setCardBackgroundColor(colorTint);
                            play_zero.setTextColor(Color.WHITE);
                        }
                    }
                }
        );

        submit_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final Dialog dialog = new Dialog(SpBlkActivity.this, R.style.AlertDialogTheme);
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
                        cartRecyclerView.setLayoutManager(new LinearLayoutManager(SpBlkActivity.this));
                        CrtPreAdapter crtPreAdapter = new CrtPreAdapter(SpBlkActivity.this, crtModelList);
                        cartRecyclerView.setAdapter(crtPreAdapter);

                        ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                        // Up to ten entries, the list wraps its content. Past ten, it is fixed at
                        // 500, which is a raw pixel value because LayoutParams heights are in
                        // pixels.
                        if (crtModelList.size() <= 10) {
                            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                            cartRecyclerView.setLayoutParams(layoutParams);
                        } else {
                            layoutParams.height = 500;
                            cartRecyclerView.setLayoutParams(layoutParams);
                        }

                        market_name_tv.setText(market_names);
                        ply_date_tv.setText(play_dates);
                        total_bds.setText(crtModelList.size() + "");

                        // The total is summed again from the list rather than read from
                        // total_pl_amt, so each entry's point must be integer text. For example,
                        // three entries of 50 show a total of 150.
                        int total_pl_amts = 0;
                        for (int i = 0; i < crtModelList.size(); i++) {
                            total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                        }

                        total_amt_tv.setText(total_pl_amts + "");

                        // "Before" shows the stored balance string from the user last loaded by
                        // setUserProfile. "After" shows wlt_amt, which every cart entry has
                        // already reduced: a balance of 1000 with three entries of 50 shows 850.
                        wlt_before_deduction.setText(user.getPnt());
                        wlt_after_deduction.setText(wlt_amt + "");

                        btnSubmit.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // PlayGames is asynchronous. The preview closes at once,
                                        // and the loader and the result dialog report the outcome.
                                        PlayGames();
                                        dialog.dismiss();
                                    }
                                }
                        );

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
                }
        );

        btn_back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }
        );

    }

    /**
     * Empties the cart and zeroes the total but leaves the adapter, the labels and wlt_amt
     * untouched. A caller that needs the screen redrawn must also call UpdateCartData.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both strings come from one Date, so the displayed day and the day sent in entries can't
     * differ.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = (dateFormat2.format(date));
    }

    /**
     * Sends the whole cart in one request and shows a loader that each of the callback's paths
     * closes.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    // On success the order is: clear the list, start the async balance refresh,
                    // then redraw with an empty list, which sets total_pl_amt to 0 and hides the
                    // submit area. Because the total is already 0 when the user response arrives,
                    // setUserProfile then gives wlt_amt the whole new balance.
                    if (response.body().getCode().equals("success")) {
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");

                    } else {
                        // When the server reports failure, the cart and wlt_amt are kept, so the
                        // same entries can be submitted again.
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
     * Builds today plus the next three days whose weekday is marked "Open", and shows them as four
     * rows in a dialog. Picking a row sets the shown play date and the session type.
     */
    private void showSpinnerPayDate(String mrk_id, String Sun, String Mon, String Tue, String Wed, String Thu, String Fri, String Sat) {
        final List<String> playDateList = new ArrayList<String>();
        final List<String> playDayList = new ArrayList<String>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE");
        Date date = new Date();
        String dayOfTheWeek = sdf_.format(date);

        // now is both the first list entry and the value each row compares against to recognise
        // today.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date()); //  Monday, Tuesday

        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);

        playDayList.add(nowDay);

        // Setting i to 30 ends the loop once four dates have been collected. Days 1 to 29 include
        // every weekday at least four times, so one weekday marked "Open" is enough to fill the
        // list. With none open, the list keeps only today and the get(1) below throws. Each
        // weekday string the loop reaches must be non-null.
        for (int i = 1; i < 30; i++) {
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date checkDates = new Date();
                // The offset date is formatted and then parsed back, only to get its weekday name.
                String checkDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // If parsing fails, checkDates keeps the current time, and today's weekday
                    // name is tested instead.
                    checkDates = formatter.parse(checkDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                // The weekday name is compared with English names. The format uses an English
                // locale, so the names match whatever the device locale is.
                String d = sdf2.format(checkDates);
                if (d.equals("Sunday")) {
                    if (Sun.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);

                    }

                } else if (d.equals("Monday")) {
                    if (Mon.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);
                    }
                } else if (d.equals("Tuesday")) {
                    if (Tue.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);
                    }
                } else if (d.equals("Wednesday")) {
                    if (Wed.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);
                    }
                } else if (d.equals("Thursday")) {
                    if (Thu.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);
                    }
                } else if (d.equals("Friday")) {
                    if (Fri.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);
                    }
                } else if (d.equals("Saturday")) {
                    if (Sat.equals("Open")) {
                        playDateList.add(checkDate);
                        playDayList.add(d);
                    }
                }

            }


        }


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

        // These four reads need the list to hold at least four dates.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));

        d_first_row.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Picking today keeps the market's own game type. Any later date sets the
                        // session to "both".
                        if (now.equals(playDateList.get(0))) {
                            newgame_types = game_types;
                        } else {
                            newgame_types = "both";
                        }
                        play_date.setText(playDateList.get(0));
                        dialog.dismiss();
                    }
                }
        );

        d_second_row.setOnClickListener(
                new View.OnClickListener() {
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
                }
        );
        d_third_row.setOnClickListener(
                new View.OnClickListener() {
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
                }
        );

        d_fourth_row.setOnClickListener(
                new View.OnClickListener() {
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
                }
        );

    }

    /**
     * Calendar.add on DAY_OF_YEAR rolls over into later months and years, so days=1 on the last
     * day of a month gives the first of the next. The result uses the default time zone and the
     * default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * The check runs on a background thread that sleeps one second, then posts the comparison to
     * the UI thread, because the dialog must be built there.
     */
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {
        // This one formatter is only used inside the posted runnable, so only the UI thread
        // touches it.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!thread.isInterrupted()) {
                        // The sleep comes first, so the first check happens about one second after
                        // start.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting and then parsing with the same pattern drops the
                                // milliseconds, so all three times compare at whole-second
                                // precision.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A "both" market closes at its open time, and any other market at
                                // its close time. The test is strict: with a cut-off of 11:00:00
                                // the dialog appears at 11:00:01, not at 11:00:00.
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
                } catch (InterruptedException e) {
                    // stopped by showCloseMarketDiloagbox
                } catch (Exception e) {
                    Toast.makeText(SpBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        };
        thread.start();
    }

    /**
     * The interrupt comes first so the polling thread stops posting checks: its sleep throws, or
     * its isInterrupted test fails. The dialog can't be cancelled, so its OK button is the only
     * way out, and that button leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view1 = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn;
        ok_btn = view1.findViewById(R.id.ok_btn);
        warning.setView(view1);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                        finish();
                    }
                }
        );
        alertDialog.show();
    }

    /**
     * Charges points only when the balance is strictly greater, adding them to dumyWltAmt. A
     * balance exactly equal to the points is refused here, whereas checkNum accepts it.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        }
        return false;
    }

    /**
     * The net effect sets dumyWltAmt to total_pls_amt. For example, 50 against a total of 30 gives
     * a difference of 20, so dumyWltAmt becomes 30.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = (dumyWltAmt - total_pls_amt);
            dumyWltAmt -= diffrance_amt;
        }
    }

    /**
     * Maps "0" to "9" onto checkNum. Any other string adds nothing.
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

    /**
     * Scans every three-digit number, keeps those that pass the digit rule and whose digit sum
     * ends in nn, and adds each one to the cart with the typed points, charging the wallet for
     * each number separately.
     */
    public void checkNum(int nn) {

        for (int i = 100; i < 1000; i++) {            //  Take Every Number from 100 to 999
            String number = String.valueOf(i);
            int hundreds = number.charAt(0) - '0';
            int tens = number.charAt(1) - '0';
            int units = number.charAt(2) - '0';
            // The digits must rise strictly, as in 126, or the first two must rise and the last
            // must be 0, as in 340 or 120. Numbers such as 100, 321 and 455 fail. Because i starts
            // at 100, the hundreds digit is never 0.
            if ((((hundreds < tens) && (tens < units)) || ((hundreds < tens) && (units == 0)))) {
                int sum = 0;
                sum = hundreds + tens + units;             //  Algorithm for Pana Like 126

                // Rising digits sum to at most 7+8+9=24, so a two-digit sum lies between 10 and
                // 24, and only its last digit is compared. For example, 127 sums to 10 and falls
                // under digit 0, while 159 sums to 15 and falls under 5.
                if (String.valueOf(sum).length() == 2) {
                    String sumText = String.valueOf(sum);         //   Create int Value To String
                    int lastDigit = sumText.charAt(1) - '0';
                    if (lastDigit == nn) {
                        // A balance exactly equal to the points is accepted. Each matching number
                        // is charged on its own, so one tap costs the points times the number of
                        // matches.
                        if (wlt_amt >= Float.parseFloat(point.getText().toString())) {
                            wlt_amt -= Float.parseFloat(point.getText().toString());
                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        }else{
                            Toast.makeText(SpBlkActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            // The return ends the whole scan. Numbers added before the shortfall
                            // stay in the cart and stay charged. For example, with a wallet of 100
                            // and points of 40, two numbers are added and then the toast shows.
                            return;
                        }

                    }
                } else {
                    if (sum == nn) {
                        if (wlt_amt >= Float.parseFloat(point.getText().toString())) {
                            wlt_amt -= Float.parseFloat(point.getText().toString());
                            InsertDataTmpData(playDates, newgame_types, String.valueOf(i), point.getText().toString(), uid, mrk_id, gameName, gameInfo);
                        }else{
                            Toast.makeText(SpBlkActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }

                    }
                }


            }

        }

    }


    /**
     * Builds one cart entry. The three-digit number goes into the single_digits slot, and
     * "MainGame" and "automatic" are fixed values. The entry is then redrawn straight away.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame", "" + gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        // A redraw after every entry means that one digit tap with many matches rebuilds the
        // adapter and the total once per match.
        UpdateCartData();
    }

    /**
     * A new adapter is built on every call, with this activity as its listener, so removals come
     * back to DeleteCart. The total is summed from integer point strings.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(SpBlkActivity.this, crtModelList, String.valueOf(uid), gameName, SpBlkActivity.this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // A total of 0 happens with an empty cart, or when every entry has zero points, and in
        // that case the submit area is hidden.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size() + "");
            total_amt.setText(total_pl_amt + "");
        }

        // Keeps dumyWltAmt equal to the total that was just computed.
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
        // This must be created before setUserProfile, which reads the stored user through it.
        sharedPrefrense = new SharedPrefrense(SpBlkActivity.this);

        setUserProfile();
    }

    /**
     * Resets wlt_amt to the stored balance less the cart total, so the per-pana deductions of
     * entries still in the cart are kept. The stored balance must parse as a float.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        float amts = Float.parseFloat(user.getPnt());
        // For example, a stored balance of 1000 with 300 in the cart gives a wlt_amt of 700.
        wlt_amt = amts - total_pl_amt;
        // The header shows the full stored balance, not the spendable wlt_amt.
        amt.setText(amts+"");

    }

    /**
     * Fetches the user by the stored user id and, when a user comes back, saves it and recomputes
     * the wallet. On failure nothing changes.
     */
    public void getUserInfo() {
        User users = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(users.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User allUser = response.body();
                // A null body is not saved, so the stored user is kept.
                if (allUser == null) {
                    return;
                }
                // Save comes before setUserProfile because setUserProfile reads the balance back
                // from storage, not from allUser.
                sharedPrefrense.SaveUser(allUser);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * Removing an entry gives its points back to wlt_amt and recomputes the totals and the dummy
     * wallet.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // The redraw recomputes total_pl_amt and dumyWltAmt without the removed entry.
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        String forWhere=intent.getStringExtra("forWhere");
        // The "forWhere" extra must be present. Only "balance" triggers a refresh.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Refreshes the balance each time the screen returns to the front, so changes made
        // elsewhere lower or raise wlt_amt.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // thread is null only if onCreate stopped before checkMarketStatus. Interrupting it stops
        // the clock checks, so no closing dialog is posted after the screen is gone.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
