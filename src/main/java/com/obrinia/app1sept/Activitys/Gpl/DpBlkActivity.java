/*
 * Screen where the user picks a final digit, and every three-digit number of one fixed pattern
 * whose digit sum ends in that digit is added to a local cart at the entered stake. The whole cart
 * is then sent to the server in one call. Each digit button runs checkBalance, then addInCart and
 * checkNum, which append entries through InsertDataTmpData; UpdateCartData rebuilds the list,
 * totals and submit bar after every change. The field wlt_amt tracks the local balance: it drops
 * with each added entry, rises on DeleteCart, and is recomputed by setUserProfile whenever
 * getUserInfo gets a fresh user. A background thread started in onCreate checks the market time
 * once a second, and once the relevant cutoff has passed it shows a dialog that only leaves the
 * screen.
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

public class DpBlkActivity extends BaseActivity implements CrtListner
{
    CardView btn_one,btn_two,btn_three,btn_four,btn_five,btn_six,btn_seven,btn_eight,btn_nine,btn_zero,select_gms_type;
    TextView play_one,play_two,play_three,play_four,play_five,play_six,play_seven,play_eight,play_nine,play_zero,play_date,game_type,total_bd,total_amt,title,amt;
    EditText point;
    MaterialButton submit_btn;
    LinearLayout submit_area;
    CrtAdapter crtAdapter;
    RecyclerView recyclerView;
    /**
     * Entries waiting to be submitted. The list is created in onCreate after Inits, appended by
     * InsertDataTmpData, removed from by DeleteCart, sent whole by PlayGames, and passed to each
     * CrtAdapter and CrtPreAdapter built over it.
     */
    List<CrtModel> crtModelList;
    /**
     * Parsed from the stored user's Ur_id in onCreate and written as a string into every cart
     * entry.
     */
    int uid;
    /**
     * Per-weekday flags from the intent. showSpinnerPayDate offers a day after today only when
     * that day's flag equals "Open".
     */
    String Sun,Mon,Tue,Wed,Thu,Fri,Sat;
    /**
     * newgame_types is the session given to new entries. It is "Open" or "Close" from onCreate or
     * the session dialog, or game_types or "both" from the date dialog. Entries already in the
     * cart keep the value they were added with, because it is copied into each CrtModel as a
     * string.
     */
    String mrk_id,market_names,gm_id,openDateTime,closeDateTime,game_types,newgame_types,gameName,gameInfo;
    SharedPrefrense sharedPrefrense;
    ImageView btn_back;
    User user;
    /**
     * Primary color resolved once in onCreate and used to tint a digit card after it is pressed.
     */
    int colorTint;
    /**
     * Local balance left for new entries. setUserProfile sets it to the stored balance minus
     * total_pl_amt, checkNum subtracts each added entry's stake, and DeleteCart adds a stake back.
     * The preview dialog shows it as the balance after deduction.
     */
    float wlt_amt = 0;
    /**
     * play_dates holds today as dd/MM/yyyy for the preview dialog. playDates holds the same day as
     * yyyy-MM-dd and is the date written into each cart entry.
     */
    String play_dates,playDates;
    /**
     * curDate, openDateTimes and closeDateTimes are overwritten each second by the market check.
     * If a parse fails, they keep their previous values, which at first are the moment the
     * activity was constructed.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * Market polling thread. It is interrupted when the closed-market dialog appears and again in
     * onDestroy.
     */
    Thread thread;
    /**
     * checkBalance adds each accepted stake to this value, and UpdateDummyWlt resets it to the
     * cart total after every cart update.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of the points of all cart entries. UpdateCartData recomputes it from the list,
     * cleareListAndAmount zeroes it, and setUserProfile subtracts it from the stored balance.
     */
    float total_pl_amt = 0;
    /**
     * Empties the cart and zeroes its total. It does not refresh the views or change wlt_amt;
     * callers that need the screen updated call UpdateCartData themselves.
     */
    private void cleareListAndAmount()
    {
        crtModelList.clear();
        total_pl_amt = 0;
    }
    /**
     * Formats the current moment twice with the default locale and time zone: dd/MM/yyyy for the
     * date label and preview, and yyyy-MM-dd for the entries sent to the server. It must run after
     * Inits, because it writes to play_date.
     */
    private void setCurrentDate()
    {
        DateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date();
        play_date.setText(originalFormat.format(date));
        play_dates = originalFormat.format(date);
        playDates  = targetFormat.format(date);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dp_blk);
        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inits binds the views and, through setUserProfile, sets wlt_amt from the stored balance.
        // It has to come before setCurrentDate and every listener below, all of which use those
        // views.
        Inits();
        // The cart list is created after Inits; that is fine because setUserProfile inside Inits
        // only reads total_pl_amt, which is still 0 at this point.
        crtModelList = new ArrayList<>();
        colorTint = ContextCompat.getColor(DpBlkActivity.this,R.color.colorPrimary);
        Sun = getIntent().getStringExtra("Sun");   Mon = getIntent().getStringExtra("Mon"); Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");   Thu = getIntent().getStringExtra("Thu"); Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");
        setCurrentDate();
        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id must be an integer string, otherwise Integer.parseInt throws
        // NumberFormatException here.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName= getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // game_types must be present in the intent, since equals is called on it. The value "both"
        // starts the session at Open and allows switching through the session dialog; any other
        // value fixes it at Close.
        if(game_types.equals("both"))
        {
            newgame_types = "Open";
            game_type.setText("OPEN");
        }else
        {
            newgame_types = "Close";
            game_type.setText("CLOSE");
        }
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        // Starts from an empty cart and a zero total before the first balance fetch.
        cleareListAndAmount();
        // getUserInfo is asynchronous. Until its reply arrives, wlt_amt holds the value computed
        // from the stored user in Inits.
        getUserInfo();
        // Passes the raw open and close strings to the once-a-second check. They must match
        // dd-MM-yyyy HH:mm:ss to be parsed; otherwise the date fields keep their earlier values.
        checkMarketStatus(openDateTime,closeDateTime,game_types);
        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The session can only be changed when game_types is "both"; for any other market
                // the tap does nothing.
                if(game_types.equals("both"))
                {
                    Dialog dialog  = new Dialog(DpBlkActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                    TextView open_tv,close_tv;
                    open_tv = dialog.findViewById(R.id.open_tv);
                    close_tv = dialog.findViewById(R.id.close_tv);
                    ImageView btn_close_dialog;
                    btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                    RelativeLayout btnOpen, btnClose;
                    btnOpen = dialog.findViewById(R.id.btn_open);
                    btnClose = dialog.findViewById(R.id.btn_close);
                    open_tv.setText(market_names+" OPEN");
                    close_tv.setText(market_names+" CLOSE");
                    btnOpen.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            // Switching the session only affects entries added after this tap.
                            // Entries already in the cart keep their own type.
                            game_type.setText("OPEN");
                            newgame_types = "Open";
                            dialog.dismiss();
                        }
                    });
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            game_type.setText("CLOSE");
                            newgame_types = "Close";
                            dialog.dismiss();
                        }
                    });
                    btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view)
                        {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
            }
        });
        // Digit 1 selects numbers whose digit sum is 1, 11 or 21, for example 100, 155 and 399.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // An empty amount field makes the tap do nothing. The text must be a whole number,
                // because checkBalance parses it with Integer.parseInt and UpdateCartData later
                // does the same for each entry's points.
                if(!point.getText().toString().equals(""))
                {
                    // checkBalance compares a single stake with wlt_amt. checkNum may then add
                    // several entries and stops by itself when the balance runs out, so one digit
                    // can be only partly added.
                    if(checkBalance(point.getText().toString()))
                    {
                        addInCart("1");
                        btn_one.setCardBackgroundColor(colorTint);
                        play_one.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...","error");
                    }
                }
            }
        });
        // Same flow as the 1 button, for digit 2. The other digit buttons differ only in the digit
        // passed and the views they tint.
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("2");
                        btn_two.setCardBackgroundColor(colorTint);
                        play_two.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");

                    }
                }
            }
        });
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals(""))
                {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("3");
                        btn_three.setCardBackgroundColor(colorTint);
                        play_three.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...","error");
                    }
                }
            }
        });
        btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("4");
                        btn_four.setCardBackgroundColor(colorTint);
                        play_four.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals("")){
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("5");
                        btn_five.setCardBackgroundColor(colorTint);
                        play_five.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals(""))
                {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("6");
                        btn_six.setCardBackgroundColor(colorTint);
                        play_six.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals(""))
                {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("7");
                        btn_seven.setCardBackgroundColor(colorTint);
                        play_seven.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_eight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("8");
                        btn_eight.setCardBackgroundColor(colorTint);
                        play_eight.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        btn_nine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(!point.getText().toString().equals("")) {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("9");
                        btn_nine.setCardBackgroundColor(colorTint);
                        play_nine.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        // Digit 0 selects numbers whose digit sum is 10 or 20, because checkNum compares the ones
        // digit of a two-digit sum. For example, 118 and 550 both sum to 10.
        btn_zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if (!point.getText().toString().equals(""))
                {
                    if (checkBalance(point.getText().toString()))
                    {
                        addInCart("0");
                        btn_zero.setCardBackgroundColor(colorTint);
                        play_zero.setTextColor(Color.WHITE);
                    }
                    else
                    {
                        dialogBox.ShowDialogBox("Insufficient point Check...", "error");
                    }
                }
            }
        });
        // Opens a preview of the whole cart. Nothing is sent until the dialog's own submit button
        // is pressed.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Dialog dialog  = new Dialog(DpBlkActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView market_name_tv,   ply_date_tv;
                market_name_tv = dialog.findViewById(R.id.market_name);
                ply_date_tv = dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog;
                btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds,total_amt_tv;
                total_bds            =  dialog.findViewById(R.id.total_bds);
                total_amt_tv            = dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction   = dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction   = dialog.findViewById(R.id.wlt_after_deduction);
                RelativeLayout btnSubmit, btnClose;
                btnSubmit = dialog.findViewById(R.id.btn_submit);
                btnClose  = dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView  = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(DpBlkActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(DpBlkActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams param = cartRecyclerView.getLayoutParams();
                // With up to ten entries the preview list wraps its content. Beyond ten, its
                // height is fixed at 500 pixels and the RecyclerView scrolls inside the dialog.
                if( crtModelList.size()<=10)
                {
                    param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(param);
                }
                else
                {
                    param.height= 500;
                    cartRecyclerView.setLayoutParams(param);
                }
                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());
                // The preview total is summed here from the entries' point strings instead of
                // being read from total_pl_amt. Both use Integer.parseInt on the same list, so
                // they agree.
                int total_pl_amts = 0;
                for (int i = 0; i < crtModelList.size(); i++)
                {
                    total_pl_amts  = total_pl_amts +  Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // Before deduction shows the stored balance string of the user last loaded by
                // setUserProfile. After deduction shows wlt_amt, which already has every cart
                // stake taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        // PlayGames is asynchronous, so the preview closes at once and the loader
                        // covers the wait for the reply.
                        PlayGames();
                        dialog.dismiss();
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        dialog.dismiss();
                    }
                });
                btn_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view)
                    {
                        dialog.dismiss();
                    }
                });
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });
    }
    /**
     * Sends the whole cart in one request. Only a body whose code is "success" clears the cart. An
     * error code, an empty body or a network failure leaves the cart and wlt_amt as they were, so
     * the same entries can be submitted again.
     */
    private void PlayGames()
    {
        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response)
            {
                if(response.body()!=null)
                {
                    if (response.body().getCode().equals("success"))
                    {
                        crtModelList.clear();
                        // The balance refresh is asynchronous. UpdateCartData on the now-empty
                        // list hides the submit bar and shows zero totals, and cleareListAndAmount
                        // then zeroes total_pl_amt. As a result, when the refreshed user arrives,
                        // setUserProfile sets wlt_amt to the full server balance.
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                    }
                    else
                    {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "error");
                    }
                }
                else
                {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
                }
            }
            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t)
            {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !", "error");
            }
        });
    }
    /**
     * Builds a choice of four play dates. Today always comes first; the loop then walks forward
     * one day at a time for up to 29 days and keeps a day only when its weekday flag is "Open".
     * Example: with Saturday and Sunday not open and today a Friday, offsets 1 and 2 are skipped,
     * and the list becomes Friday, Monday, Tuesday, Wednesday.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat)
    {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<String>();
        // English day names are used for the comparisons below, so they match the literal names in
        // any device language. The label for today is formatted with the default locale instead.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date myDate = new Date();
        sdf_.format(myDate);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        // The size check runs before each new day, so the loop ends as soon as four dates are
        // collected.
        for(int i=1; i<30; i++)
        {
            if(playDateList.size() == 4)
            {
                break;
            }else
            {
                Date nextDates = new Date();
                // The date is formatted and parsed back with the same pattern only to obtain a
                // Date for its weekday. If parsing fails, nextDates stays at the current moment
                // and today's weekday is used instead.
                String nextDate = DpBlkActivity.getCalculatedDate("dd-MM-yyyy", i);
                try
                {
                    nextDates = formatter.parse(nextDate);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                if(dayNames.equals("Sunday"))
                {
                    // Each weekday flag must be non-null, since equals is called on it. Any value
                    // other than "Open" skips that day.
                    if(sun.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Monday"))
                {
                    if(mon.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Tuesday"))
                {
                    if(tue.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Wednesday"))
                {
                    if(wed.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Thursday"))
                {
                    if(thu.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Friday"))
                {
                    if(fri.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Saturday"))
                {
                    if(sat.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }
        Dialog dialog  = new Dialog(DpBlkActivity.this, R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        LinearLayout d_first_row,d_second_row,d_third_row, d_fourth_row;
        d_first_row                                                = dialog.findViewById(R.id.d_first_row);
        d_second_row                                               = dialog.findViewById(R.id.d_second_row);
        d_third_row                                                = dialog.findViewById(R.id.d_third_row);
        d_fourth_row                                               = dialog.findViewById(R.id.d_fourth_row);
        TextView d_first, d_second,d_third,d_fourth;
        d_first                                                    = dialog.findViewById(R.id.d_first);
        d_second                                                   = dialog.findViewById(R.id.d_second);
        d_third                                                    = dialog.findViewById(R.id.d_third);
        d_fourth                                                   = dialog.findViewById(R.id.d_fourth);
        TextView d_first_day,d_second_day,d_third_day,d_fourth_day;
        d_first_day                                                    = dialog.findViewById(R.id.d_first_day);
        d_second_day                                                   = dialog.findViewById(R.id.d_second_day);
        d_third_day                                                    = dialog.findViewById(R.id.d_third_day);
        d_fourth_day                                                   = dialog.findViewById(R.id.d_fourth_day);
        // The four rows read indexes 0 to 3, so the list must hold four dates by this point.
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
                // Picking today keeps the market's own session setting, while any later date sets
                // newgame_types to "both". Only the visible date label is updated here.
                if (now.equals(playDateList.get(0)))
                {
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
                if (now.equals(playDateList.get(1)))
                {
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
                if (now.equals(playDateList.get(2)))
                {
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
                if (now.equals(playDateList.get(3)))
                {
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
     * Adds the given number of days to the current calendar date and formats the result with the
     * pattern in the default locale. Calendar rolls over month and year ends, so adding 1 on the
     * last day of a month gives the first of the next.
     */
    public static String getCalculatedDate(String dateFormat, int days)
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }
    /**
     * Starts a thread that wakes once a second and posts the comparison to the UI thread, where
     * the shared date fields are written. For type "both" the cutoff is the open time, otherwise
     * it is the close time. Once the current time is past the cutoff, the closing dialog is shown.
     */
    private void checkMarketStatus(String openDateTime, String closeDateTime, String type)
    {
        // One formatter is shared by every posted runnable. They all run on the UI thread, one
        // after another.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread =  new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    while (!isInterrupted())
                    {
                        // Because the thread sleeps first, the first check happens one second
                        // after start. Interrupting the thread while it sleeps throws
                        // InterruptedException, which exits the loop through the catch block
                        // below.
                        Thread.sleep(1000);
                        DpBlkActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current time is formatted and parsed back at second
                                // precision, so it compares on the same terms as the parsed open
                                // and close times.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try
                                {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                }catch (ParseException e)
                                {
                                    e.printStackTrace();
                                }
                                // The comparisons are strict: during the exact cutoff second the
                                // market still counts as open.
                                if(type.equals("both"))
                                {
                                    if (curDate.getTime() > openDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }else if(curDate.getTime() > closeDateTimes.getTime())
                                {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                }
                catch (Exception e)
                {
                    // Any exception raised in the loop ends the thread, and its message is shown
                    // as a long toast on the UI thread.
                    runOnUiThread(() -> Toast.makeText(DpBlkActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show());

                }
            }
        };
        thread.start();
    }
    /**
     * Interrupts the polling thread so it stops posting new checks. It then shows a dialog that
     * ignores back presses and outside taps; its only exit is the OK button, which leaves the
     * screen.
     */
    private void showCloseMarketDiloagbox()
    {
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                DpBlkActivity.this.onBackPressed();
                finish();
            }
        });
        alertDialog.show();
    }
    /**
     * Accepts the stake only when wlt_amt is strictly larger. With wlt_amt 100, a stake of 99
     * passes and 100 fails, although checkNum itself accepts a balance equal to the stake.
     */
    private boolean checkBalance(String points)
    {
        if(wlt_amt> Integer.parseInt(points))
        {
            // On success the entered value is added to dumyWltAmt; checkNum takes each panna's
            // stake off the wallet.
            dumyWltAmt += Integer.parseInt(points);
            return true;
        }else
        {
            return false;
        }
    }
    /**
     * When the two values differ, subtracting their difference leaves dumyWltAmt equal to
     * total_pls_amt. With 30 and 20, the difference is 10 and 30 - 10 gives 20. Equal values are
     * left alone, so either way the result is the cart total.
     */
    private void UpdateDummyWlt(float total_pls_amt)
    {
        if(dumyWltAmt!=total_pls_amt)
        {
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }
    /**
     * Maps the button's digit string to checkNum's int argument. Any string other than "0" to "9"
     * does nothing.
     */
    public void addInCart(String dig)
    {
        if(dig.equals("0"))
        {
            checkNum(0);
        }else if(dig.equals("1"))
        {
            checkNum(1);
        }else if(dig.equals("2"))
        {
            checkNum(2);
        }else if(dig.equals("3"))
        {
            checkNum(3);
        }else if(dig.equals("4"))
        {
            checkNum(4);
        }else if(dig.equals("5"))
        {
            checkNum(5);
        }else if(dig.equals("6"))
        {
            checkNum(6);
        }else if(dig.equals("7"))
        {
            checkNum(7);
        }else if(dig.equals("8"))
        {
            checkNum(8);
        }else if(dig.equals("9"))
        {
            checkNum(9);
        }
    }
    // Adds every matching three-digit number whose digit sum ends in nn to the cart,
    // stopping at the first one the wallet can no longer cover.
    public void  checkNum(int nn)
    {
        // Every number from 100 to 999 is tried in ascending order. When the balance runs out, the
        // lower matching numbers are the ones already in the cart.
        for (int i=100; i < 1000; i++)
        {
            String n = String.valueOf(i);
            // Subtracting 48, the character code of '0', turns each digit character into its
            // value. For 455, a is 4, b is 5 and c is 5.
            int a = (((int) n.charAt(0)) - 48);
            int b = ((int) n.charAt(1)) - 48;
            int c= ((int) n.charAt(2)) - 48;
            // Because && binds tighter than ||, the last test reads (a==b && c==0). Together the
            // four tests accept numbers with exactly two equal digits that rise from left to right
            // when 0 counts as higher than 9. So 112, 122, 110 and 100 pass, while 111, 121 and
            // 211 do not.
            if((a==b && b<c) || (a<b && b==c) || (b==0 && c==0) || a==b && c==0)
            {
                // Over the accepted numbers, the digit sum ranges from 1 (for 100) to 26 (for
                // 899), so it has one or two digits.
                int an = a + b + c;
                // For a two-digit sum, only its second character, the ones digit, is compared with
                // nn. For example, 455 sums to 14 and is added for digit 4.
                if(String.valueOf(an).length() == 2)
                {
                    String ss = String.valueOf(an);
                    int aa = ((int) ss.charAt(1)) - 48;
                    if(aa==nn)
                    {
                        // The amount text is parsed again for every match. Each accepted entry
                        // takes the full stake off wlt_amt, and a balance equal to the stake is
                        // still enough.
                        boolean bal = wlt_amt >= Float.parseFloat(point.getText().toString());
                        if (bal)
                        {
                            wlt_amt  = wlt_amt-Float.parseFloat(point.getText().toString());
                            InsertDataTmpData(playDates,newgame_types, String.valueOf(i), point.getText().toString(),uid,mrk_id,gameName,gameInfo);
                        }
                        else
                        {
                            // At the first number the balance cannot cover, a toast is shown and
                            // the method returns. Entries already added in this call stay in the
                            // cart.
                            Toast.makeText(DpBlkActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
                else
                {
                    // A one-digit sum is compared whole with nn. For example, 112 sums to 4 and is
                    // added for digit 4, with the same balance handling as above.
                    if(an == nn)
                    {
                        boolean bal = wlt_amt >= Float.parseFloat(point.getText().toString());
                        if (bal)
                        {
                            wlt_amt  = wlt_amt-Float.parseFloat(point.getText().toString());
                            InsertDataTmpData(playDates,newgame_types, String.valueOf(i), point.getText().toString(),uid,mrk_id,gameName,gameInfo);
                        }
                        else
                        {
                            Toast.makeText(DpBlkActivity.this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }
            }
        }

    }
    /**
     * Wraps one entry in a CrtModel. It passes the id fields, the fixed labels "MainGame" and
     * "automatic", the matched number, the stake, the date and the app id, with empty strings in
     * the remaining positions. Because it runs once per matching number, the list view is rebuilt
     * once per added entry.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid,String mrk_id,String gamename,String gameinfo)
    {
        crtModelList.add(new CrtModel(String.valueOf(uid),mrk_id,"",gm_id,"MainGame",""+gameType,""+gamename,""+gameinfo,"automatic",""+single_digits,""+points,"","","","",""+dateTime,""+Variables.app_id));
        UpdateCartData();
    }
    private void UpdateCartData()
    {
        // A fresh CrtAdapter over the current list is set on every call. Passing this activity as
        // the CrtListner lets each row call back into DeleteCart.
        crtAdapter = new CrtAdapter(DpBlkActivity.this,crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for(int i=0; i<crtModelList.size(); i++)
        {
            // Each entry's point string must be an integer string; a value such as "10.5" makes
            // Integer.parseInt throw NumberFormatException.
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // The submit bar is shown only when the summed points are non-zero, so a cart whose
        // entries all carry 0 points keeps it hidden.
        if(total_pl_amt!=0)
        {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }else
        {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }
        // This runs last so that dumyWltAmt follows the total just computed.
        UpdateDummyWlt(total_pl_amt);
    }
    /**
     * Binds the screen's views and ends with setUserProfile. That call needs amt bound and
     * sharedPrefrense created, so both assignments must stay above it.
     */
    private void Inits()
    {
        btn_one                   = findViewById(R.id.btn_one);
        btn_two                   = findViewById(R.id.btn_two);
        btn_three                 = findViewById(R.id.btn_tree);
        btn_four                  = findViewById(R.id.btn_four);
        btn_five                  = findViewById(R.id.btn_five);
        btn_six                   = findViewById(R.id.btn_six);
        btn_seven                 = findViewById(R.id.btn_seven);
        btn_eight                 = findViewById(R.id.btn_eight);
        btn_nine                  = findViewById(R.id.btn_nine);
        btn_zero                  = findViewById(R.id.btn_zero);
        play_one                  = findViewById(R.id.one_play);
        play_two                  = findViewById(R.id.two_play);
        play_three                = findViewById(R.id.tree_play);
        play_four                 = findViewById(R.id.four_play);
        play_five                 = findViewById(R.id.five_play);
        play_six                  = findViewById(R.id.six_play);
        play_seven                = findViewById(R.id.seven_play);
        play_eight                = findViewById(R.id.eight_play);
        play_nine                 = findViewById(R.id.nine_play);
        play_zero                 = findViewById(R.id.zero_play);
        play_date                 = findViewById(R.id.play_date);
        game_type                 = findViewById(R.id.gms_type);
        total_bd                  = findViewById(R.id.total_bd);
        total_amt                 = findViewById(R.id.total_amt);
        point                     = findViewById(R.id.point);
        submit_btn                = findViewById(R.id.btn_submit);
        submit_area               = findViewById(R.id.submit_area);
        select_gms_type           = findViewById(R.id.select_gms_type);
        btn_back                  = findViewById(R.id.btn_back);
        title                     = findViewById(R.id.title);
        amt                        = findViewById(R.id.amt);
        // getUserInfo and setUserProfile read and write the user through this instance, while
        // onCreate reads it separately through SharedPrefrense.getmInstance.
        sharedPrefrense           = new SharedPrefrense(this);
        setUserProfile();
    }
    private void setUserProfile()
    {
        // Replaces the user field with the stored copy, so the preview's before-deduction value
        // follows the latest saved balance.
        user = sharedPrefrense.getUser();
        // The stored balance string must parse as a float. It is shown on screen, and the local
        // wallet is that balance less the current cart total.
        float amts = Float.parseFloat(user.getPnt());
        wlt_amt = amts - total_pl_amt;
        // The label shows the full stored balance, not wlt_amt, so it does not drop as entries are
        // added.
        amt.setText(""+amts);

    }
    /**
     * Fetches the user by the stored user id and the app id. A null body returns without changes
     * and a failed call is ignored, so the last stored balance stays in effect.
     */
    public void getUserInfo()
    {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user = response.body();
                if(user==null)
                {
                    return;
                }
                sharedPrefrense.SaveUser(user);
                // setUserProfile sets wlt_amt to the stored server balance less the entries still
                // in the cart. It runs on resume, on a "balance" broadcast and after a successful
                // submit.
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    /**
     * position must be a valid index into crtModelList, as supplied by the adapter row. The points
     * are read before removal because remove shifts later entries down.
     */
    @Override
    public void DeleteCart(int position)
    {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // Rebuilding recomputes total_pl_amt and the displayed totals, which now exclude the
        // removed entry.
        UpdateCartData();
    }
    @Override
    protected void onBroadcastReceived(Intent intent)
    {
        String messageTxt = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // forWhere must be present in the broadcast, since equals is called on it. Only "balance"
        // triggers a refresh; any other value is ignored.
        if(forWhere.equals("balance"))
        {
            getUserInfo();
        }
    }
    @Override
    protected void onResume()
    {
        // The balance is reloaded every time the screen returns to the foreground. This also
        // resets wlt_amt to the server value less the cart total.
        getUserInfo();
        // getUserInfo is called before super.onResume, but its reply arrives later on the main
        // thread either way.
        super.onResume();
    }
    @Override
    protected void onDestroy()
    {
        // Interrupting the thread ends the polling loop, so it stops posting checks once the
        // activity is destroyed.
        if(thread!=null)
        {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
