/*
 * Lets the user pick one final digit and any of three checkbox classes, expands that into every
 * matching three-digit number from 100 to 999, and adds each number as a bid to a cart shown in a
 * RecyclerView. Submitting sends the whole cart in one network call. A local wallet figure,
 * wlt_amt, is lowered as numbers are added and raised when a row is deleted, and it is rebuilt
 * from the stored user balance less the cart total whenever user info is reloaded. A background
 * thread checks the market time once a second; once that time has passed, it stops and shows a
 * blocking dialog that ends the activity.
 */
package com.obrinia.app1sept.Activitys.Gpl;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public class SpDpTpActivity extends BaseActivity implements CrtListner {

    /**
     * Choose which classes of three-digit number addInCart expands: sp, dp and tp respectively.
     */
    MaterialCheckBox sp_check, dp_check, tp_check;
    TextView play_date, game_type, total_bd, total_amt,amt,title;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn,submit_btn;
    LinearLayout submit_area;
    CardView select_gms_type;
    ImageView btn_back;

    RecyclerView recyclerView;
    /**
     * Cart of bids shared by the on-screen adapter and the preview dialog, and sent as-is by
     * PlayGames.
     */
    List<CrtModel> crtModelList;
    CrtAdapter crtAdapter;

    User user;
    int uid;
    /**
     * Scratch list filled by addInCart and emptied again before that method returns.
     */
    List<String> numberList;

    /**
     * Copies of the checkbox states, taken at the start of each addInCart.
     */
    boolean sp,dp,tp;
    /**
     * newgame_types holds "Open" or "Close" and is sent with each bid. playDates holds today as
     * yyyy-MM-dd for the bids, and play_dates holds today as dd/MM/yyyy for the preview dialog.
     */
    String mrk_id,gm_id,openDateTime,closeDateTime,game_types,gameName,playDates,newgame_types,play_dates,gameInfo;
    String Sun,Mon,Tue,Wed,Thu,Fri,Sat;
    /**
     * Reassigned on every tick of checkMarketStatus.
     */
    Date curDate,openDateTimes,closeDateTimes;
    /**
     * The ticking thread started by checkMarketStatus. It is interrupted by
     * showCloseMarketDiloagbox and by onDestroy.
     */
    Thread thread;
    /**
     * Balance shown and spent locally. addInCart lowers wlt_amt, and setUserProfile replaces it
     * with the stored balance less the cart total each time user info is reloaded.
     */
    float dumyWltAmt,total_pl_amt;
    String market_names;
    /**
     * A float, so a fractional stored balance such as 250.5 is kept. addInCart compares each bid's
     * points against it.
     */
    float wlt_amt=0;
    SharedPrefrense sharedPrefrense;
    /**
     * Gives the Date fields real values before the first tick, so a failed parse in that tick
     * leaves them holding the current time rather than null.
     */
    public SpDpTpActivity(){
        curDate=new Date();
        openDateTimes=new Date();
        closeDateTimes=new Date();
        dumyWltAmt=0;
        total_pl_amt=0;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before Inits, since findViewById only finds views once the layout is set.
        setContentView(R.layout.activity_sp_dp_tp);


        recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(SpDpTpActivity.this));
        numberList = new ArrayList<>();
        sp=false;dp=false;tp=false;
        // Inits binds the views and calls setUserProfile, which subtracts total_pl_amt. The
        // constructor left that total at 0, so the wallet starts at the full stored balance.
        Inits();

        crtModelList=new ArrayList<>();

        generateNumber();

        Sun = getIntent().getStringExtra("Sun");
        Mon = getIntent().getStringExtra("Mon");
        Tue = getIntent().getStringExtra("Tue");
        Wed = getIntent().getStringExtra("Wed");
        Thu = getIntent().getStringExtra("Thu");
        Fri = getIntent().getStringExtra("Fri");
        Sat = getIntent().getStringExtra("Sat");

        setCurrentDate();

        user = SharedPrefrense.getmInstance(SpDpTpActivity.this).getUser();
        // The stored user id must be numeric, or parseInt throws and the activity fails to start.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");

        // A "both" market starts on Open. Any other value fixes the session to Close, and the type
        // selector below then does nothing.
        if(game_types.equals("both")){
            newgame_types="Open";
            game_type.setText("OPEN");
        }else{
            newgame_types="Close";
            game_type.setText("CLOSE");
        }

        market_names=getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        // Empties the new cart, then asks the server for fresh user data. When that answer
        // arrives, setUserProfile resets wlt_amt.
        cleareListAndAmount();
       getUserInfo();

        // Starts the once-a-second market-time check for this screen.
        checkMarketStatus(openDateTime, closeDateTime, game_types);
       select_gms_type.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Only a "both" market offers a choice between Open and Close.
               if(game_types.equals("both")){
                   final Dialog dialog = new Dialog(SpDpTpActivity.this, R.style.AlertDialogTheme);
                   dialog.setContentView(R.layout.gms_type_dialog);
                   dialog.setCancelable(true);
                   dialog.setCanceledOnTouchOutside(true);
                   dialog.show();

                   TextView open_tv = dialog.findViewById(R.id.open_tv);
                   TextView close_tv = dialog.findViewById(R.id.close_tv);
                   ImageView btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                   RelativeLayout btnOpen = dialog.findViewById(R.id.btn_open);
                   RelativeLayout btnClose = dialog.findViewById(R.id.btn_close);
                   open_tv.setText(market_names+" OPEN");
                   close_tv.setText(market_names+" CLOSE");
                   btnOpen.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           game_type.setText("OPEN");
                           newgame_types="Open";
                           dialog.dismiss();
                       }
                   });

                   btnClose.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           game_type.setText("CLOSE");
                           newgame_types="Close";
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

        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The digit is a single character, so focus moves to the points field as soon as
                // one is typed.
                if (digit.getText().toString().length() == 1)
                {
                    point.requestFocus();
                }
            }
        });
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits=digit.getText().toString();
                String points=point.getText().toString();
                // An empty field also fails this length test, so it shows "Invalid Digit !".
                if(single_digits.length()!=1) {
                    digit.setError("Invalid Digit !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(single_digits.equals("")){
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else if(sp_check.isChecked()==false && dp_check.isChecked()==false && tp_check.isChecked()==false){
                    Toast.makeText(SpDpTpActivity.this, "Please Check Any One Check Box", Toast.LENGTH_SHORT).show();
                }else{
                    addInCart();
                }
            }
        });
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog dialog = new Dialog(SpDpTpActivity.this, R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(SpDpTpActivity.this));
                CrtPreAdapter crtPreAdapter=new CrtPreAdapter(SpDpTpActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Above ten rows, the list height is fixed at 500 pixels so the dialog stays on
                // screen; below that, the list wraps its rows.
                if(crtModelList.size()<=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size()+"");
                // Sums the points as whole numbers, so each bid's point must parse as an int.
                // Three bids of 10 show 30.
                int total_pl_amts=0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    int a = total_pl_amts + Integer.parseInt(crtModelList.get(i).getPoint());
                    total_pl_amts=a;
                }
                total_amt_tv.setText(total_pl_amts+"");
                // "Before" is the stored balance string. "After" is wlt_amt, which already has the
                // cart total taken out.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt+"");
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames only queues the request, so the dialog closes at once and the
                        // result arrives later behind the loader.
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
     * For the digit typed and each ticked class, keeps every number from 100 to 999 whose digit
     * sum ends in that digit, and charges its points to wlt_amt one number at a time. When the
     * wallet can no longer cover one more number, the labelled break ends the whole scan. Numbers
     * already kept stay charged and are still added to the cart. With a wallet of 50 and points of
     * 20, two numbers are added and the wallet drops to 10.
     */
    public void addInCart() {
        numberList.clear();
        numberList=new ArrayList<>();
        sp=sp_check.isChecked();
        dp=dp_check.isChecked();
        tp=tp_check.isChecked();
        String dg=digit.getText().toString();
        String pnts=point.getText().toString();
        int ans = 0, n1, n2, n3;

        // Collect every three-digit number whose digit sum ends in the chosen digit,
        // stopping once the wallet can no longer cover the points
        check:
        for (int i = 100; i < 1000; i++) {
            String no = String.valueOf(i);
            // Subtracting 48, the code of '0', turns each digit character into its value.
            n1 = no.charAt(0) - 48;
            n2 = no.charAt(1) - 48;
            n3 = no.charAt(2) - 48;

            ans = n1 + n2 + n3;

            String check;
            // Sums run from 1 to 27. For sums of 10 or more, the second character is the last
            // digit, so 9+9+9=27 gives "7" and 1+9+0=10 gives "0".
            if (ans < 10) {
                check = String.valueOf(ans);

            } else {
                String anss = String.valueOf(ans);
                check = String.valueOf(anss.charAt(1) - 48);

            }

            // The two tests in this block never both hold, since n3 > n2 > n1 >= 1 rules out n3 ==
            // 0. For example, 123 passes the first test and 190 passes the second.
            if (sp) {
                if ((n1 < n2) && (n2 < n3)) {

                    if (check.equals(dg)) {
                        if(wlt_amt >= Float.parseFloat(pnts)) {
                            wlt_amt -= Float.parseFloat(pnts);
                            numberList.add(String.valueOf(i));
                        }else{
                            break check;
                        }
                    }
                }
                if ((n1 < n2) && (n3 == 0)) {

                    if (check.equals(dg)) {
                        if(wlt_amt >= Float.parseFloat(pnts)) {
                            wlt_amt -= Float.parseFloat(pnts);
                            numberList.add(String.valueOf(i));
                        }else{
                            break check;
                        }
                    }
                }
            }
            // Matches forms such as 112 (first pair equal, last larger), 122 (last pair equal),
            // 110 (first pair equal, ending 0) and 100 (two trailing zeros).
            if(dp){
                if(((n1==n2) && (n1<n3)) || ((n1<n2) && (n2==n3)) || ((n1==n2) && (n3==0)) || ((n2==0) && (n3==0))){
                    if(check.equals(dg)){
                        if(wlt_amt >= Float.parseFloat(pnts)) {
                            wlt_amt -= Float.parseFloat(pnts);
                            numberList.add(String.valueOf(i));
                        }else{
                            break check;
                        }
                    }
                }
            }
            // All three digits equal, as in 111. The scan starts at 100, so 000 is never produced.
            if(tp){
                if((n1==n2) && (n1==n3)){
                    if(check.equals(dg)){
                        if(wlt_amt >= Float.parseFloat(pnts)) {
                            wlt_amt -= Float.parseFloat(pnts);
                            numberList.add(String.valueOf(i));
                        }else{
                            break check;
                        }
                    }
                }
            }
        }
        // Each kept number becomes one cart row. Each insert redraws the cart.
        for(int i=0;i<numberList.size();i++) {
            InsertDataTmpData(playDates, newgame_types,numberList.get(i), pnts, uid, mrk_id,gameName,gameInfo);
        }

        // Leaves the scratch list empty for the next call and for checkNumberExist.
        numberList.clear();
        numberList=new ArrayList<>();
    }
    private void generateNumber() {
    }
    /**
     * Linear search of numberList only, not of the cart, so it only sees numbers from a scan still
     * in progress.
     */
    public boolean checkNumberExist(String num) {
        String nn;
        boolean exist=false;
        for (int i = 0; i < numberList.size(); i++) {
            nn=numberList.get(i);
            if (nn.equals(num)) {
                exist=true;
                break;
            }
        }
        return exist;
    }
    /**
     * Clears the cart and its total but leaves wlt_amt and the adapter as they are.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0;
    }
    /**
     * Formats today twice, once as dd/MM/yyyy for the label and preview and once as yyyy-MM-dd for
     * the bids.
     */
    private void setCurrentDate() {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat rdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dateobj = new Date();
        play_date.setText(df.format(dateobj));
        play_dates = df.format(dateobj);
        playDates= rdf.format(dateobj);
    }

    private void PlayGames() {
        // Submits the whole cart in one request. The loader is closed on failure and on any
        // answer.
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel> resultResponseModelCall =
                NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if(response.body()!=null){
                    // Only the exact code "success" clears the cart. UpdateCartData then redraws
                    // the empty list, hides the submit area and zeroes the totals, while
                    // getUserInfo reloads the balance the server charged.
                    if(response.body().getCode().equals("success")){
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "success");
                    }else{
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(), "error");
                    }
                }else{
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
     * Builds four play dates. Today is always first, followed by the next days whose weekday flag
     * equals "Open". Every weekday occurs four times within the 29 days scanned, so one "Open"
     * flag is enough to fill the four slots the dialog reads.
     */
    private void showSpinnerPayDate(String mrk_id, final String sun, final String mon, final String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        // Day names are made in English, so the comparisons with "Sunday" and the rest work
        // whatever the device locale is. nowDay uses the default locale, so only the first entry
        // may show a local name.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date d = new Date();
        String dayOfTheWeek = sdf_.format(d);
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);
        for (int i = 1; i < 30; i++) {
            // Setting i to 30 ends the loop once four dates are held.
            if (playDateList.size() == 4) {
                i = 30;
            } else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
                try {
                    // The formatted date is parsed back into a Date only to get its weekday name.
                    nextDates = formatter.parse(nextDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);

                if (dayNames.equals("Sunday")) {
                    if(sun.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Monday")) {
                    if(mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Tuesday")) {
                    if(tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Wednesday")) {
                    if(wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Thursday")) {
                    if(thu.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Friday")) {
                    if(fri.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                } else if (dayNames.equals("Saturday")) {
                    if(sat.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
            }
        }

        final Dialog dialog = new Dialog(SpDpTpActivity.this, R.style.AlertDialogTheme);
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

        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row holding today keeps the market's own game_types. A later day sets
                // newgame_types to "both". The three rows below follow the same rule.
                if(now.equals(playDateList.get(0))){
                    newgame_types=game_types;
                }else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });
        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(now.equals(playDateList.get(1))){
                    newgame_types=game_types;
                }else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(now.equals(playDateList.get(2))){
                    newgame_types=game_types;
                }else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(now.equals(playDateList.get(3))){
                    newgame_types=game_types;
                }else{
                    newgame_types="both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });

    }
    /**
     * Adds the given number of days to the current time, rolling past the month or year as needed.
     * For example, 1 with "dd-MM-yyyy" gives tomorrow in that form.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }
    private void checkMarketStatus(final String openDateTime, final String closeDateTime, final String game_types){
        // Used only inside runnables that run on the main thread, so this SimpleDateFormat is
        // never shared across threads. The open and close extras must use this same pattern.
        final SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Sleeps first, so the first check happens one second after start.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String curTime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(curTime);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A "both" market closes for this screen once its open time
                                // passes; any other market closes once its close time passes.
                                if(game_types.equals("both")){
                                    if (curDate.getTime() > openDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }else{
                                    if (curDate.getTime() > closeDateTimes.getTime()) {
                                        showCloseMarketDiloagbox();
                                    }
                                }

                            }
                        });
                    }
                } catch (final Exception e) {
                    // Toasts need the main thread's looper
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(SpDpTpActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }
    /**
     * Interrupts first so no further ticks are scheduled. The dialog cannot be cancelled, so its
     * button, which leaves the screen, is the only way out.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        final AlertDialog.Builder warning = new AlertDialog.Builder(SpDpTpActivity.this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        final AlertDialog alertDialog = warning.create();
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
     * Needs the wallet to be strictly greater than the points. With 100, points "40" leaves 60 and
     * adds 40 to dumyWltAmt, while points "100" returns false. Points must be whole numbers.
     */
    private boolean checkBalance(String points) {
        if (wlt_amt > Integer.parseInt(points)) {
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt+=Integer.parseInt(points);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Always ends with dumyWltAmt equal to the given total. With 70 and 50, the difference is 20
     * and 70 - 20 = 50.
     */
    private void UpdateDummyWlt(float total_pls_amt){
        if(dumyWltAmt!=total_pls_amt){
            float diffrance_amt=dumyWltAmt-total_pls_amt;
            dumyWltAmt=dumyWltAmt - diffrance_amt;
        }
    }
    private void InsertDataTmpData( String dateTime, String gameType, String single_digits,
                                    String points, int uid,String mrk_id, String gamename,String gameinfo) {
        // The caller sends no gm_id or gameName: the panna's kind gives them, as in TwoDpActivity.
        char a = single_digits.charAt(0), b = single_digits.charAt(1), c = single_digits.charAt(2);
        // Equal first and last pair are checked, so 111 gives "5", 112, 122 and 100 give "4", and
        // 123 gives "3". This assigns the field, so the gm_id read from the intent is replaced
        // after the first insert.
        gm_id = a == b && b == c ? "5" : a == b || b == c ? "4" : "3";
        gamename = gm_id.equals("5") ? "TriplePanna" : gm_id.equals("4") ? "DoublePanna" : "SinglePanna";
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id,"",gm_id, "MainGame",""+gameType, ""+gamename,
                ""+gameinfo, "automatic", ""+single_digits,
                "" + points, "", "",  "", "", ""+dateTime, ""+ Variables.app_id));
        // Redraws after each row, so adding N numbers rebuilds the adapter N times.
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter on each call, with this activity as listener, so the delete buttons reach
        // DeleteCart. gameName is passed here while the rows carry their own panna names.
        crtAdapter = new CrtAdapter(SpDpTpActivity.this, crtModelList, String.valueOf(uid),gameName,SpDpTpActivity.this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt=0;
        for (int i = 0; i < crtModelList.size(); i++) {
            // Each point must parse as an int. The float total feeds the labels, the submit area
            // and UpdateDummyWlt.
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }
        // Both branches set the same labels; only the submit area's visibility differs, and it is
        // hidden when the total is 0.
        if (total_pl_amt != 0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size()+"");
            total_amt.setText(total_pl_amt+"");
        } else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size()+"");
            total_amt.setText(total_pl_amt+"");
        }
        UpdateDummyWlt(total_pl_amt);
        // Clearing the digit fires its TextWatcher with length 0, so focus is not moved to points
        // and returns to the digit field below.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }
    private void Inits() {
        sp_check = findViewById(R.id.sp_check);
        dp_check = findViewById(R.id.dp_check);
        tp_check = findViewById(R.id.tp_check);
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);

        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);

        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        select_gms_type=findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        // Must exist before setUserProfile, which reads the user through it.
        sharedPrefrense = new SharedPrefrense(this);
        setUserProfile();
    }
    /**
     * Shows the full stored balance but keeps wlt_amt net of the cart. A stored 500 with a cart of
     * 120 shows 500 and leaves wlt_amt at 380. The stored point string must parse as a float.
     */
    private void setUserProfile() {
         user = sharedPrefrense.getUser();
         wlt_amt = Float.parseFloat(user.getPnt());
         amt.setText(wlt_amt+"");
         wlt_amt -= total_pl_amt;
    }
    /**
     * Asks the server for the stored user by id and app id. On failure nothing changes and wlt_amt
     * keeps its local value. On success, the saved user replaces the stored one and setUserProfile
     * recomputes the wallet from it.
     */
    public void getUserInfo() {
        final User user = sharedPrefrense.getUser();
        Call<User> userCall =
                NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null response body is not saved.
                User user = response.body();
                if(user==null){
                    return;
                }
                sharedPrefrense.SaveUser(user);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });
    }
    @Override
    public void DeleteCart(int position) {
        // The position comes from the adapter and must be a current index in crtModelList.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The points are read before the row is removed, since the index no longer names that row
        // afterwards.
        crtModelList.remove(position);
        UpdateCartData();
    }
    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message=intent.getStringExtra("message");
        String forWhere=intent.getStringExtra("forWhere");
        // Only a "balance" broadcast triggers a reload; a null forWhere throws here.
        if(forWhere.equals("balance")){
            getUserInfo();
        }
    }
    @Override
    protected void onResume() {
       // Reloads the balance each time the screen returns to the foreground, including the first
       // time after onCreate.
       getUserInfo();
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Stops the ticking thread so it does not keep posting checks to a finished activity.
        if(thread!=null){
            thread.interrupt();
        }
        super.onDestroy();
    }
}
