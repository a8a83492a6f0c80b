/*
 * Lets the user stake one amount on a run of single digits in a single step, review the bids in a
 * preview dialog and send them as one batch. onCreate reads the market, game and session details
 * from the launching Intent, wires the views and starts a once-per-second clock thread that locks
 * the screen with a market-closed dialog once the cutoff time has passed. Each add turns the
 * chosen digits into CrtModel entries in crtModelList, which UpdateCartData renders and totals.
 * wlt_amt is a local spendable balance: adds lower it, deletes raise it, and setUserProfile
 * rebuilds it from the stored user points less the cart total whenever the user record is
 * refetched. Submitting posts the whole list, and on success clears it and reloads the balance.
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

/**
 * Implements CrtListner so that UpdateCartData can pass this activity to CrtAdapter, which calls
 * DeleteCart back when a bid is removed.
 */
public class SlActivity extends BaseActivity implements CrtListner
{
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    MaterialCheckBox odd_check, even_check;
    TextView play_date, game_type;
    /**
     * The pending bids. The main list adapter, the preview dialog and the play request all read
     * this same list, and it is cleared only after a successful play.
     */
    List<CrtModel> crtModelList;
    /**
     * Scratch list of the digits picked by a single addInCart call. It is replaced at the start
     * and the end of each call, so nothing in it outlives the add.
     */
    List<String> numberList;
    boolean odd, even;
    EditText point;
    MaterialButton add_btn, submit_btn;
    LinearLayout submit_area;
    CardView select_gms_type;
    ImageView btn_back;
    TextView title,total_bd,total_amt,amt;
    SharedPrefrense sharedPrefrense;
    User user;
    String gm_id,mrk_id;
    /**
     * Parsed once in onCreate from the stored user id and copied into every bid as text.
     */
    int uid;
    /**
     * Spendable balance held in memory: the stored points less the points already in the cart, so
     * that an add can never stake more than is left.
     */
    float wlt_amt=0;
    /**
     * Market times from the Intent in dd-MM-yyyy HH:mm:ss form; the clock parses them again on
     * every tick.
     */
    String openDateTime, closeDateTime;
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    String Sun, Mon, Tue, Wed, Thu, Fri, Sat;
    /**
     * The market clock started by checkMarketStatus. Both showCloseMarketDiloagbox and onDestroy
     * interrupt it.
     */
    Thread thread;
    /**
     * Set by UpdateDummyWlt to the current cart total.
     */
    float dumyWltAmt=0;
    /**
     * Sum of the points in the cart. UpdateCartData recomputes it and setUserProfile subtracts it
     * from the stored points.
     */
    float total_pl_amt = 0;
    /**
     * Session mode from the Intent. "both" lets the user pick Open or Close; any other value fixes
     * the session to Close.
     */
    String game_types;
    /**
     * The session ("Open" or "Close") written into each new bid at the moment it is added.
     */
    String newgame_types;
    /**
     * Today's date as dd/MM/yyyy, used only for display in the preview dialog.
     */
    String play_dates;
    /**
     * playDates holds today's date as yyyy-MM-dd and is the date stored on every bid.
     */
    String playDates,gameName,gameInfo;
    String market_names;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sl);

        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        numberList = new ArrayList<>();
        odd = false;
        even = false;

        // Inits must run first because it fills the view fields that the following setText calls
        // use. Its setUserProfile call sees total_pl_amt still at 0, so the wallet starts at the
        // full cached points.
        Inits();

        // The list has to exist before cleareListAndAmount and before any add or delete touches
        // it.
        crtModelList = new ArrayList<>();

        generateNumber();

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        // Fixes the play date to today in both formats; later bids carry this date.
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // Integer.parseInt throws NumberFormatException if the stored id is not plain digits.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // The Intent must carry game_types, because equals is called on it directly. With "both"
        // the screen opens on the Open session; any other value starts and stays on Close.
        if (game_types.equals("both"))
        {
            newgame_types = "Open";
            game_type.setText("OPEN");
        }
        else
        {
            newgame_types = "Close";
            game_type.setText("CLOSE");
        }

        market_names = getIntent().getStringExtra("market_name");

        title.setText(market_names);
        title.setSelected(true);

        // Empties the cart and zeroes the total before the first user fetch, so the reply's
        // setUserProfile subtracts nothing.
        cleareListAndAmount();

        // Refreshes the user record asynchronously. Until the reply arrives, the wallet stays as
        // computed from the cached user in Inits.
        getUserInfo();
        checkMarketStatus(openDateTime, closeDateTime, game_types);

        select_gms_type.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The session picker opens only in "both" mode; for any other value the click does
                // nothing.
                if (game_types.equals("both"))
                {
                    final Dialog dialog = new Dialog(SlActivity.this, R.style.AlertDialogTheme);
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


                    // Changing the session affects only later adds. Bids already in the cart keep
                    // the type that InsertDataTmpData copied into them.
                    btnOpen.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            game_type.setText("OPEN");
                            newgame_types = "Open";
                            dialog.dismiss();
                        }
                    });

                    btnClose.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            game_type.setText("CLOSE");
                            newgame_types = "Close";
                            dialog.dismiss();
                        }
                    });

                    btn_close_dialog.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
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

        add_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String points = point.getText().toString();

                // The empty check runs before parseInt so an empty string never reaches it. Stakes
                // below 10 are refused: 9 is rejected and 10 is accepted.
                if (points.equals(""))
                {
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                    return;
                }
                else if (Integer.parseInt(points)<10)
                {
                    point.setError("Minimum 10 Rs Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                    return;
                }
                else
                {
                    // At least one box must be ticked. If both are ticked, addInCart uses the odd
                    // set because it tests odd first.
                    if (even_check.isChecked() || odd_check.isChecked())
                    {
                        addInCart();
                    }
                    else
                    {
                        Toast.makeText(SlActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                final Dialog dialog = new Dialog(SlActivity.this, R.style.AlertDialogTheme);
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

                cartRecyclerView.setLayoutManager(new LinearLayoutManager(SlActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(SlActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                // With 10 bids or fewer the list wraps its content. With more, its height is
                // capped at 500, a raw pixel value and not dp, so the list scrolls inside the
                // dialog.
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                if (crtModelList.size()<=10)
                {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                else
                {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());
                // Totals the points again from the list. This gives the same figure as
                // total_pl_amt because both sum getPoint over crtModelList.
                int total_pl_amts = 0;

                for (int i = 0; i < crtModelList.size(); i++)
                {
                    total_pl_amts = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                }

                total_amt_tv.setText(""+total_pl_amts);
                // "Before" shows the stored points text and "after" shows wlt_amt, which already
                // has the cart taken off. For example, 100 points with a 30-point cart shows 100
                // and 70.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // PlayGames only enqueues the request, so the dialog closes at once and
                        // the loader covers the wait.
                        PlayGames();
                        dialog.dismiss();
                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });

                btn_close_dialog.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Builds a cart of consecutive numbers from one stake. Odd picks 1 to 5 and anything else
     * picks 6 to 9 and 0. Each number is taken only while the local wallet still covers the stake,
     * and the first number that cannot be covered stops the run. Example: wallet 35, stake 10 with odd
     * checked adds 1, 2 and 3 and leaves wallet 5.
     */
    public void addInCart()
    {
        // Clears any digits left over before this add picks new ones.
        numberList.clear();
        numberList = new ArrayList<>();

        odd = odd_check.isChecked();
        even = even_check.isChecked();

        // The stake text has already been checked as non-empty and at least 10 by the add button
        // handler.
        String pnts = point.getText().toString();

        if (odd)
        {
            for (int i = 1; i <= 5; i++)
            {
                if (wlt_amt >= Float.parseFloat(pnts))
                {
                    // This deduction only changes the in-memory wallet used for later adds;
                    // setUserProfile sets it to the stored balance less the cart total.
                    wlt_amt = wlt_amt - Float.parseFloat(pnts);
                    numberList.add(String.valueOf(i));
                }
                else
                {
                    break;
                }
            }
        }
        else
        {
            // The loop index 10 is stored as the digit "0", so this branch picks 6, 7, 8, 9 and
            // then 0, stopping early once the wallet runs short.
            for (int i = 6; i <= 10; i++)
            {
                if (wlt_amt >= Float.parseFloat(pnts))
                {
                    if (i == 10)
                    {
                        wlt_amt = wlt_amt - Float.parseFloat(pnts);
                        numberList.add("0");
                    }
                    else
                    {
                        wlt_amt = wlt_amt - Float.parseFloat(pnts);
                        numberList.add(String.valueOf(i));
                    }
                }
                else
                {
                    break;
                }
            }
        }

        // Each picked digit becomes one bid with the same stake, date, session and game.
        // InsertDataTmpData rebuilds the list view after each one.
        for (int i=0;i<numberList.size();i++)
        {
            InsertDataTmpData(playDates, newgame_types, numberList.get(i), pnts, uid, mrk_id,gameName,gameInfo);
        }

        numberList.clear();
        numberList = new ArrayList<>();
    }

    private void generateNumber()
    {
    }

    public boolean checkNumberExist(String num)
    {
        boolean exist = false;

        for (int i = 0; i < numberList.size(); i++)
        {
            String nn = numberList.get(i);

            if (nn.equals(num))
            {
                exist = true;
                break;
            }
        }

        return exist;
    }

    private void cleareListAndAmount()
    {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    private void setCurrentDate()
    {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    /**
     * Sends the whole cart in one call. Only on success is the cart cleared and the balance
     * refetched. An error reply shows a message and leaves the cart as it is.
     */
    private void PlayGames()
    {
        // The loader is closed on every path below: success, error code, empty body and failure.
        dialogBox.ShowLoader(false,false);

        // The cart list itself is sent as the request body.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>()
        {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response)
            {
                // A missing body, which Retrofit gives for non-2xx replies, is reported with the
                // generic error message.
                if (response.body() != null)
                {
                    if (response.body().getCode().equals("success"))
                    {
                        // The list is cleared before UpdateCartData so the totals become 0 and the
                        // submit area is hidden. Because getUserInfo's reply arrives later,
                        // setUserProfile then subtracts a zero total from the fresh points.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    }
                    else
                    {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                }
                else
                {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t)
            {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
            }
        });
    }

    private void showSpinnerPayDate(final String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat)
    {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();

        // Day names come from an English formatter and are compared with English names, so
        // matching works whatever the default locale is.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        String thisDay = sdf_.format(date);

        final String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        final String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        for (int i = 1; i < 30; i++)
        {
            if (playDateList.size() == 4)
            {
                break;
            }
            else
            {
                Date next_dates = new Date();
                String nextDay = "";
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);

                try
                {
                    next_dates = formatter.parse(nextDate);
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }

                nextDay = sdf_.format(next_dates);

                if (nextDay.equals("Sunday"))
                {
                    if (sun.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
                else if (nextDay.equals("Monday"))
                {
                    if (mon.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
                else if (nextDay.equals("Tuesday"))
                {
                    if (tue.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
                else if (nextDay.equals("Wednesday"))
                {
                    if (wed.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
                else if (nextDay.equals("Thursday"))
                {
                    if (thu.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
                else if (nextDay.equals("Friday"))
                {
                    if (fri.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
                else if (nextDay.equals("Saturday"))
                {
                    if (sat.equals("Open"))
                    {
                        playDateList.add(nextDate);
                        playDayList.add(nextDay);
                    }
                }
            }
        }

        final Dialog dialog = new Dialog(SlActivity.this, R.style.AlertDialogTheme);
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

        d_first_row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (now.equals(playDateList.get(0)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });

        d_second_row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (now.equals(playDateList.get(1)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });

        d_third_row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (now.equals(playDateList.get(2)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types = "both";
                }

                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });

        d_fourth_row.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (now.equals(playDateList.get(3)))
                {
                    newgame_types = game_types;
                }
                else
                {
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });
    }

    /**
     * Adds days to the current date through Calendar so month and year rollovers are handled:
     * 31-12 plus 1 gives 01-01 of the next year. The pattern is applied in the default locale.
     */
    public static String getCalculatedDate(String dateFormat, int days)
    {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(final String openDateTime, final String closeDateTime, final String game_types)
    {
        // The formatter is shared across ticks but only used inside the runOnUiThread block, so
        // every parse runs on the UI thread.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread()
        {
            @Override
            public void run()
            {
                try
                {
                    // Interrupting the thread while it sleeps throws InterruptedException, which
                    // leaves the loop through the catch below.
                    while (!isInterrupted())
                    {
                        Thread.sleep(1000);

                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // Formats the current time and parses it back with the same
                                // pattern as the market times, which trims it to whole seconds
                                // before comparing.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try
                                {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // In "both" mode the cutoff is the open time; otherwise it is the
                                // close time. The test is strictly later: with an open time of
                                // 10:00:00, a tick at 10:00:01 shows the dialog.
                                if (game_types.equals("both"))
                                {
                                    if (curDate.getTime() > openDateTimes.getTime())
                                    {
                                        showCloseMarketDiloagbox();
                                    }
                                }
                                else
                                {
                                    if (curDate.getTime() > closeDateTimes.getTime())
                                    {
                                        showCloseMarketDiloagbox();
                                    }
                                }
                            }
                        });
                    }
                }
                catch (Exception e)
                {
                    // Concatenating with "" gives a non-null string even when getMessage returns
                    // null.
                    final String message = ""+e.getMessage();

                    // Toasts can only be shown from the UI thread
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Toast.makeText(SlActivity.this, message, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    private void showCloseMarketDiloagbox()
    {
        // Interrupting first stops further ticks, so the dialog is not raised again every second.
        thread.interrupt();

        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
        // The dialog cannot be dismissed by touch or back, so the OK button is the only way out,
        // and it leaves the activity.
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

    private boolean checkBalance(String points)
    {
        float point = Float.parseFloat(points);

        if (wlt_amt > Integer.parseInt(points))
        {
            wlt_amt = wlt_amt - point;
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);

            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * The net effect is to set dumyWltAmt equal to total_pls_amt. For example, with 50 and a total
     * of 30 the difference is 20, and 50 − 20 = 30.
     */
    private void UpdateDummyWlt(float total_pls_amt)
    {
        float dumyWlt = dumyWltAmt;

        if (dumyWlt != total_pls_amt)
        {
            float diffrance_amt = dumyWlt - total_pls_amt;
            dumyWltAmt = dumyWlt - diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id, String gamename, String gameinfo)
    {
        // Builds one bid from the user, market, game, session, game name and info, the digit, the
        // stake, the date and the app id. Empty strings fill the slots this screen does not set.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id, "MainGame", "" + gameType, ""+gamename, ""+gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();
    }

    private void UpdateCartData()
    {
        // A new adapter is built on every change rather than updating the old one. It receives
        // this activity so that deletes call back into DeleteCart.
        crtAdapter = new CrtAdapter(this, crtModelList, String.valueOf(uid), gameName, this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt = 0;

        for (int i = 0; i < crtModelList.size(); i++)
        {
            // getPoint holds the integer stake text that was validated when the bid was added.
            total_pl_amt = total_pl_amt + Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // Every bid is at least 10, so a non-zero total means the cart is not empty and the submit
        // area is shown.
        if (total_pl_amt != 0)
        {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }
        else
        {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }

        // Keeps dumyWltAmt in step with the new cart total.
        UpdateDummyWlt(total_pl_amt);

        // The stake field is cleared after every cart change, including deletes and a successful
        // play.
        point.setText("");
        point.setFocusable(true);
        point.requestFocus();
    }

    private void Inits()
    {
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
        // setUserProfile needs amt and sharedPrefrense, so it runs after both are set.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }

    /**
     * Resets the wallet from the stored user's points less the cart total, keeping the deductions
     * made by earlier adds that are still in the cart.
     */
    private void setUserProfile()
    {
        user = sharedPrefrense.getUser();
        wlt_amt=Float.parseFloat(user.getPnt());
        // amt shows the full stored points; only wlt_amt has the cart total taken off.
        amt.setText(wlt_amt+"");
        wlt_amt=wlt_amt-total_pl_amt;
    }


    public void getUserInfo()
    {

        User user = sharedPrefrense.getUser();
        Call<User> userCall= NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {

                // A null body leaves the cached user and the wallet unchanged. Failures are
                // ignored in the same way.
                User user1=response.body();
                if (user1 == null) {
                    return;
                }
                // The fresh record is saved first because setUserProfile reads the user back from
                // storage.
                sharedPrefrense.SaveUser(user1);

                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }

    @Override
    public void DeleteCart(int position)
    {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // position comes from the adapter's callback; the list is rebuilt straight after removal
        // so later positions stay in step.
        crtModelList.remove(position);
        UpdateCartData();
    }


    @Override
    protected void onBroadcastReceived(Intent intent)
    {
        String actions = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");

        // The forWhere extra must be present because equals is called on it. Only "balance"
        // triggers a refresh.
        if (forWhere.equals("balance"))
        {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // The balance is refetched every time the screen comes back to the foreground.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // Stops the clock so it no longer posts ticks to a destroyed activity. thread is null only
        // if onCreate ended before checkMarketStatus ran.
        if (thread != null)
        {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
