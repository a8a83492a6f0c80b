/*
 * Lets the user build a cart of three-digit StarLine bids for one market, check each one against a
 * precomputed list of valid numbers and a locally tracked wallet, then preview the cart and submit
 * it whole in one Retrofit call. Every step shares wlt_amt: adding a bid subtracts its points,
 * deleting or refusing a bid adds them back, and each server refresh of the user resets it to the
 * stored balance minus the cart total. A background thread checks once a second whether the close
 * time passed in the intent has gone by, and then blocks the screen with a closing dialog. The
 * balance is refetched on create, on resume, on a "balance" broadcast and after a successful
 * submit.
 */
package com.obrinia.app1sept.Activitys.Str;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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

public class StrSpActivity extends  BaseActivity implements CrtListner {
/**
 * View references, all bound in Inits; amt shows the stored balance before cart deductions.
 */
TextView play_date,game_type,total_bd,total_amt,title,play_time,amt;
AutoCompleteTextView digit;
EditText point;
MaterialButton add_btn,submit_btn;
/**
 * Values read from the launching intent in onCreate, except playDates, which setCurrentDate fills
 * with today's date as yyyy-MM-dd and which every new cart entry carries.
 */
String game_types,gameName,show_time,gm_id,st_id,market_names,mrk_id,closeDateTime,gameInfo,playDates;
LinearLayout submit_area;
RecyclerView recyclerView;
CrtAdapter crtAdapter;
/**
 * The cart holds one CrtModel per added bid; PlayGames sends it as a whole, and UpdateCartData
 * recomputes total_pl_amt from it after each change.
 */
List<CrtModel>crtModelList;
/**
 * Parsed from the stored user's id; sent as text in each cart entry and passed to the adapter.
 */
int uid;
ImageView btn_back;
SharedPrefrense sharedPrefrense;
User user;
/**
 * Game type stamped on new bids: it starts as the intent's game_types, and the date picker
 * switches it to "both" for any date other than today.
 */
String newgame_types;
/**
 * The 120 valid three-digit numbers built by generateNumber; they feed the digit field's
 * suggestions and every validity check.
 */
List<String> numberList;
/**
 * Balance still available for new bids, that is, the stored user balance minus the points already
 * in the cart.
 */
float wlt_amt=0;
/**
 * curDate and closeDateTimes are overwritten each second by the market check; if closeDateTime
 * never parses, closeDateTimes keeps the activity's creation time, which the current time soon
 * passes, so the market is then treated as closed.
 */
Date curDate = new Date();
/**
 * Today as dd/MM/yyyy, shown in the submit preview.
 */
String play_dates;
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    /**
     * The market poll thread; it is interrupted by the close dialog and by onDestroy.
     */
    Thread thread;
    /**
     * Running sum of the points accepted by checkBalance; UpdateDummyWlt sets it back to the cart
     * total after each cart change.
     */
    float dumyWltAmt=0;
    /**
     * Cart total in points: UpdateCartData recomputes it, cleareListAndAmount sets it to 0, and
     * setUserProfile subtracts it from a refreshed balance.
     */
    float total_pl_amt=0;
    /**
     * Order matters here: Inits binds the views that generateNumber and setCurrentDate write to,
     * and crtModelList must exist before cleareListAndAmount runs. The extras market_name and
     * show_time must be present, because they are upper-cased directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_str_sp);
        recyclerView =  findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        Inits(); //Initialization
       crtModelList = new ArrayList<>();
        generateNumber();
        setCurrentDate();
       user = SharedPrefrense.getmInstance(StrSpActivity.this).getUser();
       // Integer.parseInt throws NumberFormatException if the stored id is not a plain integer.
       uid = Integer.parseInt(user.getUr_id()); //getUserID from the stored user
        //Game details passed from the previous activity
        mrk_id = getIntent().getStringExtra("mrk_id");
        st_id = getIntent().getStringExtra("st_id");
        gm_id = getIntent().getStringExtra("gm_id");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        show_time = getIntent().getStringExtra("show_time");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Until the date picker changes it, bids use the game type the caller passed.
        newgame_types=game_types;
        market_names = getIntent().getStringExtra("market_name");
        title.setText(market_names.toUpperCase()+" STARLINE"+" ("+show_time+")");
        title.setSelected(true);
        cleareListAndAmount(); //Remove All List And Amount To Intially 0
       getUserInfo(); // Get USerInfo From Server
        // Starts the one-second poll that ends the screen once this close time has passed.
        checkMarketStatus(closeDateTime); // checkMArketStatus
        play_time.setText(show_time.toUpperCase());
        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The check runs as soon as three characters are typed: a listed number moves focus to
            // the points field, and anything else is flagged at once; shorter text is left alone.
            @Override
            public void afterTextChanged(Editable editable) {
                if(digit.getText().toString().length()==3) {
                    if(checkNumberExist(digit.getText().toString())) {
                        point.requestFocus();
                    }else{
                        digit.setError("Invalid Pana !");
                        digit.requestFocus();
                    }
                }
            }
        });
        // Checks run in order: the three-character pana against numberList, then a non-empty
        // points value, then the balance, connectivity and a 10-point minimum; a bid reaches the
        // cart only when all of them pass. Example: with wlt_amt 100, points "100" fails the
        // balance check, while "5" passes it, leaves 95, and is then put back to 100 by the
        // minimum branch.
        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();
                if(single_digits.length() !=3 || !checkNumberExist(single_digits)) {
                    digit.setError("Invalid Pana !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(single_digits.equals("")){
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }
                else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }
                else{
                    // checkBalance deducts the points from the local wallet when it succeeds; the
                    // minimum-amount and network refusals below give them back.
                    if(checkBalance(points)){
                        if(isInternetConnction()) {
                            if (Integer.parseInt(points) >= 10) {
                                    // Each bid carries playDates (yyyy-MM-dd) and newgame_types as
                                    // they stand at the moment it is added.
                                    InsertDataTmpData(playDates, newgame_types, single_digits, points, uid, mrk_id, gameName, gameInfo); //Add Data To Cart
                            } else {
                                wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                                point.setError("Minimum 10 Rs Play !");
                                point.requestFocus();
                                point.setFocusable(true);
                            }
                        }else{
                            wlt_amt = wlt_amt + Float.parseFloat(points);// refused: checkBalance gives the points back
                            showNoNetworkConnection();
                        }
                    }
                    else{
                        // Reached when the points are not strictly below wlt_amt; the wallet is
                        // left unchanged in this case.
                        dialogBox.ShowDialogBox("Insufficient point Check...","error");
                    }
                }
            }
        });
        // Shows a preview of the cart with its totals and the balance before and after, and
        // submits only when the dialog's submit button is pressed; closing the dialog any other
        // way leaves the cart and the wallet untouched.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(StrSpActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                TextView market_name_tv, ply_date_tv,total_bds,total_amt_tv,wlt_before_deduction,wlt_after_deduction;
                ImageView btn_close_dialog;
                RelativeLayout btnSubmit, btnClose;
                //Preview Dialog
                market_name_tv = dialog.findViewById(R.id.market_name);
                ply_date_tv = dialog.findViewById(R.id.ply_date);
                btn_close_dialog = dialog.findViewById(R.id.btn_close_dialog);
                total_bds = dialog.findViewById(R.id.total_bds);
                total_amt_tv = dialog.findViewById(R.id.total_amts);
                wlt_before_deduction = dialog.findViewById(R.id.wlt_before_deduction);
                wlt_after_deduction = dialog.findViewById(R.id.wlt_after_deduction);
                btnSubmit = dialog.findViewById(R.id.btn_submit);
                btnClose = dialog.findViewById(R.id.btn_cancel);
                RecyclerView cartRecyclerView = dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(StrSpActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(StrSpActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to 10 rows the list wraps its content; beyond that its height is fixed at 500
                // pixels and the list scrolls inside the dialog.
                if(crtModelList.size() <=10) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                else{
                    layoutParams.height=500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }
                market_name_tv.setText(market_names+" ("+show_time+" )");
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());
                // Sums the same point strings that UpdateCartData sums, so the shown total matches
                // total_pl_amt; for example, bids of 10 and 50 show 60.
                int total_pl_amts =0;
                for(int i=0;i<crtModelList.size();i++){
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(""+total_pl_amts);
                // The before figure is the stored balance text, while wlt_amt already has the cart
                // deducted; with a stored balance of 500 and a cart of 60, the two read 500 and
                // 440.0.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes straight away, and PlayGames reports the outcome in
                        // its own dialog.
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
                finish(); //Closing The Activity
            }
        });
    }

    /**
     * Keeps each i from 100 to 999 whose digits satisfy first < second < third, or first < second
     * with a trailing 0, since && binds tighter than ||. Subtracting 48, the character code of
     * '0', turns each digit character into its value. For example, 123 and 120 are kept, while
     * 112, 321 and 102 are not. This gives 84 increasing numbers plus 36 ending in 0, 120 in all,
     * in ascending order.
     */
    private void generateNumber() {
        for (int i = 100; i < 1000; i++) {
            String data = String.valueOf(i);
            int first = data.charAt(0)-48;
            int second = data.charAt(1)-48;

            int third = data.charAt(2)-48;

            if(first < second && second < third || first < second && third == 0  ){
                numberList.add(String.valueOf(i));
            }
        }

        // The suggestions come from the same list, so the dropdown offers only numbers that pass
        // checkNumberExist.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item,numberList);
        digit.setAdapter(arrayAdapter);

    }
    /**
     * A linear search by string equality; it returns false for an empty string, for text with
     * extra characters and for any number not in numberList.
     */
    public boolean checkNumberExist(String num){
        boolean exist = false;
        String nn;
        for(int i=0;i<numberList.size();i++){
            nn = numberList.get(i);
            if(nn.equals(num)){
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * Empties the cart and its total without touching the wallet or the views; callers refresh
     * those separately.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt = 0;
    }

    /**
     * Both date fields come from one instant: the dd/MM/yyyy form for the screen and the preview,
     * and the yyyy-MM-dd form for the cart entries.
     */
    private void setCurrentDate() {
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat2.format(date);
    }

    /**
     * Posts the whole cart in one request. A "success" code empties the cart, rebuilds the views
     * and totals, and refetches the balance. That refetch is asynchronous, so its setUserProfile
     * runs after total_pl_amt is back to 0, and the wallet becomes the new server balance. Any
     * other code, an empty body or a network failure leaves the cart and the local deductions as
     * they were.
     */
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        Call<ResultResponseModel>resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if(response.body() !=null){
                    if(response.body().getCode().equals("success")){
                        // The list is cleared before UpdateCartData, so the view and total_pl_amt
                        // are rebuilt as empty; cleareListAndAmount afterwards finds them already
                        // empty.
                        crtModelList.clear();
                        getUserInfo();
                        UpdateCartData(); //update Recycler View Data
                        cleareListAndAmount();
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"success");

                    }
                    else{
                        dialogBox.CloseLoader();
                        dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                    }
                    }
                else{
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
    /**
     * Offers four play dates: today always comes first whatever its flag, followed in date order
     * by the next days, within 29, whose weekday parameter is exactly "Open". Example: if only mon
     * and fri are "Open" and today is a Sunday, the rows are today, Monday, Friday and the
     * following Monday.
     */
    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed, String thu, String fri, String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();
        SimpleDateFormat formatDay = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date dt = new Date();
        formatDay.format(dt);
        String currenDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        // currenDay uses the device locale, so today's label can be in a different language from
        // the English day names of the later rows.
        String currenDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String dateInString,dayName2;
        playDateList.add(currenDate);
        playDayList.add(currenDay);
        // Once four dates are collected, setting k to 30 ends the loop at the next check; since
        // the first entry is today, three more open days are needed.
        for(int k=1;k<30;k++){
            if(playDateList.size()==4){
                k=30;
            }else{
                Date dx = new Date();
                // Each candidate lies k days after now; it is formatted and then parsed back so
                // that formatDay can name its weekday, and if parsing failed dx would stay as the
                // current moment.
                dateInString = getCalculatedDate("dd-MM-yyyy",k);
                try {
                    dx = sdf.parse(dateInString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                dayName2 = formatDay.format(dx);
                // These comparisons use English day names, which formatDay produces under any
                // device locale.
                if(dayName2.equals("Sunday")){
                    if(sun.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }else if(dayName2.equals("Monday")){
                    if(mon.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }
                else if(dayName2.equals("Tuesday")){
                    if(tue.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }
                else if(dayName2.equals("Wednesday")){
                    if(wed.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }
                else if(dayName2.equals("Thursday")){
                    if(thu.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }
                else if(dayName2.equals("Friday")){
                    if(fri.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }
                else if(dayName2.equals("Saturday")){
                    if(sat.equals("Open")){
                        playDateList.add(dateInString);
                        playDayList.add(dayName2);
                    }
                }
            }
        }
        final Dialog dialog = new Dialog(StrSpActivity.this, R.style.AlertDialogTheme);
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
        // Reading index 3 needs four dates; if fewer than three open days fall within the next 29,
        // get throws IndexOutOfBoundsException after the dialog is already shown.
        d_first.setText(playDateList.get(0));
        d_first_day.setText(playDayList.get(0));
        d_second.setText(playDateList.get(1));
        d_second_day.setText(playDayList.get(1));
        d_third.setText(playDateList.get(2));
        d_third_day.setText(playDayList.get(2));
        d_fourth.setText(playDateList.get(3));
        d_fourth_day.setText(playDayList.get(3));
        // Only this row can hold today's date, since every later entry is at least a day ahead, so
        // it alone keeps game_types; the other three rows always choose "both" and show their date
        // in dd-MM-yyyy form.
        d_first_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currenDate.equals(playDateList.get(0))){
                   newgame_types = game_types;
                }
                else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(0));
                dialog.dismiss();
            }
        });
        d_second_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currenDate.equals(playDateList.get(1))){
                    newgame_types = game_types;
                }
                else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(1));
                dialog.dismiss();
            }
        });
        d_third_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currenDate.equals(playDateList.get(2))){
                    newgame_types = game_types;
                }
                else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(2));
                dialog.dismiss();
            }
        });
        d_fourth_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currenDate.equals(playDateList.get(3))){
                    newgame_types = game_types;
                }
                else{
                    newgame_types = "both";
                }
                play_date.setText(playDateList.get(3));
                dialog.dismiss();
            }
        });
    }
    /**
     * Adds the given number of days to the current time with Calendar.add, which carries over into
     * month and year, and formats the result with the given pattern; for example, days 1 gives
     * tomorrow in that pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }
    /**
     * Each loop sleeps a second and then posts the comparison to the UI thread, where both times
     * are parsed with the dd-MM-yyyy HH:mm:ss pattern; the current time is formatted first, which
     * drops its milliseconds. The dialog appears only when the current time is strictly later, so
     * nothing happens during the close second itself.
     */
    private void checkMarketStatus(final String closeDateTime) {
        final SimpleDateFormat formatter =  new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread(){
            @Override
            public void run() {
                try {
                    // Interrupting the thread ends this loop: during sleep the interrupt arrives
                    // as an InterruptedException and reaches the catch below; at any other point
                    // the isInterrupted test stops the loop.
                    while (!isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String currenDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(currenDate);
                                    closeDateTimes =  formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (curDate.getTime() > closeDateTimes.getTime()) {
                                    showCloseMarketDiloagbox();
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Toasts must be shown from the UI thread
                    final String errorMessage = ""+e.getMessage();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(StrSpActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        thread.start();
    }

    /**
     * Stops the poll first so that no further checks queue more dialogs, then shows a dialog that
     * back presses and outside touches can't dismiss; its OK button leaves the screen.
     */
    private void showCloseMarketDiloagbox() {
        thread.interrupt();
        final AlertDialog.Builder warning = new AlertDialog.Builder(StrSpActivity.this);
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
     * Needs strictly more than the bid: a wallet of 100 covers 99 but not 100. On success it also
     * adds the bid to dumyWltAmt; Integer.parseInt throws if points is not an integer.
     */
    private boolean checkBalance(String points) {
        if(wlt_amt > Integer.parseInt(points)){
            wlt_amt -= Float.parseFloat(points);
            dumyWltAmt += Integer.parseInt(points);
            return true;
        }else
            return false;
    }
    /**
     * Subtracting the difference always lands on the total: with dumyWltAmt at 150 and a cart
     * total of 100, the difference of 50 leaves 100, so the effect is to set dumyWltAmt to the
     * cart total.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if(dumyWltAmt != total_pls_amt){
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt -= diffrance_amt;
        }
    }
    /**
     * Appends one entry with the fixed values "StarLine" and "automatic", the screen's st_id and
     * gm_id fields and Variables.app_id, then redraws the cart; the uid and mrk_id parameters
     * shadow the fields, and the caller passes the field values.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits, String points, int uid, String mrk_id,String gamename,String gameinfo) {
        crtModelList.add(new CrtModel("" + uid, mrk_id, st_id, gm_id, "StarLine", "" + gameType, "" + gamename
                + "" ,""+ gameinfo, "automatic", "" + single_digits,"" + points,"","",""
                , ""  ,""+ dateTime,""+Variables.app_id));
        UpdateCartData();
    }

    /**
     * Rebuilds the adapter from crtModelList on every change, passing this activity as the
     * CrtListner whose DeleteCart it implements, then recomputes the total from each entry's point
     * string. An empty cart hides the submit area, and the count and total are written either way.
     * The method ends by syncing dumyWltAmt and clearing the inputs for the next bid.
     */
    private void UpdateCartData() {
        crtAdapter = new CrtAdapter(StrSpActivity.this, crtModelList,String.valueOf(uid),gameName, this);
        recyclerView.setAdapter(crtAdapter);
        total_pl_amt = 0;
        for (int i = 0; i < crtModelList.size(); i++) {
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }
        if(total_pl_amt !=0) {
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText("" + crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }
        else {
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }
        UpdateDummyWlt(total_pl_amt);
        // Clearing the digit text fires afterTextChanged with length 0, which the watcher ignores.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    /**
     * Binds every view used later and loads the wallet from the stored user; it must run before
     * anything touches those fields.
     */
    private void Inits() {
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit =  findViewById(R.id.digit);
        point =  findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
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
     * Resets the local wallet from the stored user, less the cart total, so the local deductions
     * made by checkBalance are kept whenever this runs.
     */
    private void setUserProfile() {
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        // The label shows the full stored balance as a float, for example "500.0", before the cart
        // total is taken off wlt_amt below; with a cart of 120, wlt_amt becomes 380.
        amt.setText(""+wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }
    /**
     * Asks the server for the current user by the stored user id and the app id; when a body comes
     * back it saves the user and reapplies setUserProfile, and a failure is ignored, so the cached
     * balance stays in use.
     */
    public void getUserInfo(){
        User user = sharedPrefrense.getUser();
        Call<User>userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(),Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User users = response.body();
                // A response with no body is not saved, and the stored user stays.
                if(users == null){
                    return;
                }
                sharedPrefrense.SaveUser(users);
                setUserProfile();
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
            }
        });
    }
    @Override
    public void DeleteCart(int position) {
        // Throws IndexOutOfBoundsException if the position is outside the cart.
        // the removed bid's points go back to the local wallet
        wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
        crtModelList.remove(position);
        // After the refund, UpdateCartData recomputes total_pl_amt, so wlt_amt plus the cart total
        // still equals the stored balance.
        UpdateCartData();
    }

    /**
     * Only a broadcast whose forWhere extra is "balance" triggers a refetch; the extra must be
     * present, since equals is called on it directly.
     */
    @Override
    protected void onBroadcastReceived(Intent intent) {
        intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        if(forWhere.equals("balance")){
            getUserInfo();
        }
    }
    /**
     * Refetches the balance each time the screen returns to the foreground; on first start this
     * repeats the request made in onCreate.
     */
    @Override
    protected void onResume() {
        getUserInfo();
        super.onResume();
    }
    /**
     * Interrupts the market poll so that it stops posting checks for a finished activity.
     */
    @Override
    protected void onDestroy() {
        if(thread != null){
            thread.interrupt();
        }
        super.onDestroy();
    }
}
