/*
 * Builds a cart of three-digit entries from a set of digits the user types, charges each entry's
 * points against a locally tracked balance, and sends the whole cart to the server in one call.
 * onCreate reads the market and game settings from the Intent and starts a one-second poll that
 * blocks the screen once the market deadline has passed. The add button expands the digits in
 * addInCart, and each result goes through InsertDataTmpData and UpdateCartData, which redraws the
 * list and totals. The submit button opens a preview, whose confirm button runs PlayGames.
 * crtModelList, wlt_amt and total_pl_amt are shared by all these paths, and every balance refresh
 * from getUserInfo recomputes wlt_amt from them.
 */
package com.obrinia.app1sept.Activitys.Gpl;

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

public class MtrActivity extends BaseActivity implements CrtListner {
    TextView play_date,game_type;
    TextView total_bd,total_amt;
    AutoCompleteTextView digit;
    EditText point;
    MaterialButton add_btn;
    MaterialButton submit_btn;
    CardView select_gms_type;

    ImageView btn_back;

    TextView title;
    TextView amt;
    /**
     * Spendable balance as this screen sees it: the stored balance minus the points already in the
     * cart. It goes down by each entry's points on add and up again on delete.
     */
    float wlt_amt=0.0f;

    RecyclerView recyclerView;
    CrtAdapter crtAdapter;
    /**
     * The unsubmitted cart. Both adapters, the totals and the submit request all read this one
     * list.
     */
    List<CrtModel> crtModelList;

    /**
     * Filled in by the polling loop each second; each starts at construction time, so a failed
     * parse leaves the previous value in place.
     */
    Date curDate= new Date();
    Date openDateTimes=new Date();
    Date closeDateTimes=new Date();
    Thread thread;

    TextView digit_title;
    LinearLayout submit_area;

    /**
     * play_dates holds the dd/MM/yyyy text shown in the preview, and playDates holds the
     * yyyy-MM-dd form stored in each cart entry.
     */
    String market_names,play_dates;
    String gm_id,game_types,mrk_id,gameName,gameInfo;
    /**
     * newgame_types is the Open or Close session stamped on new cart entries. The selector dialog
     * can change it only when the market offers both sessions.
     */
    String newgame_types,openDateTime,closeDateTime,playDates;

    User user;
    SharedPrefrense sharedPrefrense;
    int uid;
    String Sun,Mon,Tue,Wed,Thu,Fri,Sat;

   /**
    * Scratch list that addInCart fills with generated numbers and empties after each add.
    */
   List<String> numberList;

