/*
 * Lets a user build a cart of single-digit bids for one market's starline slot and submit the cart
 * to the server as one batch. Each digit card adds the amount typed in the point field to that
 * digit's running label and deducts it from a local wallet figure. It then rebuilds the whole cart
 * from the ten labels, and each cart change recomputes the totals shown in the submit area. The
 * wallet figure comes from the stored user and is refreshed from the server on create, on resume,
 * on a balance broadcast and after a successful submit, less the points still in the cart. A
 * background thread checks once a second whether the close time passed in the intent has gone by,
 * and when it has, blocks the screen with a dialog that ends the activity.
 */
package com.obrinia.app1sept.Activitys.Str;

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

public class StrSdBlkActivity extends BaseActivity implements CrtListner {
    /**
     * Tappable cards, one per digit; each one's click handler adds the point field's amount to the
     * matching play_ label.
     */
    CardView btn_one, btn_two, btn_three, btn_four, btn_five, btn_six, btn_seven, btn_eight, btn_nine, btn_zero;
    /**
     * Per-digit labels holding that digit's accumulated points as plain integer text; an empty
     * label means no bid on that digit. addInCart reads these labels as the single source for the
     * cart.
     */
    TextView play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero;
    TextView game_type, total_bd, total_amt, title, amt, play_date, play_time;
    EditText point;
    MaterialButton submit_btn;
    LinearLayout submit_area;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    /**
     * Most of these come from intent extras in onCreate. newgame_types is the game type stamped on
     * every cart entry. play_dates is the dd/MM/yyyy text shown in the preview, and playDates is
     * the yyyy-MM-dd value sent with each entry.
     */
    String mrk_id, st_id, play_dates, gm_id, newgame_types, game_types, playDates, show_time, market_names, closeDateTime, gameName, gameInfo;
    User user;
    SharedPrefrense sharedPrefrense;
    /**
     * Local wallet balance after deducting every point added to the cart; checkBalance lowers it,
     * DeleteCart raises it, and setUserProfile resets it from the stored user.
     */
    float wlt_amt = 0;
    /**
     * Working values for the close-time poll: curDate is the current second and closeDateTimes the
     * parsed close time. closeDateTimes keeps its previous value, at first the time this object
     * was created, whenever parsing fails.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Polling thread started by checkMarketStatus; showCloseMarketDiloagbox and onDestroy
     * interrupt it to end the loop.
     */
    Thread thread;
    /**
     * total_pl_amt is the sum of the points in crtModelList as last computed by UpdateCartData.
     * checkBalance raises dumyWltAmt, and UpdateDummyWlt then sets it back to that sum.
     */
    float dumyWltAmt = 0, total_pl_amt = 0;
    ImageView btn_back;
    /**
     * Numeric form of the stored user's id, copied into every cart entry.
     */
    int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inits runs before crtModelList exists. This works only because setUserProfile, called at
        // the end of Inits, reads the float total_pl_amt, which is still 0, and does not touch the
        // list.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_sd_blk);
        Inits();
        crtModelList = new ArrayList<>();
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be a plain integer string, or parseInt throws here and the
        // screen never finishes setting up.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // Bids start with the type passed in the intent. Only a row click in the date picker
        // dialog replaces it, with "both" for any day other than today.
        newgame_types = game_types;
        market_names = getIntent().getStringExtra("market_name");
        // market_name and show_time extras must be present, since toUpperCase is called on both; a
        // missing extra stops onCreate.
        title.setText(market_names.toUpperCase() + " STARLINE " + "(" + show_time + ")");
        title.setSelected(true);
        // Starts from an empty cart and blank digit labels. getUserInfo then queues the server
        // refresh of the wallet, and checkMarketStatus starts the one-second close-time poll.
        cleareListAndAmount();
        getUserInfo();
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time.toUpperCase());
        // Digit 1 handler, the pattern the other nine repeat. With the label at "50" and the point
        // field at "20", checkBalance lowers wlt_amt by 20, the label becomes "70", and addInCart
        // rebuilds the cart so digit 1 holds one entry of 70 rather than two.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty point field does nothing and shows no message. Any other text must be a
                // plain integer, because checkBalance and the sum below both parse it.
                if (!point.getText().toString().equals("")) {
                    // checkBalance deducts the amount from wlt_amt as its side effect, so the
                    // deduction happens before the label and cart change.
                    if (checkBalance(point.getText().toString())) {
                        String pnt = play_one.getText().toString();
                        // First bid on this digit copies the field text as-is; later bids add to
                        // the existing total.
                        if (!pnt.equals("")) {
                            int pnts = Integer.parseInt(pnt);
                            int ppnt = Integer.parseInt(point.getText().toString());
                            pnts = pnts + ppnt;
                            play_one.setText(String.valueOf(pnts));

                        } else {
                            play_one.setText(point.getText().toString());
                        }
                        // Rebuilds the full cart from all ten labels, not only this digit's, and
                        // refreshes the totals and the submit area.
                        addInCart();
                    } else {
                        // The amount was not deducted, so the label and the cart stay as they
                        // were.
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");

                    }
                }
            }
        });
        // Same flow as the digit 1 handler, for digit 2's card and label.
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
        // Same flow as the digit 1 handler, for digit 3.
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
        // Same flow as the digit 1 handler, for digit 5; each digit keeps its own label, so totals
        // never mix between digits.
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
        // Same flow as the digit 1 handler, for digit 7.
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
        // Digit 0 handler, same flow as digit 1. addInCart lists its entry last, after digits 1 to
        // 9.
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
        // Opens a preview of the current cart; nothing is sent until the dialog's submit row is
        // tapped.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(StrSdBlkActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrSdBlkActivity.this));
                // The adapter gets the list object current at this moment. addInCart later swaps
                // crtModelList for a new list, so this preview does not follow later cart
                // rebuilds.
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrSdBlkActivity.this, crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                market_name_tv.setText(market_names + " (" + show_time + " )");
                ply_date_tv.setText(play_dates);
                total_bds.setText("" + crtModelList.size());
                // Recomputes the total from the entries' point strings, giving the same figure
                // UpdateCartData keeps in total_pl_amt, but as an int so it prints with no decimal
                // part.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText("" + total_pl_amts);
                // Before shows the stored user's points and after shows the local wallet, which
                // already excludes the cart. With 500 stored points and a 120-point cart this
                // shows 500 and 380.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText("" + wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames shows its loader and queues the request before the preview
                        // closes; the result arrives in its callback.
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
     * Empties the cart, zeroes the cached total and blanks the digit labels. It does not change
     * wlt_amt or dumyWltAmt; wlt_amt is rebuilt the next time setUserProfile runs.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
        // the digit labels are cleared too, or the next tap rebuilds the submitted bids into the cart
        for (TextView play : new TextView[]{play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine, play_zero}) {
            play.setText("");
        }

    }

    /**
     * Formats the same moment twice: dd/MM/yyyy goes to the date label and the preview, and
     * yyyy-MM-dd goes into every cart entry built by addInCart.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = df.format(date);
    }


    /**
     * Sends the whole cart in one request and shows a loader that every response branch closes.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A missing body and a network failure both show the same generic error and leave
                // the cart and labels untouched, so the user can try again.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        // On success the cart is emptied before UpdateCartData runs, so that call
                        // hides the submit area, zeroes the totals and sets dumyWltAmt to 0.
                        // getUserInfo only queues the wallet refresh, so cleareListAndAmount has
                        // already zeroed total_pl_amt when setUserProfile later subtracts it.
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

    /**
     * Builds up to four playable dates: today first, then each following day whose weekday flag is
     * "Open". It shows them in a four-row picker dialog. The weekday flags must be non-null, since
     * equals is called on them.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // English day names are needed because the checks below compare against English literals;
        // nowDay uses the device locale and is only displayed.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        // Collect today plus the next open days until four dates are found
        for (int i = 1; i < 30; i++) {
            // Setting i to 30 ends the loop once four dates exist. With today a Friday, Monday
            // closed and the other days open, the list becomes Friday, Saturday, Sunday, Tuesday.
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // On a parse failure nextDates keeps the current date, so that day is judged
                    // by today's weekday.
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

        final Dialog dialog = new Dialog(StrSdBlkActivity.this, R.style.AlertDialogTheme);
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
        // The rows read indexes 0 to 3, so at least three open days must turn up within the next
        // 29 days or get throws here.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing today keeps the intent's game type; any later date forces "both". Only
                // the displayed date changes here, not playDates.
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
     * Adds the day offset to the current time and formats it with the given pattern. Calendar.add
     * carries overflow into larger fields, so one day past a month's last day gives the first of
     * the next month.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * The close time must use the dd-MM-yyyy HH:mm:ss pattern. Each tick parses it again together
     * with the current time, cut to whole seconds by formatting and reparsing.
     */
    private void checkMarketStatus(String closeDateTime) {
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Check every second whether the market close time has passed
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        // The comparison and any dialog run on the UI thread, because
                        // showCloseMarketDiloagbox builds views; the worker thread only sleeps and
                        // posts.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Strictly later than the close time: at the exact close second
                                // the market still counts as open.
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    // Any exception ends the loop, including an InterruptedException raised when
                    // the thread is interrupted during its sleep, and its message is shown as a
                    // toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrSdBlkActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops further ticks from posting more checks behind this dialog.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // The dialog can't be dismissed by a tap outside or back, so OK is the only way out, and
        // OK leaves the screen.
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
     * Accepts only when the wallet is strictly greater than the amount, and then deducts it. With
     * wlt_amt 100, an amount of 20 leaves 80 and returns true, while an amount of 100 returns
     * false and changes nothing.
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
     * Sets dumyWltAmt to the given total: from 70 with a total of 50, the difference 20 is
     * subtracted, leaving 50.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if (dumyWltAmt != total_pls_amt) {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    /**
     * Throws away the current cart and rebuilds it from the labels in the order 1 to 9, then 0.
     * Labels "50" on digit 1 and "20" on digit 4 give two entries, and the running total ends at
     * 70.
     */
    public void addInCart() {
        crtModelList.clear();
        crtModelList = new ArrayList<>();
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
     * Each call appends one entry and recomputes the totals at once, so during a rebuild the
     * displayed figures grow entry by entry. The remaining constructor slots get fixed literals or
     * empty strings.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo) {
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine", "" + gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }

    /**
     * Each entry's point must be integer text; the sum decides whether the submit area is visible,
     * and the bid count and total are shown either way.
     */
    private void UpdateCartData() {
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // A zero total hides the submit area, so an empty cart can't be previewed or sent.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(String.valueOf(crtModelList.size()));
            total_amt.setText(String.valueOf(total_pl_amt));
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(String.valueOf(crtModelList.size()));
            total_amt.setText(String.valueOf(total_pl_amt));
        }
        // Keeps dumyWltAmt equal to the cart total after every change.
        UpdateDummyWlt(total_pl_amt);
    }


    /**
     * Binds every view and then loads the wallet. sharedPrefrense must be created before
     * setUserProfile, which reads the user from it.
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
        setUserProfile();
    }

    /**
     * Sets wlt_amt to the stored user points less the cart total. Every server refresh therefore
     * keeps the local deductions made by checkBalance for the points still in the cart.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        // The header label shows the stored points before the cart deduction, while wlt_amt drops
        // by the cart total: 500 stored with a 120-point cart shows 500.0 here and leaves wlt_amt
        // at 380.
        amt.setText("" + wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // Looks the user up by the stored user's id and the app id; a failed call is ignored and
        // the wallet keeps its current figure.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null body is not saved.
                User user = response.body();
                if (user == null) {
                    return;
                }
                // The fresh user is saved before setUserProfile runs, because setUserProfile reads
                // the user back from storage.
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }

    /**
     * Removes the entry at the adapter position, gives its points back to the wallet and
     * recomputes the totals. The position must be within the list.
     */
    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // the digit's label is cleared too, or the next tap rebuilds the deleted bid into the cart
        new TextView[]{play_zero, play_one, play_two, play_three, play_four, play_five, play_six, play_seven, play_eight, play_nine}[Integer.parseInt(crtModelList.get(position).getDigit())].setText("");
        // The entry is removed only after both reads of it above, the refund and the digit lookup,
        // are done.
        crtModelList.remove(position);
        UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        // The broadcast must carry a "forWhere" extra, since equals is called on it; only
        // "balance" triggers a wallet refresh.
        if (intent.getStringExtra("forWhere").equals("balance")) {
            getUserInfo();
        }

    }

    @Override
    protected void onResume() {
        // Fetches the wallet again whenever the screen returns, keeping the cart's deductions.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Interrupting here ends the poll so it stops posting close-time checks after the activity
        // is destroyed.
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
