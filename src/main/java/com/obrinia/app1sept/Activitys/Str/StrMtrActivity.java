/*
 * Screen for building and sending a list of three-digit bids for one market and time slot.
 * onCreate reads the market, slot and game details from the launching Intent, binds the views and
 * starts a one-second timer that closes the screen once the close time has passed. Each Add turns
 * the typed digits into three-digit combinations, charges each one against the local balance
 * wlt_amt and appends it to crtModelList; UpdateCartData then redraws the list and totals. Submit
 * opens a preview dialog, and confirming it makes PlayGames post the whole list, which is cleared
 * on success. getUserInfo refreshes the stored user from the server, and setUserProfile then sets
 * wlt_amt to that balance minus the points still in the cart.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each CrtAdapter receives this activity as its CrtListner, so removing a row in the list calls
 * back into DeleteCart here.
 */
public class StrMtrActivity extends BaseActivity implements CrtListner {
    TextView play_date,play_time,game_type,total_bd,total_amt;
    AutoCompleteTextView digit;
    TextView digit_title;
    EditText point;
    MaterialButton add_btn,submit_btn;
    TextView title,amt;
    LinearLayout submit_area;
    ImageView btn_back;
    CardView select_gms_type;
    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    List<CrtModel> crtModelList;
    SharedPrefrense sharedPrefrense;
    User user;
    /**
     * Spendable balance for this screen: the stored balance less the points of bids already in the
     * cart. addInCart subtracts from it and DeleteCart adds back to it.
     */
    float wlt_amt=0;
    /**
     * Today's date as dd/MM/yyyy, shown on screen and in the preview dialog.
     */
    String play_dates;
    String mrk_id,gm_id,st_id,closeDateTime,game_types,gameName,show_time,gameInfo,newgame_types;
    /**
     * checkMarketStatus compares these once a second. Each starts at the activity's creation time
     * and keeps its last value when a parse fails.
     */
    Date curDate=new Date();
    Date openDateTimes=new Date();
    Date closeDateTimes=new Date();
    /**
     * Today's date as yyyy-MM-dd, sent as the date of each cart entry.
     */
    String playDates;
    /**
     * Timer thread started by checkMarketStatus and interrupted by showCloseMarketDiloagbox or
     * onDestroy.
     */
    Thread thread;
    /**
     * UpdateDummyWlt keeps this equal to the cart's point total.
     */
    float dumyWltAmt=0;
    String market_names;
    /**
     * Sum of the points in crtModelList. UpdateCartData recomputes it from scratch.
     */
    float total_pl_amt=0;
    int uid;
    /**
     * Scratch list that addInCart fills with combinations and empties again before it returns.
     */
    List<String> numberList;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_mtr);
        recyclerView = findViewById(R.id.cart_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        numberList=new ArrayList<>();
        // Inits must run before setCurrentDate because it binds play_date. It also calls
        // setUserProfile, which sees total_pl_amt still at 0 and so sets wlt_amt to the full
        // stored balance.
        Inits();
        crtModelList = new ArrayList<>();
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The user id must be numeric text, or parseInt throws. It is stored as text in each cart
        // entry.
        uid= Integer.parseInt(user.getUr_id());
        mrk_id=getIntent().getStringExtra("mrk_id");
        st_id=getIntent().getStringExtra("st_id");
        gm_id=getIntent().getStringExtra("gm_id");
        closeDateTime=getIntent().getStringExtra("closeDateTime");
        game_types=getIntent().getStringExtra("game_types");
        gameName=getIntent().getStringExtra("gameName");
        show_time=getIntent().getStringExtra("show_time");
        gameInfo=getIntent().getStringExtra("gameInfo");


        // Each cart entry carries newgame_types as its game type. It starts out equal to the game
        // type from the Intent.
        newgame_types=game_types;

        // gameInfo and market_name must be present in the Intent, because calling toUpperCase on a
        // missing extra throws. gameInfo also decides which combinations addInCart builds.
        digit_title.setText(gameInfo.toUpperCase());




        market_names=getIntent().getStringExtra("market_name");


        title.setText(market_names.toUpperCase()+" STARLINE "+"("+show_time+")");
        title.setSelected(true);
        cleareListAndAmount();
        // The request is asynchronous, so wlt_amt holds the stored balance until the reply arrives
        // and setUserProfile runs again.
        getUserInfo();
        // closeDateTime must be in dd-MM-yyyy HH:mm:ss form, since that is how checkMarketStatus
        // parses it.
        checkMarketStatus(closeDateTime);
        play_time.setText(show_time);
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits=digit.getText().toString();
                String points=point.getText().toString();



                // The checks run in order: missing digits first, then missing points, then the
                // length check. Only the first failing field gets an error and focus.
                if(single_digits.equals("")){
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else {

                    // Fewer than three characters can't form a three-digit number, so that input
                    // is refused. Longer input is accepted and produces more combinations.
                    if (digit.getText().toString().length()>=3){
                        addInCart();
                    }else {
                        digit.setError("Invalid Pana !");
                        digit.requestFocus();
                        digit.setFocusable(true);
                    }

                }



            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint({"MissingInflatedId", "SetTextI18n"})
            @Override
            public void onClick(View v) {
                // Preview of the whole cart before sending. Nothing is sent unless its submit row
                // is tapped.
                final Dialog dialog = new Dialog(StrMtrActivity.this,R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv=dialog.findViewById(R.id.market_name);
                TextView ply_date_tv=dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog=dialog.findViewById(R.id.btn_close_dialog);

                TextView total_bds=dialog.findViewById(R.id.total_bds);
                TextView total_amt_tv=dialog.findViewById(R.id.total_amts);
                TextView  wlt_before_deduction=dialog.findViewById(R.id.wlt_before_deduction);
                TextView  wlt_after_deduction=dialog.findViewById(R.id.wlt_after_deduction);


                RelativeLayout btnSubmit=dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose=dialog.findViewById(R.id.btn_cancel);

                RecyclerView cartRecyclerView=dialog.findViewById(R.id.preview_cart_recycler_view);
                LinearLayoutManager layoutManager=new LinearLayoutManager(StrMtrActivity.this);
                cartRecyclerView.setLayoutManager(layoutManager);

                CrtPreAdapter crtPreAdapter=new CrtPreAdapter(StrMtrActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();

                // With ten rows or fewer the list takes its natural height. Beyond that it is
                // fixed at 500 pixels, since layout params are in pixels, and scrolls.
                if (crtModelList.size()<=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else {
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }


                market_name_tv.setText(market_names +" ("+show_time+" )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size()+"");
                // The sum uses Integer.parseInt, so each entry's points must be whole-number text.
                int total_pl_amts=0;
                for (int i = 0; i < crtModelList.size(); i++) {
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }

                total_amt_tv.setText(total_pl_amts+"");
                // The before figure is the stored user's balance. The after figure is wlt_amt,
                // which already has the cart taken off, e.g. 500 and 380.0 for a 120-point cart.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(wlt_amt+"");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // PlayGames is asynchronous, so the dialog closes before any reply
                        // arrives. The result then appears in a separate dialog box.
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

    public void addInCart(){
        List<String> OGFillNo=new ArrayList<>();


        List<String> fillNum;

        // Both fields are read once, before the loop, because each insert goes through
        // UpdateCartData, which clears these fields.
        String pnts=point.getText().toString();

        String num=digit.getText().toString();

        for (int i=0;i<num.length();i++){
            // Subtracting 48, the character code of '0', gives each digit's value, e.g. '7'
            // becomes "7". Sorting these one-character strings therefore puts them in numeric
            // order.
            OGFillNo.add(String.valueOf(num.charAt(i)-48));
        }

        Collections.sort(OGFillNo);
        // Example "3052": the digits 3,0,5,2 sort to 0,2,3,5 and have no duplicates to drop. The
        // step below then turns them into 2,3,5,0.
        fillNum=removeDuplicates(OGFillNo);



       // Zero goes to the end of the digit list
       if (fillNum.get(0).equals("0")){
           // With zero last, every combination that contains it ends in 0, so "3052" yields 230
           // rather than 023. fillNum can't be empty here because the input has at least three
           // characters.
           fillNum.remove(0);
           fillNum.add("0");
       }



        for (int i=0;i<fillNum.size();i++){
            
            
        }


        // gameInfo is matched ignoring case. Any other value takes the doubled-digit branch.
        if (gameInfo.equalsIgnoreCase("sp motor")){
            
            // Every combination of three distinct digits
            for (int i=0;i<fillNum.size()-1;i++){
                for (int j=i+1;j<fillNum.size();j++){
                    for (int k=j+1;k<fillNum.size();k++){
                        // Because the indices rise as i<j<k, each set of three distinct digits
                        // appears once, in fillNum order. For 2,3,5,0 this gives 235, 230, 250 and
                        // 350, which sort as strings to 230, 235, 250, 350. Fewer than three
                        // distinct digits, as in "112", give no combinations.
                        numberList.add(fillNum.get(i)+""+fillNum.get(j)+""+fillNum.get(k));
                        
                    }
                }
            }
            Collections.sort(numberList);
            
            
        }else {
            // Every pair of digits, with either digit doubled
            for (int i=0;i<fillNum.size()-1;i++){
                for (int j=i+1;j<fillNum.size();j++){
                    // For each pair, the first digit is doubled once and the second digit is
                    // doubled once. For 2,3,5,0 the six pairs give twelve numbers, which sort to
                    // 200, 220, 223, 225, 233, 255, 300, 330, 335, 355, 500, 550. A single
                    // distinct digit, as in "111", gives none.
                    numberList.add(fillNum.get(i)+""+fillNum.get(i)+""+fillNum.get(j));
                    numberList.add(fillNum.get(i)+""+fillNum.get(j)+""+fillNum.get(j));

                }
            }
            Collections.sort(numberList);
        }


        for (int i=0;i<numberList.size();i++){


            // Each combination costs the full points value, and the points text must parse as a
            // float. If the balance runs short partway through, the combinations already added
            // stay in the cart, the rest are dropped and a toast is shown. For example, a balance
            // of 25 with 10 points and four combinations adds two.
            if (wlt_amt>=Float.parseFloat(pnts)){
                wlt_amt =wlt_amt-Float.parseFloat(pnts);
                InsertDataTmpData(playDates, newgame_types,numberList.get(i), pnts+"",uid,mrk_id,gameName,gameInfo);

            }else {
                Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        
        
        // numberList is emptied so that the next Add starts with no combinations. Otherwise it
        // would still hold the previous ones.
        numberList.clear();
        numberList=new ArrayList<>();
        
        
       
    }

    /**
     * Returns a new list and leaves the input unchanged. Since addInCart sorts first, duplicates
     * sit next to each other, e.g. 1,1,2 becomes 1,2.
     */
    public static List<String> removeDuplicates(List<String> list) {
 
        // Keep the first occurrence of each item, in order.
        Set<String> uniqueSet = new LinkedHashSet<>(list);
 
        // Add the items to a list
        List<String> result;
        result = new ArrayList<>(uniqueSet);
 
        // Return the list
        return result;
    }

    private void generateNumber() {
        numberList.add("000");
        for (int i = 100; i < 1000; i++) {
            String n = String.valueOf(i);

            if (n.charAt(0) < n.charAt(1) && n.charAt(1) < n.charAt(2) || (n.charAt(0) < n.charAt(1) && n.charAt(2) == '0')) {
                numberList.add(String.valueOf(i));

            }
            if ((n.charAt(0) == n.charAt(1) && n.charAt(1) < n.charAt(2)) || (n.charAt(0) < n.charAt(1) && n.charAt(1) == n.charAt(2)) || ((n.charAt(1) == '0' && n.charAt(2) == '0') || (n.charAt(0) == n.charAt(1)) && n.charAt(2) == '0')) {
                numberList.add(String.valueOf(i));
            }

            if (n.charAt(0) == n.charAt(1) && n.charAt(1) == n.charAt(2)) {
                numberList.add(String.valueOf(i));
            }

        }
    }

    /**
     * Linear search of numberList by string equality. It returns false when the list is empty,
     * which is the list's state between calls to addInCart.
     */
    public boolean checkNumberExist(String num){
        boolean isExist=false;
        for (int i = 0; i < numberList.size(); i++) {
            String nn = numberList.get(i);

            if (nn.equals(num)){
                isExist=true;
                break;
            }
        }

        return isExist;
    }


    /**
     * Only empties the cart and resets its total. It neither redraws the list nor gives points
     * back to wlt_amt.
     */
    private void cleareListAndAmount(){
        crtModelList.clear();

        total_pl_amt=0;
    }

    /**
     * Formats the same moment twice: dd/MM/yyyy for display and yyyy-MM-dd for the cart entries.
     */
    private void setCurrentDate() {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();


        play_date.setText(dateFormat.format(date));
        play_dates=dateFormat.format(date);
        playDates=dateFormat2.format(date);

    }


    /**
     * Sends the whole cart in one request. On success the cart is cleared, the list is redrawn
     * empty and the balance is fetched again. On an error code, a null body or a network failure
     * the cart is kept, so the same bids can be sent again.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                // A null body closes the loader and shows an error.
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        crtModelList.clear();
                        getUserInfo();
                        // UpdateCartData runs after the clear, so the view and totals show an
                        // empty cart and the submit area is hidden. The getUserInfo reply comes
                        // later, when total_pl_amt is already 0, so wlt_amt becomes the fresh
                        // server balance.
                        UpdateCartData();
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                    } else {
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                } else {
                    dialogBox.CloseLoader();
                    dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
                }
            }

            @Override
            public void onFailure(Call<ResultResponseModel> call, Throwable t) {
                dialogBox.CloseLoader();
                dialogBox.ShowDialogBox("Sorry ! Error On Game Play !","error");
            }
        });
    }

    private void showSpinnerPayDate(String mrk_id,  String sun,  String mon,  String tue,  String wed,  String thu,  String fri,  String sat) {

        List<String> playDateList=new ArrayList<>();
        List<String> playDayList=new ArrayList<>();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);

        Date date = new Date();
        sdf_.format(date);


        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter=new SimpleDateFormat("dd-MM-yyyy");
        playDateList.add(now);
        playDayList.add(nowDay);


        for (int i=1;i<30;i++){

            if (playDateList.size()==4){
                break;
            }else {

                Date nextDates=new Date();
                String nextDate=getCalculatedDate("dd-MM-yyyy", i);

                try {
                    nextDates=formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // sdf_ uses an English locale, so the English day names compared below match
                // whatever the device locale is.
                String dayNames=sdf_.format(nextDates);

                if (dayNames.equals("Sunday")) {
                    if (sun.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Monday")) {
                    if (mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Tuesday")) {
                    if (tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }

                }else if (dayNames.equals("Wednesday")) {
                    if (wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Thursday")) {
                    if (thu.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Friday")) {
                    if (fri.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if (dayNames.equals("Saturday")) {
                    if (sat.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }

            }

        }

        final Dialog dialog = new Dialog(StrMtrActivity.this,R.style.AlertDialogTheme);
        dialog.setContentView(R.layout.select_date_layout);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


        LinearLayout d_first_row=dialog.findViewById(R.id.d_first_row);
        LinearLayout  d_second_row=dialog.findViewById(R.id.d_second_row);
        LinearLayout  d_third_row=dialog.findViewById(R.id.d_third_row);
        LinearLayout  d_fourth_row=dialog.findViewById(R.id.d_fourth_row);

        TextView d_first=dialog.findViewById(R.id.d_first);
        TextView d_second=dialog.findViewById(R.id.d_second);
        TextView d_third=dialog.findViewById(R.id.d_third);
        TextView d_fourth=dialog.findViewById(R.id.d_fourth);

        TextView d_first_day=dialog.findViewById(R.id.d_first_day);
        TextView d_second_day=dialog.findViewById(R.id.d_second_day);
        TextView d_third_day=dialog.findViewById(R.id.d_third_day);
        TextView d_fourth_day=dialog.findViewById(R.id.d_fourth_day);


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

                if (now.equals(playDateList.get(0))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";

                }

                play_date.setText(playDateList.get(0));
                dialog.dismiss();

            }
        });

        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (now.equals(playDateList.get(1))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";

                }

                play_date.setText(playDateList.get(1));
                dialog.dismiss();

            }
        });

        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (now.equals(playDateList.get(2))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";

                }

                play_date.setText(playDateList.get(2));
                dialog.dismiss();

            }
        });

        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (now.equals(playDateList.get(3))){
                    newgame_types=game_types;
                }else {
                    newgame_types="both";

                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();

            }
        });


    }



    /**
     * Adds the given number of days to now, in the default time zone, and formats the result with
     * the given pattern. Calendar.add rolls across month and year ends, so the last day of a year
     * plus one gives the first day of the next year. Negative days go back in time.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String closeDateTime) {

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

         // The loop sleeps on the background thread and runs the check on the UI thread, because
         // the check may show a dialog.
         thread=new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Formatting the current time and parsing it back drops the
                                // milliseconds, so both times are compared to the second.
                                String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    closeDateTimes = formatter.parse(closeDateTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrMtrActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();





    }


    private void showCloseMarketDiloagbox() {

        // The timer is interrupted first so that later ticks don't open another dialog every
        // second.
        thread.interrupt();


        AlertDialog.Builder warning = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.wrn_mrk_close, null);
        MaterialButton ok_btn = view.findViewById(R.id.ok_btn);
        warning.setView(view);
        AlertDialog alertDialog = warning.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Back and outside touches can't dismiss this dialog, so OK is the only way out, and it
        // leaves the screen.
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

    private boolean checkBalance(String points) {

        boolean is_amt_ok=false;

        if (wlt_amt>Integer.parseInt(points)){
            wlt_amt=wlt_amt-Float.parseFloat(points);
            dumyWltAmt=dumyWltAmt+Integer.parseInt(points);
            is_amt_ok=true;
        }

        return is_amt_ok;
    }

    private void UpdateDummyWlt(float total_pls_amt) {

        float diffrance_amt;
        if (dumyWltAmt!=total_pls_amt){
            // Subtracting the difference makes dumyWltAmt equal to total_pls_amt. For example, 0
            // and 50 give a difference of -50, so dumyWltAmt becomes 50.
            diffrance_amt=dumyWltAmt-total_pls_amt;
            dumyWltAmt=dumyWltAmt-diffrance_amt;
        }

    }

    private void InsertDataTmpData(String dateTime,String gameType,String single_digits,String points,int uid,String mrk_id,String gamename,String gameinfo) {

        // Adds one bid with the fixed values "StarLine" and "automatic". This method neither
        // checks nor changes wlt_amt, so callers must take the points off themselves.
        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, st_id, gm_id, "StarLine", ""+gameType, "" + gamename, "" + gameinfo, "automatic", "" + single_digits, "" + points, "", "", "", "", "" + dateTime, "" + Variables.app_id));
        UpdateCartData();

    }

    private void UpdateCartData(){

        // A new adapter is built on every call, so the list always shows crtModelList in full
        // after any add, delete or clear.
        crtAdapter=new CrtAdapter(this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt=0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }
        
        // The submit area is shown only when the point total is non-zero, so a cart of 0-point
        // bids keeps it hidden. The count and total labels are updated in both cases.
        if (total_pl_amt!=0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);
        }else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText("" + total_pl_amt);

        }
        UpdateDummyWlt(total_pl_amt);
        // Clearing the inputs after each insert is why addInCart reads them before its loop.
        digit.setText("");
        point.setText("");

        digit.setFocusable(true);
        digit.requestFocus();
        
    }


    private void Inits() {
        play_date=findViewById(R.id.play_date);
        play_time=findViewById(R.id.play_time);
        game_type=findViewById(R.id.gms_type);
        total_bd=findViewById(R.id.total_bd);
        total_amt=findViewById(R.id.total_amt);
        digit=findViewById(R.id.digit);
        digit_title=findViewById(R.id.digit_title);
        point=findViewById(R.id.point);
        add_btn=findViewById(R.id.btn_add);
        submit_btn=findViewById(R.id.btn_submit);
        submit_area=findViewById(R.id.submit_area);
        select_gms_type=findViewById(R.id.select_gms_type);
        btn_back=findViewById(R.id.btn_back);
        title=findViewById(R.id.title);

        amt=findViewById(R.id.amt);
        // sharedPrefrense must exist before setUserProfile runs, and setUserProfile also writes
        // amt, which is bound just above.
        sharedPrefrense=new SharedPrefrense(this);
        setUserProfile();

    }

    private void setUserProfile() {
        // This assigns the user field, so the preview's before-deduction figure follows the latest
        // stored user. The stored points must parse as a float.
        user = sharedPrefrense.getUser();

        // This sets wlt_amt to the stored balance, less the cart entries not yet submitted.
        float amts=Float.parseFloat(user.getPnt());
        wlt_amt=amts-total_pl_amt;
        // amt shows the full stored balance rather than wlt_amt. For example, 500 stored with 120
        // points in the cart shows 500.0, while wlt_amt is 380.
        amt.setText(amts+"");


    }


    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // The lookup uses the stored user's getUserid, not the getUr_id that onCreate parses.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null server response is skipped; otherwise it is saved, and setUserProfile then
                // reads it back.
                User currentUser = response.body();
                if (currentUser == null) {
                    return;
                }
                //Saving the current user in shared preferences here.
                sharedPrefrense.SaveUser(currentUser);
                setUserProfile();
            }

            // A failed request changes nothing, so the stored user and wlt_amt keep their previous
            // values.
            @Override
            public void onFailure(Call<User> call, Throwable t) {



            }
        });
    }

    @Override
    public void DeleteCart(int position) {
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        // The points are read before the removal, because afterwards the position no longer points
        // at that bid.
        crtModelList.remove(position);
        UpdateCartData();

    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        // The forWhere extra must be present, because equals on a missing extra throws. Only
        // "balance" triggers a refresh, and other values are ignored.
        if (intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Fetches the balance every time the screen returns to the foreground. That includes right
        // after onCreate, which has already called getUserInfo, so first opening sends two
        // requests.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (thread != null) {
            // Stops the timer so it no longer posts checks for a destroyed activity. The interrupt
            // goes through the catch block in checkMarketStatus, which may still post a toast.
            thread.interrupt();
        }
        super.onDestroy();
    }
}