    float dumyWltAmt=0.0f;
    /**
     * Sum of the points in the cart, recomputed by UpdateCartData and subtracted in
     * setUserProfile.
     */
    float total_pl_amt=0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtr);

        recyclerView=findViewById(R.id.cart_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        numberList = new ArrayList<>();

        // Inits must run before anything that touches a view. It also calls setUserProfile, which
        // reads total_pl_amt; that field is still 0 at this point.
        Inits();
        // The list is created here, after Inits, so cleareListAndAmount below runs against a
        // non-null list.
        crtModelList= new ArrayList<>();

        Sun=getIntent().getStringExtra("Sun");
        Mon=getIntent().getStringExtra("Mon");
        Tue=getIntent().getStringExtra("Tue");
        Wed=getIntent().getStringExtra("Wed");
        Thu=getIntent().getStringExtra("Thu");
        Fri=getIntent().getStringExtra("Fri");
        Sat=getIntent().getStringExtra("Sat");

        // Needs play_date from Inits, and fills playDates before any cart entry is built.
        setCurrentDate();

        user = SharedPrefrense.getmInstance(this).getUser();
        // The stored user id is kept as an int and written into every cart entry.
        uid = Integer.parseInt(user.getUr_id());

        mrk_id=getIntent().getStringExtra("mrk_id");
        gm_id=getIntent().getStringExtra("gm_id");
        openDateTime=getIntent().getStringExtra("openDateTime");
        closeDateTime=getIntent().getStringExtra("closeDateTime");
        game_types=getIntent().getStringExtra("game_types");
        gameName=getIntent().getStringExtra("gameName");
        gameInfo=getIntent().getStringExtra("gameInfo");

        // A market with both sessions starts on Open. Any other value fixes the session to Close,
        // and the selector below then does nothing.
        if(game_types.equals("both")){
           newgame_types="Open";
           game_type.setText("OPEN");
        }else{
            newgame_types="Close";
            game_type.setText("CLOSE");
        }

        digit_title.setText(gameInfo.toUpperCase());

        market_names=getIntent().getStringExtra("market_name");
        title.setText(market_names);
        title.setSelected(true);


        cleareListAndAmount();
        // Async refresh. When it returns it saves the user and resets wlt_amt and the balance
        // label.
        getUserInfo();


        // Starts the background deadline check. onDestroy and the closed-market dialog are the
        // places that stop it.
        checkMarketStatus(openDateTime,closeDateTime,game_types);

        select_gms_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a market with both sessions shows the Open/Close picker. Each choice
                // updates both the label and newgame_types, which later cart entries use.
                if(game_types.equals("both")){
                    Dialog dialog = new Dialog(MtrActivity.this, R.style.AlertDialogTheme);
                    dialog.setContentView(R.layout.gms_type_dialog);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();

                    TextView open_tv=dialog.findViewById(R.id.open_tv);
                    TextView close_tv=dialog.findViewById(R.id.close_tv);
                    ImageView btn_close_dialog=dialog.findViewById(R.id.btn_close_dialog);

                    RelativeLayout btnOpen=dialog.findViewById(R.id.btn_open);
                    RelativeLayout btnClose=dialog.findViewById(R.id.btn_close);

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
            public void onClick(View view) {
            }
        });


        add_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String single_digits = digit.getText().toString();
                String points = point.getText().toString();

                // Both fields must be non-empty before anything is added. Digits are checked
                // first, so if both are empty only the digits error shows.
                if(single_digits.equals("")){
                    digit.setError("Digits Required ! !");
                    digit.requestFocus();
                    digit.setFocusable(true);
                }else if(points.equals("")){
                    point.setError("Point Required !");
                    point.requestFocus();
                    point.setFocusable(true);
                }else {



                    // Fewer than three digits cannot form a three-digit number, so the entry is
                    // refused here. For example, "12" is rejected and "125" goes on to addInCart.
                    if(digit.getText().toString().length()>=3){
                        addInCart();
                     }else{
                        digit.setError("Invalid Pana !");
                        digit.requestFocus();
                        digit.setFocusable(true);
                    }

                }
            }
        });



        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(MtrActivity.this, R.style.AlertDialogTheme);
                dialog.setContentView(R.layout.preview_dialog);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                TextView market_name_tv=dialog.findViewById(R.id.market_name);
                TextView ply_date_tv=dialog.findViewById(R.id.ply_date);
                ImageView btn_close_dialog=dialog.findViewById(R.id.btn_close_dialog);
                TextView total_bds=dialog.findViewById(R.id.total_bds);
                TextView total_amt_tv=dialog.findViewById(R.id.total_amts);
                TextView wlt_before_deduction=dialog.findViewById(R.id.wlt_before_deduction);
                TextView wlt_after_deduction=dialog.findViewById(R.id.wlt_after_deduction);

                RelativeLayout btnSubmit=dialog.findViewById(R.id.btn_submit);
                RelativeLayout btnClose=dialog.findViewById(R.id.btn_cancel);

                RecyclerView cartRecyclerView=dialog.findViewById(R.id.preview_cart_recycler_view);
                cartRecyclerView.setLayoutManager(new LinearLayoutManager(MtrActivity.this));
                CrtPreAdapter crtPreAdapter = new CrtPreAdapter(MtrActivity.this,crtModelList);
                cartRecyclerView.setAdapter(crtPreAdapter);

                // The preview list grows with its content up to 10 entries. Above that it is held
                // at 500 pixels and scrolls.
                ViewGroup.LayoutParams layoutParams = cartRecyclerView.getLayoutParams();
                if(crtModelList.size()<=10){
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }else{
                    layoutParams.height = 500;
                    cartRecyclerView.setLayoutParams(layoutParams);
                }



                market_name_tv.setText(market_names);
                ply_date_tv.setText(play_dates);
                total_bds.setText(""+crtModelList.size());

                // Recomputed here from the integer points of each entry, not taken from
                // total_pl_amt. For example, entries of 10, 10 and 20 show 40.
                int total_pl_amts=0;
                for (int j=0;j<crtModelList.size();j++){
                    int amt=Integer.parseInt(crtModelList.get(j).getPoint());
                    total_pl_amts=total_pl_amts+amt;
                }
                total_amt_tv.setText(""+total_pl_amts);
                // Before-deduction shows the stored balance. After-deduction shows wlt_amt, which
                // already has the cart's points taken off.
                wlt_before_deduction.setText(user.getPnt());
                wlt_after_deduction.setText(""+wlt_amt);

                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes as soon as the request is queued. The result arrives
                        // later as a message box from PlayGames.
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
     * Turns the typed digits into three-digit numbers and adds one cart entry per number at the
     * typed points, stopping at the first number the balance cannot cover. For example, "3502"
     * gives sorted digits 0,2,3,5 and then 2,3,5,0 once zero is moved to the end. SP motor then
     * yields 230, 235, 250, 350. The other mode pairs digits with one doubled and yields twelve
     * numbers, such as 223, 233 and 200. With fewer than three distinct digits, SP motor produces
     * nothing.
     */
    public void addInCart() {

        List<String> cmp = new ArrayList<>();
        List<String> OGFillNo = new ArrayList<>();



        String single_digits = digit.getText().toString();
        // Read before the loop on purpose. Each InsertDataTmpData call runs UpdateCartData, which
        // blanks both input fields, so a later read would return an empty string.
        String pnts = point.getText().toString();
        String num=digit.getText().toString();
        int n= num.length();

        for(int i=0;i<n;i++){
            // Each character becomes its digit value as text. The later sort therefore compares
            // one-character strings, which puts them in numeric order.
            OGFillNo.add(String.valueOf(num.charAt(i) - '0'));
        }

        Collections.sort(OGFillNo);

         // Repeated digits collapse into one. For example, "112" becomes 1,2, which SP motor
         // cannot use and the other mode turns into 112 and 122.
         List<String> fillNum = removeDuplicates(OGFillNo);

        // zero ranks as the highest digit in a pana, so it goes last
        if(fillNum.get(0).equals("0")){
           fillNum.remove(0);
           fillNum.add("0");
        }


            if (gameInfo.equalsIgnoreCase("sp motor")){
                // every combination of three distinct digits
                for (int i = 0; i < fillNum.size() - 1; i++) {
                    for (int j = i + 1; j < fillNum.size(); j++) {
                        for (int k = j + 1; k < fillNum.size(); k++) {
                            numberList.add(fillNum.get(i) + fillNum.get(j) + fillNum.get(k));

                        }
                    }
                }

                Collections.sort(numberList);
            }else{
                // every pair of digits with one of them doubled
                for (int i = 0; i < fillNum.size() - 1; i++) {
                    for (int j = i + 1; j < fillNum.size(); j++) {

                        numberList.add(fillNum.get(i) + fillNum.get(i) + fillNum.get(j));
                        numberList.add(fillNum.get(i) + fillNum.get(j) + fillNum.get(j));

                    }
                }
                Collections.sort(numberList);
            }



        // Each number costs the full typed points. When the balance runs short, a toast appears
        // and the loop stops, and the entries already added stay in the cart with their points
        // deducted.
        for(int i=0;i<numberList.size();i++){
            if(wlt_amt>=Float.parseFloat(pnts)){
            wlt_amt=wlt_amt-Float.parseFloat(pnts);
            InsertDataTmpData(playDates, newgame_types,numberList.get(i), pnts, uid,mrk_id,gameName,gameInfo);
            }else{
                Toast.makeText(this, "Sorry ! Insufficient Point Please Check it..", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        // Emptied so the next add starts from nothing; numbers from earlier adds would otherwise
        // be added again.
        numberList.clear();
          numberList=new ArrayList<>();


    }

    /**
     * The LinkedHashSet keeps the first copy of each value in its original order. Since the caller
     * sorts first, the result stays sorted.
     */
    public static List<String> removeDuplicates(List<String> list) {
        Set<String> uniqueSet = new LinkedHashSet<>(list);
        List<String> result = new ArrayList<>(uniqueSet);
        return result;
    }


    private void generateNumber() {
        numberList.add("000");
        for (int i = 100; i < 1000; i++) {
            String s = String.valueOf(i);

            int iPos1 = s.charAt(0) - '0';
            int iPos2 = s.charAt(1) - '0';
            int iPos3 = s.charAt(2) - '0';

            if ((iPos1 < iPos2 && iPos2 < iPos3) || (iPos1 < iPos2 && iPos3 == 0)) {
                numberList.add(String.valueOf(i));
            }
            if ((iPos1 == iPos2 && iPos2 < iPos3) || (iPos1 < iPos2 && iPos2 == iPos3) || (iPos2 == 0 && iPos3 == 0) || (iPos1 == iPos2 && iPos3 == 0)) {
                numberList.add(String.valueOf(i));
            }
            if ((iPos1 == iPos2 && iPos2 == iPos3)) {
                numberList.add(String.valueOf(i));
            }
        }

    }

    public boolean checkNumberExist(String num){
        boolean exist=false;
        for(int i=0;i<numberList.size();i++){
            String nn=numberList.get(i);
            if(nn.equals(num)){
                exist=true;
                break;
            }
        }
       return exist;

    }

    /**
     * Only the list and the total are reset here. The adapter and the labels change when
     * UpdateCartData runs next.
     */
    private void cleareListAndAmount() {
        crtModelList.clear();
        total_pl_amt=0.0f;
    }

    /**
     * Both strings come from the same Date, so the shown date and the date sent to the server
     * always agree.
     */
    private void setCurrentDate() {
        DateFormat simpleDateFormat=new SimpleDateFormat("dd/MM/yyyy");
        DateFormat simpleDateFormat1=new SimpleDateFormat("yyyy-MM-dd");
        Date date=new Date();

        play_date.setText(simpleDateFormat.format(date));
        play_dates=simpleDateFormat.format(date);
        playDates=simpleDateFormat1.format(date);
    }

    /**
     * Sends the whole cart in one request while a loader is shown. Only a body whose code is
     * "success" clears the cart. A failure, a missing body or another code keeps the cart, so the
     * user can submit again.
     */
    private void PlayGames() {

        dialogBox.ShowLoader(false, false);
        Call<ResultResponseModel> resultResponseModelCall = NetworkClient.getmInstance().getApi().playFinalGamePlay(crtModelList);
        resultResponseModelCall.enqueue(new Callback<ResultResponseModel>() {
            @Override
            public void onResponse(Call<ResultResponseModel> call, Response<ResultResponseModel> response) {
                if (response.body() != null) {
                    if (response.body().getCode().equals("success")) {
                        crtModelList.clear();
                        // The balance refresh is async, so its setUserProfile runs after the cart
                        // and total_pl_amt are reset below. wlt_amt then becomes the fresh server
                        // balance with nothing subtracted.
                        getUserInfo();
                        // With the list now empty, this hides the submit area and shows zero bids
                        // and amount.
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

    private void showSpinnerPayDate(String mrk_id, String sun, String mon, String tue, String wed,
                                    String thu, String fri, String sat) {

        List<String> playDateList=new ArrayList<>();
        List<String> playDayList=new ArrayList<>();
        SimpleDateFormat sdf_ = new SimpleDateFormat("EEEE", Locale.ENGLISH);
        Date date= new Date();

        String day= sdf_.format(date);

        String currentDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        String currentDay = new SimpleDateFormat("EEEE", Locale.getDefault()).format(new Date());

        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        playDateList.add(currentDate);
        playDayList.add(currentDay);

        for (int i = 1; i < 30; i++) {
            if(playDateList.size()==4){
                i=30;
            }else {
                Date nextDates = new Date();
                String nextDate = getCalculatedDate("dd-MM-yyyy", i);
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
                }
                else if(dayNames.equals("Monday")){
                    if(mon.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Tuesday")){
                    if(tue.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Wednesday")){
                    if(wed.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Thursday")){
                    if(thu.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }
                }
                else if(dayNames.equals("Friday")){
                    if(fri.equals("Open")){
                        playDateList.add(nextDate);
                        playDayList.add(dayNames);
                    }

                }
                else if(dayNames.equals("Saturday")){
                    if(sat.equals("Open")){
                        playDateList.add(nextDate);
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


        LinearLayout d_first_row=dialog.findViewById(R.id.d_first_row);
        LinearLayout d_second_row=dialog.findViewById(R.id.d_second_row);
        LinearLayout d_third_row=dialog.findViewById(R.id.d_third_row);
        LinearLayout d_fourth_row=dialog.findViewById(R.id.d_fourth_row);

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
            public void onClick(View view) {

                if(currentDate.equals(playDateList.get(0))){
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

                if(currentDate.equals(playDateList.get(1))){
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

                if(currentDate.equals(playDateList.get(2))){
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

                if(currentDate.equals(playDateList.get(3))){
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
     * Adds the given number of days to the current time. Calendar carries the change into the next
     * month or year, so for example 1 on the last day of a month gives the 1st of the next month,
     * in the given pattern.
     */
    public static String getCalculatedDate(String dateFormat, int days) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        cal.add(Calendar.DAY_OF_YEAR, days);
        return formatter.format(new Date(cal.getTimeInMillis()));
    }

    // polls every second and shows the closed-market warning once the deadline has passed
    private void checkMarketStatus(String openDateTime, String closeDateTime, String game_types) {
        // The time is formatted and then parsed with the same pattern, which drops milliseconds so
        // that all three dates are compared at one-second precision.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    while (!isInterrupted()) {
                        // Sleep happens off the UI thread, and each check is posted back to it
                        // because it may show a dialog. An interrupt during the sleep ends the
                        // loop by way of the catch block below.
                        Thread.sleep(1000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String currentDatetime = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());

                                try {
                                    curDate = formatter.parse(currentDatetime);
                                    openDateTimes = formatter.parse(openDateTime);
                                    closeDateTimes = formatter.parse(closeDateTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // A market with both sessions uses the open time as its deadline
                                // and any other market uses the close time. The check is a strict
                                // greater-than, so the deadline's own second still counts as open.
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
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(MtrActivity.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        };
        thread.start();
    }

    /**
     * Interrupting first stops further one-second checks from opening more dialogs. The dialog
     * cannot be dismissed by touching outside or pressing back, so the OK button is the only way
     * out, and it leaves the screen.
     */
    private void showCloseMarketDiloagbox() {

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
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
        alertDialog.show();

    }

    private boolean checkBalance(String points) {

        if(wlt_amt>Integer.parseInt(points)){
            wlt_amt = wlt_amt - Float.parseFloat(points);
            dumyWltAmt= dumyWltAmt+Integer.parseInt(points);
            return true;
        }

        return false;
    }

    /**
     * The two steps leave dumyWltAmt equal to total_pls_amt. For example, with dumyWltAmt 50 and a
     * total of 30, the difference is 20 and 50 minus 20 gives 30.
     */
    private void UpdateDummyWlt(float total_pls_amt) {
        if(dumyWltAmt!=total_pls_amt){
           float diffrance_amt=dumyWltAmt-total_pls_amt;
            float nwAmt=dumyWltAmt-diffrance_amt;
            dumyWltAmt=nwAmt;
        }
    }

    /**
     * Every entry is stamped with the current session, the yyyy-MM-dd play date, the fixed labels
     * "MainGame" and "automatic", and the app id. The redraw after each add keeps the totals in
     * step with the list.
     */
    private void InsertDataTmpData(String dateTime, String gameType, String single_digits,
                                   String points, int uid, String mrk_id, String gamename, String gameinfo) {

        crtModelList.add(new CrtModel(String.valueOf(uid), mrk_id, "", gm_id,
                "MainGame", ""+gameType, ""+gamename, ""+gameinfo, "automatic",
                ""+single_digits, ""+points, "", "", "", "",
                ""+dateTime, ""+Variables.app_id));

        UpdateCartData();


    }

    private void UpdateCartData() {

        // A new adapter is built on every change rather than notifying the old one. It gets this
        // activity as its listener, so deletes arrive in DeleteCart.
        crtAdapter = new CrtAdapter(this,crtModelList,String.valueOf(uid),gameName,this);
        recyclerView.setAdapter(crtAdapter);

        total_pl_amt=0.0f;

        // Points are parsed as integers and summed into a float. For example, 10 and 25 make 35.0,
        // which is the text shown in total_amt.
        for (int j=0;j<crtModelList.size();j++){
            float amt=Integer.parseInt(crtModelList.get(j).getPoint());
            total_pl_amt=total_pl_amt+amt;
        }
        // The submit area shows only while the cart total is non-zero; the bid count and amount
        // labels update either way.
        if(total_pl_amt!=0){
            submit_area.setVisibility(View.VISIBLE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }else{
            submit_area.setVisibility(View.GONE);
            total_bd.setText(""+crtModelList.size());
            total_amt.setText(""+total_pl_amt);
        }

        UpdateDummyWlt(total_pl_amt);

        // Clearing both inputs and refocusing the digits field readies the form for the next
        // entry. This is also why addInCart reads the points beforehand.
        digit.setText("");
        point.setText("");
        digit.setFocusable(true);
        digit.requestFocus();

    }

    private void Inits() {

        play_date = findViewById(R.id.play_date);
        game_type = findViewById(R.id.gms_type);
        total_bd = findViewById(R.id.total_bd);
        total_amt = findViewById(R.id.total_amt);

        digit = findViewById(R.id.digit);
        digit_title = findViewById(R.id.digit_title);
        point = findViewById(R.id.point);
        add_btn = findViewById(R.id.btn_add);
        submit_btn = findViewById(R.id.btn_submit);
        submit_area = findViewById(R.id.submit_area);
        select_gms_type = findViewById(R.id.select_gms_type);
        btn_back = findViewById(R.id.btn_back);
        title = findViewById(R.id.title);
        // amt shows the stored balance, which does not change as entries are added or removed.
        amt = findViewById(R.id.amt);

        sharedPrefrense = new SharedPrefrense(this);

       setUserProfile();


    }

    private void setUserProfile() {
        // Replaces the user field with the stored copy, which is the balance the preview shows as
        // before-deduction.
        user = sharedPrefrense.getUser();

        // This sets wlt_amt to the stored balance less the cart total. Any refresh keeps the local
        // per-entry deductions of an unsubmitted cart.
        wlt_amt = Float.parseFloat(user.getPnt());
        amt.setText(""+wlt_amt);
        wlt_amt = wlt_amt - total_pl_amt;


    }


    /**
     * Fetches the user with the stored id and app id. A null body or a failed call leaves both the
     * stored user and wlt_amt as they were.
     */
    public void getUserInfo() {
        User user = sharedPrefrense.getUser();
        Call<User> userCall = NetworkClient.getmInstance().getApi().getAllUser(user.getUserid(), Variables.app_id);

        userCall.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                User user1 = response.body();
                if (user1 == null) {
                    return;
                }
                // Saved before setUserProfile runs, because setUserProfile reads the user back
                // from storage, not from this response.
                sharedPrefrense.SaveUser(user1);
                setUserProfile();

            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {

            }
        });

    }

    /**
     * Called by CrtAdapter with the row's position. The refund is read before the removal because
     * the index no longer points to that entry afterwards.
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
        String message = intent.getStringExtra("message");
        String forWhere = intent.getStringExtra("forWhere");
        // Only a "balance" broadcast triggers a refresh; any other value is ignored.
        if (forWhere.equals("balance")) {
            getUserInfo();
        }
    }

    @Override
    protected void onResume() {

        // The balance is reloaded on every resume, which also resets wlt_amt, less the cart
        // total, once the response arrives.
        getUserInfo();
        super.onResume();
    }

    /**
     * Stops the polling thread so it no longer posts checks or dialogs to this activity once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (thread != null) {
            thread.interrupt();
        }
        super.onDestroy();
    }
}
