/*
 * Lets a user build a cart of two-digit bids with points for one market, checks each bid against a
 * locally tracked wallet balance, and submits the whole cart in one network call. onCreate reads
 * the market and game ids, open and close times, game type and names from the launching Intent.
 * Typing a second character in the digit box adds an entry through checkBalance, InsertDataTmpData
 * and UpdateCartData, which rebuilds the list and its totals. wlt_amt is shared state:
 * setUserProfile resets it to the stored balance less the cart total, and checkBalance and
 * DeleteCart adjust it per entry. A background thread checks the clock each second and, once the
 * market time has passed, blocks the screen with a dialog whose OK button leaves the activity.
 */
package com.obrinia.app1sept.Activitys.Gpl;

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

/**
 * Implements CrtListner because CrtAdapter is given this activity as its listener and calls
 * DeleteCart with a row position.
 */
public class JdBlkActivity extends BaseActivity implements CrtListner {
    ImageView btn_back;
    TextView play_date,game_type,total_bd,total_amt,title,amt;
    MaterialButton submit_btn;
    LinearLayout submit_area;
    AutoCompleteTextView digit;
    EditText point;
    RecyclerView recyclerView;
    SharedPrefrense sharedPrefrense;
    List<String> numberList;
    User user;
    /**
     * Balance left for new bids: the stored point balance less the points already in the cart.
     */
    float wlt_amt = 0;
    CrtAdapter crtAdapter;
    int uid;
    List<CrtModel> crtModelList;
    String playDates,market_names,game_types,mrk_id,gm_id,openDateTime,closeDateTime;
    /**
     * newgame_types is the game type written into new cart entries. It starts equal to game_types,
     * and the date picker rows can switch it to "both".
     */
    String gameName,gameInfo,newgame_types;
    String Sun,Mon,Tue,Wed,Thu,Fri,Sat;
    /**
     * These three are reassigned each second by the market check. A failed parse keeps the earlier
     * value, which starts as the moment the activity was created.
     */
    Date curDate = new Date();
    Date openDateTimes = new Date();
    Date closeDateTimes = new Date();
    Thread thread;
    String play_dates;
    /**
     * Grows by each accepted bid's points in checkBalance, and UpdateDummyWlt sets it back to the
     * cart total on every cart update.
     */
    float dumyWltAmt = 0;
    /**
     * Sum of the points in crtModelList. UpdateCartData recomputes it, and cleareListAndAmount
     * sets it to zero.
     */
    float total_pl_amt = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jd_blk);
         recyclerView = findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList = new ArrayList<>();
        // Init Variable
        Inits();
        // The cart list is created only after Inits has run, so nothing reached from Inits may
        // touch it. cleareListAndAmount and the digit watcher rely on it being non-null.
        crtModelList = new ArrayList<>();
        generateNumber();
        //get other days
         Sun = getIntent().getStringExtra("Sun");
         Mon = getIntent().getStringExtra("Mon");
         Tue = getIntent().getStringExtra("Tue");
         Wed = getIntent().getStringExtra("Wed");
         Thu = getIntent().getStringExtra("Thu");
         Fri = getIntent().getStringExtra("Fri");
         Sat = getIntent().getStringExtra("Sat");
        // Set Current Date
        setCurrentDate();
        // Get User infos
        user = SharedPrefrense.getmInstance(this).getUser();
        // Ur_id must be numeric text, or parseInt throws and creation fails.
        uid = Integer.parseInt(user.getUr_id());
        mrk_id = getIntent().getStringExtra("mrk_id");
        gm_id = getIntent().getStringExtra("gm_id");
        openDateTime = getIntent().getStringExtra("openDateTime");
        closeDateTime = getIntent().getStringExtra("closeDateTime");
        game_types = getIntent().getStringExtra("game_types");
        gameName = getIntent().getStringExtra("gameName");
        gameInfo = getIntent().getStringExtra("gameInfo");
        // Until a date row is picked, new entries use the game type passed in.
        newgame_types = game_types;
        market_names =getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);
        // First Clear All Details
        cleareListAndAmount();
        // Get Amount Details
        getUserInfo();
        //check market on close or not
        checkMarketStatus(openDateTime,closeDateTime,game_types);
        play_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // When Digit Typing....
        digit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an exact length of two adds a bid. UpdateCartData clears the box
                // afterwards, which runs this watcher again with length zero, so nothing more
                // happens.
                if(digit.getText().toString().length() == 2){

                        if(point.getText().toString().equals("")){
                            point.setError("Point Required !");
                            point.requestFocus();
                            point.setFocusable(true);
                        }else{
                            // checkBalance also deducts the points when it returns true, so the
                            // deduction happens before the entry is added to the cart.
                            if(checkBalance(point.getText().toString()) == false){
                                dialogBox.ShowDialogBox("Insufficient point Check..." ,"error");
                            }else{
                                InsertDataTmpData(playDates,newgame_types,digit.getText().toString(),point.getText().toString(),uid,mrk_id,gameName,gameInfo);
                            }
                        }
           }
            }
        });

        //When submit Button Clicked......
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preview is built from the current cart each time the submit button is
                // pressed.
                Dialog dialog = new Dialog(JdBlkActivity.this,R.style.AlertDialogTheme);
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
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(JdBlkActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(JdBlkActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                // Up to ten rows wrap their content. Longer carts get a fixed height of 500
                // pixels, so the list scrolls inside the dialog.
                if(crtModelList.size() <=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }

                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(crtModelList.size()+"");
                // The total is recomputed here with integer parsing. For example, entries with
                // points "10" and "25" give 35.
                int total_pl_amts = 0;
                for(int i=0; i<crtModelList.size(); i++ ){
                    total_pl_amts += Integer.parseInt(crtModelList.get(i).getPoint());
                }
                total_amt_tv.setText(total_pl_amts+"");
                // Shows the balance from the user object that setUserProfile last loaded, before
                // any cart deduction.
                wlt_before_deduction.setText(user.getPnt());
                // Shows the locally reduced balance, which is the stored balance minus the points
                // held in the cart.
                wlt_after_deduction.setText(wlt_amt+"");

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // PlayGames only queues the request, so the dialog closes at once while
                        // the loader is showing.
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
    // Build the list of valid digits: 00 and 10-99
    private void generateNumber() {
        // The list holds 91 suggestions: "00" plus the 90 numbers from 10 to 99.
        numberList.add("00");
        for(int i=10; i<=99; i++){
            numberList.add(i+"");
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item,numberList);
        digit.setAdapter(arrayAdapter);
    }
    //Check digit exist or not
    public boolean checkNumberExist(String num){
        // Linear scan with exact string equality. For example, "00" returns true and "07" returns
        // false, because "07" is never added to the list.
        boolean exist = false;
        for(int i=0; i<numberList.size(); i++){

            String nn = numberList.get(i);
           if(nn.equals(num)){
               exist = true;
               break;
           }
        }

        return exist;
    }
    //first cleare list
    private void cleareListAndAmount() {
        // Cleare List....
        crtModelList.clear();
        // Only the cart and its total are reset here. wlt_amt is left unchanged.
        total_pl_amt = 0;
    }

    private void setCurrentDate() {
        // The dd/MM/yyyy text is what the screen and the preview dialog show. The yyyy-MM-dd text
        // in playDates is what goes into each cart entry.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat dateFormat_ = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        play_date.setText(dateFormat.format(date));
        play_dates = dateFormat.format(date);
        playDates = dateFormat_.format(date);

    }

    //play games
    private void PlayGames() {
        dialogBox.ShowLoader(false,false);
        // The whole cart is sent as one request. Each entry already carries its own user id,
        // market, digit, points and date.
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
      resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
          @Override
          public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
              if(response.body() != null){
                  // getUserInfo runs asynchronously, so its reply arrives after the cart and
                  // total_pl_amt have been reset below. setUserProfile then makes wlt_amt the new
                  // server balance less zero.
                  if(response.body().getCode().equals("success")){
                      crtModelList.clear();
                      getUserInfo();
                      UpdateCartData();
                      cleareListAndAmount();
                      dialogBox.CloseLoader();
                      dialogBox.ShowDialogBox(response.body().getMessage(),"success");
                  }else{
                      // On a refused play, the cart and the local balance stay as they were, so
                      // the same cart can be submitted again.
                      dialogBox.CloseLoader();
                      dialogBox.ShowDialogBox(response.body().getMessage(),"error");
                  }
              }else{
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
     * Builds up to four playable dates, today plus the next days whose weekday flag is "Open", and
     * shows them as four tappable rows.
     */
    private void showSpinnerPayDate(String mrk_id,String sun, String mon ,String tue ,String wed,String thu,String fri ,String sat) {
        List<String> playDateList = new ArrayList<>();
        List<String> playDayList = new ArrayList<>();

        // Day names come from an English formatter. The comparisons below use English names, so
        // they match under any device locale.
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date = new Date();
        sdf_.format(date);

        // now also serves the row listeners, which compare the picked date with it.
        String now = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String nowDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(now);
        playDayList.add(nowDay);

        // Scans up to 29 days ahead. Once four dates are held, i is set to 30 and the loop ends
        // after its increment. Today is always the first entry, whatever its flag. For example,
        // starting on a Saturday with only Sunday closed, the list is Saturday, Monday, Tuesday,
        // Wednesday.
        for(int i=1; i<30; i++){
            if(playDateList.size() == 4){
                i=30;
            }else{
                Date nextDates = new Date();
                // Each candidate is formatted and then parsed back so that its weekday name can be
                // taken from the English formatter.
                String nextDate = getCalculatedDate("dd-MM-yyyy",i);
                try {
                      nextDates = formatter.parse(nextDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String dayNames = sdf_.format(nextDates);
                
                if(dayNames.equals("Sunday")){
                    if(sun.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Monday")){
                    if(mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Tuesday")){
                    if(tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Wednesday")){
                    if(wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Thursday")){
                    if(thu.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Friday")){
                    if(fri.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }else if(dayNames.equals("Saturday")){
                    if(sat.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }


            }
        }

        Dialog dialog = new Dialog(this,R.style.AlertDialogTheme);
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

        // The rows read indexes 0 to 3, so the scan must find at least three open days after
        // today.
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
                // Picking today keeps the passed game type, and any later date switches new
                // entries to "both". Only the shown play_date text changes here.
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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
     * Shifts the current moment by the given number of days and formats it with the given pattern.
     * Calendar.add carries over month and year ends, so days=1 always gives tomorrow.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat s = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return s.format(new Date(cal.getTimeInMillis()));
    }

    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {

        // This formatter is used only inside the runnable posted to the UI thread.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each pass sleeps one second and then posts one check to the UI thread. An
                    // interrupt from showCloseMarketDiloagbox or onDestroy makes sleep throw, so
                    // the loop ends through the catch below.
                    while (!thread.isInterrupted()) {
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               // Formatting the current time and parsing it back drops
                               // milliseconds, so it is compared in whole seconds and in the same
                               // pattern as the open and close strings.
                               String now = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
                                try {
                                    curDate = formatter.parse(now);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // Type "both" closes at the open time, and every other type closes
                                // at the close time. For example, with an open time of 11:00:00, a
                                // "both" screen shows the dialog at the first check after that
                                // second, while other types keep going until the close time.
                                if(game_types.equals("both")){



                                    if(curDate.getTime() > openDateTimes.getTime()){

                                        showCloseMarketDiloagbox();

                                    }


                                }else{

                                    if(curDate.getTime() > closeDateTimes.getTime()){
                                     showCloseMarketDiloagbox();
                                    }

                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    // Toasts must be shown from the UI thread
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(JdBlkActivity.this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };

        // The thread is started only after the field has been assigned, because run reads the
        // interrupt flag through that field.
        thread.start();

    }

    private void showCloseMarketDiloagbox() {
        // Interrupting first stops further checks, so the dialog is built only once. It ignores
        // back presses and outside touches, which leaves OK as the only way out.
        thread.interrupt();
        AlertDialog.Builder warning = new AlertDialog.Builder(this);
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

    private boolean checkBalance(String points) {
        // The balance must be strictly greater than the points. For example, with 50 left, a bid
        // of 50 is refused, while with 100 left a bid of 30 leaves 70 and adds 30 to dumyWltAmt.
        // Points must be whole-number text, because they are also read with Integer.parseInt.
        if(wlt_amt > Float.parseFloat(points)){
            // Deducts only from the local copy. The next getUserInfo response sets wlt_amt to the
            // stored server value less the cart total.
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt = dumyWltAmt + Integer.parseInt(points);
            return true;
        }else{
            return false;
        }
    }

    private void UpdateDummyWlt(float total_pls_amt) {
        // Subtracting the difference sets the value equal to the cart total. For example, 150 with
        // a total of 100 gives a difference of 50, leaving 100.
        if(dumyWltAmt != total_pls_amt){
            float diffrance_amt = dumyWltAmt - total_pls_amt;
            dumyWltAmt = dumyWltAmt - diffrance_amt;
        }
    }

    private void InsertDataTmpData(String dateTime,String gameType, String single_digits, String points,int uid,String mrk_id,
                                   String gamename,String gameinfo) {
        // Every value is stored as a string, so numbers are joined with an empty string. The game
        // id comes from the gm_id field rather than a parameter.
        crtModelList.add(new CrtModel("" + uid, mrk_id,  "", gm_id, "MainGame", "" + gameType,
                ""+gamename, ""+ gameinfo, "automatic","" + single_digits, "" + points,
                "", "", "", "", ""+ dateTime, ""+Variables.app_id));
        UpdateCartData();
    }

    private void UpdateCartData() {
        // A new adapter is built on every change instead of notifying the old one, and this
        // activity is passed as its delete listener.
        crtAdapter = new CrtAdapter(this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);
        //Update...Total Amount
        total_pl_amt = 0;
        // Points are read as integers here, matching the preview dialog's total.
        for(int i=0; i<crtModelList.size(); i++){
            total_pl_amt += Integer.parseInt(crtModelList.get(i).getPoint());
        }

        // The submit area is shown only while the cart total is non-zero. Both branches still
        // refresh the count and total text.
        if(total_pl_amt != 0){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(crtModelList.size()+"");
            total_amt.setText(total_pl_amt+"");
        }else{
            submit_area.setVisibility(View.GONE);
            total_bd.setText(crtModelList.size()+"");
            total_amt.setText(total_pl_amt+"");
        }
        // After this call, dumyWltAmt equals the cart total.
        UpdateDummyWlt(total_pl_amt);
        // Clearing the text runs the digit watcher again with an empty string, and focus returns
        // to the digit box for the next bid.
        digit.setText("");
        digit.setFocusable(true);
        digit.requestFocus();
    }

    private void Inits() {
        // These lookups must come before anything that reads the views, including setUserProfile
        // below, which writes to amt.
        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);
        digit = findViewById(R.id.digit);
        point = findViewById(R.id.point);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        amt = findViewById(R.id.amt);
        //getUser form sharedPrefrence
        sharedPrefrense = new SharedPrefrense(this);
      
        //set User Profile
        setUserProfile();

    }

    /**
     * Resets the local balance to the stored value less the points held in the cart.
     */
    private void setUserProfile() {
        // For example, a stored balance of "500" with 120 points in the cart shows 500.0 on screen
        // and leaves wlt_amt at 380.
        user = sharedPrefrense.getUser();
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(""+wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;
    }

    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        // Requests the user by user id and app id. A failed call does nothing, so the local
        // balance stays as it was.
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);
        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // A null body is skipped. Otherwise it is saved and setUserProfile then reads from
                // the saved user.
                User user = response.body();
                if(user == null){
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
           // the removed bid's points go back to the local wallet
           wlt_amt = wlt_amt + Float.parseFloat(crtModelList.get(position).getPoint());
           // The points are read before the row is removed, and UpdateCartData then recomputes the
           // totals. position must be a valid index in the cart.
           crtModelList.remove(position);
           UpdateCartData();
    }

    @Override
    protected void onBroadcastReceived(Intent intent) {
        String message = intent.getStringExtra("message");
        // Only broadcasts whose "forWhere" is "balance" trigger a refresh.
        if(intent.getStringExtra("forWhere").equals("balance")){
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including the first one after onCreate, which
        // has already started its own request.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stopping the thread ends its per-second checks so that none is posted to the activity
        // after it is destroyed.
        thread.interrupt();
        super.onDestroy();
    }
}
